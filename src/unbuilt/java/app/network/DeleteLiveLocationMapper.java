package app.network;

import retrofit2.Response;

public final class DeleteLiveLocationMapper implements K5.n_2 {
    /**
     * Holds no state, so one instance can serve every call.
     */
    @Override
    public final Object apply(Object obj) {
        return KompassRemoteService.mapDeleteLiveLocation((Response) obj);
    }
}
