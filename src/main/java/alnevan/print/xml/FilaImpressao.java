package alnevan.print.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The print queue: the root element, holding one documento element for each document to print.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documento"
})
@XmlRootElement(name = "FilaImpressao")
public class FilaImpressao {

    @XmlElement(required = true)
    protected List<DocumentoImpressao> documento;

    // Created on first use, so a queue without documento elements gives an empty list that can be
    // added to, never null.
    public List<DocumentoImpressao> getDocumento() {
        if (documento == null)
            documento = new ArrayList<>();
        return documento;
    }
}
