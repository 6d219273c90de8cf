/*
 * JAXB bean bound by field with elements in the order descricao, host, porta. It offers only
 * getters, so its values come from unmarshalling; porta is primitive and reads 0 when absent.
 */
package alnevan.print.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentoTeste", propOrder = {
    "descricao",
    "host",
    "porta"
})
public class DocumentoTeste {

    protected String descricao;
    protected String host;
    protected int porta;

    public String getDescricao() {
        return descricao;
    }

    public String getHost() {
        return host;
    }

    public int getPorta() {
        return porta;
    }
}
