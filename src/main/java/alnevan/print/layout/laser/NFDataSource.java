package alnevan.print.layout.laser;

import java.util.Collections;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import alnevan.print.xml.DANFE;

/**
 * Serves the DANFE as the one record of the report; a field name is a bean property path of it.
 */
public class NFDataSource extends JRBeanCollectionDataSource {

    public NFDataSource(DANFE danfe) {
        super(Collections.singletonList(danfe));
    }

    /**
     * Moves to the record at that position, so that 0 lets the same data source fill a report
     * again.
     */
    public void setContador(int contador) {
        // The position is absolute: rewind first, then take contador steps. A negative contador
        // only rewinds, and anything above 1 runs past the single record.
        moveFirst();
        for (int i = 0; i < contador; i++) {
            next();
        }
    }
}
