/*
 * Exercises Impressao's entry points on the sample files: parsing a queue and a single document,
 * rejecting malformed XML, PDF output from a document and from XML text, Java serialization of the
 * filled report, a layout read from the caller's folder, and one report per document kept in list
 * order.
 */
package alnevan.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.util.JRSaver;

import alnevan.print.exception.XMLException;
import alnevan.print.xml.DocumentoImpressao;

public class ImpressaoTest {

    /**
     * Path relative to the working directory, like Exemplos.documento.
     */
    static byte[] exemplo(String nome) throws Exception {
        return Files.readAllBytes(Paths.get("examples", nome));
    }

    @Test
    public void leTodosOsDocumentosDaFila() throws Exception {
        String teste = new String(exemplo("teste.xml"), "UTF-8");
        // Takes the text from the first documento opening tag up to the queue's closing tag.
        String doc = teste.substring(teste.indexOf("<documento>"), teste.indexOf("</FilaImpressao>"));
        // Appends that copy with 9100 changed to 9101, so the queue holds two documents told apart
        // by port.
        String fila = teste.replace("</FilaImpressao>", doc.replace("9100", "9101") + "</FilaImpressao>");
        List<DocumentoImpressao> docs = new Impressao().parseFilaImpressao(fila.getBytes("UTF-8")).getDocumento();
        assertEquals(2, docs.size());
        assertEquals("Impressora do balcão", docs.get(0).getDocumentoTeste().getDescricao());
        assertEquals(9101, docs.get(1).getDocumentoTeste().getPorta());
        // The single-document parser on the same two-document queue only has to return a document
        // with a test page; which of the two is not checked.
        assertNotNull(new Impressao().parseDocumentoImpressao(fila.getBytes("UTF-8")).getDocumentoTeste());
    }

    @Test(expected = XMLException.class)
    public void xmlMalFormadoDaXMLException() throws Exception {
        // The elements are never closed, so parsing must raise XMLException.
        new Impressao().parseFilaImpressao("<FilaImpressao><documento>".getBytes("UTF-8"));
    }

    static String textoPDF(ByteArrayOutputStream pdf) throws Exception {
        // Only page 1 is extracted, which holds all the text these tests look for.
        return new PdfTextExtractor(new PdfReader(pdf.toByteArray())).getTextFromPage(1);
    }

    @Test
    public void geraPDFDoDocumentoEDoTextoXML() throws Exception {
        ByteArrayOutputStream pdf = new Impressao().gerarPDF(Exemplos.documento("teste.xml"));
        // A PDF begins with the bytes "%PDF"; ISO-8859-1 maps each byte to one character.
        assertTrue(new String(pdf.toByteArray(), 0, 4, "ISO-8859-1").equals("%PDF"));
        assertTrue(textoPDF(pdf).contains("HOST: localhost"));
        String xml = new String(exemplo("teste.xml"), "UTF-8");
        assertTrue(textoPDF(new Impressao().gerarPDF(xml)).contains("Impressora do balcão"));
        // the declared encoding does not apply to a String
        xml = xml.replace("encoding=\"UTF-8\"", "encoding=\"ISO-8859-1\"");
        // The accented "balcão" must still come through after the declaration names ISO-8859-1.
        assertTrue(textoPDF(new Impressao().gerarPDF(xml)).contains("Impressora do balcão"));
    }

    @Test
    public void serializaOJasperPrint() throws Exception {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        new Impressao().geraModeloLaser(Exemplos.documento("teste.xml"), saida);
        // The stream is expected to hold the filled report as one Java-serialized JasperPrint,
        // read back here with ObjectInputStream.
        JasperPrint print = (JasperPrint) new ObjectInputStream(new ByteArrayInputStream(saida.toByteArray())).readObject();
        assertEquals(1, print.getPages().size());
        assertTrue(Exemplos.texto(print).contains("PORTA: 9100"));
    }

    @Test
    public void usaOLayoutDaPastaDoChamador() throws Exception {
        Path pasta = Files.createTempDirectory("layout");
        // A minimal report whose single field, host, is printed after "LAYOUT PROPRIO ", so the
        // output shows this layout was the one filled.
        String jrxml = "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\" name=\"TESTE\">"
                + "<field name=\"host\" class=\"java.lang.String\"/><detail><band height=\"20\"><textField>"
                + "<reportElement x=\"0\" y=\"0\" width=\"300\" height=\"20\"/><textFieldExpression>"
                + "\"LAYOUT PROPRIO \" + $F{host}</textFieldExpression></textField></band></detail></jasperReport>";
        // Compiled and saved as TESTE.jasper, the file this test expects Impressao to look up for
        // a test page in the given folder.
        JRSaver.saveObject(JasperCompileManager.compileReport(new ByteArrayInputStream(jrxml.getBytes("UTF-8"))),
                pasta.resolve("TESTE.jasper").toString());
        JasperPrint print = new Impressao(pasta.toString()).gerarModeloLaser(Exemplos.documento("teste.xml"));
        assertTrue(Exemplos.texto(print).contains("LAYOUT PROPRIO localhost"));
    }

    @Test
    public void geraUmRelatorioPorDocumentoEmOrdem() throws Exception {
        List<JasperPrint> prints = new ArrayList<JasperPrint>(new Impressao().gerarModeloLaser(
                Arrays.asList(Exemplos.documento("damdfe.xml"), Exemplos.documento("teste.xml"))));
        assertEquals(2, prints.size());
        assertTrue(Exemplos.texto(prints.get(0)).contains("DAMDFE"));
        assertTrue(Exemplos.texto(prints.get(1)).contains("HOST: localhost"));
    }
}
