/*
 * RxJava Function applied by AppDataRepository.fetchTrackingImage. It holds the repository and
 * hands each GoVistaResponse to markProductDownloads, which sets the download statuses and
 * re-emits the response.
 */
package app.mapsync;

import io.reactivex.functions.Function;
import eu.ixmero.kompass.model.GoVistaResponse;

public final class GoVistaMapper implements Function
{
    public final AppDataRepository repository;

    public GoVistaMapper(AppDataRepository repository)
    {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object arg1)
    {
        return AppDataRepository.markProductDownloads(
                repository,
                (GoVistaResponse) arg1
        );
    }
}
