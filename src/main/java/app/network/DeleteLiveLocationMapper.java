/*
 * Stateless RxJava function that passes each item, cast to Response, to
 * RemoteUserService.mapDeleteLiveLocation.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class DeleteLiveLocationMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return RemoteUserService.mapDeleteLiveLocation((Response) obj);
    }
}
