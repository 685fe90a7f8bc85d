/*
 * Builds an Observable that, on subscription, checks that a user is logged in and then emits the
 * map repository's full OfflineMapDb list as one item before completing. The emission logic lives
 * in the companion and is reached through subscribe3 with this use case and the emitter.
 */
package app.map

import app.usecase.BaseObservablePresenter
import io.reactivex.Observable as n_2
import io.reactivex.ObservableEmitter as p_2
import app.repository.MapRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.db_models.OfflineMapDb

class LoadUserOfflineMapsUseCase(private val mapRepository: MapRepository, private val userRepository: UserRepository) : BaseObservablePresenter<List<OfflineMapDb>, Void?>() {
  protected override fun createObservable(v: Void?): n_2<List<OfflineMapDb>> {
    val observable = n_2.create(LoadUserOfflineMapsOnSubscribe(this))
    return observable
  }

  companion object {
    fun subscribe3(useCase: LoadUserOfflineMapsUseCase, emitter: p_2<List<OfflineMapDb>>) {
      emitUserOfflineMaps(useCase, emitter)
    }
    private fun emitUserOfflineMaps(useCase: LoadUserOfflineMapsUseCase, emitter: p_2<List<OfflineMapDb>>) {
      val db = useCase.userRepository.getLoggedInUser()
      if (db == null) {
        // With no logged-in user the stream fails with IllegalStateException and no list is
        // emitted.
        emitter.onError(IllegalStateException("user is not logged in"))
        emitter.onComplete()
        return
      }
      val userId = db?.id
      // getAllMaps takes no user argument, and its result is emitted as one item even when empty.
      val userOfflineMaps = useCase.mapRepository.getAllMaps() as List<OfflineMapDb>
      emitter.onNext(userOfflineMaps)
      emitter.onComplete()
    }
  }
}
