package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.db_models.CollectionItemDb as Tour
import io.reactivex.Single

/**
 * This case is responsible to retrieves downloaded favourite tours of user
 */
class DownloadedFavouriteToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<ArrayList<Tour>, Void?>() {

    /**
     * Takes no input; the Void argument is ignored and may be null.
     */
    override fun createObservable(v: Void?): Single<ArrayList<Tour>> {
        return this.userRepository.getDownloadedFavouritesToursOfUser()
    }
}
