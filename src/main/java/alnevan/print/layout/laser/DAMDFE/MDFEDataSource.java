package alnevan.print.layout.laser.DAMDFE;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.DAMDFE;

/**
 * Serves the DAMDFE as the one record of the report; a field name is a bean property path of it.
 */
public class MDFEDataSource extends JRBeanCollectionDataSource {

    /**
     * A null damdfe is still wrapped as the single record, not rejected.
     */
    public MDFEDataSource(DAMDFE damdfe) {
        super(Collections.singletonList(damdfe));
    }
}
