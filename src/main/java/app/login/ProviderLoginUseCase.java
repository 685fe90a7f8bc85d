/*
 * Subclasses fix the provider name in the constructor. Each call sends that name with the caller's
 * token to UserRepository.loginWithProvider and stores the resulting user through
 * UserFromLogin.signIn.
 */
package app.login;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.LoginWithProvider;
import io.reactivex.Single;

/**
 * Signs in with the token that a sign-in service (Google, Facebook) gave; emits the signed-in user.
 */
public abstract class ProviderLoginUseCase extends BaseSingleObservablePresenter<UserDb, ProviderLoginUseCase.Params> {
    private final UserRepository userRepository;
    /**
     * Set once per subclass: GoogleLoginUseCase passes "google", so a token t goes out as
     * LoginWithProvider("google", t).
     */
    private final String provider;

    protected ProviderLoginUseCase(UserRepository userRepository, String provider) {
        this.userRepository = userRepository;
        this.provider = provider;
    }

    @Override
    protected Single<UserDb> createObservable(Params params) {
        Single<LoginResponse> login = userRepository.loginWithProvider(new LoginWithProvider(provider, params.token));
        // Runs only when the server answers with success. On failure no user is stored and the
        // error reaches the subscriber.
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
