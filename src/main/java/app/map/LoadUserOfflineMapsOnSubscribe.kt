/*
 * Hands each subscription's emitter, together with the held use case, to the static
 * LoadUserOfflineMapsUseCase.subscribe3.
 */
package app.map

import eu.ixmero.kompass.model.db_models.OfflineMapDb
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the logged-in user's offline maps when subscribed.
 */
class LoadUserOfflineMapsOnSubscribe(private val useCase: LoadUserOfflineMapsUseCase) :
    ObservableOnSubscribe<List<OfflineMapDb>> {

    override fun subscribe(emitter: ObservableEmitter<List<OfflineMapDb>>) {
        // Runs once per subscriber, so each subscriber gets its own emitter.
        LoadUserOfflineMapsUseCase.subscribe3(useCase, emitter)
    }
}
