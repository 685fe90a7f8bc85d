package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Passes each Response to AuthRepository.loginResultFromBodyAdapter together with the stored source.
 */
public final class ResponseMapper implements Function {

    public final AuthRepository source;

    public ResponseMapper(AuthRepository source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        return AuthRepository.loginResultFromBodyAdapter(source, (Response) o);
    }
}
