/*
 * Holds, for JAXB, the data printed for one EVENTO record: the issuer, document number, series and
 * sequence, access key, protocol, registration time, description, a digest string and an optional
 * logo. Field access binds the fields directly, and propOrder fixes their element order. The
 * nested Emitente is a separate type from the issuer class in DAMDFE, with its own fields and
 * order, so an issuer object from one cannot be passed to the other.
 */
package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * As in the other bound classes, every field must appear in propOrder, or JAXB rejects the class
 * when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENTO", propOrder = {
    "emitente",
    "nrDocumento",
    "nrSerie",
    "nrSequencial",
    "nrChaveAcesso",
    "nrProt",
    "dataRegistroEvento",
    "descricao",
    "digestValue",
    "logo"
})
public class EVENTO {

    // Required in the schema, but like every element here it is simply omitted from the output
    // when null.
    @XmlElement(required = true)
    protected EVENTO.Emitente emitente;
    // These three primitive numbers are written even when unset, as 0. Both shorts cap at 32767,
    // so a larger series or sequence value cannot be stored.
    protected int nrDocumento;
    protected short nrSerie;
    protected short nrSequencial;
    @XmlElement(required = true)
    protected String nrChaveAcesso;
    @XmlElement(required = true)
    protected String nrProt;
    // Bound as xs:dateTime, and the calendar's timezone, if set, is written with the value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRegistroEvento;
    @XmlElement(required = true)
    protected String descricao;
    // Kept and written as a plain string; this class neither computes nor checks it.
    @XmlElement(required = true)
    protected String digestValue;
    // Unlike the logo in DAMDFE, not marked required, so the schema lets it be absent.
    protected Imagem logo;


    public EVENTO.Emitente getEmitente() {
        return emitente;
    }

    
    // Stores the reference given, so later changes to that Emitente object show when this one is
    // marshalled.
    public void setEmitente(EVENTO.Emitente value) {
        this.emitente = value;
    }


    public int getNrDocumento() {
        return nrDocumento;
    }

   
    public void setNrDocumento(int value) {
        this.nrDocumento = value;
    }


    public short getNrSerie() {
        return nrSerie;
    }

   
    public void setNrSerie(short value) {
        this.nrSerie = value;
    }


    public short getNrSequencial() {
        return nrSequencial;
    }

   
    public void setNrSequencial(short value) {
        this.nrSequencial = value;
    }


    public String getNrChaveAcesso() {
        return nrChaveAcesso;
    }

   
    public void setNrChaveAcesso(String value) {
        this.nrChaveAcesso = value;
    }

    
    public String getNrProt() {
        return nrProt;
    }

    
    public void setNrProt(String value) {
        this.nrProt = value;
    }

   
    public XMLGregorianCalendar getDataRegistroEvento() {
        return dataRegistroEvento;
    }

   
    public void setDataRegistroEvento(XMLGregorianCalendar value) {
        this.dataRegistroEvento = value;
    }

   
    public String getDescricao() {
        return descricao;
    }

   
    public void setDescricao(String value) {
        this.descricao = value;
    }

    
    public String getDigestValue() {
        return digestValue;
    }


    public void setDigestValue(String value) {
        this.digestValue = value;
    }

   
    public Imagem getLogo() {
        return logo;
    }

  
    public void setLogo(Imagem value) {
        this.logo = value;
    }


    // This anonymous inline type does not clash with DAMDFE.Emitente in the schema, even though
    // both classes share a simple name. Its element order starts with razaoSocial and ends with
    // cnpj and inscricaoEstadual.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "razaoSocial",
        "logradouro",
        "bairro",
        "municipio",
        "uf",
        "cep",
        "telefone",
        "email",
        "cnpj",
        "inscricaoEstadual"
    })
    public static class Emitente {

        @XmlElement(required = true)
        protected String razaoSocial;
        @XmlElement(required = true)
        protected String logradouro;
        @XmlElement(required = true)
        protected String bairro;
        @XmlElement(required = true)
        protected String municipio;
        @XmlElement(required = true)
        protected String uf;
        @XmlElement(required = true)
        protected String cep;
        // Unlike the DAMDFE issuer, telefone and email are marked required here, so a schema
        // generated from this class demands them.
        @XmlElement(required = true)
        protected String telefone;
        @XmlElement(required = true)
        protected String email;
        @XmlElement(required = true)
        protected String cnpj;
        @XmlElement(required = true)
        protected String inscricaoEstadual;


        public String getRazaoSocial() {
            return razaoSocial;
        }

        public void setRazaoSocial(String value) {
            this.razaoSocial = value;
        }


        public String getLogradouro() {
            return logradouro;
        }

        public void setLogradouro(String value) {
            this.logradouro = value;
        }


        public String getBairro() {
            return bairro;
        }

        public void setBairro(String value) {
            this.bairro = value;
        }


        public String getMunicipio() {
            return municipio;
        }

        public void setMunicipio(String value) {
            this.municipio = value;
        }

        public String getUf() {
            return uf;
        }


        public void setUf(String value) {
            this.uf = value;
        }

    
        public String getCep() {
            return cep;
        }

 
        public void setCep(String value) {
            this.cep = value;
        }


        public String getTelefone() {
            return telefone;
        }

 
        public void setTelefone(String value) {
            this.telefone = value;
        }
        
        
        public String getEmail() {
            return email;
        }

        
        public void setEmail(String value) {
            this.email = value;
        }


        public String getCnpj() {
            return cnpj;
        }

        
        public void setCnpj(String value) {
            this.cnpj = value;
        }


        public String getInscricaoEstadual() {
            return inscricaoEstadual;
        }

        
        public void setInscricaoEstadual(String value) {
            this.inscricaoEstadual = value;
        }

    }

}
