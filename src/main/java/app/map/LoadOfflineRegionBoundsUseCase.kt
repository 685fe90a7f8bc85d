/*
 * Builds an Observable that, on subscription, checks for a logged-in user and then emits one map
 * from OfflineRegionModel keys to each stored offline map's download bounds. subscribe2 is the
 * public entry, taking this use case and the emitter, and emitOfflineMaps does the work.
 */
package app.map

import app.usecase.BaseObservablePresenter
import io.reactivex.Observable as n_2
import io.reactivex.ObservableEmitter as p_2
import app.repository.MapRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.OfflineRegionModel
import eu.ixmero.kompass.model.db_models.OfflineMapDb

class LoadOfflineRegionBoundsUseCase(private val mapRepository: MapRepository, private val userRepository: UserRepository) : BaseObservablePresenter<Map<OfflineRegionModel,Any?>, Void?>() {
  protected override fun createObservable(v: Void?): n_2<Map<OfflineRegionModel,Any?>> {
    val observable = n_2.create(LoadOfflineRegionBoundsOnSubscribe(this))
    return observable
  }

  companion object {
    fun subscribe2(useCase: LoadOfflineRegionBoundsUseCase, emitter: p_2<Map<OfflineRegionModel,Any?>>) {
      emitOfflineMaps(useCase, emitter)
    }
    private fun emitOfflineMaps(useCase: LoadOfflineRegionBoundsUseCase, emitter: p_2<Map<OfflineRegionModel,Any?>>) {
      val db = useCase.userRepository.getLoggedInUser()
      if (db == null) {
        // With no user the stream ends in error and no map is emitted; the following onComplete
        // comes after a terminal event, which RxJava's create emitter ignores.
        emitter.onError(IllegalStateException("user is not logged in"))
        emitter.onComplete()
        return
      }
      // Elements are treated as OfflineMapDb, so any other element type fails with
      // ClassCastException when forEach reads it.
      val offlineMaps = useCase.mapRepository.getAllMaps() as List<OfflineMapDb>
      val offlineArrayMap = HashMap<OfflineRegionModel, Any?>()
      offlineMaps.forEach { offlineMapDb -> 
        offlineArrayMap.put(OfflineRegionModel(offlineMapDb.id, offlineMapDb.name, "Trailmap"), offlineMapDb.latLngBoundsForDownload)
      }
      // The whole map goes out as one item, even when it is empty.
      emitter.onNext(offlineArrayMap)
      emitter.onComplete()
    }
  }
}
