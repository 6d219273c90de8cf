package br.com.alnevan.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Text and number formatting for the dot-matrix DANFE.
 */
public class Util {

    public static final String FMTDDMMYYYY = "dd/MM/yyyy";
    public static final String FMTDECIMAL2 = "#,##0.00";

    /**
     * Lines of at most colunas characters, broken at spaces; a longer word is cut.
     */
    public static List<String> lineWrap(String texto, int colunas) {
        List<String> linhas = new ArrayList<String>();
        String linha = "";
        // Blank text splits into one empty word, which ends as a single empty line.
        for (String palavra : texto.trim().split("\\s+")) {
            // colunas must be positive. A word longer than colunas is sent out in colunas-sized
            // pieces and the rest stays: 10 letters at 4 columns gives 4 and 4, and keeps 2.
            while (palavra.length() > colunas) {
                if (!linha.isEmpty()) {
                    linhas.add(linha);
                    linha = "";
                }
                linhas.add(palavra.substring(0, colunas));
                palavra = palavra.substring(colunas);
            }
            if (linha.isEmpty()) {
                linha = palavra;
            } else if (linha.length() + 1 + palavra.length() <= colunas) {
                linha += " " + palavra;
            } else {
                linhas.add(linha);
                linha = palavra;
            }
        }
        // Callers always get at least one row, even for blank text.
        if (!linha.isEmpty() || linhas.isEmpty()) {
            linhas.add(linha);
        }
        return linhas;
    }

    /**
     * Keeps what a dot-matrix printer prints: accents are dropped and other characters outside
     * printable ASCII removed.
     */
    public static String retiraCaracteres(String texto) {
        // NFD splits an accented letter into its base and a combining mark, and the filter drops
        // the mark: "Comércio" becomes "Comercio". Newlines are kept; tabs are removed.
        return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("[^\\x20-\\x7E\\n]", "");
    }

    public static String retiraEspacosExcedentes(String texto) {
        // Newlines are kept; only runs of spaces and tabs shrink to one space.
        return texto.replaceAll("[ \\t]+", " ").trim();
    }

    /**
     * Each '#' of the mask takes the next character of the value; other mask characters are
     * copied. Stops when the value runs out.
     */
    public static String formataString(String valor, String mascara) {
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (char c : mascara.toCharArray()) {
            // Trailing mask literals are dropped when the value is short: "123" with "##.##" gives
            // "12.3". Value characters beyond the mask are ignored.
            if (pos >= valor.length()) {
                break;
            }
            sb.append(c == '#' ? valor.charAt(pos++) : c);
        }
        return sb.toString();
    }

    public static String formataDecimal(Double valor, String padrao) {
        // pt-BR symbols give a comma for decimals and a dot for grouping: 1234.5 with FMTDECIMAL2
        // gives "1.234,50".
        return new DecimalFormat(padrao, new DecimalFormatSymbols(new Locale("pt", "BR"))).format(valor);
    }

    public static String formataData(Date data, String padrao) {
        // Formats in the JVM default time zone.
        return new SimpleDateFormat(padrao).format(data);
    }

    public static String preencheZeroEsquerda(String valor, int tamanho) {
        // A value as long as tamanho or longer is returned unchanged; "42" to 5 gives "00042".
        StringBuilder sb = new StringBuilder(valor);
        while (sb.length() < tamanho) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }
}
