package app.login;

import app.repository.UserRepository;

/**
 * Signs in with the token that Facebook sign-in gave; emits the signed-in user.
 */
public class FacebookLoginUseCase extends ProviderLoginUseCase {

    public FacebookLoginUseCase(UserRepository userRepository) {
        super(userRepository, "facebook");
    }
}
