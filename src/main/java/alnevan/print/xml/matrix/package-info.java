/**
 * Puts this package's types in one namespace with qualified element names.
 */
@XmlSchema(namespace = "http://www.nfe.alnevan.com.br/Impressao", elementFormDefault = XmlNsForm.QUALIFIED)
package alnevan.print.xml.matrix;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
