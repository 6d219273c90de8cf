package alnevan.print;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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

    protected InputStream carregarLayout(String arquivo) throws FileNotFoundException {
        if (path != null && path.length() > 0) {
            File cfg = new File(path + "/" + arquivo);
            if (cfg.exists()) {
                return new FileInputStream(cfg);
            }
        }
        return this.getClass().getResourceAsStream(PATH_DEFAULT + arquivo);
    }
}
