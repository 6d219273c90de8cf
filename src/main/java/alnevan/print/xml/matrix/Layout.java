package alnevan.print.xml.matrix;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields directly, so renaming a field changes the XML element
 * or attribute name unless an explicit name is added to its annotation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "ide",
    "emitente",
    "destinatario",
    "fatura",
    "totais",
    "transportadora",
    "itens",
    "issqn",
    "infAdicional",
    "canhoto"
})
@XmlRootElement(name = "layout")
public class Layout {

    // required = true shapes the generated schema only. Unmarshalling without schema validation
    // leaves the field null when the element is absent, so callers must still check for null.
    @XmlElement(required = true)
    protected Ide ide;
    @XmlElement(required = true)
    protected Emitente emitente;
    @XmlElement(required = true)
    protected Destinatario destinatario;
    @XmlElement(required = true)
    protected Fatura fatura;
    @XmlElement(required = true)
    protected Totais totais;
    @XmlElement(required = true)
    protected Transportadora transportadora;
    @XmlElement(required = true)
    protected Itens itens;
    @XmlElement(required = true)
    protected Issqn issqn;
    @XmlElement(required = true)
    protected InfAdicional infAdicional;
    @XmlElement(required = true)
    protected Canhoto canhoto;
    // This is an attribute of the layout element. Integer rather than int lets an absent attribute
    // stay null instead of becoming 0.
    @XmlAttribute
    protected Integer linhas;
    @XmlAttribute
    protected Integer colunas;
    // A Boolean stays null when the attribute is absent, so auto-unboxing it in a condition throws
    // NullPointerException.
    @XmlAttribute
    protected Boolean condensado;

    /**
     * Obtém o valor da propriedade ide.
     * 
     * @return 
     *     possible object is
     *     {@link Ide }
     *     
     */
    public Ide getIde() {
        return ide;
    }

    /**
     * Define o valor da propriedade ide.
     * 
     * @param value
     *     allowed object is
     *     {@link Ide }
     *     
     */
    public void setIde(Ide value) {
        this.ide = value;
    }

    /**
     * Obtém o valor da propriedade emitente.
     * 
     * @return 
     *     possible object is
     *     {@link Emitente }
     *     
     */
    public Emitente getEmitente() {
        return emitente;
    }

    /**
     * Define o valor da propriedade emitente.
     * 
     * @param value
     *     allowed object is
     *     {@link Emitente }
     *     
     */
    public void setEmitente(Emitente value) {
        this.emitente = value;
    }

    /**
     * Obtém o valor da propriedade destinatario.
     * 
     * @return 
     *     possible object is
     *     {@link Destinatario }
     *     
     */
    public Destinatario getDestinatario() {
        return destinatario;
    }

    /**
     * Define o valor da propriedade destinatario.
     * 
     * @param value
     *     allowed object is
     *     {@link Destinatario }
     *     
     */
    public void setDestinatario(Destinatario value) {
        this.destinatario = value;
    }

    /**
     * Obtém o valor da propriedade fatura.
     * 
     * @return 
     *     possible object is
     *     {@link Fatura }
     *     
     */
    public Fatura getFatura() {
        return fatura;
    }

    /**
     * Define o valor da propriedade fatura.
     * 
     * @param value
     *     allowed object is
     *     {@link Fatura }
     *     
     */
    public void setFatura(Fatura value) {
        this.fatura = value;
    }

    /**
     * Obtém o valor da propriedade totais.
     * 
     * @return 
     *     possible object is
     *     {@link Totais }
     *     
     */
    public Totais getTotais() {
        return totais;
    }

    /**
     * Define o valor da propriedade totais.
     * 
     * @param value
     *     allowed object is
     *     {@link Totais }
     *     
     */
    public void setTotais(Totais value) {
        this.totais = value;
    }

    /**
     * Obtém o valor da propriedade transportadora.
     * 
     * @return 
     *     possible object is
     *     {@link Transportadora }
     *     
     */
    public Transportadora getTransportadora() {
        return transportadora;
    }

