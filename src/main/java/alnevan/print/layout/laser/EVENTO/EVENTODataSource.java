package alnevan.print.layout.laser.EVENTO;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.EVENTO;

/**
 * Serves the EVENTO as the one record of the report; a field name is a bean property path of it.
 */
public class EVENTODataSource extends JRBeanCollectionDataSource {

    /**
     * Even a null evento is wrapped, giving one record rather than none.
     */
    public EVENTODataSource(EVENTO evento) {
        super(Collections.singletonList(evento));
    }
}
