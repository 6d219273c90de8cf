/*
 * Fills the NFS-e report "NFSE.jasper", read from the GINFES layout folder set in the constructor,
 * using the data source given at construction. The provider logo and the logoBrasao image go in as
 * stream parameters. Only FileNotFoundException and JRException are wrapped in ImpressaoException;
 * other exceptions pass through unchanged.
 */
package alnevan.print;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.NFSE;

public class RelatorioNFSE extends Relatorio {

	RelatorioNFSE(String path, JRDataSource ds) {
		super(path, ds);
		this.PATH_DEFAULT = "/alnevan/print/layout/laser/NFSE/GINFES/";
	}
	
	@Override
	public JasperPrint gerarRelatorio(DocumentoImpressao documento) throws ImpressaoException 
	{
		InputStream logo = null;
		InputStream logoBrasao = null;
		InputStream capa = null;
		JasperPrint print = null;
		NFSE nfse = documento.getNfse();
		Map parametros = new HashMap();
		
		
		try 
		{
			capa = this.carregarLayout("NFSE.jasper");		
			
			// Each image parameter gets a stream only when its byte array is non-empty, and stays
			// null otherwise; getPrestador() must be non-null here.
			if (nfse.getPrestador().getLogo() != null && nfse.getPrestador().getLogo().getValue().length > 0) {
				logo = new ByteArrayInputStream(nfse.getPrestador().getLogo().getValue());
			}			
			
			if (nfse.getLogoBrasao() != null && nfse.getLogoBrasao().getValue().length > 0)
				logoBrasao = new ByteArrayInputStream(nfse.getLogoBrasao().getValue());			
			
			parametros.put("logo", logo);
			parametros.put("logoBrasao", logoBrasao);

			JasperReport report = (JasperReport) JRLoader.loadObject(capa);					
			print = JasperFillManager.fillReport(report, parametros, this.getDs());			
					
		} catch (FileNotFoundException | JRException e) {
			throw new ImpressaoException(e.getMessage());
		}finally{
			if (logoBrasao != null){
				try{
					logoBrasao.close();			
				}catch(Exception e){
					throw new ImpressaoException(e.getMessage());
				}
			}
		}		
		return print;
	}	
}
