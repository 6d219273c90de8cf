/*
 * Turns print documents into JasperReports output. gerarModeloLaser checks which part of a
 * DocumentoImpressao is set (danfe, dacte, damdfe, nfse, evento or documentoTeste), then builds
 * the matching data source and Relatorio subclass and returns the filled JasperPrint. gerarPDF
 * exports that print to PDF bytes, and geraModeloLaser serializes it to a stream.
 * gerarModeloMatricial takes a separate path for matrix output. XML input is unmarshalled with
 * JAXB into a FilaImpressao before rendering.
 */
package alnevan.print;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.exception.XMLException;
import alnevan.print.layout.laser.DACTE.CTEDataSource;
import alnevan.print.layout.laser.DAMDFE.MDFEDataSource;
import alnevan.print.layout.laser.DocumentoTesteDS;
import alnevan.print.layout.laser.EVENTO.EVENTODataSource;
import alnevan.print.layout.laser.NFDataSource;
import alnevan.print.layout.laser.NFSE.NFSEDataSource;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.FilaImpressao;

public class Impressao {

    /**
     * Passed to each report constructor except RelatorioTesteMatricial; it stays null when the
     * no-argument constructor is used.
     */
    private String pathModelo;

    public Impressao() {

    }

    public Impressao(String pathModelo) {
        this.pathModelo = pathModelo;
    }

    /**
     * Checks danfe first, then dacte, then documentoTeste. A document with dacte set but no danfe
     * always fails. A document with none of the three set, such as one with only a damdfe, yields
     * null.
     */
    public ByteArrayOutputStream gerarModeloMatricial(DocumentoImpressao documento) throws ImpressaoException {

        try {
            if (documento.getDanfe() != null) {
                RelatorioDANFEMatricial dm = new RelatorioDANFEMatricial(this.pathModelo);
                return dm.GerarDANFE(documento);
            } else if (documento.getDacte() != null) {
                throw new ImpressaoException("Impressão matricial não configurado para o CT-e");
            } else if (documento.getDocumentoTeste() != null) {
                RelatorioTesteMatricial tm = new RelatorioTesteMatricial();
                return tm.GerarTeste(documento);
            }

        } catch (ImpressaoException ex) {

            throw new ImpressaoException("Erro ao gerar o DANFE matricial: " + ex.getMessage());
        }

        return null;

    }

    /**
     * The first non-null part decides the report, in the order danfe, dacte, damdfe, nfse, evento,
     * documentoTeste. A document carrying two parts renders only the earlier one, and null is
     * returned when no part is set.
     */
    public JasperPrint gerarModeloLaser(DocumentoImpressao documento) throws ImpressaoException {

        JRDataSource ds = null;
        if (documento.getDanfe() != null) {

            ds = new NFDataSource(documento.getDanfe());

            // Only LASER_NOVO selects the new DANFE layout. LASER, LASER_PRE_IMPRESSO and
            // MATRICIAL all go to RelatorioDANFE, which picks the pre-printed variant itself.
            if (documento.getFormulario() == FormularioImpressao.LASER_NOVO) {
                return new RelatorioDANFENovo(pathModelo, ds).gerarRelatorio(documento);
            } else {
                return new RelatorioDANFE(this.pathModelo, ds).gerarRelatorio(documento);
            }

        } else if (documento.getDacte() != null) {
            ds = new CTEDataSource(documento.getDacte());
            return new RelatorioDACTE(this.pathModelo, ds).gerarRelatorio(documento);

        } else if (documento.getDamdfe() != null) {
            ds = new MDFEDataSource(documento.getDamdfe());
            return new RelatorioDAMDFE(this.pathModelo, ds).gerarRelatorio(documento);

        } else if (documento.getNfse() != null) {

            ds = new NFSEDataSource(documento.getNfse());
            return new RelatorioNFSE(this.pathModelo, ds).gerarRelatorio(documento);

        } else if (documento.getEvento() != null) {

            ds = new EVENTODataSource(documento.getEvento());
            return new RelatorioEVENTO(this.pathModelo, ds).gerarRelatorio(documento);

        } else if (documento.getDocumentoTeste() != null) {

            ds = new DocumentoTesteDS(documento.getDocumentoTeste());
            return new RelatorioTeste(this.pathModelo, ds).gerarRelatorio(documento);
        }
        return null;
    }

