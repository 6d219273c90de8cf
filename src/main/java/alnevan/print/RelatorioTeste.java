/*
 * Loads the compiled TESTE.jasper layout through the base class's folder-then-classpath lookup. It
 * fills that layout with an empty parameter map from the data source given at construction. Any
 * failure, in loading or filling, comes back as an ImpressaoException that keeps only the message
 * text.
 */
package alnevan.print;

import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DocumentoImpressao;

/**
 * Fills the laser test page from layout TESTE.jasper: description, host and port.
 */
public class RelatorioTeste extends Relatorio {

	/**
	 * Package-private, so only classes in alnevan.print can build it.
	 */
	RelatorioTeste(String path, JRDataSource ds) {
		super(path, ds);
	}

	@Override
	public JasperPrint gerarRelatorio(DocumentoImpressao documento) throws ImpressaoException {
		try {
			JasperReport report = (JasperReport) JRLoader.loadObject(this.carregarLayout("TESTE.jasper"));
			return JasperFillManager.fillReport(report, new HashMap<String, Object>(), this.getDs());
		} catch (Exception e) {
			throw new ImpressaoException(e.getMessage());
		}
	}
}
