/*
 * Passes a product id string to the map repository's sendMapToServer and returns that Observable
 * as an Observable of Any.
 */
package app.usecase

import app.repository.MapRepository
import io.reactivex.Observable

class SendProductMapUseCase(private val mapRepository: MapRepository) : BaseObservablePresenter<Any, SendProductMapUseCase.Params>() {

    /**
     * Emits the server's answer for the product's map area (GeneralProductMapResponse).
     */
    override fun createObservable(params: Params): Observable<Any>{
        // Subscribers must cast each item themselves, since the cast here sets no element type.
        return mapRepository.sendMapToServer(params.productId) as Observable<Any>
    }

    class Params private constructor(val productId: String) {
        companion object Factory {
            fun create(productId: String): Params = Params(productId)
        }
    }
}
