package app.login;

import app.repository.UserRepository;
import app.util.JwtUtils;
import eu.ixmero.kompass.model.db_models.UserDb;

/**
 * Turns the tokens of a successful sign-in into the signed-in user: the user comes from the token's
 * payload, becomes the session's user, and is handed on.
 */
final class UserFromLogin {

    private UserFromLogin() {
    }

    static UserDb signIn(UserRepository userRepository, String token, String refreshToken) {
        UserDb userDb = UserDb.fromJSON(token, refreshToken, JwtUtils.getJwtPayload(token));
        userRepository.loginUser(userDb);
        return userDb;
    }
}
