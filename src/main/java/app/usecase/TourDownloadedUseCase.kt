package app.usecase

import app.repository.UserRepository
import io.reactivex.Single

/**
 * Fetches the downloaded tour state by id.
 */
class TourDownloadedUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<Boolean, TourDownloadedUseCase.Params>() {

    override fun createObservable(params: Params): Single<Boolean> {
        // Emits whether the tour's offline map is stored.
        return userRepository.isTourDownloadedAsync(params.tourId)
    }

    class Params private constructor(val tourId: String) {
        companion object factory {
            fun create(tourId: String): Params = Params(tourId)
        }
    }

}
