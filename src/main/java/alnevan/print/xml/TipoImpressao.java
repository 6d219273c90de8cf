/*
 * Page orientation of the print: portrait or landscape.
 */
package alnevan.print.xml;

public enum TipoImpressao {

    RETRATO,
    PAISAGEM
}
