/*
 * Holds one CT-e for printing as a JAXB bean bound by field, so unmarshalling fills the protected
 * fields directly. The getters exist for the report, which reads each value by bean property path.
 * Every list getter creates an empty ArrayList on first use and returns that live list, so a
 * subreport gets a list rather than null. Nested static classes model the repeated groups, and
 * Rodoviario nests its own vehicle and toll rows. Only the two type strings and rodoviario, with
 * its lotacao, can be set from code.
 */
package alnevan.print.xml;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The CT-e as printed on a DACTE. tipoConhecimento is "Normal" or "Complemento"; tipoModal is
 * "Rodoviário", "Aéreo", "Aquaviário" or "Multimodal". Each list feeds one subreport.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DACTE", propOrder = { "tipoConhecimento", "tipoModal", "numero", "serie", "dataEmissao", "cfop",
        "naturezaOperacao", "chaveAcesso", "protocolo", "emitente", "remetente", "destinatario", "tomador",
        "valorTotal", "valorReceber", "produtoPredominante", "valorCarga", "componente", "quantidade", "documento",
        "produtoPerigoso", "veiculoNovo", "obsContribuinte", "obsFisco", "documentoComplementado", "rodoviario",
        "logo" })
public class DACTE {

    // required = true marks the element as mandatory only in a schema generated from these
    // classes; unmarshalling without schema validation still leaves the field null when the
    // element is absent. Every field named here must also appear in propOrder, or creating the
    // JAXB context fails.
    @XmlElement(required = true)
    protected String tipoConhecimento;
    @XmlElement(required = true)
    protected String tipoModal;
    // Primitive, so an absent numero or serie reads as 0; serie holds only -32768 to 32767.
    protected int numero;
    protected short serie;
    // A java.util.Date is bound as an xs:dateTime value; it is null when absent.
    protected Date dataEmissao;
    protected String cfop;
    protected String naturezaOperacao;
    protected String chaveAcesso;
    protected String protocolo;
    // The four parties share the Participante type, and any of them is null when its element is
    // absent.
    protected Participante emitente;
    protected Participante remetente;
    protected Participante destinatario;
    protected Participante tomador;
    // Money values are boxed Doubles, so a missing element stays null rather than 0, and the
    // layout sees that null.
    protected Double valorTotal;
    protected Double valorReceber;
    protected String produtoPredominante;
    protected Double valorCarga;
    // Each list is filled from repeated elements of the same name, in document order; the field
    // stays null until JAXB or its getter creates it.
    protected List<DACTE.Componente> componente;
    protected List<DACTE.Quantidade> quantidade;
    protected List<DACTE.Documento> documento;
    protected List<DACTE.ProdutoPerigoso> produtoPerigoso;
    protected List<DACTE.VeiculoNovo> veiculoNovo;
    protected List<DACTE.Observacao> obsContribuinte;
    protected List<DACTE.Observacao> obsFisco;
    // Shares the Documento row type with documento; the two lists bind to separate elements by
    // their field names.
    protected List<DACTE.Documento> documentoComplementado;
    protected DACTE.Rodoviario rodoviario;
    protected Imagem logo;

    public String getTipoConhecimento() {
        return tipoConhecimento;
    }

    public void setTipoConhecimento(String value) {
        this.tipoConhecimento = value;
    }

    public String getTipoModal() {
        return tipoModal;
    }

    public void setTipoModal(String value) {
        this.tipoModal = value;
    }

    public int getNumero() {
        return numero;
    }

    public short getSerie() {
        return serie;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public String getCfop() {
        return cfop;
    }

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public Participante getEmitente() {
        return emitente;
    }

    public Participante getRemetente() {
        return remetente;
    }

    public Participante getDestinatario() {
        return destinatario;
    }

    public Participante getTomador() {
        return tomador;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    public Double getValorReceber() {
        return valorReceber;
    }

    public String getProdutoPredominante() {
        return produtoPredominante;
    }

    public Double getValorCarga() {
        return valorCarga;
    }

    // The first call on a bean with no componente elements stores a new empty list, and adding to
    // the returned list changes the bean itself.
    public List<DACTE.Componente> getComponente() {
        if (componente == null)
            componente = new ArrayList<>();
        return componente;
    }

    public List<DACTE.Quantidade> getQuantidade() {
        if (quantidade == null)
            quantidade = new ArrayList<>();
        return quantidade;
    }

    public List<DACTE.Documento> getDocumento() {
        if (documento == null)
            documento = new ArrayList<>();
        return documento;
    }

    public List<DACTE.ProdutoPerigoso> getProdutoPerigoso() {
        if (produtoPerigoso == null)
            produtoPerigoso = new ArrayList<>();
        return produtoPerigoso;
    }

    public List<DACTE.VeiculoNovo> getVeiculoNovo() {
        if (veiculoNovo == null)
            veiculoNovo = new ArrayList<>();
        return veiculoNovo;
    }

    public List<DACTE.Observacao> getObsContribuinte() {
        if (obsContribuinte == null)
            obsContribuinte = new ArrayList<>();
        return obsContribuinte;
    }

    public List<DACTE.Observacao> getObsFisco() {
        if (obsFisco == null)
            obsFisco = new ArrayList<>();
        return obsFisco;
    }

    public List<DACTE.Documento> getDocumentoComplementado() {
        if (documentoComplementado == null)
            documentoComplementado = new ArrayList<>();
        return documentoComplementado;
    }

    // Not created on demand like the lists: it stays null when no rodoviario element is present.
    public DACTE.Rodoviario getRodoviario() {
        return rodoviario;
    }

    public void setRodoviario(DACTE.Rodoviario value) {
        this.rodoviario = value;
    }

    public Imagem getLogo() {
        return logo;
    }

    // A named value row, read only through getters; nome and valor are null when their elements
    // are absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "nome", "valor" })
    public static class Componente {

        protected String nome;
        protected Double valor;

        public String getNome() {
            return nome;
        }

        public Double getValor() {
            return valor;
        }
    }

    // Pairs a tipoMedida text with a numeric quantidade; the number is a boxed Double and may be
    // null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "tipoMedida", "quantidade" })
    public static class Quantidade {

        protected String tipoMedida;
        protected Double quantidade;

        public String getTipoMedida() {
            return tipoMedida;
        }

        public Double getQuantidade() {
            return quantidade;
        }
    }

    // An originating document, or on a complement the CT-e it complements (numero holds its key).
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "tipo", "serie", "numero", "valor" })
    public static class Documento {

