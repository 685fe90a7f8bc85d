/*
 * Presenter that fetches a user's products by username. createObservable casts the execute
 * argument to LoginRequest, and login passes its username to UserRepository.fetchUserProducts.
 */
package app.usecase;

import app.repository.UserRepository;
import dagger.internal.Preconditions;
import io.reactivex.Single;

public class LoginPresenter extends BaseSingleObservablePresenter {
    private UserRepository repository;

    @Override // app.usecase.BaseSingleObservablePresenter
    protected Single createObservable(Object obj) {
        return login((LoginRequest) obj);
    }

    public LoginPresenter(UserRepository repository) {
        this.repository = repository;
    }

    protected Single login(LoginRequest loginRequest) {
        // A null request throws NullPointerException; a null username inside a request is not
        // checked and goes to the repository unchanged.
        Preconditions.checkNotNull(loginRequest);
        return this.repository.fetchUserProducts(LoginRequest.getUsername(loginRequest));
    }

    /**
     * Immutable single-field holder; its private constructor leaves of as the way to build one.
     */
    public static final class LoginRequest {
        private final String username;

        private LoginRequest(String username) {
            this.username = username;
        }

        static String getUsername(LoginRequest loginRequest) {
            return loginRequest.username;
        }

        public static LoginRequest of(String username) {
            return new LoginRequest(username);
        }
    }
}
