/*
 * Unchecked IllegalStateException with no message or fields, caught by its type alone.
 */
package eu.ixmero.kompass.exceptions;

public class NoRequiredInputData extends IllegalStateException {
}
