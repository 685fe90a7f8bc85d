package app.usecase

import io.reactivex.Single
import eu.ixmero.kompass.model.LoginResponse
import app.repository.UserRepository

/**
 * SaveLoginUseCase class
 *
 * @property userRepository
 */
class SaveLoginUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun createObservable(params: Void?): Single<Any?> =
            (userRepository.refreshSession() as Single<LoginResponse>)
                    .flatMap { loginResponse: LoginResponse ->
                        userRepository.refreshToken(loginResponse)

                        // The same LoginResponse reaches Single.just only after refreshToken has
                        // been called with it.
                        Single.just<Any?>(loginResponse)
                    }
}
