/*
 * Fills the laser DACTE once for each main layout and for a complement, in both orientations,
 * starting each pass from the examples/dacte.xml sample changed for that case. It checks the text
 * every layout shows, the text only one layout shows, the page orientation and, for the
 * complement, where a value lands on the page. A separate test expects ImpressaoException for a
 * modal with no layout.
 */
package alnevan.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DACTE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.TipoImpressao;

public class DACTELaserTest {

    // Shown by every main layout: number, parties, and rows of the shared subreports.
    private static final String[] COMUNS = { "Nº 4521", "EMITENTE\nTransportes Rápido Sul Ltda", "CNPJ/CPF 11.222.333/0001-81",
            "Comércio de Ferragens Paulista Ltda", "Construtora Horizonte S.A.", "TOMADOR\nHorizonte Participações Ltda",
            "FRETE PESO", "PESO BRUTO (KG)", "1234", "1240", "Canteiro de obras", "SEM VALOR FISCAL" };

    // One case a main layout: its title, then what only it shows.
    private static final String[][] CASOS = {
            { "DACTE - RODOVIÁRIO LOTAÇÃO\n", "RNTRC 12345678", "ABC1D23", "2026120001" },
            { "DACTE - RODOVIÁRIO FRACIONADA\n", "RNTRC 12345678" },
            { "DACTE - RODOVIÁRIO\n" },
            { "DACTE - AÉREO\n" },
            { "DACTE - AQUAVIÁRIO\n" },
            { "DACTE - MULTIMODAL\n" },
            { "DACTE - COMPLEMENTO\n", "MODAL Rodoviário" } };

    @Test
    public void preencheOLayoutDeCadaModalNasDuasOrientacoes() throws Exception {
        for (TipoImpressao tp : TipoImpressao.values()) {
            for (int i = 0; i < CASOS.length; i++) {
                // A fresh document is parsed on each pass, so the change made for one case never
                // leaks into the next.
                DocumentoImpressao doc = Exemplos.documento("dacte.xml");
                doc.setTpImpressao(tp);
                DACTE d = doc.getDacte();
                // Case 0 keeps the sample as read; each other case changes one field so that a
                // different title, CASOS[i][0], is expected.
                switch (i) {
                    case 1: d.getRodoviario().setLotacao("Não"); break;
                    case 2: d.setRodoviario(null); break;
                    case 3: d.setTipoModal("Aéreo"); break;
                    case 4: d.setTipoModal("Aquaviário"); break;
                    case 5: d.setTipoModal("Multimodal"); break;
                    case 6:
                        // The second document moves to the complemented list, so "1240" comes
                        // only from the complement's own subreport.
                        d.setTipoConhecimento("Complemento");
                        // Removing index 1 shifts the later documents down; the removed one is
                        // appended to the complemented list.
                        d.getDocumentoComplementado().add(d.getDocumento().remove(1));
                }
                JasperPrint print = new Impressao().gerarModeloLaser(doc);
                // The label names orientation and title, so a failing assert shows which of the 14
                // passes broke.
                String texto = Exemplos.texto(print), caso = tp + " " + CASOS[i][0];
                for (String[] esperados : new String[][] { COMUNS, CASOS[i] }) {
                    for (String s : esperados) {
                        assertTrue(caso + ": " + s, texto.contains(s));
                    }
                }
                // Landscape is expected only for PAISAGEM outside the complement: case 6 must stay
                // portrait, taller than wide, in both orientations.
                assertEquals(caso, tp == TipoImpressao.PAISAGEM && i != 6, print.getPageWidth() > print.getPageHeight());
                if (i == 6) {
                    // The expected text uses the JVM's default locale, so 150.0 becomes "150.00"
                    // or "150,00" depending on it; its right edge must lie between 1 and the page
                    // width.
                    int direita = direita(print.getPages().get(0).getElements(), 0, String.format("%,.2f", 150.0));
                    assertTrue(caso + ": " + direita, direita > 0 && direita <= print.getPageWidth());
                }
            }
        }
    }

    // Right edge on the page of the text v, through the frames that hold it; -1 where it is absent.
    private static int direita(List<JRPrintElement> elements, int x, String v) {
        // Starts at -1, so a text found nowhere keeps -1 and any match wins through Math.max.
        int direita = -1;
        for (JRPrintElement e : elements) {
            if (e instanceof JRPrintFrame) {
                // A frame's children carry coordinates relative to the frame, so its x is added
                // before descending; y plays no part in a right edge.
                direita = Math.max(direita, direita(((JRPrintFrame) e).getElements(), x + e.getX(), v));
            } else if (e instanceof JRPrintText && v.equals(((JRPrintText) e).getFullText())) {
                // Only an element whose full text equals v exactly counts; a text that merely
                // contains v is ignored.
                direita = Math.max(direita, x + e.getX() + e.getWidth());
            }
        }
        return direita;
    }

    @Test(expected = ImpressaoException.class)
    public void modalSemLayoutDaImpressaoException() throws Exception {
        DocumentoImpressao doc = Exemplos.documento("dacte.xml");
        // The sample with a modal that has no layout must make the fill throw.
        doc.getDacte().setTipoModal("Ferroviário");
        new Impressao().gerarModeloLaser(doc);
    }
}
