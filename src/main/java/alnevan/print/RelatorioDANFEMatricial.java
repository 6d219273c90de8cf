/*
 * Renders a DANFE document as text pages for a dot-matrix printer and returns the bytes.
 * GerarDANFE loads an XML layout (portrait or landscape) and flattens the items into printable
 * rows. It then works out the page count and, for each page, fills a fresh PrinterMatrix grid
 * section by section. Field values are pulled from the DANFE model by reflection on property paths
 * named in the layout. The instance fields hold the state of one generation run (layout, flattened
 * rows, item cursor, page counters, current page), so calls on one instance must not overlap.
 */
package alnevan.print;

import br.com.adilson.util.PrinterMatrix;
import br.com.alnevan.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.XMLGregorianCalendar;

import alnevan.print.exception.ImpressaoException;
import alnevan.print.xml.AmbienteSistema;
import alnevan.print.xml.DANFE;
import alnevan.print.xml.DocumentoImpressao;
import alnevan.print.xml.UF;
import alnevan.print.xml.matrix.Layout;
import alnevan.print.xml.matrix.TCampo;
import alnevan.print.xml.matrix.TCodigoBarras;
import alnevan.print.xml.matrix.TLinha;

public class RelatorioDANFEMatricial {
    private Logger logger = Logger.getLogger(this.getClass().getName());
    /**
     * Classpath folder holding the bundled layout files, used when no external path is set or the
     * file is missing there.
     */
    private static String PATH_DEFAULT = "/alnevan/print/layout/matrix/";

    private Layout layout;
    /**
     * Flattened item rows: one entry per wrapped line of each item's description and observation,
     * filled by PrepararItens and consumed page by page.
     */
    private List<DANFE.Det.Item> lstItens = new ArrayList<DANFE.Det.Item>();
    /**
     * Cursor into lstItens that carries over between pages; comporItens advances it, and it ends
     * the page loop in GerarDANFE.
     */
    private int itemAtual = 0;
    /**
     * Becomes 1-based once NovaPagina runs; read by the page numbering and by the last-page check
     * in comporTotais.
     */
    private int nrPaginaAtual = 0;
    private int nrTotalPaginas = 0;
    private PrinterMatrix p;
    private DocumentoImpressao documento;
    private String path;

    public RelatorioDANFEMatricial(String path) {
        this.path = path;
    }

    /**
     * Replaces the previous grid instead of clearing it, so each page starts blank. It must run
     * before any compor method, because they all write into p.
     */
    private void NovaPagina() {
        p = new PrinterMatrix();
        p.setOutSize(layout.getLinhas(), layout.getColunas());
        nrPaginaAtual++;
    }

    /**
     * Text longer than tamanho is cut to tamanho and keeps no alignment. Shorter text is padded by
     * the matrix helpers when alinhamento is 1 or 2; any other value leaves it as it is. A null
     * text prints nothing, which is how fields without a value stay blank.
     */
    private void InserirTexto(int linha, int coluna, int tamanho, int alinhamento, String texto) {
        if (texto != null) {
            if (texto.length() > tamanho) {
                texto = texto.substring(0, tamanho);
            } else {
                switch (alinhamento) {
                    case 0: // à esquerda
                        break;
                    case 1: // centralizado
                        texto = p.centralizar(tamanho, texto);
                        break;
                    case 2: // à direita
                        texto = p.alinharADireita(tamanho, texto);
                        break;
                }
            }
            p.printTextLinCol(linha, coluna, texto);
        }
    }

    /**
     * An empty or null path reads straight from PATH_DEFAULT on the classpath. Otherwise the file
     * inside that directory takes priority, and the classpath copy is the fallback when it does
     * not exist.
     */
    private InputStream CarregarArquivo(String arquivo) throws FileNotFoundException {
        InputStream is = null;
        if (path == null || path.length() == 0) {
            is = this.getClass().getResourceAsStream(PATH_DEFAULT + arquivo);
        } else {
            File cfg = new File(path + "/" + arquivo);
            if (cfg.exists()) {
                is = new FileInputStream(cfg);
            } else {
                is = this.getClass().getResourceAsStream(PATH_DEFAULT + arquivo);
            }
        }
        return is;
    }

