package app.usecase

import eu.ixmero.kompass.model.GeneralProductMapResponse
import repository.MapRepository

/**
 * SaveUserMapUseCase class
 *
 * @property mapRepository
 */
class SaveUserMapUseCase(private val mapRepository: MapRepository) : BaseSingleObservablePresenter<Any, SaveUserMapUseCase.Params>() {
    /**
     * The response is saved exactly as received; no mapping happens here.
     */
    override fun buildSingle(params: Params): E5.w_2<Any?> =
            mapRepository.saveUserMap(params.response)

    /**
     * Params class
     *
     * @property response
     */
    @Suppress("ConvertSingleWordConstructorToVal")
    class Params private constructor(val response: GeneralProductMapResponse) {
        companion object {
            /**
             * Despite its name, productId holds the whole GeneralProductMapResponse, not an id.
             */
            fun create(
                    productId: GeneralProductMapResponse
            ) = Params(productId)
        }
    }
}
