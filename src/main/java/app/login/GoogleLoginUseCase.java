package app.login;

import app.repository.UserRepository;

/**
 * Signs in with the token that Google sign-in gave; emits the signed-in user.
 */
public class GoogleLoginUseCase extends ProviderLoginUseCase {

    public GoogleLoginUseCase(UserRepository userRepository) {
        super(userRepository, "google");
    }
}
