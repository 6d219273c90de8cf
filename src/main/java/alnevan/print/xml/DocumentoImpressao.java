/*
 * Wraps one print job for JAXB: optional payload objects for several document types, plus settings
 * for orientation, send mode, environment, copies, form and paging limits. None of the payloads is
 * required, and nothing here limits how many are set; each null one is simply left out of the XML.
 * Settings start from defaults that survive unmarshalling when their elements are absent.
 */
package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import alnevan.print.FormularioImpressao;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoImpressao", propOrder = {
    "danfe",
    "dacte",
    "damdfe",
    "nfse",
    "evento",
    "documentoTeste",
    "tpImpressao",
    "tpEnvio",
    "tpAmb",
    "nrCopias",
    "formulario",
    "nrMaxItens",
    "nrMaxColunas",
    "tipoQuebra"
})
public class DocumentoImpressao {

		protected DANFE danfe;

    protected DACTE dacte;

    protected DAMDFE damdfe;

    protected NFSE nfse;

    protected EVENTO evento;

    protected DocumentoTeste documentoTeste;

    // JAXB builds instances through the no-arg constructor and only overwrites fields whose
    // elements appear. So a document without tpImpressao keeps RETRATO, and the same holds for
    // tpEnvio, tpAmb and formulario.
    @XmlElement(required = true)
    
    protected TipoImpressao tpImpressao = TipoImpressao.RETRATO;
    
    @XmlElement(required = true)
    protected TipoEnvio tpEnvio = TipoEnvio.NORMAL;
    
    @XmlElement(required = true)
    protected AmbienteSistema tpAmb = AmbienteSistema.HOMOLOGACAO;
    
    // Boxed, so it can be null, and a null value is omitted from the output despite required =
    // true. The constructor starts it at 1.
    @XmlElement(required = true)
    protected Integer nrCopias;
    
    protected FormularioImpressao formulario = FormularioImpressao.LASER;
    
    // nrMaxItens, nrMaxColunas and tipoQuebra have no default. They stay null, and so unwritten,
    // unless set.
    protected Integer nrMaxItens;
    
    protected Integer nrMaxColunas;
    
    protected TipoQuebra tipoQuebra;

    // Sets nrCopias here instead of in its declaration, with the same effect: every new instance
    // defaults to one copy.
    public DocumentoImpressao() {
     this.nrCopias = 1;
    }

    public DANFE getDanfe() {
        return danfe;
    }

    public void setDanfe(DANFE value) {
        this.danfe = value;
    }

    public DACTE getDacte() {
        return dacte;
    }

    public void setDacte(DACTE value) {
        this.dacte = value;
    }

    public DAMDFE getDamdfe() {
        return damdfe;
    }

    public void setDamdfe(DAMDFE value) {
        this.damdfe = value;
    }

		public NFSE getNfse() {
			return nfse;
		}

		public void setNfse(NFSE nfse) {
			this.nfse = nfse;
		}

		public TipoImpressao getTpImpressao() {
			return tpImpressao;
		}

		public void setTpImpressao(TipoImpressao tpImpressao) {
			this.tpImpressao = tpImpressao;
		}

		

		public TipoEnvio getTpEnvio() {
			return tpEnvio;
		}

		public void setTpEnvio(TipoEnvio tpEnvio) {
			this.tpEnvio = tpEnvio;
		}

		public AmbienteSistema getTpAmb() {
			return tpAmb;
		}

		public void setTpAmb(AmbienteSistema tpAmb) {
			this.tpAmb = tpAmb;
		}

		public Integer getNrCopias() {
			return nrCopias;
		}

		public void setNrCopias(Integer nrCopias) {
			this.nrCopias = nrCopias;
		}

		public DocumentoTeste getDocumentoTeste() {
			return documentoTeste;
		}

		public void setDocumentoTeste(DocumentoTeste documentoTeste) {
			this.documentoTeste = documentoTeste;
		}

		public void setFormulario(FormularioImpressao formularioImpressao) {
			this.formulario = formularioImpressao;
		}    

		public FormularioImpressao getFormulario() {
			return formulario;
		}

		public Integer getNrMaxItens() {
			return nrMaxItens;
		}

		public void setNrMaxItens(Integer nrMaxItens) {
			this.nrMaxItens = nrMaxItens;
		}

		public Integer getNrMaxColunas() {
			return nrMaxColunas;
		}

		public void setNrMaxColunas(Integer nrMaxColunas) {
			this.nrMaxColunas = nrMaxColunas;
		}

		public TipoQuebra getTipoQuebra() {
			return tipoQuebra;
		}

		public void setTipoQuebra(TipoQuebra tipoQuebra) {
			this.tipoQuebra = tipoQuebra;
		}

    public EVENTO getEvento() {
			return evento;
		}

		public void setEvento(EVENTO evento) {
			this.evento = evento;
		}

		

}
