/*
 * Fetches the ids of the user's saved tours from userRepository.getSavedToursIdsOfUser. No
 * parameter is needed, so createObservable ignores params.
 */
package app.usecase

import io.reactivex.Single
import app.repository.UserRepository

/**
 * SavedTourIdsUseCase class
 *
 * @property userRepository
 */
class SavedTourIdsUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    override fun createObservable(params: Void?): Single<Any?> =
            userRepository.getSavedToursIdsOfUser()
}
