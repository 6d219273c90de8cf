/*
 * Holds the settings of one column of the items section: the same data as TCampo except the row,
 * which this type does not store. Instances sit in the campo list of Layout.Itens, and the
 * linhaInicial and qtdeLinha attributes belong to that section rather than to each entry.
 */
package alnevan.print.xml.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TLinha", propOrder = {
    "propriedade",
    "coluna",
    "tamanho",
    "visivel",
    "formatacao",
    "alinhamento"
})
public class TLinha {

    // Required in the schema, but it is a plain reference that stays null until it is set or
    // unmarshalled.
    @XmlElement(required = true)
    protected String propriedade;
    // The int and boolean fields default to 0 and false when their elements are absent.
    protected int coluna;
    protected int tamanho;
    protected boolean visivel;
    @XmlElement(required = true)
    protected String formatacao;
    protected int alinhamento;
    @XmlAttribute
    protected String nome;

    public String getPropriedade() {
        return propriedade;
    }

    public void setPropriedade(String value) {
        this.propriedade = value;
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
