package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.StartScreenProductsResponse

class StartScreenProductsUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<Void?, StartScreenProductsResponse>() {
    override fun createObservable(data: Void?): E5.w_2<StartScreenProductsResponse> {
        return loadStartScreenProducts(data)
    }

    protected fun loadStartScreenProducts(data: Void?): E5.w_2<StartScreenProductsResponse> {
        return publicRepository.startScreenProducts
            .n {
                saveProducts(it)
            }
    }

    private fun saveProducts(it: StartScreenProductsResponse): E5.w_2<StartScreenProductsResponse> {
        // Only the products list is stored; the whole response, including anything beyond
        // products, is returned unchanged.
        publicRepository.insertProducts(it.products)
        return E5.w_2.o(it)
    }
}
