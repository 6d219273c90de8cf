/*
 * Fills the DACTE laser report. The print orientation gives a layout suffix, and the conhecimento
 * type and modal pick the main layout (capa). The subreport layouts are opened as streams and
 * passed as report parameters, along with the logo and the labels from putParams. The capa is then
 * loaded and filled from the constructor's data source, and every stream is closed in finally once
 * the fill has read it.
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
import alnevan.print.xml.DACTE;
import alnevan.print.xml.DocumentoImpressao;

public class RelatorioDACTE extends Relatorio {

    RelatorioDACTE(String path, JRDataSource ds) {
        super(path, ds);
        this.PATH_DEFAULT = "/alnevan/print/layout/laser/DACTE/";
    }

    @Override
    public JasperPrint gerarRelatorio(final DocumentoImpressao documento) throws ImpressaoException {

        InputStream logo = null;
        InputStream capa = null;
        InputStream componentes = null;
        InputStream quantidades = null;
        InputStream documentos = null;
        InputStream documentosComplemento = null;
        InputStream veiculos = null;
        InputStream pedagio = null;
        InputStream produtoPerigoso = null;
        InputStream veiculoNovo = null;
        InputStream infoContribuinte = null;
        InputStream infoFisco = null;

        JasperPrint print = null;
        String sufix = "";
        DACTE dacte = documento.getDacte();
        Map parametros = new HashMap();

        try {

            // PAISAGEM gives _MP and RETRATO gives _MR; any other value leaves the suffix empty.
            // With RETRATO, for example, DACTE_COMPONENTES becomes DACTE_COMPONENTES_MR.jasper.
            switch (documento.getTpImpressao()) {
                case PAISAGEM:
                    sufix = "_MP";
                    break;
                case RETRATO:
                    sufix = "_MR";
                    break;
                default:
                    break;
            }

            componentes = carregarLayout("DACTE_COMPONENTES" + sufix + ".jasper");
            quantidades = carregarLayout("DACTE_QUANTIDADES" + sufix + ".jasper");
            documentos = carregarLayout("DACTE_DOCUMENTOS" + sufix + ".jasper");
            produtoPerigoso = carregarLayout("DACTE_PRODUTO_PERIGOSO" + sufix + ".jasper");
            veiculoNovo = carregarLayout("DACTE_VEICULO_NOVO" + sufix + ".jasper");
            infoContribuinte = carregarLayout("DACTE_INFOCONTRIB" + sufix + ".jasper");
            infoFisco = carregarLayout("DACTE_INFOFISCO" + sufix + ".jasper");

            // Complemento is tested before the modal and uses unsuffixed layouts. A null
            // tipoConhecimento, or a null tipoModal on a non-complement, throws
            // NullPointerException, which the catch turns into ImpressaoException. A modal
            // matching none of the four names leaves capa null.
            if (dacte.getTipoConhecimento().equals("Complemento")) {
                capa = carregarLayout("DACTE_COMPLEMENTO.jasper");
                documentosComplemento = carregarLayout("DACTE_DOCUMENTOS_COMPLEMENTO.jasper");
                parametros.put("SUBREPORT_DOCUMENTOS_COMPLEMENTO", documentosComplemento);
            } else if (dacte.getTipoModal().equals("Rodoviário")) {

                // With rodoviario data, lotacao "Sim" selects the lotação capa plus the vehicle
                // and toll subreports, and any other value selects the fracionada capa. Without
                // rodoviario data, the plain road capa is used.
                if (dacte.getRodoviario() != null) {
                    if (dacte.getRodoviario().getLotacao().equals("Sim")) {
                        capa = carregarLayout("DACTE_RO_LOTACAO" + sufix + ".jasper");
                        veiculos = carregarLayout("DACTE_RO_VEICULOS" + sufix + ".jasper");
                        pedagio = carregarLayout("DACTE_RO_PEDAGIO" + sufix + ".jasper");
                        parametros.put("SUBREPORT_VEICULOS", veiculos);
                        parametros.put("SUBREPORT_PEDAGIO", pedagio);
                    } else {
                        capa = carregarLayout("DACTE_RO_FRACIONADA" + sufix + ".jasper");
                    }
                } else {
                    capa = carregarLayout("DACTE_RO" + sufix + ".jasper");
                }
            } else if (dacte.getTipoModal().equals("Aéreo")) {
                capa = carregarLayout("DACTE_AE" + sufix + ".jasper");
            } else if (dacte.getTipoModal().equals("Aquaviário")) {
                capa = carregarLayout("DACTE_AQ" + sufix + ".jasper");
                // The generic documents stream opened above is closed before the variable is
                // overwritten, so it is not left open.
                fecharLayouts(documentos);
                documentos = carregarLayout("DACTE_AQ_DOCUMENTOS" + sufix + ".jasper");
            } else if (dacte.getTipoModal().equals("Multimodal")) {
                capa = carregarLayout("DACTE_MM" + sufix + ".jasper");
            }

            // An empty logo byte array is treated like a missing one, which leaves the logo
            // parameter null.
            if (dacte.getLogo() != null && dacte.getLogo().getValue().length > 0) {
                logo = new ByteArrayInputStream(dacte.getLogo().getValue());
            }
            
            parametros.put("SUBREPORT_COMPONENTES", componentes);
            parametros.put("SUBREPORT_QUANTIDADES", quantidades);
            parametros.put("SUBREPORT_DOCUMENTOS", documentos);
            parametros.put("SUBREPORT_PRODUTO_PERIGOSO", produtoPerigoso);
            parametros.put("SUBREPORT_VEICULO_NOVO", veiculoNovo);
            parametros.put("SUBREPORT_OBSCONTRIBUINTE", infoContribuinte);
            parametros.put("SUBREPORT_OBSFISCO", infoFisco);

            parametros.put("logo", logo);

            // Called after all other puts, so DADOS_CTE and homologacao always come from
            // putParams.
            this.putParams(documento, parametros);

            JasperReport report = (JasperReport) JRLoader.loadObject(capa);

            print = JasperFillManager.fillReport(report, parametros, getDs());
        } catch (Exception e) {
            throw new ImpressaoException(e.getMessage());
        } finally {

            // The streams are closed only here, after fillReport, because the subreports read from
            // them during the fill. A failure closing the logo throws a new ImpressaoException
            // that replaces any exception raised in the try block.
            fecharLayouts(capa, componentes, quantidades, documentos, produtoPerigoso, veiculoNovo,
                    infoContribuinte, infoFisco, documentosComplemento, veiculos, pedagio);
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

    /**
     * DADOS_CTE is a label chosen by tpEnvio. CONTINGENCIA_DPEC gives the EPEC register text,
     * CONTINGENCIA_FS and CONTINGENCIA_FSDA give the CT-e data text, and every other mode gives
     * the authorization protocol text. homologacao is true only for AmbienteSistema.HOMOLOGACAO.
     */
    private void putParams(DocumentoImpressao documento, Map parametros) {

        switch (documento.getTpEnvio()) {
            case CONTINGENCIA_DPEC:
                parametros.put("DADOS_CTE", "NÚMERO DO REGISTRO EPEC");
                break;
            case CONTINGENCIA_FS:
                parametros.put("DADOS_CTE", "DADOS CT-e");
                break;
            case CONTINGENCIA_FSDA:
                parametros.put("DADOS_CTE", "DADOS CT-e");
                break;
            default:
                parametros.put("DADOS_CTE", "NÚMERO PROTOCOLO AUTORIZAÇÃO");
                break;
        }

        parametros.put("homologacao", (documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO));
    }

}
