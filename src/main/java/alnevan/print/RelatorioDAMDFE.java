/*
 * Fills the DAMDFE laser report from fixed road layouts: the capa plus driver, toll voucher and
 * vehicle subreports. The subreport streams and the optional logo go in as parameters along with a
 * homologacao flag, and all of them are closed after the fill.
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
import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DAMDFE;
import alnevan.print.xml.DocumentoImpressao;

public class RelatorioDAMDFE extends Relatorio {

    RelatorioDAMDFE(String path, JRDataSource ds) {
        super(path, ds);
        this.PATH_DEFAULT = "/alnevan/print/layout/laser/DAMDFE/";
    }

    @Override
    public JasperPrint gerarRelatorio(final DocumentoImpressao documento) throws ImpressaoException {

        InputStream logo = null;
        InputStream capa = null;
        InputStream condutor = null;
        InputStream valePedagio = null;
        InputStream veiculo = null;

        JasperPrint print = null;
        DAMDFE damdfe = documento.getDamdfe();
        Map parametros = new HashMap();

        // Only FileNotFoundException and JRException become ImpressaoException. Runtime
        // exceptions, such as a NullPointerException when the document has no damdfe, propagate
        // unwrapped.
        try {

            // The layout names are constant, so print orientation and formulario have no effect on
            // this report.
            capa = carregarLayout("DAMDFE_RO.jasper");
            condutor = carregarLayout("DAMDFE_RO_CONDUTOR.jasper");
            valePedagio = carregarLayout("DAMDFE_RO_VALE.jasper");
            veiculo = carregarLayout("DAMDFE_RO_VEICULO.jasper");

            // The logo parameter stays null when the logo is absent or has no bytes.
            if (damdfe.getLogo() != null && damdfe.getLogo().getValue().length > 0) {
                logo = new ByteArrayInputStream(damdfe.getLogo().getValue());
            }

            parametros.put("SUBREPORT_CONDUTOR", condutor);
            parametros.put("SUBREPORT_VALE", valePedagio);
            parametros.put("SUBREPORT_VEICULO", veiculo);
            parametros.put("logo", logo);
            parametros.put("homologacao", (documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO));

            JasperReport report = (JasperReport) JRLoader.loadObject(capa);

            print = JasperFillManager.fillReport(report, parametros, getDs());

        } catch (FileNotFoundException | JRException e) {
            throw new ImpressaoException(e.getMessage());
        } finally {

            // An error while closing a stream replaces any exception already raised in the try
            // block.
            fecharLayouts(capa, condutor, valePedagio, veiculo);
            if (logo != null) {
                try {
                    logo.close();
                } catch (Exception e) {
                    throw new ImpressaoException(e.getMessage());
                }
            }
        }

        return print;
    }

}
