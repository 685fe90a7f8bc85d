package app.usecase;

import app.repository.UserRepository;

/**
 * Fetches the products unlocked on a user's account and merges their keys into the stored user.
 */
public class UserProductsUseCase extends LoginPresenter {

    public UserProductsUseCase(UserRepository userRepository) {
        super(userRepository);
    }
}
