/*
 * Declares an abstract class with no members, so it adds nothing to any subclass.
 */
package eu.ixmero.kompass.model;

public abstract class AbstractPlaceholderModel {
}
