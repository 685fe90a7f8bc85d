package app.usecase

import repository.UserRepository

/**
 * Logout use case class
 *
 * @property userRepository
 */
@Suppress("SpellCheckingInspection")
class LogoutUseCase(
        private var userRepository: UserRepository
) : BaseSingleObservablePresenter<Any, LogoutUseCase.Params?>() {
    /**
     * params is never read and logout always receives null, so callers may pass null.
     */
    override fun buildSingle(params: Params?): E5.w_2<Any?> =
            userRepository.logout(null)

    /**
     * Params class
     *
     */
    abstract class Params
}
