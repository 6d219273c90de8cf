/*
 * How the document was sent: normally or under one of four contingency modes.
 */
package alnevan.print.xml;

public enum TipoEnvio {

    NORMAL,
    CONTINGENCIA_SCAN,
    CONTINGENCIA_DPEC,
    CONTINGENCIA_FS,
    CONTINGENCIA_FSDA
}
