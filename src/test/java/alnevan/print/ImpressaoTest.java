package alnevan.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

import alnevan.print.exception.XMLException;
import alnevan.print.xml.DocumentoImpressao;

public class ImpressaoTest {

    static byte[] exemplo(String nome) throws Exception {
        return Files.readAllBytes(Paths.get("examples", nome));
    }

    @Test
    public void leTodosOsDocumentosDaFila() throws Exception {
        String teste = new String(exemplo("teste.xml"), "UTF-8");
        String doc = teste.substring(teste.indexOf("<documento>"), teste.indexOf("</FilaImpressao>"));
        String fila = teste.replace("</FilaImpressao>", doc.replace("9100", "9101") + "</FilaImpressao>");
        List<DocumentoImpressao> docs = new Impressao().parseFilaImpressao(fila.getBytes("UTF-8")).getDocumento();
        assertEquals(2, docs.size());
        assertEquals("Impressora do balcão", docs.get(0).getDocumentoTeste().getDescricao());
        assertEquals(9101, docs.get(1).getDocumentoTeste().getPorta());
        assertNotNull(new Impressao().parseDocumentoImpressao(fila.getBytes("UTF-8")).getDocumentoTeste());
    }

    @Test(expected = XMLException.class)
    public void xmlMalFormadoDaXMLException() throws Exception {
        new Impressao().parseFilaImpressao("<FilaImpressao><documento>".getBytes("UTF-8"));
    }
}
