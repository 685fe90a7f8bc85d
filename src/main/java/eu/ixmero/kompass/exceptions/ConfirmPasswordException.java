package eu.ixmero.kompass.exceptions;

/**
 * User must confirm password , while trying to register , with same password as will
 */
final public class ConfirmPasswordException extends IllegalStateException {
}
