package app.usecase

import app.repository.UserRepository
import eu.ixmero.kompass.model.TourDetailsResponse
import io.reactivex.Single

/**
 * Sends the tour id to get the details of a tour.
 */
class TourDetailsUseCase(private val userRepository: UserRepository) :
    BaseSingleObservablePresenter<TourDetailsResponse, TourDetailsUseCase.Params>() {

    override fun createObservable(params: Params): Single<TourDetailsResponse> {
        return (userRepository.setNotifications(params.tourId) as Single<TourDetailsResponse>)
            .flatMap { response ->
                // fill in the points and a default author before passing the details on
                with(response.tour) {
                    // Points are filled in on the response's own tour, so subscribers receive the
                    // changed object.
                    setPointsFromGeoObject()
                    // Only an empty author is replaced with the fixed default; an existing author
                    // is kept.
                    if (author.isEmpty()) setAuthor("Atlasworks")
                }
                Single.just(response)
            }
    }

    class Params private constructor(val tourId: String) {
        companion object factory {
            fun create(tourId: String): Params = Params(tourId)
            fun of(tourId: String): Params = Params(tourId)
        }
    }

}
