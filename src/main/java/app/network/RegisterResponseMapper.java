/*
 * RxJava function used by AuthRepository.createRegisterCall. It casts each item to Response and
 * routes it to AuthRepository.registerResultAdapter.
 */
package app.network;

import io.reactivex.functions.Function;
import retrofit2.Response;

public final class RegisterResponseMapper implements Function {
    public final AuthRepository repository;

    public RegisterResponseMapper(AuthRepository authRepository) {
        this.repository = authRepository;
    }

    @Override
    public final Object apply(Object obj) {
        return AuthRepository.registerResultAdapter(this.repository, (Response) obj);
    }
}
