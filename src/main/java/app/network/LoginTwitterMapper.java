/*
 * RxJava function used by AuthRepository.createTwitterLoginCall. It casts each item to Response
 * and routes it through AuthRepository.loginResultMapper.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class LoginTwitterMapper implements Function {
    public final AuthRepository repository;

    public LoginTwitterMapper(AuthRepository authRepository) {
        this.repository = authRepository;
    }

    @Override
    public final Object apply(Object response) {
        return AuthRepository.loginResultMapper(this.repository, (Response) response);
    }
}
