import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import alnevan.print.Impressao;
import alnevan.print.xml.DocumentoImpressao;

/**
 * Prints the first document of a print-queue XML file: as PDF when the output name ends in .pdf,
 * else as dot-matrix printer bytes.
 *
 * java -cp "target/classes:$(cat target/classpath.txt)" examples/Exemplo.java examples/danfe.xml danfe.pdf
 */
public class Exemplo {

    public static void main(String[] args) throws Exception {
        Impressao impressao = new Impressao();
        // args[0] is the input XML and args[1] the output file; with fewer than two arguments the
        // run fails before anything is written.
        DocumentoImpressao documento = impressao.parseDocumentoImpressao(Files.readAllBytes(Paths.get(args[0])));
        // The test is case-sensitive, so a name like out.PDF gets dot-matrix bytes.
        ByteArrayOutputStream saida = args[1].endsWith(".pdf")
                ? impressao.gerarPDF(documento)
                : impressao.gerarModeloMatricial(documento);
        Files.write(Paths.get(args[1]), saida.toByteArray());
    }
}
