/*
 * Four print form types, each holding a code string from "0" to "3" that getValue returns.
 */
package alnevan.print;

public enum FormularioImpressao {

    LASER("0"),
    LASER_PRE_IMPRESSO("1"),
    MATRICIAL("2"),
    LASER_NOVO("3");

    private String value;

    FormularioImpressao(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
