/*
 * Fetches the user's saved tours of one type: Params holds the type string, and createObservable
 * passes it to userRepository.getSavedToursOfUser.
 */
package app.usecase

import app.repository.UserRepository
import io.reactivex.Single

/**
 * SavedToursUseCase class
 *
 * @property userRepository
 */
class SavedToursUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, SavedToursUseCase.Params>() {
    override fun createObservable(params: Params): Single<Any?> =
            userRepository.getSavedToursOfUser(params.tourType)

    /**
     * Params class
     *
     * @property tourType
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val tourType: String) {
        // The of and create functions are interchangeable, since both build the same Params from
        // the type string.
        companion object factory {
            fun of(fetchTourType: String) = Params(fetchTourType)

            fun create(
                    fetchTourType: String
            ) = Params(fetchTourType)
        }
    }
}
