/*
 * Casts its argument to Object[] and returns OfflineMapManager.alwaysTrueBoxed of it.
 */
package app.mapsync;

public final class ArrayToResultMapper implements K5.n_2
{

    @Override
    public final Object apply(Object arg1)
    {
        return OfflineMapManager.alwaysTrueBoxed(
                (Object[]) arg1
        );
    }
}
