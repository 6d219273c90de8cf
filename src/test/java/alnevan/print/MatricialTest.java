package alnevan.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DACTE;
import alnevan.print.xml.DANFE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.TipoImpressao;

public class MatricialTest {

    // the page number "k/N" closes its line
    private static final Pattern PAGINA = Pattern.compile("(?m) (\\d+/\\d+)$");

    static DocumentoImpressao danfe(TipoImpressao tp) throws Exception {
        DocumentoImpressao doc = Exemplos.documento("danfe.xml");
        doc.setFormulario(FormularioImpressao.MATRICIAL);
        doc.setTpImpressao(tp);
        return doc;
    }

    static String texto(DocumentoImpressao doc) throws Exception {
        return new Impressao().gerarModeloMatricial(doc).toString();
    }

    @Test
    public void danfeMatricial() throws Exception {
        for (TipoImpressao tp : TipoImpressao.values()) {
            String t = texto(danfe(tp));
            assertTrue(tp + t, t.startsWith("\u001B@\u001BM\u000F"));
            for (String s : new String[] { "3526 1212 3456 7800 0195 5500 1000 0012 3410 0001 2345", "000001234",
                    "Comercio de Ferragens Paulista Ltda", "12.345.678/0001-95", "Construtora Horizonte S.A.",
                    "98.765.432/0001-10", "843,95" }) {
                assertTrue(tp + s, t.contains(s));
            }
            for (String re : new String[] { "FER-001 +Parafuso sextavado aco inox M8 x 40 mm.* 459,00 ",
                    "FER-002 +Martelo de unha 27 mm .* 190,00 ", "FER-003 +Trena de aco 5 m .* 172,00 ",
                    "^ +[a-z ]*lisa$", "^ +Garantia de 12 meses$",
                    "001 \\d\\d/\\d\\d/\\d{4} 426,98 .*002 \\d\\d/\\d\\d/\\d{4} 416,97 " }) {
                assertTrue(tp + re, Pattern.compile(re, Pattern.MULTILINE).matcher(t).find());
            }
            assertEquals(List.of("1/1"), paginas(t, new ArrayList<>()));
        }
    }

    @Test
    public void divideOsItensEmPaginas() throws Exception {
        for (TipoImpressao tp : TipoImpressao.values()) {
            DocumentoImpressao doc = danfe(tp);
            for (int i = 0; i < 40; i++) {
                DANFE.Det.Item it = new DANFE.Det.Item();
                it.setCodigo("X" + i);
                it.setDescricao("Item " + i);
                doc.getDanfe().getDet().getItem().add(it);
            }
            String t = texto(doc);
            List<Integer> inicio = new ArrayList<>();
            List<String> pag = paginas(t, inicio);
            int n = pag.size();
            assertTrue(tp + t, n > 1);
            inicio.add(t.length());
            for (int k = 1; k <= n; k++) {
                assertEquals(k + "/" + n, pag.get(k - 1));
                String pagina = t.substring(inicio.get(k - 1), inicio.get(k));
                assertEquals(tp + pagina, k == n, pagina.contains("843,95"));
                assertEquals(tp + pagina, k < n, pagina.contains("********"));
            }
            for (int i = 0; i < 40; i++) {
                assertTrue(tp + " X" + i, t.contains("\nX" + i + " "));
            }
        }
    }

    // The same instance twice; homologação with no additional information nor billing.
    @Test
    public void reusoDaInstanciaESemValorFiscalSemInformacaoAdicionalNemCobranca() throws Exception {
        DocumentoImpressao doc = danfe(TipoImpressao.RETRATO);
        RelatorioDANFEMatricial relatorio = new RelatorioDANFEMatricial(null);
        assertEquals(relatorio.GerarDANFE(doc).toString(), relatorio.GerarDANFE(doc).toString());
        String xml = new String(ImpressaoTest.exemplo("danfe.xml"), "UTF-8");
        doc = new Impressao().parseDocumentoImpressao(
                xml.replaceAll("(?s)<infoContribuinte>.*</infoContribuinte>|<cobranca>.*</cobranca>", "").getBytes("UTF-8"));
        doc.setTpImpressao(TipoImpressao.RETRATO);
        assertTrue(texto(doc).contains("*** DANFE SEM VALOR FISCAL ***"));
    }

    // A layout of the caller's folder: a field that joins two properties, and a malformed file.
    @Test
    public void layoutDaPastaDoChamador() throws Exception {
        Path pasta = Files.createTempDirectory("matricial");
        String layout = new String(Files.readAllBytes(Paths.get(
                "src/main/resources/alnevan/print/layout/matrix/LAYOUT_MATRICIAL_MR.xml")), "UTF-8");
        Files.write(pasta.resolve("LAYOUT_MATRICIAL_MR.xml"), layout.replaceFirst(
                "<propriedade>razaoSocial</propriedade>", "<propriedade>razaoSocial+cnpj</propriedade>").getBytes("UTF-8"));
        assertTrue(new Impressao(pasta.toString()).gerarModeloMatricial(danfe(TipoImpressao.RETRATO)).toString()
                .contains("Comercio de Ferragens Paulista Ltda12345678000195"));
        Files.write(pasta.resolve("LAYOUT_MATRICIAL_MR.xml"), "<layout".getBytes("UTF-8"));
        try {
            new Impressao(pasta.toString()).gerarModeloMatricial(danfe(TipoImpressao.RETRATO));
            fail();
        } catch (ImpressaoException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("layout matricial"));
        }
    }

    @Test
    public void paginaDeTeste() throws Exception {
        String t = texto(Exemplos.documento("teste.xml"));
        assertTrue(t, t.contains("DESCRICAO:Impressora do balc"));
        assertTrue(t, t.contains("HOST:localhost"));
        assertTrue(t, t.contains("PORTA: 9100"));
    }

    @Test(expected = ImpressaoException.class)
    public void dacteRecusado() throws Exception {
        DocumentoImpressao doc = Exemplos.documento("teste.xml");
        doc.setDocumentoTeste(null);
        doc.setDacte(new DACTE());
        new Impressao().gerarModeloMatricial(doc);
    }

    private static List<String> paginas(String t, List<Integer> inicio) {
        List<String> ret = new ArrayList<>();
        for (Matcher m = PAGINA.matcher(t); m.find(); inicio.add(m.start())) {
            ret.add(m.group(1));
        }
        return ret;
    }
}
