/*
 * Barcode model choices whose XML values are the constant names.
 */
package alnevan.print.xml.matrix;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TCodigoBarras")
@XmlEnum
public enum TCodigoBarras {

    EPSON,
    GENOVA;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for unknown text.
     */
    public static TCodigoBarras fromValue(String v) {
        return valueOf(v);
    }

}
