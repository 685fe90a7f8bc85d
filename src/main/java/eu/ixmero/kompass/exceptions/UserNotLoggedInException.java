/*
 * Unchecked IllegalStateException whose message is fixed by its single no-argument constructor.
 */
package eu.ixmero.kompass.exceptions;

public class UserNotLoggedInException extends IllegalStateException {
	public UserNotLoggedInException() {
		super("User is not logged In");
	}
}
