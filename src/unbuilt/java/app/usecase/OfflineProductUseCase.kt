package app.usecase

class OfflineProductUseCase(private val mapRepository:MapRepository) :
    BaseSingleObservablePresenter<Long, OfflineProductUseCase.Params>() {

    class Params private constructor(val offlineProductId: String) {
        companion object Factory {
            fun create(offlineProductId: String): Params = Params(offlineProductId)
        }
    }

    override fun execute(params: Params): Single<Long> {
        // The fetched id is saved before subscribers see it; a failed fetch saves nothing.
        return mapRepository.fetchOfflineProduct(params.offlineProductId)
                .doOnSuccess { mapRepository.saveOfflineId(it!!) }
    }
}
