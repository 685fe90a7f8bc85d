/*
 * RxJava Function applied by fetchHomeIfStale after fetchHome succeeds. It passes the PoiModel to
 * savePois, which stores the POIs, stamps the sync time and returns a Single of TRUE.
 */
package app.mapsync;

import io.reactivex.functions.Function;
import eu.ixmero.kompass.model.PoiModel;

public final class PoiMapper implements Function
{
    public final AppDataRepository repository;

    public PoiMapper(AppDataRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object arg1)
    {
        return AppDataRepository.savePois(
                repository,
                (PoiModel) arg1
        );
    }
}
