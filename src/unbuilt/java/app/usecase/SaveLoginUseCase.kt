package app.usecase

import eu.ixmero.kompass.model.LoginResponse
import repository.UserRepository

/**
 * SaveLoginUseCase class
 *
 * @property userRepository
 */
class SaveLoginUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            userRepository.fetchLoginResponse()
                    .n { loginResponse: LoginResponse ->
                        userRepository.saveLoginResponse(loginResponse)

                        // The same LoginResponse reaches E5.w_2.o only after saveLoginResponse has
                        // been called with it.
                        E5.w_2.o(loginResponse)
                    }
}
