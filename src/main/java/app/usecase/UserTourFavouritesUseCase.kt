/*
 * Takes no input and returns the user repository's fetchLiveServices result as a Single of
 * FetchingToursDetailsModel.
 */
package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import io.reactivex.Single

/**
 * This use case fetches the user favourite tours.
 */
class UserTourFavouritesUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<FetchingToursDetailsModel, Void?>() {

    /**
     * The Void? parameter is ignored, so callers can pass null.
     */
    override fun createObservable(v: Void?): Single<FetchingToursDetailsModel> {
        return userRepository.fetchLiveServices() as Single<FetchingToursDetailsModel>
    }
}
