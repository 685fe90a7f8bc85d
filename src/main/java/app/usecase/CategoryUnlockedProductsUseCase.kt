/*
 * Looks up unlocked products for one category: callers build Params through create, and
 * createObservable hands its categoryId to userRepository.observeUnlockedProducts.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * CategoryUnlockedProductsUseCase class
 *
 * @property userRepository
 */
class CategoryUnlockedProductsUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, CategoryUnlockedProductsUseCase.Params>() {
    /**
     * The repository Single is cast to Single<Any?>, so its result is emitted unchanged, with no
     * mapping.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.observeUnlockedProducts(params.categoryId) as Single<Any?>

    /**
     * Params class
     *
     * @property categoryId
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val categoryId: String) {
        companion object {
            fun create(
                    categoryId: String
            ) = Params(categoryId)
        }
    }
}
