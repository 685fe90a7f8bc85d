package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.MainTourDetailsModel as Tour
import io.reactivex.Single

/**
 * This use case retrieves planned and imported tours of user
 */
class PlannedAndImportedToursUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<List<Tour>, Void?>() {

    override fun createObservable(v: Void?): Single<List<Tour>> {
        // Takes no input; planned and imported tours come back in one list.
        return userRepository.getPlannedAndImportedUserTours()
    }
}
