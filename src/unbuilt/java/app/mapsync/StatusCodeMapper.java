/*
 * Holds a status code fixed at construction; apply returns
 * OfflineMapManager.createErrorResponseStatic of that code and the received Throwable.
 */
package app.mapsync;

public final class StatusCodeMapper implements K5.n_2 {

    public final int statusCode;

    public StatusCodeMapper(int statusCode)
    {
        this.statusCode = statusCode;
    }
        
    @Override
    public final Object apply(Object arg1)
    {
        return OfflineMapManager.createErrorResponseStatic(
                statusCode,
                (Throwable) arg1
        );
    }
}
