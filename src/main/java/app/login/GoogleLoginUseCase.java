package app.login;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import io.reactivex.Single;

/**
 * Signs in with the token that Google sign-in gave; emits the signed-in user.
 */
public class GoogleLoginUseCase extends BaseSingleObservablePresenter<UserDb, GoogleLoginUseCase.Params> {
    private final UserRepository userRepository;

    public GoogleLoginUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<UserDb> createObservable(Params params) {
        Single<LoginResponse> login = userRepository.loginWithProvider(new LoginWithProvider("google", params.token));
        return login.map(response -> UserFromLogin.signIn(userRepository, response.getToken(), response.getRefreshToken()));
    }

    public static final class Params {
        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params of(String token) {
            return new Params(token);
        }
    }
}
