package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * An image whose bytes travel as base64 text in the element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Imagem")
public class Imagem {

    @XmlValue
    protected byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
