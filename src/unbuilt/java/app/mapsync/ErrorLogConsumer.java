/*
 * Casts its argument to Throwable and passes it to OfflineMapManager.logError.
 */
package app.mapsync;

public final class ErrorLogConsumer implements K5.f_2
{
    @Override
    public final void a(Object param0)
    {
        OfflineMapManager.logError(
                (Throwable) param0
        );
    }
}
