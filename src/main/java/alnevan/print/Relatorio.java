package alnevan.print;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DocumentoImpressao;

/**
 * Base of the laser reports. A layout is read from the caller's folder when it holds a file of
 * that name, else from the built-in layouts under PATH_DEFAULT.
 */
public abstract class Relatorio {

    /**
     * Classpath root of the layouts. arquivo is appended to it directly, so this value must end in
     * a slash.
     */
    protected String PATH_DEFAULT = "/alnevan/print/layout/laser/";
    private String path;
    private JRDataSource ds;

    public Relatorio(String path, JRDataSource ds) {
        this.path = path;
        this.ds = ds;
    }

    public JRDataSource getDs() {
        return ds;
    }

    public abstract JasperPrint gerarRelatorio(DocumentoImpressao documento) throws ImpressaoException;

    /**
     * The caller closes the returned stream. A null or empty path skips the folder. When the
     * built-in layout is also absent, getResourceAsStream returns null rather than throwing.
     */
    protected InputStream carregarLayout(String arquivo) throws FileNotFoundException {
        if (path != null && path.length() > 0) {
            File cfg = new File(path + "/" + arquivo);
            if (cfg.exists()) {
                return new FileInputStream(cfg);
            }
        }
        return this.getClass().getResourceAsStream(PATH_DEFAULT + arquivo);
    }

    /**
     * Closes the layout streams of a fill, read or not; a null one is passed over.
     */
    protected void fecharLayouts(InputStream... layouts) throws ImpressaoException {
        for (InputStream layout : layouts) {
            if (layout != null) {
                try {
                    layout.close();
                } catch (IOException e) {
                    // Only the message of the IOException is carried on.
                    throw new ImpressaoException(e.getMessage());
                }
            }
        }
    }
}
