package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static KompassRemoteRepository.handleResponseBody.
 */
public final class DownloadUrlMapper implements Function {
    @Override
    public final Object apply(Object response) {
        return KompassRemoteRepository.handleResponseBody((Response) response);
    }
}
