package eu.ixmero.kompass.exceptions;

/**
 * Occurs while updating a metadata for a specified offline region in database.
 */
public class UpdatingRegionMetadataException extends IllegalStateException {
    /**
     * No message is given, so getMessage() returns null for this exception.
     */
    public  UpdatingRegionMetadataException(){super();}
}
