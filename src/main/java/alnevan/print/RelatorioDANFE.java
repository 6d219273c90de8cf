/*
 * Fills the DANFE laser report. Orientation and the pre-printed form choose a suffix shared by the
 * capa and its item and duplicate subreports. The subreport streams, logo, extra parameters, a
 * DADOS_NFE label and a homologacao flag are collected into one map, and the capa is filled from
 * the constructor's data source. All streams are closed in finally after the fill.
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
import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DANFE;
import alnevan.print.xml.DocumentoImpressao;

public class RelatorioDANFE extends Relatorio {

    /**
     * Extra report parameters, merged after the document's own infoAdicional. They are null when
     * the two-argument constructor is used, and the caller's map is kept as passed.
     */
    private Map parametrosAdicionais;

    public RelatorioDANFE(String path, JRDataSource ds) {
        super(path, ds);
    }

    public RelatorioDANFE(String path, JRDataSource ds, Map parametrosAdicionais) {
        super(path, ds);
        this.parametrosAdicionais = parametrosAdicionais;
    }

    @Override
    public JasperPrint gerarRelatorio(final DocumentoImpressao documento) throws ImpressaoException {

        InputStream capa = null;
        InputStream duplicata = null;
        InputStream duplicata_canhoto = null;
        InputStream item = null;
        InputStream logo = null;
        JasperPrint print = null;
        String sufixo = "";
        DANFE danfe = documento.getDanfe();

        try {

            switch (documento.getTpImpressao()) {
                case RETRATO:
                    sufixo = "_MR";
                    break;
                case PAISAGEM:
                    sufixo = "_MP";
                    break;
                default:
                    break;
            }

            // The pre-printed marker follows the orientation suffix. RETRATO with
            // LASER_PRE_IMPRESSO, for example, loads DANFE_MR_PI.jasper and
            // DANFE_ITEM_MR_PI.jasper.
            if (documento.getFormulario() == FormularioImpressao.LASER_PRE_IMPRESSO) {
                sufixo = sufixo.concat("_PI");

            }

            capa = carregarLayout("DANFE" + sufixo + ".jasper");
            item = carregarLayout("DANFE_ITEM" + sufixo + ".jasper");
            duplicata = carregarLayout("DANFE_DUPLICATAS" + sufixo + ".jasper");
            duplicata_canhoto = carregarLayout("DANFE_DUPLICATAS_CANHOTO" + sufixo + ".jasper");

            if (danfe.getLogo() != null && danfe.getLogo().getValue().length > 0) {
                logo = new ByteArrayInputStream(danfe.getLogo().getValue());
            }

            Map parametros = new HashMap();
            parametros.put("SUBREPORT_ITEM", item);
            parametros.put("SUBREPORT_DUPLICATAS", duplicata);
            parametros.put("SUBREPORT_DUPLICATAS_CANHOTO", duplicata_canhoto);
            parametros.put("logo", logo);

            // Merge order sets precedence. infoAdicional can overwrite the subreport and logo
            // keys, and parametrosAdicionais overwrite both. homologacao, and DADOS_NFE for the
            // four listed send modes, are put last and override either map.
            if (danfe.getInfoAdicional() != null && !danfe.getInfoAdicional().isEmpty()) {
                parametros.putAll(danfe.getInfoAdicional());
            }
            
            if (parametrosAdicionais != null) {
                parametros.putAll(parametrosAdicionais);
            }

            // NORMAL and CONTINGENCIA_SCAN share the authorization protocol label. Any other send
            // mode leaves DADOS_NFE unset unless one of the merged maps supplied it.
            switch (documento.getTpEnvio()) {
                case NORMAL:
                    parametros.put("DADOS_NFE", "PROTOCOLO DE AUTORIZAÇÃO DE USO");
                    break;
                case CONTINGENCIA_SCAN:
                    parametros.put("DADOS_NFE", "PROTOCOLO DE AUTORIZAÇÃO DE USO");
                    break;
                case CONTINGENCIA_DPEC:
                    parametros.put("DADOS_NFE", "NÚMERO DO REGISTRO DPEC");
                    break;
                case CONTINGENCIA_FS:
                    parametros.put("DADOS_NFE", "DADOS NF-e");
                    break;
                default:
                    break;
            }

            parametros.put("homologacao", (documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO));

            JasperReport report = (JasperReport) JRLoader.loadObject(capa);

            print = JasperFillManager.fillReport(report, parametros, getDs());

        } catch (Exception e) {
            throw new ImpressaoException(e.getMessage());
        } finally {

            // An error while closing a stream replaces any exception raised in the try block.
            fecharLayouts(capa, item, duplicata, duplicata_canhoto);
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