    /**
     * Builds one JasperPrint per document, in list order. A document with no part set adds a null
     * entry, and the first failure stops the loop and discards the earlier results.
     */
    public Collection<JasperPrint> gerarModeloLaser(List<DocumentoImpressao> documentos) throws ImpressaoException {

        Iterator<DocumentoImpressao> it = documentos.iterator();
        java.util.List<JasperPrint> printers = new ArrayList<JasperPrint>();

        while (it.hasNext()) {

            DocumentoImpressao doc = it.next();
            printers.add(gerarModeloLaser(doc));

        }

        return printers;

    }

    /**
     * Renders in memory and returns the whole PDF. Any failure, including one from
     * gerarModeloLaser, is rewrapped with its message appended right after the fixed text.
     */
    public ByteArrayOutputStream gerarPDF(DocumentoImpressao documento) throws ImpressaoException {

        ByteArrayOutputStream ou = new ByteArrayOutputStream();
        try {

            JasperPrint print = gerarModeloLaser(documento);

            JRPdfExporter exporter = new JRPdfExporter();

            exporter.setParameter(JRPdfExporterParameter.JASPER_PRINT, print);
            exporter.setParameter(JRPdfExporterParameter.OUTPUT_STREAM, ou);
            exporter.setParameter(JRPdfExporterParameter.METADATA_AUTHOR, "Alnevan.Impressor");
            exporter.exportReport();

            return ou;

        } catch (Exception e) {
            throw new ImpressaoException("Erro ao gerar o PDF." + e.getMessage());
        }
    }

    /**
     * Renders only the first document of the queue, through parseDocumentoImpressao. For example,
     * a prolog with encoding="ISO-8859-1" becomes encoding="UTF-8", matching the bytes handed to
     * JAXB.
     */
    public ByteArrayOutputStream gerarPDF(final String xml) throws ImpressaoException, XMLException {
        // Encoded as UTF-8, whatever the platform default charset; a String is already decoded,
        // so the encoding its declaration names is set to UTF-8 too.
        return gerarPDF(parseDocumentoImpressao(xml.replaceFirst("^(<\\?xml[^>]*encoding=[\"'])[^\"']*", "$1UTF-8")
                .getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Writes the filled report with Java serialization. Closing the ObjectOutputStream also closes
     * the caller's stream ou.
     */
    public void geraModeloLaser(DocumentoImpressao documento, OutputStream ou) throws ImpressaoException {

        try {
            JasperPrint print = gerarModeloLaser(documento);

            ObjectOutputStream oos = new ObjectOutputStream(ou);
            oos.writeObject(print);
            oos.flush();
            oos.close();

        } catch (Exception e) {
            throw new ImpressaoException("Erro ao gerar o JasperPrint." + e.getMessage());
        }
    }

    /**
     * Creates a new JAXBContext on each call and returns only the first documento of the
     * unmarshalled queue, so later documents are dropped. Only JAXBException becomes XMLException;
     * other runtime failures propagate unchanged.
     */
    public DocumentoImpressao parseDocumentoImpressao(final byte[] xml) throws ImpressaoException, XMLException {

        try {
            JAXBContext ctx = JAXBContext.newInstance(FilaImpressao.class);
            Unmarshaller unmarshaller = ctx.createUnmarshaller();
            FilaImpressao fila = (FilaImpressao) unmarshaller.unmarshal(new ByteArrayInputStream(xml));
            return fila.getDocumento().get(0);

        } catch (JAXBException e) {
            throw new XMLException("Erro no parse do XML. " + e.getMessage());
        }
    }

    /**
     * Same unmarshalling as parseDocumentoImpressao, but returns the whole queue.
     */
    public FilaImpressao parseFilaImpressao(final byte[] xml) throws ImpressaoException, XMLException {

        try {
            JAXBContext ctx = JAXBContext.newInstance(FilaImpressao.class);
            Unmarshaller unmarshaller = ctx.createUnmarshaller();
            return (FilaImpressao) unmarshaller.unmarshal(new ByteArrayInputStream(xml));

        } catch (JAXBException e) {
            throw new XMLException("Erro no parse do XML. " + e.getMessage());
        }
    }
}
