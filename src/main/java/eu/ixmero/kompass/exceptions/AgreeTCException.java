package eu.ixmero.kompass.exceptions;

/**
 * User must agree all term & conditions
 */
public final class AgreeTCException extends IllegalStateException {


}
