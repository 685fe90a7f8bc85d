package app.usecase

import repository.UserRepository

/**
 * SavedTourIdsUseCase class
 *
 * @property userRepository
 */
class SavedTourIdsUseCase(private val userRepository: UserRepository) : BaseSingleObservablePresenter<Any, Void?>() {
    /**
     * Takes no input, and params is never read.
     */
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            userRepository.getSavedToursIdsOfUser()
}
