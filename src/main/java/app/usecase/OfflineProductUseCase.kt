/*
 * Looks up a map by the product id string, then starts a second repository call with the emitted
 * Long.
 */
package app.usecase

import app.repository.MapRepository
import io.reactivex.Single

class OfflineProductUseCase(private val mapRepository:MapRepository) :
    BaseSingleObservablePresenter<Long, OfflineProductUseCase.Params>() {

    class Params private constructor(val offlineProductId: String) {
        companion object Factory {
            fun create(offlineProductId: String): Params = Params(offlineProductId)
        }
    }

    override fun createObservable(params: Params): Single<Long> {
        // The second call runs with empty handlers, so its result and errors never reach this
        // Single, which emits the Long unchanged.
        return (mapRepository.getMapByName(params.offlineProductId) as Single<Long>)
                .doOnSuccess { mapRepository.createMapByIdObservable(it!!).subscribe({}, {}) }
    }
}