    /**
     * Define o valor da propriedade transportadora.
     * 
     * @param value
     *     allowed object is
     *     {@link Transportadora }
     *     
     */
    public void setTransportadora(Transportadora value) {
        this.transportadora = value;
    }

    /**
     * Obtém o valor da propriedade itens.
     * 
     * @return 
     *     possible object is
     *     {@link Itens }
     *     
     */
    public Itens getItens() {
        return itens;
    }

    /**
     * Define o valor da propriedade itens.
     * 
     * @param value
     *     allowed object is
     *     {@link Itens }
     *     
     */
    public void setItens(Itens value) {
        this.itens = value;
    }

    /**
     * Obtém o valor da propriedade issqn.
     * 
     * @return 
     *     possible object is
     *     {@link Issqn }
     *     
     */
    public Issqn getIssqn() {
        return issqn;
    }

    /**
     * Define o valor da propriedade issqn.
     * 
     * @param value
     *     allowed object is
     *     {@link Issqn }
     *     
     */
    public void setIssqn(Issqn value) {
        this.issqn = value;
    }

    /**
     * Obtém o valor da propriedade infAdicional.
     * 
     * @return 
     *     possible object is
     *     {@link InfAdicional }
     *     
     */
    public InfAdicional getInfAdicional() {
        return infAdicional;
    }

    /**
     * Define o valor da propriedade infAdicional.
     * 
     * @param value
     *     allowed object is
     *     {@link InfAdicional }
     *     
     */
    public void setInfAdicional(InfAdicional value) {
        this.infAdicional = value;
    }

    /**
     * Obtém o valor da propriedade canhoto.
     * 
     * @return 
     *     possible object is
     *     {@link Canhoto }
     *     
     */
    public Canhoto getCanhoto() {
        return canhoto;
    }

    /**
     * Define o valor da propriedade canhoto.
     * 
     * @param value
     *     allowed object is
     *     {@link Canhoto }
     *     
     */
    public void setCanhoto(Canhoto value) {
        this.canhoto = value;
    }

    /**
     * Obtém o valor da propriedade linhas.
     * 
     * @return 
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLinhas() {
        return linhas;
    }

    /**
     * Define o valor da propriedade linhas.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLinhas(Integer value) {
        this.linhas = value;
    }

    /**
     * Obtém o valor da propriedade colunas.
     * 
     * @return 
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getColunas() {
        return colunas;
    }

    /**
     * Define o valor da propriedade colunas.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setColunas(Integer value) {
        this.colunas = value;
    }

    /**
     * Obtém o valor da propriedade condensado.
     * 
     * @return 
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCondensado() {
        return condensado;
    }

    /**
     * Define o valor da propriedade condensado.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCondensado(Boolean value) {
        this.condensado = value;
    }


    // This is a section made up only of a list of TCampo entries. Destinatario, Emitente, Issqn,
    // Totais and Transportadora share the same shape.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Canhoto {

        // Each campo child element becomes one list entry, in document order. Duplicates are kept
        // as separate entries.
        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            // The list is created on first access, so this getter never returns null even when the
            // XML had no campo elements. An empty list then marshals as no elements.
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Destinatario {

        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Emitente {

        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }


    // This class has no element list, only three numeric children that bound a region by its first
    // line, last line and size.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "linhaInicial",
        "linhaFinal",
        "tamanho"
    })
    public static class Fatura {

        // These fields are private and not annotated, but field access still maps them as
        // elements. Because they are primitive ints, a missing element reads as 0 and cannot be
        // told apart from an explicit 0.
        private int linhaInicial;
        private int linhaFinal;
        private int tamanho;

        /**
         * Obtém o valor da propriedade linhaInicial.
         * 
         */
        public int getLinhaInicial() {
            return linhaInicial;
        }

        /**
         * Define o valor da propriedade linhaInicial.
         * 
         */
        public void setLinhaInicial(int linhaInicial) {
            this.linhaInicial = linhaInicial;
        }

        /**
         * Obtém o valor da propriedade linhaFinal.
         * 
         */
        public int getLinhaFinal() {
            return linhaFinal;
        }

