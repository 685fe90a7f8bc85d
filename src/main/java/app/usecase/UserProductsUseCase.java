package app.usecase;

import app.repository.UserRepository;
import eu.ixmero.kompass.model.ProductResponse;
import io.reactivex.Single;

/**
 * Fetches the products unlocked on a user's account and merges their keys into the stored user.
 */
public class UserProductsUseCase extends BaseSingleObservablePresenter<ProductResponse, UserProductsUseCase.LoginRequest> {
    private final UserRepository userRepository;

    public UserProductsUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    protected Single<ProductResponse> createObservable(LoginRequest request) {
        return userRepository.fetchUserProducts(request.userId);
    }

    public static final class LoginRequest {
        private final String userId;

        private LoginRequest(String userId) {
            this.userId = userId;
        }

        public static LoginRequest of(String userId) {
            return new LoginRequest(userId);
        }
    }
}
