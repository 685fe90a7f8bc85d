package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class TourListMapper implements Function {
    public final KompassRemoteRepository repository;

    public TourListMapper(KompassRemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * Hands the held repository and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleTourListPage(this.repository, (Response) response);
    }
}
