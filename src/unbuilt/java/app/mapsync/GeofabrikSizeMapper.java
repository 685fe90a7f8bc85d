package app.mapsync;

import eu.ixmero.kompass.model.GeofabrikMapSize;

/**
 * Turns a GeofabrikMapSize into its memory value, widened to double, via
 * AppDataRepository.mapSizeMemory.
 */
public final class GeofabrikSizeMapper implements K5.n_2
{

    @Override
    public final Object apply(Object arg1)
    {
        return AppDataRepository.mapSizeMemory(
                (GeofabrikMapSize) arg1
        );
    }
}
