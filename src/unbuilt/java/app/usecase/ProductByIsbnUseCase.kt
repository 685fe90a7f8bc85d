package app.usecase

import repository.UserRepository

/**
 * ProductByIsbnUseCase class
 *
 * @property userRepository
 */
class ProductByIsbnUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, ProductByIsbnUseCase.Params>() {
    /**
     * The ISBN is passed to findProductByIsbn unchanged, without trimming or format checks.
     */
    override fun buildSingle(params: Params): E5.w_2<Any?> =
            userRepository.findProductByIsbn(params.isbn)

    /**
     * Params class
     *
     * @property isbn
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val isbn: String) {
        companion object {
            /**
             * This is the only way to build Params, because its constructor is private.
             */
            fun create(
                    isbnNumber: String
            ) = Params(isbnNumber)
        }
    }
}
