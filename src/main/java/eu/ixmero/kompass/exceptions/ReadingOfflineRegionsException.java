package eu.ixmero.kompass.exceptions;

/**
 * Occurs while reading the offlinRegions List to access the local stored maps
 */
public class ReadingOfflineRegionsException extends IllegalStateException {

    /**
     * Calls super() with no message, so getMessage() returns null here.
     */
    public ReadingOfflineRegionsException(){
        super();
    }
}
