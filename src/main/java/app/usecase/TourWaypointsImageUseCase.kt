/*
 * Returns the public repository's fetchTourDetails result for a tour id as a Single of Bitmap.
 */
package app.usecase

import android.graphics.Bitmap
import app.repository.PublicRepository
import io.reactivex.Single

/**
 * This use case fetches the tour waypoints image.
 */
class TourWaypointsImageUseCase(private val publicRepository: PublicRepository) : BaseSingleObservablePresenter<Bitmap, TourWaypointsImageUseCase.Params>() {

    override fun createObservable(params: Params): Single<Bitmap> {
        // The cast checks only for a Single; if the items are not Bitmaps, the failure shows up
        // where a subscriber reads them.
        return publicRepository.fetchTourDetails(params.tourId) as Single<Bitmap>
    }

    class Params private constructor(val tourId: String) {
        companion object factory {
            fun create(tourId: String): Params = Params(tourId)
            fun of(tourId: String): Params = Params(tourId)
        }
    }

}
