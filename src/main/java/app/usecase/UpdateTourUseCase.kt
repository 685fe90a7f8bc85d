package app.usecase

import eu.ixmero.kompass.model.db_models.TourDb
import app.repository.UserRepository
import io.reactivex.Single

/**
 * This use case updates tour to database
 */
class UpdateTourUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Boolean, UpdateTourUseCase.Params>() {

    override fun createObservable(params: Params): Single<Boolean> {
        // Passes the TourDb as given; true once the store has it.
        return (userRepository.saveTour(params.planningTour) as Single<Any>).map { true }
    }

    class Params private constructor(val planningTour: TourDb) {
        companion object Factory {
            fun create(planningTour: TourDb): Params = Params(planningTour)
        }
    }

}
