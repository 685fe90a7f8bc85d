package app.usecase

import eu.ixmero.kompass.model.db_models.TourDb

/**
 * This use case updates tour to database
 */
class UpdateTourUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Int, UpdateTourUseCase.Params>() {

    override fun execute(params: Params): Single<Int> {
        // Passes the TourDb as given; the emitted Int comes straight from updateTour.
        return userRepository.updateTour(params.planningTour)
    }

    class Params private constructor(val planningTour: TourDb) {
        companion object Factory {
            fun create(planningTour: TourDb): Params = Params(planningTour)
        }
    }

}
