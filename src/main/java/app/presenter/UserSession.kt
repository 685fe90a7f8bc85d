package app.presenter

import app.repository.UserRepository
import javax.inject.Provider

/**
 * Whether somebody is signed in, for presenters that ask without a repository at hand. The
 * application's component hands over the user repository at start.
 */
object UserSession {
    private var repository: Provider<UserRepository>? = null

    @JvmStatic
    fun init(userRepository: Provider<UserRepository>) {
        repository = userRepository
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = repository?.get()?.isLoggedIn() ?: false
}
