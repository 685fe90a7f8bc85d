package app.usecase

/**
 * Fetches the downloaded tour state by id.
 */
class TourDownloadedUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<LocalAvailability, TourDownloadedUseCase.Params>() {

    override fun execute(params: Params): Single<LocalAvailability> {
        // Emits a LocalAvailability state for the given tour id rather than a plain yes/no flag.
        return userRepository.isTourDownloadedAsync(params.tourId)
    }

    class Params private constructor(val tourId: String) {
        companion object Factory {
            fun create(tourId: String): Params = Params(tourId)
        }
    }

}
