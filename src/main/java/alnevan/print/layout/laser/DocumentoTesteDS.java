package alnevan.print.layout.laser;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.DocumentoTeste;

/**
 * Serves the DocumentoTeste as the one record of the report; a field name is a bean property path of it.
 */
public class DocumentoTesteDS extends JRBeanCollectionDataSource {

    /**
     * singletonList takes null too, so a null documentoTeste still yields one record here.
     */
    public DocumentoTesteDS(DocumentoTeste documentoTeste) {
        super(Collections.singletonList(documentoTeste));
    }
}
