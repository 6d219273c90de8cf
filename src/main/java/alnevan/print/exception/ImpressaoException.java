/*
 * Checked exception for printing failures, carrying a message but no cause.
 */
package alnevan.print.exception;

public class ImpressaoException extends Exception {

    public ImpressaoException(String message) {
        super(message);
    }
}
