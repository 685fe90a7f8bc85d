/*
 * Sends a product id and an unlockMap flag to the user repository; for a map product, the
 * response's map area is then stored in the map repository.
 */
package app.usecase

import app.repository.MapRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.UnlockedProductResponse
import io.reactivex.Single

/*
* Unlocks a product and, for map products, unlocks its map area.
*/
class UnlockProductUseCase(
    private var userRepository: UserRepository,
    private var mapRepository: MapRepository
) : BaseSingleObservablePresenter<UnlockedProductResponse, UnlockProductUseCase.Params>() {

    override fun createObservable(params: Params): Single<UnlockedProductResponse> {
        return (userRepository.setEmailOptIn(params.productId, params.unlockMap) as Single<UnlockedProductResponse>)
            .doOnSuccess { response ->
                if (response.unlockedProduct.isMapProduct) {
                    // This runs inside doOnSuccess, so a throw here becomes the Single's error
                    // instead of the response; a non-map product's response passes straight
                    // through.
                    mapRepository.storeUserMap(response.mapArea)
                }
            }
    }

    class Params private constructor(val productId: String, val unlockMap: Boolean) {
        companion object Factory {
            fun create(productId: String, unlockMap: Boolean): Params =
                Params(productId, unlockMap)
        }
    }
}
