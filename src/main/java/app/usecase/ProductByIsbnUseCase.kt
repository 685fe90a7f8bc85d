/*
 * Looks up a product by ISBN: callers build Params through create, and createObservable passes its
 * isbn to userRepository.findProductByIsbn.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * ProductByIsbnUseCase class
 *
 * @property userRepository
 */
class ProductByIsbnUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, ProductByIsbnUseCase.Params>() {
    /**
     * The repository result is cast to Single<Any?> and emitted as is, with no check of the ISBN
     * here.
     */
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.findProductByIsbn(params.isbn) as Single<Any?>

    /**
     * Params class
     *
     * @property isbn
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val isbn: String) {
        companion object {
            fun create(
                    isbnNumber: String
            ) = Params(isbnNumber)
        }
    }
}
