/*
 * Fills the laser DAMDFE, NFS-e, event and test-page layouts from their samples and checks the
 * printed values, the homologação watermark and the two NFS-e images. Each test also empties
 * parties and clears optional fields, and then requires that no text shows null.
 */
package alnevan.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.sf.jasperreports.engine.JRPrintImage;
import net.sf.jasperreports.engine.JasperPrint;

import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DAMDFE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.EVENTO;
import alnevan.print.xml.NFSE;

public class OutrosLaserTest {

    static String texto(DocumentoImpressao doc) throws Exception {
        // A new Impressao for each fill, its text flattened by Exemplos.texto.
        return Exemplos.texto(new Impressao().gerarModeloLaser(doc));
    }

    static void contem(String texto, String... valores) {
        for (String v : valores) {
            // The message carries the whole text, so a failure shows what was printed.
            assertTrue(v + " ausente em:\n" + texto, texto.contains(v));
        }
    }

    // An absent optional field prints as nothing, never as "null".
    static void semNull(String texto) {
        assertFalse(texto, texto.contains("null"));
    }

    @Test
    public void damdfeComListasESemValorFiscalEmHomologacao() throws Exception {
        DocumentoImpressao doc = Exemplos.documento("damdfe.xml");
        // Expected numbers use String.format with the default locale, so these checks hold only
        // when the report formats in that same locale.
        contem(texto(doc), "Transportes Serra Azul Ltda", "12.345.678/0001-95", "SÉRIE 1  NÚMERO 321  UF CARREG. SP",
                "3526 1212 3456 7800 0195 5800 1000 0003 2110 0003 2107", "PROTOCOLO 935260000098765", "01/12/2026",
                "QTD. CT-e 3", "QTD. NF-e 5", String.format("%,.3f KG", 12850.5), "RNTRC 45123678", "CIOT 123456789012",
                "FJK3A21", "GTR8B45", "45123679", "123.456.789-09", "José Carlos Pereira", "04.088.208/0001-65",
                "VP20261201001", "Carga paletizada", "SEM VALOR FISCAL");
        // The same document switched to produção must lose the watermark.
        doc.setTpAmb(AmbienteSistema.PRODUCAO);
        assertFalse(texto(doc).contains("SEM VALOR FISCAL"));
        DAMDFE d = doc.getDamdfe();
        // An empty emitter, cleared header fields and a blank toll voucher send absent values
        // through every block of the layout.
        d.setEmitente(new DAMDFE.Emitente());
        d.setUfCarregamento(null);
        d.setChaveAcesso(null);
        d.setProtocolo(null);
        d.setRntrc(null);
        d.getValePedagio().add(new DAMDFE.ValePedagio());
        semNull(texto(doc));
    }

    @Test
    public void nfseComValoresEAsDuasImagens() throws Exception {
        JasperPrint print = new Impressao().gerarModeloLaser(Exemplos.documento("nfse.xml"));
        contem(Exemplos.texto(print), "NÚMERO 2087", "RPS 5512", "VERIFICAÇÃO AB12CD34E", "03/12/2026", "Campinas/SP",
                "Consultoria Vale Verde Ltda (Vale Verde TI)", "23.456.789/0001-50", "Distribuidora Alvorada S.A.",
                "34.567.890/0001-12", "1.07 - Suporte técnico", "Suporte técnico e manutenção",
                String.format("VALOR SERVIÇOS %,.2f", 2500.0), String.format("PIS %,.2f", 16.25), "INSS   CSLL",
                String.format("ISS %,.2f", 50.0), String.format("VALOR LÍQUIDO %,.2f", 2346.25),
                "NATUREZA Tributação no município", "O ISS desta NFS-e");
        // Counts only top-level elements of the first page; an image placed inside a frame would
        // not be counted.
        assertEquals(2, print.getPages().get(0).getElements().stream().filter(e -> e instanceof JRPrintImage).count());
        DocumentoImpressao doc = Exemplos.documento("nfse.xml");
        NFSE n = doc.getNfse();
        // A freshly parsed sample whose blocks are all replaced by empty ones and whose two
        // optional fields are cleared.
        n.setPrestador(new NFSE.Prestador());
        n.setTomador(new NFSE.Tomador());
        n.setServico(new NFSE.Servico());
        n.setTotais(new NFSE.Totais());
        n.setCompetencia(null);
        n.setLocalPrestacao(null);
        semNull(texto(doc));
    }

    @Test
    public void evento() throws Exception {
        DocumentoImpressao doc = Exemplos.documento("evento.xml");
        contem(texto(doc), "Comércio de Ferragens Paulista Ltda", "12.345.678/0001-95",
                "DOCUMENTO 1234  SÉRIE 1  SEQUÊNCIA DO EVENTO 1", "3526 1212 3456 7800 0195 5500 1000 0012 3410 0001 2345",
                "PROTOCOLO 135260001239876", "02/12/2026", "CARTA DE CORREÇÃO: o número do pedido correto é 4522.");
        // An empty emitter plus cleared access key and protocol make the event layout print absent
        // values.
        doc.getEvento().setEmitente(new EVENTO.Emitente());
        doc.getEvento().setNrChaveAcesso(null);
        doc.getEvento().setNrProt(null);
        semNull(texto(doc));
    }

    @Test
    public void paginaDeTeste() throws Exception {
        // The test page must carry the fixed greeting and the sample's description, host and port.
        contem(texto(Exemplos.documento("teste.xml")), "PARABENS O SERVER PRINT FOI INSTALADO CORRETAMENTE!",
                "Impressora do balcão", "localhost", "9100");
    }
}
