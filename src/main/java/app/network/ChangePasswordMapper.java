package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Hands a raw Response to RemoteRepository.wrapGoVistaObservable along with the held repository.
 */
public final class ChangePasswordMapper implements Function {
    public final RemoteRepository mapper;

    public ChangePasswordMapper(RemoteRepository mapper) {
        super();
        this.mapper = mapper;
    }

    /**
     * p1 must be a Response, or this cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object p1) {
        return RemoteRepository.wrapGoVistaObservable(mapper, (Response) p1);
    }
}
