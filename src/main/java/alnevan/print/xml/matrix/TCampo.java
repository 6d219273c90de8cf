/*
 * Holds the settings of one layout field: a property name, row, column, size, visibility flag,
 * format string, alignment code and an optional nome attribute. JAXB reads and writes the child
 * elements in the propOrder sequence, and reads nome from an attribute of the element.
 */
package alnevan.print.xml.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCampo", propOrder = {
    "propriedade",
    "linha",
    "coluna",
    "tamanho",
    "visivel",
    "formatacao",
    "alinhamento"
})
public class TCampo {

    @XmlElement(required = true)
    protected String propriedade;
    // A primitive int, so a missing linha element leaves 0, and 0 cannot be told apart from an
    // absent value; the same holds for coluna, tamanho and alinhamento.
    protected int linha;
    protected int coluna;
    protected int tamanho;
    // A missing visivel element leaves false.
    protected boolean visivel;
    @XmlElement(required = true)
    protected String formatacao;
    protected int alinhamento;
    // An attribute rather than an element, so it stays outside propOrder and may be null.
    @XmlAttribute
    protected String nome;

    public String getPropriedade() {
        return propriedade;
    }

    public void setPropriedade(String value) {
        this.propriedade = value;
    }

    public int getLinha() {
        return linha;
    }

    public void setLinha(int value) {
        this.linha = value;
    }

    public int getColuna() {
        return coluna;
    }

    public void setColuna(int value) {
        this.coluna = value;
    }

    public int getTamanho() {
        return tamanho;
    }

    public void setTamanho(int value) {
        this.tamanho = value;
    }

    public boolean isVisivel() {
        return visivel;
    }

    public void setVisivel(boolean value) {
        this.visivel = value;
    }

    public String getFormatacao() {
        return formatacao;
    }

    public void setFormatacao(String value) {
        this.formatacao = value;
    }

    public int getAlinhamento() {
        return alinhamento;
    }

    public void setAlinhamento(int value) {
        this.alinhamento = value;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String value) {
        this.nome = value;
    }

}
