package alnevan.print.layout.laser.NFSE;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.NFSE;

/**
 * Serves the NFSE as the one record of the report; a field name is a bean property path of it.
 */
public class NFSEDataSource extends JRBeanCollectionDataSource {

    /**
     * A null nfse is accepted by singletonList and still counts as one record.
     */
    public NFSEDataSource(NFSE nfse) {
        super(Collections.singletonList(nfse));
    }
}
