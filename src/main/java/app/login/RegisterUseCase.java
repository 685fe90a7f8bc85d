/*
 * Creates the account and signs in within one Single. The name, email and password go to
 * UserRepository.register, and the tokens in its response go to UserFromLogin.signIn, which builds
 * and stores the user.
 */
package app.login;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.RegisterResponse;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.RegisterBody;
import io.reactivex.Single;

/**
 * Creates an account and signs in with it; emits the signed-in user.
 */
public class RegisterUseCase extends BaseSingleObservablePresenter<UserDb, RegisterUseCase.Params> {
    private final UserRepository userRepository;

    public RegisterUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<UserDb> createObservable(Params params) {
        Single<RegisterResponse> register = userRepository.register(new RegisterBody(params.name, params.email, params.password));
        // No separate login call is needed, because the register response already carries the
        // token and the refresh token. If register fails, map is skipped and nothing is stored.
        return register.map(response -> UserFromLogin.signIn(userRepository, response.getToken(), response.getRefreshToken()));
    }

    /**
     * Built only through of, and the three values reach RegisterBody unchanged.
     */
    public static final class Params {
        private final String name;
        private final String email;
        private final String password;

        private Params(String name, String email, String password) {
            this.name = name;
            this.email = email;
            this.password = password;
        }

        public static Params of(String name, String email, String password) {
            return new Params(name, email, password);
        }
    }
}
