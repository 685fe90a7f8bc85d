/*
 * Logs the user out by returning userRepository.logout directly. Params is an empty abstract class
 * and may be null, since createObservable ignores it.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * Logout use case class
 *
 * @property userRepository
 */
@Suppress("SpellCheckingInspection")
class LogoutUseCase(
        private var userRepository: UserRepository
) : BaseSingleObservablePresenter<Any, LogoutUseCase.Params?>() {
    override fun createObservable(params: Params?): Single<Any?> =
            userRepository.logout()

    /**
     * Params class
     *
     */
    abstract class Params
}
