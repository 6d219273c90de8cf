/*
 * Fills the laser DANFE from the examples/danfe.xml sample across the old and new forms, both
 * orientations and the pre-printed form, and checks printed values and orientation. Other tests
 * cover how items split over sheets, the protocol label by send type, the homologação watermark,
 * descriptions cut at a column limit and extra report parameters. Tests that grow the item list
 * also check that the list is left as it was, including after a fill that fails.
 */
package alnevan.print;

import static alnevan.print.FormularioImpressao.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.type.OrientationEnum;

import org.junit.Test;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.layout.laser.NFDataSource;
import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DANFE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.TipoEnvio;
import alnevan.print.xml.TipoImpressao;
import alnevan.print.xml.TipoQuebra;

public class DANFELaserTest {

    /**
     * Each call parses the sample again, so callers can change the document freely.
     */
    static DocumentoImpressao danfe(TipoImpressao tp, FormularioImpressao formulario) throws Exception {
        DocumentoImpressao doc = Exemplos.documento("danfe.xml");
        doc.setTpImpressao(tp);
        doc.setFormulario(formulario);
        return doc;
    }

    /**
     * Splits with limit -1 so trailing empty pieces are kept: "a,b," split on "," gives 3 pieces,
     * one more than the 2 matches. trecho is a regex, so callers pass text without special
     * characters.
     */
    static int conta(String texto, String trecho) {
        return texto.split(trecho, -1).length - 1;
    }

    // Old and new, portrait and landscape, plain and pre-printed. Impressao never sends
    // LASER_PRE_IMPRESSO to RelatorioDANFENovo, so that form is filled by calling it directly.
    @Test
    public void cadaLayoutMostraEmitenteItensEDuplicatas() throws Exception {
        for (TipoImpressao tp : TipoImpressao.values()) {
            for (int caso = 0; caso < 4; caso++) {
                // caso 0 is the old plain form, 1 the old pre-printed, 2 the new plain, 3 the new
                // pre-printed.
                boolean novo = caso >= 2, preImpresso = caso % 2 == 1;
                DocumentoImpressao doc = danfe(tp, preImpresso ? LASER_PRE_IMPRESSO : novo ? LASER_NOVO : LASER);
                JasperPrint print = novo && preImpresso
                        ? new RelatorioDANFENovo(null, new NFDataSource(doc.getDanfe())).gerarRelatorio(doc)
                        : new Impressao().gerarModeloLaser(doc);
                String texto = Exemplos.texto(print), nome = tp + " " + caso;
                assertEquals(nome, tp == TipoImpressao.PAISAGEM ? OrientationEnum.LANDSCAPE : OrientationEnum.PORTRAIT,
                        print.getOrientationValue());
                for (String s : new String[] { "Comércio de Ferragens Paulista Ltda", "12.345.678/0001-95",
                        "(11) 3333-4444", "3526 1212 3456", "Construtora Horizonte", "30140-071", "01/12/2026",
                        "Transportes Rápido Sul", "Pedido 4521", "FER-001", "Parafuso sextavado", "arruela lisa",
                        "Martelo de unha 27 mm", "Trena de aço 5 m", "73181500", "31/12/2026", "30/01/2027" }) {
                    assertTrue(nome + ": " + s, texto.contains(s));
                }
                // Asserted exactly twice, not merely present, so the value may be neither missing
                // nor repeated.
                assertEquals(nome, 2, conta(texto, "31/12/2026"));
                // The DESTINATÁRIO label is expected only on plain forms, never on pre-printed
                // ones.
                assertEquals(nome, !preImpresso, texto.contains("DESTINATÁRIO"));
                // The newline appended by Exemplos.texto after each element lets "1/1\n" match
                // only an element that ends there.
                assertEquals(nome, novo, texto.contains("1/1\n")); // sheet 1 of 1 ends its element
            }
        }
    }

    // 4 rows after the description break plus 26 more: 24 on the first sheet, 6 on the next.
    @Test
    public void trintaLinhasFicam24NaPrimeiraFolhaE6NaContinuacao() throws Exception {
        for (TipoImpressao tp : TipoImpressao.values()) {
            DocumentoImpressao doc = danfe(tp, LASER_NOVO);
            List<DANFE.Det.Item> itens = doc.getDanfe().getDet().getItem();
            // The same Item object, index 2 ("Trena de aço 5 m"), is appended 26 times; no copy is
            // made.
            for (int i = 0; i < 26; i++) {
                itens.add(itens.get(2));
            }
            // Copy compared at the end: the fill must leave the list equal to it, in size and
            // order.
            List<DANFE.Det.Item> antes = new ArrayList<>(itens);
            JasperPrint print = new Impressao().gerarModeloLaser(doc);
            assertEquals(2, print.getPages().size());
            String primeira = Exemplos.texto(print.getPages().get(0));
            String segunda = Exemplos.texto(print.getPages().get(1));
            // Of the 24 rows on sheet one, 3 go to the first two items and 21 to Trena; 1 original
            // plus 26 copies makes 27 Trena rows, leaving 6 for sheet two.
            assertEquals(21, conta(primeira, "Trena de aço 5 m"));
            assertEquals(6, conta(segunda, "Trena de aço 5 m"));
            assertTrue(primeira.contains("FOLHA 1/2"));
            // The continuation sheet must repeat the emitter, the number and series, and the
            // access key.
            for (String s : new String[] { "FOLHA 2", "Comércio de Ferragens", "NF-e Nº 1234 SÉRIE 1", "3526 1212 3456" }) {
                assertTrue(s, segunda.contains(s));
            }
            assertEquals(antes, itens);
        }
    }