        /**
         * Define o valor da propriedade linhaFinal.
         */
        public void setLinhaFinal(int linhaFinal) {
            this.linhaFinal = linhaFinal;
        }

        /**
         * Obtém o valor da propriedade tamanho.
         * 
         */
        public int getTamanho() {
            return tamanho;
        }

        /**
         * Define o valor da propriedade tamanho.
         * 
         */
        public void setTamanho(int tamanho) {
            this.tamanho = tamanho;
        }

    }


    // Ide holds its own field list plus the two barcode positions and the numbering position, in
    // the order given here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo",
        "codigoBarras",
        "codigoBarrasComplemento",
        "numeracao"
    })
    public static class Ide {

        @XmlElement(required = true)
        protected List<TCampo> campo;
        @XmlElement(required = true)
        protected CodigoBarras codigoBarras;
        // This field is private unlike its siblings, but field access still binds it as the
        // codigoBarrasComplemento element. It reuses the CodigoBarras type, so it carries the same
        // line, column and model attributes.
        @XmlElement(required = true)
        private CodigoBarras codigoBarrasComplemento;
        @XmlElement(required = true)
        protected Numeracao numeracao;

        // The list is created on first access, so this getter never returns null. Changes to the
        // returned list are kept in this object.
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

        /**
         * Obtém o valor da propriedade codigoBarras.
         * 
         * @return 
         *     possible object is
         *     {@link CodigoBarras }
         *     
         */
        public CodigoBarras getCodigoBarras() {
            return codigoBarras;
        }

        /**
         * Define o valor da propriedade codigoBarras.
         * 
         * @param value
         *     allowed object is
         *     {@link CodigoBarras }
         *     
         */
        public void setCodigoBarras(CodigoBarras value) {
            this.codigoBarras = value;
        }

        /**
         * Obtém o valor da propriedade numeracao.
         * 
         * @return 
         *     possible object is
         *     {@link Numeracao }
         *     
         */
        public Numeracao getNumeracao() {
            return numeracao;
        }

        /**
         * Define o valor da propriedade numeracao.
         * 
         * @param value
         *     allowed object is
         *     {@link Numeracao }
         *     
         */
        public void setNumeracao(Numeracao value) {
            this.numeracao = value;
        }

        /**
         * Obtém o valor da propriedade codigoBarrasComplemento.
         * 
         */
        public CodigoBarras getCodigoBarrasComplemento() {
            return codigoBarrasComplemento;
        }

        /**
         * Define o valor da propriedade codigoBarrasComplemento.
         * 
         */
        public void setCodigoBarrasComplemento(CodigoBarras codigoBarrasComplemento) {
            this.codigoBarrasComplemento = codigoBarrasComplemento;
        }


        // This type has no child elements, only attributes. Any attribute left out reads as null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class CodigoBarras {

            @XmlAttribute
            protected Integer linha;
            @XmlAttribute
            protected Integer coluna;
            /**
             * When the attribute text is not one of the TCodigoBarras constants, JAXB does not
             * throw. By default it leaves this field null.
             */
            @XmlAttribute
            private TCodigoBarras modelo;

            /**
             * Obtém o valor da propriedade linha.
             * 
             * @return 
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getLinha() {
                return linha;
            }

            /**
             * Define o valor da propriedade linha.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setLinha(Integer value) {
                this.linha = value;
            }

            /**
             * Obtém o valor da propriedade coluna.
             * 
             * @return 
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getColuna() {
                return coluna;
            }

            /**
             * Define o valor da propriedade coluna.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setColuna(Integer value) {
                this.coluna = value;
            }

            public TCodigoBarras getModelo() {
                return modelo;
            }

            public void setModelo(TCodigoBarras modelo) {
                this.modelo = modelo;
            }

        }


        // This type also has attributes only. A null line or column means the attribute was
        // absent.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Numeracao {

            @XmlAttribute
            protected Integer linha;
            @XmlAttribute
            protected Integer coluna;

            /**
             * Obtém o valor da propriedade linha.
             * 
             * @return 
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getLinha() {
                return linha;
            }

            /**
             * Define o valor da propriedade linha.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setLinha(Integer value) {
                this.linha = value;
            }

            /**
             * Obtém o valor da propriedade coluna.
             * 
             * @return 
             *     possible object is
             *     {@link Integer }
             *     
             */
            public Integer getColuna() {
                return coluna;
            }

            /**
             * Define o valor da propriedade coluna.
             * 
             * @param value
             *     allowed object is
             *     {@link Integer }
             *     
             */
            public void setColuna(Integer value) {
                this.coluna = value;
            }

        }

    }


    // This has the same shape as Fatura. The fields are primitive, so absent elements read as 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "linhaInicial",
        "linhaFinal",
        "tamanho"
    })
    public static class InfAdicional {

        protected int linhaInicial;
        protected int linhaFinal;
        protected int tamanho;

        /**
         * Obtém o valor da propriedade linhaInicial.
         * 
         */
        public int getLinhaInicial() {
            return linhaInicial;
        }

        /**
         * Define o valor da propriedade linhaInicial.
         * 
         */
        public void setLinhaInicial(int value) {
            this.linhaInicial = value;
        }

        /**
         * Obtém o valor da propriedade linhaFinal.
         * 
         */
        public int getLinhaFinal() {
            return linhaFinal;
        }

        /**
         * Define o valor da propriedade linhaFinal.
         * 
         */
        public void setLinhaFinal(int value) {
            this.linhaFinal = value;
        }

        /**
         * Obtém o valor da propriedade tamanho.
         * 
         */
        public int getTamanho() {
            return tamanho;
        }

        /**
         * Define o valor da propriedade tamanho.
         * 
         */
        public void setTamanho(int value) {
            this.tamanho = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Issqn {

        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }


    // The entry list here holds TLinha rather than TCampo. TLinha has no line field, so it appears
    // that the row comes from the attributes of this element.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Itens {

        // The Java field is campo, so each list entry is written as a campo element even though
        // its type is TLinha.
        @XmlElement(required = true)
        protected List<TLinha> campo;
        @XmlAttribute
        protected Integer linhaInicial;
        @XmlAttribute
        protected Integer qtdeLinha;
        // This attribute is private unlike its siblings, but field access still binds it under the
        // field name qtdeColunasDescricaoItem.
        @XmlAttribute
        private Integer qtdeColunasDescricaoItem;
        

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TLinha }
         * 
         * 
         */
        public List<TLinha> getCampo() {
            // The list is created on first access, so this getter never returns null.
            if (campo == null) {
                campo = new ArrayList<TLinha>();
            }
            return this.campo;
        }

        /**
         * Obtém o valor da propriedade linhaInicial.
         * 
         * @return 
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getLinhaInicial() {
            return linhaInicial;
        }

        /**
         * Define o valor da propriedade linhaInicial.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setLinhaInicial(Integer value) {
            this.linhaInicial = value;
        }

        /**
         * Obtém o valor da propriedade qtdeLinha.
         * 
         * @return 
         *     possible object is
         *     {@link Integer }
         *     
         */
        public Integer getQtdeLinha() {
            return qtdeLinha;
        }

        /**
         * Define o valor da propriedade qtdeLinha.
         * 
         * @param value
         *     allowed object is
         *     {@link Integer }
         *     
         */
        public void setQtdeLinha(Integer value) {
            this.qtdeLinha = value;
        }

        public Integer getQtdeColunasDescricaoItem() {
            return qtdeColunasDescricaoItem;
        }

        public void setQtdeColunasDescricaoItem(Integer qtdeColunasDescricaoItem) {
            this.qtdeColunasDescricaoItem = qtdeColunasDescricaoItem;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Totais {

        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "campo"
    })
    public static class Transportadora {

        @XmlElement(required = true)
        protected List<TCampo> campo;

        /**
         * Gets the value of the campo property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the campo property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getCampo().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link TCampo }
         * 
         * 
         */
        public List<TCampo> getCampo() {
            if (campo == null) {
                campo = new ArrayList<TCampo>();
            }
            return this.campo;
        }

    }

}
