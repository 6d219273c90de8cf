package alnevan.print.xml;

/**
 * DESCRICAO breaks a long item description over several rows; SEM_QUEBRA cuts it at the column
 * limit.
 */
public enum TipoQuebra {

    DESCRICAO,
    /**
     * In the tests the cut column is the document's nrMaxColunas.
     */
    SEM_QUEBRA
}