    // The same instance, after a split, with few items; and a fill that fails still restores the items.
    @Test
    public void reusoDaInstanciaEFalhaDoPreenchimento() throws Exception {
        DocumentoImpressao doc = danfe(TipoImpressao.RETRATO, LASER_NOVO);
        List<DANFE.Det.Item> itens = doc.getDanfe().getDet().getItem();
        List<DANFE.Det.Item> antes = new ArrayList<>(itens);
        // Same 26 copies as the test above, so this fill splits into two sheets.
        itens.addAll(Collections.nCopies(26, itens.get(2)));
        NFDataSource ds = new NFDataSource(doc.getDanfe());
        // One data source and one report instance are kept for both fills.
        RelatorioDANFENovo relatorio = new RelatorioDANFENovo(null, ds);
        assertTrue(Exemplos.texto(relatorio.gerarRelatorio(doc)).contains("FOLHA 1/2"));
        // Drops the 26 copies, so the list equals the copy taken before.
        itens.subList(antes.size(), itens.size()).clear();
        // The data source's counter is set back to 0 before the same instance fills again.
        ds.setContador(0);
        assertTrue(Exemplos.texto(relatorio.gerarRelatorio(doc)).contains("FOLHA 1/1"));

        Path pasta = Files.createTempDirectory("layout");
        // Three arbitrary bytes under DANFE_MR_NEW.jasper in the caller's folder cannot be loaded
        // as a report, so the fill must throw ImpressaoException; fail() catches a fill that
        // succeeds.
        Files.write(pasta.resolve("DANFE_MR_NEW.jasper"), new byte[] { 1, 2, 3 });
        try {
            new Impressao(pasta.toString()).gerarModeloLaser(doc);
            fail();
        } catch (ImpressaoException e) {
            assertEquals(antes, itens);
        }
    }

    @Test
    public void semValorFiscalEmHomologacaoERotuloDoProtocoloPeloTipoDeEnvio() throws Exception {
        // Each case gives environment, send type and a text the page must contain.
        Object[][] casos = {
                { AmbienteSistema.HOMOLOGACAO, TipoEnvio.NORMAL, "PROTOCOLO DE AUTORIZAÇÃO DE USO 135260001234567" },
                { AmbienteSistema.PRODUCAO, TipoEnvio.CONTINGENCIA_DPEC, "NÚMERO DO REGISTRO DPEC" },
                { AmbienteSistema.PRODUCAO, TipoEnvio.CONTINGENCIA_FS, "DADOS NF-e" },
                { AmbienteSistema.HOMOLOGACAO, TipoEnvio.CONTINGENCIA_FSDA, " 135260001234567" } };
        for (FormularioImpressao formulario : new FormularioImpressao[] { LASER, LASER_NOVO }) {
            for (Object[] caso : casos) {
                DocumentoImpressao doc = danfe(TipoImpressao.RETRATO, formulario);
                doc.setTpAmb((AmbienteSistema) caso[0]);
                doc.setTpEnvio((TipoEnvio) caso[1]);
                String texto = Exemplos.texto(new Impressao().gerarModeloLaser(doc));
                // SEM VALOR FISCAL must appear exactly when the environment is homologação,
                // whatever the send type.
                assertEquals(caso[1] + "", caso[0] == AmbienteSistema.HOMOLOGACAO, texto.contains("SEM VALOR FISCAL"));
                assertTrue(caso[1] + "", texto.contains((String) caso[2]));
                // No absent value may surface as the literal text null.
                assertTrue(caso[1] + "", !texto.contains("null"));
            }
        }
    }

    // Without the break a description is cut at nrMaxColunas; nrMaxItens moves the rest on.
    @Test
    public void semQuebraCortaADescricaoENrMaxItensLevaORestoAContinuacao() throws Exception {
        DocumentoImpressao doc = danfe(TipoImpressao.RETRATO, LASER_NOVO);
        doc.setTipoQuebra(TipoQuebra.SEM_QUEBRA);
        // With 20 columns the first description keeps only "Parafuso sextavado a" (8 + 1 + 9 + 1 +
        // 1 = 20 characters), so the later "aço inox" is never printed.
        doc.setNrMaxColunas(20);
        // At most 2 items per sheet push the third item, Trena, onto sheet two.
        doc.setNrMaxItens(2);
        JasperPrint print = new Impressao().gerarModeloLaser(doc);
        assertEquals(2, print.getPages().size());
        String texto = Exemplos.texto(print);
        assertTrue(texto.contains("Parafuso sextavado a") && !texto.contains("aço inox"));
        assertTrue(Exemplos.texto(print.getPages().get(1)).contains("Trena de aço 5 m"));
    }

    // Extra parameters reach the fill: with FSDA the code sets no DADOS_NFE label of its own.
    @Test
    public void parametrosAdicionaisChegamAoRelatorio() throws Exception {
        DocumentoImpressao doc = danfe(TipoImpressao.RETRATO, LASER);
        doc.setTpEnvio(TipoEnvio.CONTINGENCIA_FSDA);
        JasperPrint print = new RelatorioDANFE(null, new NFDataSource(doc.getDanfe()),
                Collections.singletonMap("DADOS_NFE", "DADOS DO FS-DA")).gerarRelatorio(doc);
        assertTrue(Exemplos.texto(print).contains("DADOS DO FS-DA 135260001234567"));
    }
}
