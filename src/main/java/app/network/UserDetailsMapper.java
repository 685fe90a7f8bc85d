package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to RemoteRepository.wrapStartScreenNews along with the held repository.
 */
public final class UserDetailsMapper implements Function {
    public final RemoteRepository mapper;

    public UserDetailsMapper(RemoteRepository mapper) {
        super();
        this.mapper = mapper;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapStartScreenNews(mapper, (Response) p1);
    }
}
