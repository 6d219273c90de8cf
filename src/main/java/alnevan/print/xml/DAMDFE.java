/*
 * Describes, as a JAXB-bound data object, the content of one printable document: header numbers,
 * dates and keys, the issuer, several counters, total weight and its unit, repeated veiculo,
 * condutor and valePedagio entries, notes and a logo. Access is by field, so JAXB reads and writes
 * the fields directly. The annotations alone decide the XML shape, and the getters and setters
 * serve only Java callers. Nested static classes give the element types of the issuer and of the
 * three lists, and the lists' getters create them on demand.
 */
package alnevan.print.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder fixes the order of child elements on output and must name every bound field, private
 * ones included. Adding or renaming a field without updating this list makes JAXB reject the class
 * when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DAMDFE", propOrder = { "numero", "serie", "dataEmissao", "ufCarregamento", "chaveAcesso",
        "protocolo", "dataAutorizacao", "ciot", "emitente", "qtdeCte", "qtdeCtrc", "qtdeNfe", "qtdeNf", "pesoTotal",
        "unidadeMedida",
        "veiculo", "condutor", "valePedagio", "rntrc",
        "observacao", "logo" })
public class DAMDFE {
    // Primitive fields can never be null, so they are always written, and an unset one is
    // marshalled as 0. As a short, serie cannot go above 32767.
    protected int numero;
    protected short serie;

    // Maps the calendar to xs:dateTime, so date, time and any timezone the calendar carries appear
    // together in the XML.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataEmissao;

    // required = true only shapes the generated schema. The marshaller does not check it unless a
    // schema is attached, and a null value is left out of the output rather than causing a
    // failure.
    @XmlElement(required = true)
    protected String ufCarregamento;

    @XmlElement(required = true)
    protected String chaveAcesso;

    @XmlElement(required = true)
    protected String protocolo;

    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataAutorizacao;

    @XmlElement(required = true)
    protected String ciot;

    @XmlElement(required = true)
    protected DAMDFE.Emitente emitente;

    // These counters are filled by the caller, default to 0, and are not derived from any list in
    // this class.
    protected int qtdeCte;
    protected int qtdeCtrc;
    protected int qtdeNfe;
    protected int qtdeNf;

    // Written as xs:double, so a value such as 1250.5 comes out as 1250.5, with no fixed number of
    // decimals.
    protected double pesoTotal;

    // Private, unlike its neighbours, but field access still binds it, so it is written between
    // pesoTotal and veiculo as propOrder sets.
    private String unidadeMedida;

    // Each entry becomes one repeated veiculo element, and an empty or null list produces none.
    // There is no setter, so callers add to the list returned by getVeiculo; condutor works the
    // same way.
    @XmlElement(required = true)
    protected List<DAMDFE.Veiculo> veiculo;

    @XmlElement(required = true)
    protected List<DAMDFE.Condutor> condutor;

    @XmlElement(required = true)
    protected List<DAMDFE.ValePedagio> valePedagio;

    // This top-level rntrc is separate from the rntrc each Veiculo carries, and both are written
    // independently.
    @XmlElement(required = true)
    private String rntrc;

    @XmlElement(required = true)
    protected String observacao;

    @XmlElement(required = true)
    protected Imagem logo;

    public int getNumero() {
        return numero;
    }

    public void setNumero(int value) {
        this.numero = value;
    }

    public short getSerie() {
        return serie;
    }

    public void setSerie(short value) {
        this.serie = value;
    }

    public XMLGregorianCalendar getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(XMLGregorianCalendar value) {
        this.dataEmissao = value;
    }

    public String getUfCarregamento() {
        return ufCarregamento;
    }

    public void setUfCarregamento(String value) {
        this.ufCarregamento = value;
    }

    public String getChaveAcesso() {
        return chaveAcesso;
    }

    public void setChaveAcesso(String value) {
        this.chaveAcesso = value;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String value) {
        this.protocolo = value;
    }

    public XMLGregorianCalendar getDataAutorizacao() {
        return dataAutorizacao;
    }

    public void setDataAutorizacao(XMLGregorianCalendar value) {
        this.dataAutorizacao = value;
    }

    public String getCiot() {
        return ciot;
    }

    public void setCiot(String value) {
        this.ciot = value;
    }

    public DAMDFE.Emitente getEmitente() {
        return emitente;
    }

    public void setEmitente(DAMDFE.Emitente value) {
        this.emitente = value;
    }

    public int getQtdeCte() {
        return qtdeCte;
    }

    public void setQtdeCte(int value) {
        this.qtdeCte = value;
    }

    public int getQtdeCtrc() {
        return qtdeCtrc;
    }

    public void setQtdeCtrc(int value) {
        this.qtdeCtrc = value;
    }

    public int getQtdeNfe() {
        return qtdeNfe;
    }

    public void setQtdeNfe(int value) {
        this.qtdeNfe = value;
    }

    public int getQtdeNf() {
        return qtdeNf;
    }

