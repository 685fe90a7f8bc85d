package app.map

import app.usecase.BaseSingleObservablePresenter
import E5.w_2
import app.repository.UserRepository

class GetUserMapsLayerUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<GetUserMapsLayerUseCase.UserMapsLayerParams, Any?>() {
  protected override fun createSingle(params: UserMapsLayerParams): w_2<Any?> {
    val result = userRepository.getUserMapsLayer(params.mapStyle, params.mapLayerType, params.mapBounds)
    return result
  }

  /**
   * The constructor is private, so instances come only from create().
   */
  class UserMapsLayerParams private constructor(val mapStyle: String, val mapLayerType: String, mapBounds: List<Any?>) {
    val mapBounds: List<Any?>

    companion object {
      fun create(mapStyle: String, mapLayerType: String, mapBounds: List<Any?>): UserMapsLayerParams {
        return UserMapsLayerParams(mapStyle, mapLayerType, mapBounds)
      }
    }

    init {
      // The list is stored as given, not copied, so later changes to it show through mapBounds.
      this.mapBounds = mapBounds
    }
  }
}
