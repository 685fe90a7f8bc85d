package app.map

import app.usecase.BaseObservablePresenter
import E5.n_2
import E5.p_2
import app.repository.MapRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.OfflineRegionModel

class LoadOfflineRegionBoundsUseCase(private val mapRepository: MapRepository, private val userRepository: UserRepository) : BaseObservablePresenter<Void, Map<OfflineRegionModel,Any?>>() {
  protected override fun createObservable(v: Void?): n_2<Map<OfflineRegionModel,Any?>> {
    val observable = n_2.create(LoadOfflineRegionBoundsOnSubscribe(this))
    return observable
  }

  companion object {
    fun subscribe2(useCase: LoadOfflineRegionBoundsUseCase, emitter: p_2<Map<OfflineRegionModel,Any?>>) {
      emitOfflineMaps(useCase, emitter)
    }
    private fun emitOfflineMaps(useCase: LoadOfflineRegionBoundsUseCase, emitter: p_2<Map<OfflineRegionModel,Any?>>) {
      val db = useCase.userRepository.currentUser()
      // With no current user, an error is emitted and the map repository is never queried.
      if (db == null) {
        emitter.onError(IllegalStateException("user is not logged in"))
        emitter.onComplete()
        return
      }
      val offlineMaps = useCase.mapRepository.getOfflineMaps(db?.id)
      val offlineArrayMap = HashMap<OfflineRegionModel, Any?>()
      // Keys each map's download bounds by a new region model. The type label is the same for
      // every entry, and keys that compare equal overwrite earlier entries.
      offlineMaps.forEach { offlineMapDb -> 
        offlineArrayMap.put(OfflineRegionModel(offlineMapDb.id, offlineMapDb.name, "Trailmap"), offlineMapDb.latLngBoundsForDownload)
      }
      // Emits one map holding every offline map, then completes. No offline maps gives an empty
      // map.
      emitter.onNext(offlineArrayMap)
      emitter.onComplete()
    }
  }
}