    public void setQtdeNf(int value) {
        this.qtdeNf = value;
    }

    public double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(double value) {
        this.pesoTotal = value;
    }

    // Creates the list on first call and returns the live field, so additions made through the
    // result are what gets marshalled. When unmarshalling, JAXB fills the field itself without
    // calling this.
    public List<DAMDFE.Veiculo> getVeiculo() {
        if (veiculo == null)
            veiculo = new ArrayList<>();
        return veiculo;
    }

    // Same lazy pattern as getVeiculo, and it never returns null.
    public List<DAMDFE.Condutor> getCondutor() {
        if (condutor == null)
            condutor = new ArrayList<>();
        return condutor;
    }

    // Never returns null: if setValePedagio stored null, the next call here replaces it with a new
    // empty list.
    public List<DAMDFE.ValePedagio> getValePedagio() {
        if (valePedagio == null)
            valePedagio = new ArrayList<>();
        return valePedagio;
    }

    // Stores the caller's list instance as given, so later changes to that list show when this
    // object is marshalled.
    public void setValePedagio(List<DAMDFE.ValePedagio> value) {
        this.valePedagio = value;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String value) {
        this.observacao = value;
    }

    public Imagem getLogo() {
        return logo;
    }

    public void setLogo(Imagem value) {
        this.logo = value;
    }

    public String getRntrc() {
        return rntrc;
    }

    public void setRntrc(String rntrc) {
        this.rntrc = rntrc;
    }

    public String getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(String unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    // name = "" makes this an anonymous type declared inline under condutor, so no global schema
    // type is created. The same holds for the other nested classes.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cpf", "nome" })
    public static class Condutor {
        @XmlElement(required = true)
        protected String cpf;
        @XmlElement(required = true)
        protected String nome;

        public String getCpf() {
            return cpf;
        }

        public void setCpf(String value) {
            this.cpf = value;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String value) {
            this.nome = value;
        }
    }

    // Issuer data, written in the order its propOrder sets. numero here is a String, unlike the
    // int numero of the outer class, so it can hold values that are not plain numbers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cnpj", "ie", "razaoSocial", "logradouro", "numero", "complemento", "bairro",
            "cep", "municipio", "uf", "telefone", "email" })
    public static class Emitente {
        @XmlElement(required = true)
        protected String cnpj;
        @XmlElement(required = true)
        protected String ie;
        @XmlElement(required = true)
        protected String razaoSocial;
        @XmlElement(required = true)
        protected String logradouro;
        @XmlElement(required = true)
        protected String numero;
        // complemento, telefone and email lack required = true, so the schema marks them optional.
        // Like the other fields, each is omitted when null.
        protected String complemento;
        @XmlElement(required = true)
        protected String bairro;
        @XmlElement(required = true)
        protected String cep;
        @XmlElement(required = true)
        protected String municipio;
        @XmlElement(required = true)
        protected String uf;
        protected String telefone;
        protected String email;

        public String getCnpj() {
            return cnpj;
        }

        public void setCnpj(String value) {
            this.cnpj = value;
        }

        public String getIe() {
            return ie;
        }

        public void setIe(String value) {
            this.ie = value;
        }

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

        public String getNumero() {
            return numero;
        }

        public void setNumero(String value) {
            this.numero = value;
        }

        public String getComplemento() {
            return complemento;
        }

        public void setComplemento(String value) {
            this.complemento = value;
        }

        public String getBairro() {
            return bairro;
        }

        public void setBairro(String value) {
            this.bairro = value;
        }

        public String getCep() {
            return cep;
        }

        public void setCep(String value) {
            this.cep = value;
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
    }

    // One entry of the valePedagio list, whose three strings are all marked required.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cnpjFornecedor", "comprovante", "cnpjRespPgto" })
    public static class ValePedagio {
        @XmlElement(required = true)
        protected String cnpjFornecedor;
        @XmlElement(required = true)
        protected String comprovante;
        @XmlElement(required = true)
        protected String cnpjRespPgto;

        public String getCnpjFornecedor() {
            return cnpjFornecedor;
        }

        public void setCnpjFornecedor(String value) {
            this.cnpjFornecedor = value;
        }

        public String getComprovante() {
            return comprovante;
        }

        public void setComprovante(String value) {
            this.comprovante = value;
        }

        public String getCnpjRespPgto() {
            return cnpjRespPgto;
        }

        public void setCnpjRespPgto(String value) {
            this.cnpjRespPgto = value;
        }
    }

    // One entry of the veiculo list. Its own rntrc is written inside each veiculo element, apart
    // from the outer rntrc.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "placa", "rntrc" })
    public static class Veiculo {
        @XmlElement(required = true)
        protected String placa;
        @XmlElement(required = true)
        protected String rntrc;

        public String getPlaca() {
            return placa;
        }

        public void setPlaca(String value) {
            this.placa = value;
        }

        public String getRntrc() {
            return rntrc;
        }

        public void setRntrc(String value) {
            this.rntrc = value;
        }
    }
}
