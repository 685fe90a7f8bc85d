/*
 * Passes a map style, a layer type and a bounds list to the user repository's updateTourTags and
 * returns its Single unchanged. Callers build the arguments with UserMapsLayerParams.create,
 * because the params constructor is private.
 */
package app.map

import app.usecase.BaseSingleObservablePresenter
import io.reactivex.Single
import app.repository.UserRepository

class GetUserMapsLayerUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any?, GetUserMapsLayerUseCase.UserMapsLayerParams>() {
  protected override fun createObservable(params: UserMapsLayerParams): Single<Any?> {
    val result = userRepository.updateTourTags(params.mapStyle, params.mapLayerType, params.mapBounds)
    return result
  }

  /**
   * mapBounds keeps the list reference it is given, so later changes to a mutable list passed in
   * show through this field.
   */
  class UserMapsLayerParams private constructor(val mapStyle: String, val mapLayerType: String, mapBounds: List<Any?>) {
    val mapBounds: List<Any?>

    companion object {
      fun create(mapStyle: String, mapLayerType: String, mapBounds: List<Any?>): UserMapsLayerParams {
        return UserMapsLayerParams(mapStyle, mapLayerType, mapBounds)
      }
    }

    init {
      this.mapBounds = mapBounds
    }
  }
}
