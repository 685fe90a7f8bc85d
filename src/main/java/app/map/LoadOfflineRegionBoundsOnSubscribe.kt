package app.map

import eu.ixmero.kompass.model.OfflineRegionModel
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the logged-in user's offline maps with their download bounds when subscribed.
 */
class LoadOfflineRegionBoundsOnSubscribe(private val useCase: LoadOfflineRegionBoundsUseCase) :
    ObservableOnSubscribe<Map<OfflineRegionModel, Any?>> {

    override fun subscribe(emitter: ObservableEmitter<Map<OfflineRegionModel, Any?>>) {
        LoadOfflineRegionBoundsUseCase.subscribe2(useCase, emitter)
    }
}
