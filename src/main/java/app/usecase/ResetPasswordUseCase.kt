/*
 * Requests a password reset: callers wrap a ResetPasswordModel with Params.create, and
 * createObservable forwards that model to userRepository.resetPassword.
 */
package app.usecase

import io.reactivex.Single
import eu.ixmero.kompass.model.ResetPasswordModel
import app.repository.UserRepository

/**
 * ResetPasswordUseCase class
 *
 * @property userRepository
 */
class ResetPasswordUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, ResetPasswordUseCase.Params>() {
    /**
     * Returns the repository Single itself, so its result and any error reach the subscriber
     * unchanged.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.resetPassword(params.model)

    /**
     * Params class
     *
     * @property model
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val model: ResetPasswordModel) {
        companion object {
            fun create(
                    resetPasswordModel: ResetPasswordModel
            ) = Params(resetPasswordModel)
        }
    }
}
