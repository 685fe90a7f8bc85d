/*
 * Unchecked IllegalStateException with only a no-argument constructor, so getMessage returns null.
 */
package eu.ixmero.kompass.exceptions;

public class MapNotReadyException extends IllegalStateException {
    public MapNotReadyException() {
        super();
    }
}
