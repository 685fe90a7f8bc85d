package app.usecase

class SendProductMapUseCase(private val mapRepository: MapRepository) : BaseObservablePresenter<Maybe<Void>, SendProductMapUseCase.Params>() {

    /**
     * Maybe<Void> carries no value, so only completion or an error reaches subscribers.
     */
    override fun execute(params: Params): Maybe<Void>{
        return mapRepository.sendProductMapToServer(params.productId)
    }

    class Params private constructor(val productId: String) {
        companion object Factory {
            fun create(productId: String): Params = Params(productId)
        }
    }
}
