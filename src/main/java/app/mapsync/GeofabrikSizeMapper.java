/*
 * RxJava Function used by fetchMapSizeInBounds; it turns a GeofabrikMapSize into a Single of its
 * memory value via mapSizeMemory.
 */
package app.mapsync;

import io.reactivex.functions.Function;
import eu.ixmero.kompass.model.GeofabrikMapSize;

public final class GeofabrikSizeMapper implements Function
{

    @Override
    public final Object apply(Object arg1)
    {
        return AppDataRepository.mapSizeMemory(
                (GeofabrikMapSize) arg1
        );
    }
}
