/*
 * Wraps the repository's stored offline-map query in a Single, or returns a failed Single with
 * UserNotLoggedInException when no user is logged in.
 */
package app.map

import app.usecase.BaseSingleObservablePresenter
import io.reactivex.Single
import app.repository.UserRepository
import eu.ixmero.kompass.exceptions.UserNotLoggedInException
import eu.ixmero.kompass.model.db_models.OfflineMapDb

class GetStoredOfflineMapsUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<List<OfflineMapDb>, Void?>() {
  protected override fun createObservable(v: Void?): Single<List<OfflineMapDb>> {
    // The login check runs when createObservable is called, so a Single built before login stays
    // an error.
    if (!userRepository.isLoggedIn()){
      val result = Single.error<List<OfflineMapDb>>(UserNotLoggedInException())
      return result
    }
    val result = userRepository.getStoredUserOfflineMaps()
    return result
  }
}
