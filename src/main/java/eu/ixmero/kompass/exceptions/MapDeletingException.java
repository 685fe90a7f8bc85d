package eu.ixmero.kompass.exceptions;

/**
 * Error occurs while deleting the map from the storage
 */
public class MapDeletingException extends IllegalStateException {

    /**
     * Carries no message; callers tell this failure apart by its type alone.
     */
    public MapDeletingException() {
        super();
    }
}
