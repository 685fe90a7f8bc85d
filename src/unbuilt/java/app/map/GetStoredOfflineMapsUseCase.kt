package app.map

import app.usecase.BaseSingleObservablePresenter
import E5.w_2
import app.repository.UserRepository
import eu.ixmero.kompass.exceptions.UserNotLoggedInException
import eu.ixmero.kompass.model.db_models.OfflineMapDb

class GetStoredOfflineMapsUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Void?, List<OfflineMapDb>>() {
  protected override fun createSingle(v: Void?): w_2<List<OfflineMapDb>> {
    // The login check comes first, so the stored maps are never read while logged out.
    if (!userRepository.isLoggedIn()){
      val result = w_2.l<List<OfflineMapDb>>(UserNotLoggedInException())
      return result
    }
    val result = userRepository.getStoredUserOfflineMaps()
    return result
  }
}
