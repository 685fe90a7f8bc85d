/*
 * Holds a status code fixed at construction; apply returns OfflineMapManager.mapErrorStatus of
 * that code and the Throwable it receives.
 */
package app.mapsync;

public final class ErrorMapper implements K5.n_2 {

    public final int statusCode;

    public ErrorMapper(int statusCode)
    {
        this.statusCode = statusCode;
    }
        
    @Override
    public final Object apply(Object arg1)
    {
        return OfflineMapManager.mapErrorStatus(
                statusCode,
                (Throwable) arg1);
    }
}
