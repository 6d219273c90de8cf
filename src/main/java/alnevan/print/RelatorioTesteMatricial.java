/*
 * Renders a plain-text test page for a dot-matrix printer on a PrinterMatrix grid, 30 by 80 unless
 * other sizes are given. GerarTeste writes a fixed message and the description, host and port from
 * the document's DocumentoTeste at fixed row and column positions, then returns the rendered
 * bytes.
 */
package alnevan.print;

import br.com.adilson.util.PrinterMatrix;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.DocumentoTeste;

public class RelatorioTesteMatricial {
	private static final String HOST = "HOST:";
	private static final String DESCRICAO = "DESCRICAO:";
	private static final String PORTA = "PORTA: ";
	private static final String FRASE = "PARABENS O SERVER PRINT FOI INSTALADO CORRETAMENTE!";
	/**
	 * Character grid sized once in each constructor through setOutSize.
	 */
	private PrinterMatrix printer;
	private int linhas;
	private int colunas;

	public RelatorioTesteMatricial() {
		this.linhas = 30;
		this.colunas = 80;
		this.printer = new PrinterMatrix();
		this.printer.setOutSize(linhas, colunas);
	}

	public RelatorioTesteMatricial(int linhas, int colunas) {
		this.linhas = linhas;
		this.colunas = colunas;
		this.printer = new PrinterMatrix();
		this.printer.setOutSize(linhas, colunas);

	}

	/**
	 * Text starts at column 5: the message on row 1 and description, host and port on rows 5 to 7,
	 * so the grid must be at least 7 rows deep.
	 */
	public ByteArrayOutputStream GerarTeste(DocumentoImpressao documento) throws ImpressaoException {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The stream writes into the returned buffer; closing it after rendering flushes
		// everything into bos.
		PrintStream ps = new PrintStream(bos, true);

		if (documento.getDocumentoTeste() != null)
		{

			DocumentoTeste doc = documento.getDocumentoTeste();

			this.printer.printTextLinCol(1, 5, FRASE);
			this.printer.printTextLinCol(5, 5, DESCRICAO + doc.getDescricao());
			this.printer.printTextLinCol(6, 5, HOST + doc.getHost());
			this.printer.printTextLinCol(7, 5, PORTA + doc.getPorta());
			this.printer.toPrintStream(ps);
			ps.close();

		} else {
			// A missing test document is rejected before anything is written to the grid.
			throw new ImpressaoException("O parâmetro informado é nulo.");
		}
		return bos;
	}

	public int getLinhas() {
		return linhas;
	}

	/**
	 * Changing these fields does not resize the printer grid, which keeps the size set in the
	 * constructor.
	 */
	public void setLinhas(int linhas) {
		this.linhas = linhas;
	}

	public int getColunas() {
		return colunas;
	}

	public void setColunas(int colunas) {
		this.colunas = colunas;
	}
}
