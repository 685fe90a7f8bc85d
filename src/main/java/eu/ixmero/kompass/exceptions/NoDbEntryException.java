package eu.ixmero.kompass.exceptions;

/**
 * No result found in database, while query made .
 */
public class NoDbEntryException extends IllegalStateException {
}
