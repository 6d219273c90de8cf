/*
 * The two-letter codes of the Brazilian federative units, 27 in all.
 */
package alnevan.print.xml;

public enum UF {

    AC, AL, AP, AM, BA, CE, DF, ES, GO, MA, MT, MS, MG, PA, PB, PR, PE, PI, RJ, RN, RS, RO, RR, SC, SP, SE, TO
}
