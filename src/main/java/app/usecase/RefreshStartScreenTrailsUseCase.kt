package app.usecase

import io.reactivex.Single
import app.repository.MapRepository
import app.repository.PublicRepository
import eu.ixmero.kompass.model.StartScreenTrailsResponse

/**
 * RefreshStartScreenTrailsUseCase class
 *
 * @property mapRepository
 * @property publicRepository
 */
class RefreshStartScreenTrailsUseCase(
        private val publicRepository: PublicRepository,
        private val mapRepository: MapRepository
) : BaseSingleObservablePresenter<Any, Void?>() {
    /**
     * The location is read from mapRepository each time buildSingle runs, not when the use case is
     * built.
     */
    override fun createObservable(params: Void?): Single<Any?> =
            (publicRepository.fetchToursAtLocation(
                    mapRepository.locationOrDefault
            ) as Single<StartScreenTrailsResponse>).flatMap {
                // Only the data part is saved, but Single.just gets the whole response.
                publicRepository.saveStartScreenTrails(it.data)
                Single.just(it)
            }
}
