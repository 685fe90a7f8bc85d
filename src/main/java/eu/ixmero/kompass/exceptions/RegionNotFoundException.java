package eu.ixmero.kompass.exceptions;

/**
 * Occurring when trying to get a flagged offline map stored in database as active not found in the actual offline regions
 */
public class RegionNotFoundException extends IllegalStateException {

    /**
     * Implicitly calls super(), so this exception has a null message.
     */
    public RegionNotFoundException() {
    }
}
