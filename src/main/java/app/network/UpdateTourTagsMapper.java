package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Has no state; it forwards the raw Response to the static RemoteUserService.mapResponseString.
 */
public final class UpdateTourTagsMapper implements Function {
    @Override
    public final Object apply(Object response) {
        return RemoteUserService.mapResponseString((Response) response);
    }
}
