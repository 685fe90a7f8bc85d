package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * This adapter passes each response, with the held adapter, to
 * AuthRepository.loginResultAdapter.
 */
public final class LoginResponseMapper implements Function {
    public final AuthRepository adapter;

    public LoginResponseMapper(AuthRepository nestedAdapter) {
        this.adapter = nestedAdapter;
    }

    @Override
    public final Object apply(Object obj) {
        return AuthRepository.loginResultAdapter(this.adapter, (Response) obj);
    }
}
