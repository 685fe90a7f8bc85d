package app.usecase

import repository.MapRepository
import repository.PublicRepository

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
    override fun buildSingle(params: Void?): E5.w_2<Any?> =
            publicRepository.fetchStartScreenTrails(
                    mapRepository.startScreenTrailsLocation
            ).n {
                // Only the data part is saved, but E5.w_2.o gets the whole response.
                publicRepository.saveStartScreenTrails(it.data)
                E5.w_2.o(it)
            }
}
