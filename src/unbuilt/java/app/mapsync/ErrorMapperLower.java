/*
 * Same shape as ErrorMapper, but the fixed code and the received Throwable go to
 * OfflineMapManager.mapLowerErrorStatus instead.
 */
package app.mapsync;

public final class ErrorMapperLower implements K5.n_2 {

    public final int statusCode;

    public ErrorMapperLower(int statusCode)
    {
       this.statusCode = statusCode;
    }
        
    @Override
    public final Object apply(Object arg1) {

        return OfflineMapManager.mapLowerErrorStatus(
                statusCode,
                (Throwable) arg1);

    } 
}
