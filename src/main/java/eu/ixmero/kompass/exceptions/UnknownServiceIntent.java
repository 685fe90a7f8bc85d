/*
 * Unchecked IllegalStateException whose message is passed unchanged to the superclass constructor.
 */
package eu.ixmero.kompass.exceptions;

public class UnknownServiceIntent extends IllegalStateException {
    public UnknownServiceIntent(String s) {
        super(s);
    }
}
