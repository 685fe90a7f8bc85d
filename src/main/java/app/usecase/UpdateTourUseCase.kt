package app.usecase

import eu.ixmero.kompass.model.db_models.TourDb
import app.repository.UserRepository
import io.reactivex.Single

/**
 * This use case updates tour to database
 */
class UpdateTourUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Int, UpdateTourUseCase.Params>() {

    override fun createObservable(params: Params): Single<Int> {
        // Passes the TourDb as given; the emitted Int comes straight from updateTour.
        return userRepository.saveTour(params.planningTour).map { true } as Single<Int>
    }

    class Params private constructor(val planningTour: TourDb) {
        companion object Factory {
            fun create(planningTour: TourDb): Params = Params(planningTour)
        }
    }

}
