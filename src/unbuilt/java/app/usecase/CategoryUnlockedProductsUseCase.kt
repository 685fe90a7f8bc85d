package app.usecase

import repository.UserRepository

/**
 * CategoryUnlockedProductsUseCase class
 *
 * @property userRepository
 */
class CategoryUnlockedProductsUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any, CategoryUnlockedProductsUseCase.Params>() {
    /**
     * categoryId is passed unchanged to getDatabaseUnlockedProductsByCategoryId.
     */
    override fun buildSingle(params: Params): E5.w_2<Any?> =
            userRepository.getDatabaseUnlockedProductsByCategoryId(params.categoryId)

    /**
     * Params class
     *
     * @property categoryId
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val categoryId: String) {
        companion object {
            /**
             * This is the only way to create Params, because the constructor is private.
             */
            fun create(
                    categoryId: String
            ) = Params(categoryId)
        }
    }
}
