package app.usecase

import app.repository.MapRepository
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import io.reactivex.Single

/**
 * This use case fetches the map for given id
 */
class MapByIdUseCase(private val mapRepository: MapRepository) : BaseSingleObservablePresenter<OfflineMapDb, MapByIdUseCase.Params>() {

    /**
     * The emitted Map is nullable, so subscribers have to handle a missing map.
     */
    override fun createObservable(params: Params): Single<OfflineMapDb> {
        return mapRepository.markMapDownloaded(params.mapId) as Single<OfflineMapDb>
    }

    class Params private constructor(val mapId: Long) {
        companion object Factory {
            fun create(mapId: Long): Params = Params(mapId)
        }
    }

}
