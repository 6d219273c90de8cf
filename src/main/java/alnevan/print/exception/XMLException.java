/*
 * Checked exception carrying only a message, with no cause attached.
 */
package alnevan.print.exception;

public class XMLException extends Exception {

    public XMLException(String message) {
        super(message);
    }
}
