/*
 * Holds one NF-e for the DANFE layouts as a JAXB bean bound by field, so unmarshalling fills the
 * protected fields and the getters expose them as bean properties for the report. Items sit under
 * det, billing under cobranca, sums under totais and service tax under issqn. Only the item and
 * duplicata lists are created on demand; the groups themselves stay null when absent. Item alone
 * has setters, which Util's copiar needs to copy an item's properties into a new row and replace
 * its descricao.
 */
package alnevan.print.xml;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The NF-e as printed on a DANFE. infoAdicional holds extra report parameters, bound as
 * entry/key/value elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DANFE", propOrder = { "nrChaveAcesso", "nrChaveAcessoComplemento", "numero", "serie",
        "dataEmissao", "naturezaOperacao", "protocolo", "emitente", "destinatario", "transportadora", "det",
        "cobranca", "totais", "issqn", "infoContribuinte", "infoAdicional", "logo" })
public class DANFE {

    // The access key as text; Util.formataChaveAcesso strips non-digits and groups 44 digits in
    // fours. Required only in a generated schema, as are emitente and det. Every field must also
    // be listed in propOrder, or creating the JAXB context fails.
    @XmlElement(required = true)
    protected String nrChaveAcesso;
    protected String nrChaveAcessoComplemento;
    // Primitive, so an absent numero or serie reads as 0; serie fits only -32768 to 32767.
    protected int numero;
    protected short serie;
    // Bound as xs:dateTime; null when the element is absent.
    protected Date dataEmissao;
    protected String naturezaOperacao;
    protected String protocolo;
    @XmlElement(required = true)
    protected Participante emitente;
    // Destinatario and transportadora may be null; Util.formatParticipante turns a null party into
    // empty text.
    protected Participante destinatario;
    protected Participante transportadora;
    @XmlElement(required = true)
    protected DANFE.Det det;
    protected DANFE.Cobranca cobranca;
    protected DANFE.Totais totais;
    protected DANFE.Issqn issqn;
    protected String infoContribuinte;
    // No lazy creation here: getInfoAdicional returns null when the element is absent, otherwise
    // the live map, so changes to it change the bean.
    protected Map<String, String> infoAdicional;
    protected Imagem logo;

    public String getNrChaveAcesso() {
        return nrChaveAcesso;
    }

    public String getNrChaveAcessoComplemento() {
        return nrChaveAcessoComplemento;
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

    public String getNaturezaOperacao() {
        return naturezaOperacao;
    }

    public String getProtocolo() {
        return protocolo;
    }

    public Participante getEmitente() {
        return emitente;
    }

    public Participante getDestinatario() {
        return destinatario;
    }

    public Participante getTransportadora() {
        return transportadora;
    }

    // getDet does not create det, so a document without that element yields null here despite
    // required = true.
    public DANFE.Det getDet() {
        return det;
    }

    public DANFE.Cobranca getCobranca() {
        return cobranca;
    }

    public DANFE.Totais getTotais() {
        return totais;
    }

    public DANFE.Issqn getIssqn() {
        return issqn;
    }

    public String getInfoContribuinte() {
        return infoContribuinte;
    }

    public Map<String, String> getInfoAdicional() {
        return infoAdicional;
    }

    public Imagem getLogo() {
        return logo;
    }

    // Wraps the item list; required = true on item asks for at least one item in a generated
    // schema.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "item" })
    public static class Det {

        @XmlElement(required = true)
        protected List<DANFE.Det.Item> item;

        // Returns the live list, creating it empty on first call. Util's tratarQuebraDescricao and
        // tratarSemQuebraDescricao take such a list and build a new list of rows from it.
        public List<DANFE.Det.Item> getItem() {
            if (item == null)
                item = new ArrayList<>();
            return item;
        }

        // A row of the items table; a row holding only descricao continues the item above it.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "codigo", "ean", "descricao", "ncm", "cst", "cfop", "unidadeComercial",
                "quantidadeComercial", "valorUnitario", "valorProduto", "baseCalculoICMS", "valorICMS", "valorIPI",
                "aliquotaICMS", "aliquotaIPI", "observacao" })
        public static class Item {

            // The codes are text, so leading zeros survive; amounts and rates are boxed Doubles.
            // If a descricao wraps into three lines, the item keeps the first line and two added
            // rows hold only descricao, with every other field null.
            protected String codigo;
            protected String ean;
            // tratarSemQuebraDescricao calls length() on this value, so it must be non-null there.
            // That method keeps the first nrMaxColunas characters: for example, 50 characters at
            // 40 columns keeps 40.
            protected String descricao;
            protected String ncm;
            protected String cst;
            protected String cfop;
            protected String unidadeComercial;
            protected Double quantidadeComercial;
            protected Double valorUnitario;
            protected Double valorProduto;
            protected Double baseCalculoICMS;
            protected Double valorICMS;
            protected Double valorIPI;
            protected Double aliquotaICMS;
            protected Double aliquotaIPI;
            protected String observacao;

