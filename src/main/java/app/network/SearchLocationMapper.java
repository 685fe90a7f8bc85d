package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static KompassRemoteRepository.handleSearchLocation.
 */
public final class SearchLocationMapper implements Function {
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleSearchLocation((Response) response);
    }
}
