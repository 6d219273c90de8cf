/*
 * Fills the event report "EVENTO.jasper", read through carregarLayout from the folder set in the
 * constructor, with the data source given at construction. The event's logo bytes are the only
 * parameter, and any failure is rethrown as ImpressaoException with the original message.
 */
package alnevan.print;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.EVENTO;

public class RelatorioEVENTO extends Relatorio {
	RelatorioEVENTO(String path, JRDataSource ds) {
		super(path, ds);
		this.PATH_DEFAULT = "/alnevan/print/layout/laser/EVENTO/";
	}
	
	@Override
	public JasperPrint gerarRelatorio(DocumentoImpressao documento) throws ImpressaoException {
		InputStream logo = null;
		InputStream capa = null;
		JasperPrint print = null;
		EVENTO evento = documento.getEvento();
		Map parametros = new HashMap();
		
		try {
			capa = this.carregarLayout("EVENTO.jasper");
			// The logo stream is built only when the byte array is non-empty; otherwise the "logo"
			// parameter is null.
			if (evento.getLogo() != null && evento.getLogo().getValue().length > 0) {
				logo = new ByteArrayInputStream(evento.getLogo().getValue());
			}
			
			parametros.put("logo", logo);			
			JasperReport report = (JasperReport) JRLoader.loadObject(capa);
			print = JasperFillManager.fillReport(report, parametros, this.getDs());
			
		} catch (Exception e) {
			throw new ImpressaoException(e.getMessage());
		} finally {
			if (logo != null) {
				try {
					// The stream is closed after the fill, so the report has already read the
					// image by then.
					logo.close();
				} catch (Exception e) {
					throw new ImpressaoException(e.getMessage());
				}
			}
		}
		return print;
	}
}