            public String getCodigo() {
                return codigo;
            }

            public void setCodigo(String value) {
                this.codigo = value;
            }

            public String getEan() {
                return ean;
            }

            public void setEan(String value) {
                this.ean = value;
            }

            public String getDescricao() {
                return descricao;
            }

            // Util uses this to put the cut or first-line text on a copied item and to fill each
            // continuation row.
            public void setDescricao(String value) {
                this.descricao = value;
            }

            public String getNcm() {
                return ncm;
            }

            public void setNcm(String value) {
                this.ncm = value;
            }

            public String getCst() {
                return cst;
            }

            public void setCst(String value) {
                this.cst = value;
            }

            public String getCfop() {
                return cfop;
            }

            public void setCfop(String value) {
                this.cfop = value;
            }

            public String getUnidadeComercial() {
                return unidadeComercial;
            }

            public void setUnidadeComercial(String value) {
                this.unidadeComercial = value;
            }

            public Double getQuantidadeComercial() {
                return quantidadeComercial;
            }

            public void setQuantidadeComercial(Double value) {
                this.quantidadeComercial = value;
            }

            public Double getValorUnitario() {
                return valorUnitario;
            }

            public void setValorUnitario(Double value) {
                this.valorUnitario = value;
            }

            public Double getValorProduto() {
                return valorProduto;
            }

            public void setValorProduto(Double value) {
                this.valorProduto = value;
            }

            public Double getBaseCalculoICMS() {
                return baseCalculoICMS;
            }

            public void setBaseCalculoICMS(Double value) {
                this.baseCalculoICMS = value;
            }

            public Double getValorICMS() {
                return valorICMS;
            }

            public void setValorICMS(Double value) {
                this.valorICMS = value;
            }

            public Double getValorIPI() {
                return valorIPI;
            }

            public void setValorIPI(Double value) {
                this.valorIPI = value;
            }

            public Double getAliquotaICMS() {
                return aliquotaICMS;
            }

            public void setAliquotaICMS(Double value) {
                this.aliquotaICMS = value;
            }

            public Double getAliquotaIPI() {
                return aliquotaIPI;
            }

            public void setAliquotaIPI(Double value) {
                this.aliquotaIPI = value;
            }

            public String getObservacao() {
                return observacao;
            }

            public void setObservacao(String value) {
                this.observacao = value;
            }
        }
    }

    // Null when absent, since getCobranca does not create it; its duplicata list, in contrast, is
    // created on demand.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "duplicata" })
    public static class Cobranca {

        protected List<DANFE.Cobranca.Duplicata> duplicata;

        public List<DANFE.Cobranca.Duplicata> getDuplicata() {
            if (duplicata == null)
                duplicata = new ArrayList<>();
            return duplicata;
        }

        // numero is text and dataVencimento a Date bound as xs:dateTime; valor is null when
        // absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "numero", "dataVencimento", "valor" })
        public static class Duplicata {

            protected String numero;
            protected Date dataVencimento;
            protected Double valor;

            public String getNumero() {
                return numero;
            }

            public Date getDataVencimento() {
                return dataVencimento;
            }

            public Double getValor() {
                return valor;
            }
        }
    }

    // Note-wide sums taken as given in the XML; nothing here adds up the items, so these totals
    // are printed as read.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "baseCalculoICMS", "valorICMS", "valorProdutos", "valorFrete", "valorIPI",
            "valorTotalNota" })
    public static class Totais {

        protected Double baseCalculoICMS;
        protected Double valorICMS;
        protected Double valorProdutos;
        protected Double valorFrete;
        protected Double valorIPI;
        protected Double valorTotalNota;

        public Double getBaseCalculoICMS() {
            return baseCalculoICMS;
        }

        public Double getValorICMS() {
            return valorICMS;
        }

        public Double getValorProdutos() {
            return valorProdutos;
        }

        public Double getValorFrete() {
            return valorFrete;
        }

        public Double getValorIPI() {
            return valorIPI;
        }

        public Double getValorTotalNota() {
            return valorTotalNota;
        }
    }

    // inscricaoMunicipal is kept as text and the three amounts are boxed Doubles, null when
    // absent; the whole group is null when its element is missing.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "inscricaoMunicipal", "valorServicos", "baseCalculo", "valorISSQN" })
    public static class Issqn {

        protected String inscricaoMunicipal;
        protected Double valorServicos;
        protected Double baseCalculo;
        protected Double valorISSQN;

        public String getInscricaoMunicipal() {
            return inscricaoMunicipal;
        }

        public Double getValorServicos() {
            return valorServicos;
        }

        public Double getBaseCalculo() {
            return baseCalculo;
        }

        public Double getValorISSQN() {
            return valorISSQN;
        }
    }
}
