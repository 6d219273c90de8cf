/*
 * Parses sample documents through Impressao and flattens filled JasperReports output into
 * searchable text. Text is gathered depth-first through frames, page by page, each text element
 * followed by a newline.
 */
package alnevan.print;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;

import alnevan.print.xml.DocumentoImpressao;

/**
 * Test helpers: the first document of a sample under examples/, and the text of filled pages.
 */
public class Exemplos {

    public static DocumentoImpressao documento(String arquivo) throws Exception {
        // Relative to the working directory, so tests must run where examples/ sits.
        return new Impressao().parseDocumentoImpressao(Files.readAllBytes(Paths.get("examples", arquivo)));
    }

    public static String texto(JasperPrint print) {
        StringBuilder sb = new StringBuilder();
        for (JRPrintPage page : print.getPages()) {
            // Pages are appended in order into one builder, so text from different pages can be
            // adjacent.
            texto(page.getElements(), sb);
        }
        return sb.toString();
    }

    public static String texto(JRPrintPage page) {
        StringBuilder sb = new StringBuilder();
        texto(page.getElements(), sb);
        return sb.toString();
    }

    private static void texto(Iterable<JRPrintElement> elements, StringBuilder sb) {
        for (JRPrintElement e : elements) {
            if (e instanceof JRPrintText) {
                // The newline closing each element lets tests match where an element ends, such as
                // "1/1\n".
                sb.append(((JRPrintText) e).getFullText()).append('\n');
            } else if (e instanceof JRPrintFrame) {
                // Recurses so text nested in frames at any depth is included.
                texto(((JRPrintFrame) e).getElements(), sb);
            }
        }
    }
}
