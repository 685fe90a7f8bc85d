/*
 * Unchecked IllegalStateException with no message or fields, recognised only by its type.
 */
package eu.ixmero.kompass.exceptions;

final public class MagazineLimitReachedException extends IllegalStateException {
}
