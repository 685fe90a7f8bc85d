/*
 * Unchecked IllegalStateException that hands its message straight to the superclass unchanged.
 */
package eu.ixmero.kompass.exceptions;

public class NullIntentException extends IllegalStateException {
    public NullIntentException(String message) {
        super(message);
    }
}
