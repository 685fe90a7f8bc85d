package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class UserTourMapper implements Function {
    public final RemoteUserService service;

    public UserTourMapper(RemoteUserService kompassRemoteService) {
        this.service = kompassRemoteService;
    }

    /**
     * Hands the held service and the response to the static helper; any non-Response argument
     * fails the cast.
     */
    @Override
    public final Object apply(Object obj) {
        return RemoteUserService.mapTourDetails(this.service, (Response) obj);
    }
}
