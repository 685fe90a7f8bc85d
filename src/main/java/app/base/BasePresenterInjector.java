/*
 * Gives a presenter its user repository, reaching the protected field through shared package
 * access.
 */
package app.base;

import app.repository.UserRepository;

public abstract class BasePresenterInjector {

    public static void injectUserRepository(BasePresenter presenter, UserRepository userRepository) {
        presenter.userRepository = userRepository;
    }
}
