/*
 * Two environment constants; PRODUCAO has ordinal 0, HOMOLOGACAO ordinal 1.
 */
package alnevan.print.xml;

public enum AmbienteSistema {

    PRODUCAO,
    HOMOLOGACAO
}
