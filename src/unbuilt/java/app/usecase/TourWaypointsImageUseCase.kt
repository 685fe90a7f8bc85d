package app.usecase

/**
 * This use case fetches the tour waypoints image.
 */
class TourWaypointsImageUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<String, TourWaypointsImageUseCase.Params>() {

    override fun execute(params: Params): Single<String> {
        // Emits the image as a String for the tour id; no conversion happens here.
        return publicRepository.fetchTourWaypointsImage(params.tourId)
    }

    class Params private constructor(val tourId: String) {
        companion object Factory {
            fun create(tourId: String): Params = Params(tourId)
        }
    }

}