        // serie and numero are Strings here, unlike the int and short on DACTE itself, so leading
        // zeros and a long key survive intact.
        protected String tipo;
        protected String serie;
        protected String numero;
        protected Double valor;

        public String getTipo() {
            return tipo;
        }

        public String getSerie() {
            return serie;
        }

        public String getNumero() {
            return numero;
        }

        public Double getValor() {
            return valor;
        }
    }

    // All four values are kept as text, quantidade included, so it is printed as written rather
    // than formatted as a number.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "numeroOnu", "nomeApropriado", "classeRisco", "quantidade" })
    public static class ProdutoPerigoso {

        protected String numeroOnu;
        protected String nomeApropriado;
        protected String classeRisco;
        protected String quantidade;

        public String getNumeroOnu() {
            return numeroOnu;
        }

        public String getNomeApropriado() {
            return nomeApropriado;
        }

        public String getClasseRisco() {
            return classeRisco;
        }

        public String getQuantidade() {
            return quantidade;
        }
    }

    // One row of the veiculoNovo list; all three values are plain text and null when absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "chassi", "cor", "modelo" })
    public static class VeiculoNovo {

        protected String chassi;
        protected String cor;
        protected String modelo;

        public String getChassi() {
            return chassi;
        }

        public String getCor() {
            return cor;
        }

        public String getModelo() {
            return modelo;
        }
    }

    // Used by both obsContribuinte and obsFisco; campo and texto are passed to the report as
    // given, with no formatting.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "campo", "texto" })
    public static class Observacao {

        protected String campo;
        protected String texto;

        public String getCampo() {
            return campo;
        }

        public String getTexto() {
            return texto;
        }
    }

    // Road data: lotacao is "Sim" for a full-load CT-e, which lists vehicles and tolls.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "lotacao", "rntrc", "veiculo", "pedagio" })
    public static class Rodoviario {

        // Like tipoModal, marked required only for a generated schema; unlike the other Rodoviario
        // values, it has a setter.
        @XmlElement(required = true)
        protected String lotacao;
        protected String rntrc;
        // Both lists are created on demand like DACTE's, so a Rodoviario with no vehicles or tolls
        // still yields empty lists.
        protected List<DACTE.Rodoviario.Veiculo> veiculo;
        protected List<DACTE.Rodoviario.Pedagio> pedagio;

        public String getLotacao() {
            return lotacao;
        }

        public void setLotacao(String value) {
            this.lotacao = value;
        }

        public String getRntrc() {
            return rntrc;
        }

        public List<DACTE.Rodoviario.Veiculo> getVeiculo() {
            if (veiculo == null)
                veiculo = new ArrayList<>();
            return veiculo;
        }

        public List<DACTE.Rodoviario.Pedagio> getPedagio() {
            if (pedagio == null)
                pedagio = new ArrayList<>();
            return pedagio;
        }

        // Vehicle row with placa, renavam and uf as text, so a renavam keeps any leading zeros.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "placa", "renavam", "uf" })
        public static class Veiculo {

            protected String placa;
            protected String renavam;
            protected String uf;

            public String getPlaca() {
                return placa;
            }

            public String getRenavam() {
                return renavam;
            }

            public String getUf() {
                return uf;
            }
        }

        // Toll row; cnpjFornecedor is raw text, which Util.formatCPFCNPJ can format, taking a CNPJ
        // mask unless it has exactly 11 digits.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "cnpjFornecedor", "comprovante", "valor" })
        public static class Pedagio {

            protected String cnpjFornecedor;
            protected String comprovante;
            protected Double valor;

            public String getCnpjFornecedor() {
                return cnpjFornecedor;
            }

            public String getComprovante() {
                return comprovante;
            }

            public Double getValor() {
                return valor;
            }
        }
    }
}
