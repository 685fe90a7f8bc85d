/*
 * Sends a JSON string and a map layer type to the user repository's getMapStyle and returns the
 * resulting Single; the arguments come from SaveMapStyleParams, built through its create factory.
 */
package app.map

import app.usecase.BaseSingleObservablePresenter
import io.reactivex.Single
import app.repository.UserRepository

class SaveMapStyleUseCase(private var userRepository: UserRepository) : BaseSingleObservablePresenter<Any?, SaveMapStyleUseCase.SaveMapStyleParams>() {
  protected override fun createObservable(params: SaveMapStyleParams): Single<Any?> {
    // The order differs from the factory: layer type goes first, then json.
    val result = userRepository.getMapStyle(params.mapLayerType, params.json)
    return result
  }

  class SaveMapStyleParams private constructor(val json: String, val mapLayerType: String) {
    companion object {
      fun create(json: String, mapLayerType: String): SaveMapStyleParams {
        return SaveMapStyleParams(json, mapLayerType)
      }
    }

  }
}
