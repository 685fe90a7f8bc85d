/*
 * Looks up one unlocked product by id: callers build Params with create, and createObservable
 * passes productId to userRepository.getUnlockedProductById.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * UnlockedProductUseCase class
 *
 * @property userRepository
 */
class UnlockedProductUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, UnlockedProductUseCase.Params>() {
    /**
     * The repository Single is cast to Single<Any?>, and its result is emitted unchanged.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.getUnlockedProductById(params.productId) as Single<Any?>

    /**
     * Params class
     *
     * @property productId
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val productId: String) {
        companion object {
            fun create(
                    productId: String
            ) = Params(productId)
        }
    }
}
