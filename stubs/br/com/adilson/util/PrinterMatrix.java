package br.com.adilson.util;

import java.io.PrintStream;
import java.util.Arrays;

/**
 * Stand-in for the third-party dot-matrix text library of the same name, which no registry
 * serves: a page of characters with only the members that this project calls. Lines and columns
 * count from 1; text that falls past the page is cut.
 */
public class PrinterMatrix {

    private char[][] pagina = new char[0][0];

    public void setOutSize(int linhas, int colunas) {
        pagina = new char[linhas][colunas];
        for (char[] linha : pagina) {
            Arrays.fill(linha, ' ');
        }
    }

    public void printTextLinCol(int linha, int coluna, String texto) {
        if (linha < 1 || linha > pagina.length) {
            return;
        }
        char[] destino = pagina[linha - 1];
        for (int i = 0; i < texto.length(); i++) {
            int col = coluna - 1 + i;
            if (col >= 0 && col < destino.length) {
                destino[col] = texto.charAt(i);
            }
        }
    }

    public String centralizar(int tamanho, String texto) {
        int esquerda = (tamanho - texto.length()) / 2;
        return alinharADireita(tamanho, " ".repeat(esquerda) + texto + " ".repeat(tamanho - texto.length() - esquerda));
    }

    public String alinharADireita(int tamanho, String texto) {
        return " ".repeat(Math.max(0, tamanho - texto.length())) + texto;
    }

    /**
     * Wraps the text at spaces within the columns, over the lines from linhaInicial to
     * linhaFinal; what does not fit is dropped.
     */
    public void printTextWrap(int linhaInicial, int linhaFinal, int colunaInicial, int colunaFinal, String texto) {
        int largura = colunaFinal - colunaInicial + 1;
        int linha = linhaInicial;
        String resto = texto.trim();
        while (!resto.isEmpty() && linha <= linhaFinal) {
            int corte = resto.length() <= largura ? resto.length() : resto.lastIndexOf(' ', largura);
            if (corte <= 0) {
                corte = Math.min(largura, resto.length());
            }
            printTextLinCol(linha++, colunaInicial, resto.substring(0, corte));
            resto = resto.substring(corte).trim();
        }
    }

    public void toPrintStream(PrintStream ps) {
        for (char[] linha : pagina) {
            ps.println(new String(linha).replaceAll("\\s+$", ""));
        }
    }
}