    private void CarregarParametros() throws ImpressaoException {
        try {
            JAXBContext ctx = JAXBContext.newInstance(Layout.class);
            Unmarshaller um = ctx.createUnmarshaller();
            // RETRATO picks the MR layout and PAISAGEM the MP one. Any other value leaves layout
            // unchanged. The stream is closed right after unmarshalling by try-with-resources.
            switch (documento.getTpImpressao()) {
                case RETRATO:
                    try (InputStream is = CarregarArquivo("LAYOUT_MATRICIAL_MR.xml")) {
                        layout = (Layout) um.unmarshal(is);
                    }
                    break;
                case PAISAGEM:
                    try (InputStream is = CarregarArquivo("LAYOUT_MATRICIAL_MP.xml")) {
                        layout = (Layout) um.unmarshal(is);
                    }
                    break;
            }

        } catch (IOException | JAXBException ex) {
            // IO and JAXB failures are turned into ImpressaoException, keeping only the text of
            // the cause.
            throw new ImpressaoException("Erro ao carregar o layout matricial: " + ex);
        }
    }

    /**
     * Appends to lstItens without clearing it, so GerarDANFE clears the list first.
     */
    private void PrepararItens() {
        // Inicializar itens
        for (DANFE.Det.Item it : documento.getDanfe().getDet().getItem()) {
            boolean primeiro = true;
            // Wrapping width is the layout's description column count. An item with a long
            // description therefore becomes several rows.
            List lineWrap = Util.lineWrap(it.getDescricao(), layout.getItens().getQtdeColunasDescricaoItem());
            for (Object s : lineWrap) {
                DANFE.Det.Item obj = new DANFE.Det.Item();
                // Only the first wrapped row copies code, quantities and tax values. The
                // continuation rows carry just their slice of the description, so those columns
                // are left unset under the text.
                if (primeiro) {
                    obj.setCodigo(it.getCodigo());
                    obj.setEan(it.getEan());
                    obj.setNcm(it.getNcm());
                    obj.setCst(it.getCst());
                    obj.setCfop(it.getCfop());
                    obj.setUnidadeComercial(it.getUnidadeComercial());
                    obj.setQuantidadeComercial(it.getQuantidadeComercial());
                    obj.setValorUnitario(it.getValorUnitario());
                    obj.setValorProduto(it.getValorProduto());
                    obj.setBaseCalculoICMS(it.getBaseCalculoICMS());
                    obj.setValorICMS(it.getValorICMS());
                    obj.setValorIPI(it.getValorIPI());
                    obj.setAliquotaICMS(it.getAliquotaICMS());
                    obj.setAliquotaIPI(it.getAliquotaIPI());
                    primeiro = false;
                }
                obj.setDescricao(s.toString());
                lstItens.add(obj);
            }

            // Insere a observacao ao item
            if (it.getObservacao() != null &&
                    !it.getObservacao().trim().isEmpty()) {
                lineWrap = Util.lineWrap("" + it.getObservacao(),
                        layout.getItens().getQtdeColunasDescricaoItem());
                // Observation rows are added after the item's own rows and carry only description
                // text.
                for (Object s : lineWrap) {
                    DANFE.Det.Item obj = new DANFE.Det.Item();
                    obj.setDescricao(s.toString());
                    lstItens.add(obj);
                }
            }
        }
    }

    /**
     * Ceiling division of rows by rows per page, with at least one page. For example, 25 rows at
     * 10 per page gives 2 with remainder 5, so 3 pages. 0 rows gives 1 page.
     */
    private void CalculaQuantidadePaginas() {
        nrTotalPaginas = lstItens.size() / layout.getItens().getQtdeLinha().intValue();
        int resto = lstItens.size() % layout.getItens().getQtdeLinha().intValue();
        if (nrTotalPaginas == 0) {
            nrTotalPaginas = 1;
        } else if (resto != 0) {
            nrTotalPaginas++;
        }
    }

    /**
     * The property expression may join several parts with '+'. With more than one part, each
     * part's value is appended in order, and a null value adds nothing. A single part returns
     * obterReferencia's result directly, which may be null. Any error returns whatever text was
     * built so far.
     */
    private String ObterValor(String metodo, String fmt, int tamanho, Object obj) {
        String[] expressao = metodo.split(Pattern.quote("+"));
        String ret = "";
        try {
            if (expressao.length > 1) {
                for (int idx = 0; idx < expressao.length; idx++) {
                    if (Pattern.matches("", expressao[idx].trim())) {
                        String txt = expressao[idx].trim();
                        ret += txt.substring(1, txt.length() - 1);
                    } else {
                        String valor = obterReferencia(expressao[idx].trim(), fmt, tamanho, obj);
                        ret += valor == null ? "" : valor;
                    }
                }
            } else {
                ret = obterReferencia(metodo.trim(), fmt, tamanho, obj);
            }
            return ret;
        } catch (Throwable e) {
            return ret;
        }
    }

