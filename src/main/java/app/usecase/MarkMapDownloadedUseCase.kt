package app.usecase

import app.repository.MapRepository
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import io.reactivex.Single

/**
 * This use case marks the stored map with the given id downloaded (see MapRepository.markMapDownloaded).
 */
class MarkMapDownloadedUseCase(private val mapRepository: MapRepository) : BaseSingleObservablePresenter<OfflineMapDb, MarkMapDownloadedUseCase.Params>() {

    /**
     * Despite the declared type, what is emitted is true once the map is marked; nothing is emitted
     * for an unknown id.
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
