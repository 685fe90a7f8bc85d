/*
 * Saves a product map: callers wrap a GeneralProductMapResponse with Params.create, and
 * createObservable passes it to mapRepository.saveProductMap.
 */
package app.usecase

import eu.ixmero.kompass.model.GeneralProductMapResponse
import io.reactivex.Single
import app.repository.MapRepository

/**
 * SaveUserMapUseCase class
 *
 * @property mapRepository
 */
class SaveUserMapUseCase(private val mapRepository: MapRepository) : BaseSingleObservablePresenter<Any, SaveUserMapUseCase.Params>() {
    override fun createObservable(params: Params): Single<Any?> =
            mapRepository.saveProductMap(params.response) as Single<Any?>

    /**
     * Params class
     *
     * @property response
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val response: GeneralProductMapResponse) {
        companion object {
            /**
             * The argument named productId is the whole map response, not an id, and it becomes
             * Params.response.
             */
            fun create(
                    productId: GeneralProductMapResponse
            ) = Params(productId)
        }
    }
}