    /**
     * A dotted path walks public no-argument getters. For "a.b.c" it calls getA(), then getB() on
     * that result, and finally reads getC(). Each segment only has its first letter upper-cased.
     * Any reflection failure, including a null along the path, leaves the value null.
     */
    private String obterReferencia(String metodo, String fmt, int tamanho, Object obj) {
        String valor = null;
        String nomeMetodo = "get";
        Object source = null;
        String metodoObj;
        String[] referencias = metodo.split(Pattern.quote("."));
        try {
            source = obj;
            if (referencias.length > 1) {
                for (int i = 0; i < referencias.length - 1; i++) {
                    metodoObj = "get" + referencias[i].substring(0, 1).toUpperCase() + referencias[i].substring(1, referencias[i].length());
                    Method m = Class.forName(source.getClass().getName()).getMethod(metodoObj);
                    source = m.invoke(source);
                }
                int idx = referencias.length - 1;
                nomeMetodo += referencias[idx].substring(0, 1).toUpperCase() + referencias[idx].substring(1, referencias[idx].length());
            } else {
                nomeMetodo += metodo.substring(0, 1).toUpperCase() + metodo.substring(1, metodo.length());
            }


            Method m = Class.forName(source.getClass().getName()).getMethod(nomeMetodo);
            Object ret = m.invoke(source);
            if (ret != null) {
                if (ret instanceof String) {
                    // Strings are first cleaned with retiraCaracteres. When a format is named, the
                    // result comes instead from formatting the raw getter value, not the cleaned
                    // one.
                    valor = Util.retiraCaracteres(ret.toString());
                    if (fmt != null && !fmt.isEmpty()) {
                        if (fmt.equals("")) {
                            valor = alnevan.print.util.Util.formatCep(ret.toString());
                        } else if (fmt.equals("")) {
                            valor = alnevan.print.util.Util.formatCPFCNPJ(ret.toString());
                        } else if (fmt.equals("CHAVEACESSO")) {
                            valor = alnevan.print.util.Util.formataChaveAcesso(ret.toString());
                        } else if (fmt.equals("TELEFONE")) {
                            valor = alnevan.print.util.Util.formatTelefone(ret.toString());
                        } else {
                            // A format name that matches none of the special cases is handed to
                            // formataString as a pattern.
                            valor = Util.formataString(ret.toString(), fmt);
                        }
                    }
                } else if (ret instanceof Double) {
                    valor = Util.formataDecimal((Double) ret, fmt);
                } else if (ret instanceof Date) {
                    valor = Util.formataData((Date) ret, fmt);
                } else if (ret instanceof XMLGregorianCalendar) {
                    XMLGregorianCalendar cal = (XMLGregorianCalendar) ret;
                    // XML dates are converted through GregorianCalendar, so they share the Date
                    // formatting.
                    valor = Util.formataData(cal.toGregorianCalendar().getTime(), fmt);
                } else if (ret instanceof UF) {
                    UF uf = (UF) ret;
                    // UF values print as the enum constant name.
                    valor = uf.name();
                } else {
                    valor = ret.toString();
                    if (fmt != null && !fmt.isEmpty()) {
                        if (fmt.equals("ZEROAESQUERDA")) {
                            // ZEROAESQUERDA pads the value with zeros up to the field width, which
                            // is only known here through tamanho.
                            valor = Util.preencheZeroEsquerda(ret.toString(), tamanho);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Propriedade inexistente ou inacessivel: o campo fica sem valor
        }
        return valor;
    }

    /**
     * Invisible fields are skipped. Every visible field reads its property path against the same
     * root object. A failure in one field is logged and does not stop the others.
     */
    private void PreencherCampos(List<TCampo> lstCampo, Object obj) {
        for (TCampo c : lstCampo) {
            if (c.isVisivel()) {
                try {
                    String valor = ObterValor(c.getPropriedade(), c.getFormatacao(), c.getTamanho(), obj);
                    InserirTexto(c.getLinha(), c.getColuna(), c.getTamanho(), c.getAlinhamento(), valor);
                } catch (Exception ex) {
                    Logger.getLogger(RelatorioDANFEMatricial.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * Control bytes written once at the start of the stream, before the first page.
     */
    private byte[] ParametrosImpressora() {
        byte[] param = new byte[5];
        param[0] = 0x1B;
        param[1] = 0x40; // Parametro para resetar a impressora ESC @
        param[2] = 0x1B;
        param[3] = 0x4D; // ESC M
        param[4] = 0x0F;
        return param;
    }

    public ByteArrayOutputStream GerarDANFE(DocumentoImpressao documento) throws ImpressaoException {
        // All run state is reset here, so the same instance can generate several documents one
        // after another.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        this.documento = documento;
        lstItens.clear();
        itemAtual = 0;
        nrPaginaAtual = 0;
        if (documento.getDanfe() != null) {
            try {
                CarregarParametros();
                PrepararItens();
                CalculaQuantidadePaginas();
                bos.write(ParametrosImpressora());
                while (itemAtual < lstItens.size()) {
                    // NovaPagina must run first: it creates the grid and increments the page
                    // number that comporDadosNota prints and comporTotais compares.
                    NovaPagina(); // Aplicar nova pagina
                    comporDadosNota();
                    comporDadosEmitente();
                    comporDadosRemetente();
                    comporFatura();
                    comporTotais();
                    comporTransportadora();
                    // comporItens advances itemAtual by up to one page of rows, which is what
                    // eventually ends this loop.
                    comporItens();
                    comporISSQN();
                    comporInfAdicional();
                    comporCanhoto();
                    // Closing this PrintStream also closes bos, but closing a
                    // ByteArrayOutputStream has no effect, so later pages still append to it.
                    PrintStream ps = new PrintStream(bos, true);
                    p.toPrintStream(ps);
                    ps.close();
                }
                return bos;
            } catch (Exception ex) {
                // Any failure during generation, including unchecked ones, comes out as
                // ImpressaoException carrying only the original message.
                throw new ImpressaoException("Erro ao gerar o DANFE. Erro : " + ex.getMessage());
            }
        } else {
            throw new ImpressaoException("O parâmetro informado está nulo.");
        }
    }


    private String GerarCodigoBarras(String chave) {
        if (layout.getIde().getCodigoBarras().getModelo() == TCodigoBarras.EPSON) {
            return "" + chave;
        } else if (layout.getIde().getCodigoBarras().getModelo() == TCodigoBarras.GENOVA) {
            return "" + chave + (char) 34 + "";
        } else {
            return "" + "";
        }
    }

    private void comporDadosNota() {
        PreencherCampos(layout.getIde().getCampo(), documento.getDanfe());
        // Prints the page position as current over total, for example "2/3".
        p.printTextLinCol(layout.getIde().getNumeracao().getLinha(),
                layout.getIde().getNumeracao().getColuna(),
                nrPaginaAtual + "/" + nrTotalPaginas);
        p.printTextLinCol(layout.getIde().getCodigoBarras().getLinha(),
                layout.getIde().getCodigoBarras().getColuna(),
                GerarCodigoBarras(documento.getDanfe().getNrChaveAcesso()));

        // When a complementary key exists, a second barcode is printed. Otherwise the same
        // position shows the two-line notice about checking authenticity on the national portal.
        if (documento.getDanfe().getNrChaveAcessoComplemento() != null) {

            p.printTextLinCol(layout.getIde().getCodigoBarrasComplemento().getLinha(),
                    layout.getIde().getCodigoBarrasComplemento().getColuna(),
                    GerarCodigoBarras(documento.getDanfe().getNrChaveAcessoComplemento()));
        } else {
            p.printTextLinCol(layout.getIde().getCodigoBarrasComplemento().getLinha(),
                    layout.getIde().getCodigoBarrasComplemento().getColuna(),
                    "Consulta de autenticidade no portal nacional da NF-e");
            p.printTextLinCol(layout.getIde().getCodigoBarrasComplemento().getLinha() + 1,
                    layout.getIde().getCodigoBarrasComplemento().getColuna(),
                    "www.nfe.fazenda.gov.br/portal ou no site da Sefaz Autorizadora");
        }

    }

    private void comporDadosEmitente() {
        PreencherCampos(layout.getEmitente().getCampo(), documento.getDanfe().getEmitente());

    }

    private void comporDadosRemetente() {
        PreencherCampos(layout.getDestinatario().getCampo(), documento.getDanfe().getDestinatario());
    }

    /**
     * Duplicates are laid out in a grid of five per line, each slot 30 columns wide, starting at
     * columns 1, 31, 61, 91 and 121. The sixth duplicate moves to column 1 of the next line. The
     * block is printed on every page.
     */
    private void comporFatura() {
        int lin = layout.getFatura().getLinhaInicial();
        int col = 1;
        int qtde = 1;
        if (documento.getDanfe().getCobranca() == null) { // nota sem cobranca: nao ha duplicatas
            return;
        }
        for (DANFE.Cobranca.Duplicata dup : documento.getDanfe().getCobranca().getDuplicata()) {
            if (qtde > 5) {
                qtde = 1;
                col = 1;
                lin++;
            }
            // Each slot is truncated to 30 characters by InserirTexto, so a long number can cut
            // off the value.
            InserirTexto(lin, col, 30, 0,
                    dup.getNumero() + " " +
                    Util.formataData(dup.getDataVencimento(), Util.FMTDDMMYYYY) + " " +
                    Util.formataDecimal(dup.getValor(), Util.FMTDECIMAL2) + " | ");
            col += 30;
            qtde++;
        }
    }

    private void comporTotais() {
        // Real totals appear only on the last page. Earlier pages fill every visible total field
        // with asterisks, cut to the field width.
        if (nrPaginaAtual == nrTotalPaginas) {
            PreencherCampos(layout.getTotais().getCampo(), documento.getDanfe());
        } else {
            for (TCampo c : layout.getTotais().getCampo()) {
                if (c.isVisivel()) {
                    try {
                        InserirTexto(c.getLinha(), c.getColuna(), c.getTamanho(), c.getAlinhamento(), "********");
                    } catch (Exception ex) {
                        Logger.getLogger(RelatorioDANFEMatricial.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
            }
        }
    }

    private void comporTransportadora() {

        PreencherCampos(layout.getTransportadora().getCampo(), documento.getDanfe().getTransportadora());
    }

    /**
     * Fills rows downward from the layout's first item line. It prints at most QtdeLinha rows and
     * stops early when the flattened list runs out, so the last page may be partly empty.
     */
    private void comporItens() {
        // Insere os itens
        int qtde = 0;
        int linha = layout.getItens().getLinhaInicial();
        if (lstItens != null && !lstItens.isEmpty()) {
            do {
                if (itemAtual >= lstItens.size()) {
                    break;
                }
                DANFE.Det.Item it = lstItens.get(itemAtual);
                for (TLinha c : layout.getItens().getCampo()) {
                    if (c.isVisivel()) {
                        String valor = ObterValor(c.getPropriedade(), c.getFormatacao(), c.getTamanho(), it);
                        InserirTexto(linha, c.getColuna(), c.getTamanho(), c.getAlinhamento(), valor);
                    }
                }
                itemAtual++;
                linha++;
                qtde++;
            } while (qtde < layout.getItens().getQtdeLinha());
        }
    }

    private void comporISSQN() {
        PreencherCampos(layout.getIssqn().getCampo(), documento.getDanfe());
    }

    /**
     * The block prints when there is contributor text or when the environment is homologation. In
     * homologation a notice line is always appended.
     */
    private void comporInfAdicional() {
        String info = documento.getDanfe().getInfoContribuinte();
        if ((info != null && !info.trim().isEmpty()) ||
                documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO) { // Inicializar as informacoes do contribuinte
            String txt = info == null ? "" : Util.retiraEspacosExcedentes(info);
            if (documento.getTpAmb() == AmbienteSistema.HOMOLOGACAO) {
                txt += "\n" + "*** DANFE SEM VALOR FISCAL ***";
            }
            String[] split = txt.split("\n"); // texto com quebras de linha
            // Text with 2 to 7 lines is printed one line per row at column 1, starting one row
            // below the first line. It stops after printing the row just past LinhaFinal. For
            // example, homologation with no info gives an empty first line and then the notice.
            if (split.length > 1 && split.length <= 7) { // dividir as quebras de linha e posiciona-las no layout
                int linha = layout.getInfAdicional().getLinhaInicial() + 1;
                for (int pos = 0; pos < split.length; pos++) {
                    p.printTextLinCol(linha, 1, split[pos].trim());
                    if (linha == layout.getInfAdicional().getLinhaFinal() + 1) {
                        break;
                    } else {
                        linha++;
                    }
                }
            } else {
                // A single line or more than seven lines go the wrapped route instead. The text is
                // cut to 665 characters and its breaks are turned into spaces before wrapping
                // within the block's width.
                if (txt.length() > 665) {
                    txt = txt.substring(0, 665);
                }
                p.printTextWrap(layout.getInfAdicional().getLinhaInicial(),
                        layout.getInfAdicional().getLinhaFinal(),
                        1, layout.getInfAdicional().getTamanho(), txt.replaceAll("\n", " "));
            }
        }

    }

    /**
     * Stub fields read from the DANFE root and are drawn on every page.
     */
    private void comporCanhoto() {
        PreencherCampos(layout.getCanhoto().getCampo(), documento.getDanfe());
    }
}
