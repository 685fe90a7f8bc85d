/*
 * Sends the email and password to UserRepository.basicLogin. Once the server answers,
 * UserFromLogin.signIn turns the returned tokens into a stored signed-in user.
 */
package app.login;

import app.repository.UserRepository;
import app.usecase.BaseSingleObservablePresenter;
import eu.ixmero.kompass.model.LoginResponse;
import eu.ixmero.kompass.model.db_models.UserDb;
import eu.ixmero.kompass.model.login.BasicLoginBody;
import io.reactivex.Single;

/**
 * Signs in with email and password; emits the signed-in user.
 */
public class EmailLoginUseCase extends BaseSingleObservablePresenter<UserDb, EmailLoginUseCase.Params> {
    private final UserRepository userRepository;

    public EmailLoginUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<UserDb> createObservable(Params params) {
        Single<LoginResponse> login = userRepository.basicLogin(new BasicLoginBody(params.email, params.password));
        // map runs only on a successful response. If basicLogin fails, no user is built or stored
        // and the error goes to the subscriber, and an exception thrown in signIn also ends the
        // Single with an error.
        return login.map(response -> UserFromLogin.signIn(userRepository, response.getToken(), response.getRefreshToken()));
    }

    /**
     * Built only through of, and the values are not checked here.
     */
    public static final class Params {
        private final String email;
        private final String password;

        private Params(String email, String password) {
            this.email = email;
            this.password = password;
        }

        public static Params of(String email, String password) {
            return new Params(email, password);
        }
    }
}
