package alnevan.print.layout.laser.DACTE;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.DACTE;

/**
 * Serves the DACTE as the one record of the report; a field name is a bean property path of it.
 */
public class CTEDataSource extends JRBeanCollectionDataSource {

    /**
     * singletonList accepts null, so a null dacte still makes one record.
     */
    public CTEDataSource(DACTE dacte) {
        super(Collections.singletonList(dacte));
    }
}
