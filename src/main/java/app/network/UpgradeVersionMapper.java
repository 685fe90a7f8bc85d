package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class UpgradeVersionMapper implements Function {
    public final KompassRemoteRepository repository;

    public UpgradeVersionMapper(KompassRemoteRepository repository) {
        this.repository = repository;
    }

    /**
     * Hands the held repository and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleUpgrade(this.repository, (Response) response);
    }
}
