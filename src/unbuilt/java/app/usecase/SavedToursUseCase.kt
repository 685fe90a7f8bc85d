package app.usecase

import repository.UserRepository

/**
 * SavedToursUseCase class
 *
 * @property userRepository
 */
class SavedToursUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, SavedToursUseCase.Params>() {
    /**
     * tourType is a free String passed straight to getSavedToursOfUser; nothing here limits its
     * values.
     */
    override fun buildSingle(params: Params): E5.w_2<Any?> =
            userRepository.getSavedToursOfUser(params.tourType)

    /**
     * Params class
     *
     * @property tourType
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val tourType: String) {
        companion object {
            /**
             * fetchTourType becomes tourType, because the constructor is private.
             */
            fun create(
                    fetchTourType: String
            ) = Params(fetchTourType)
        }
    }
}
