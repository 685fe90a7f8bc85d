/*
 * Fetches the start-screen products response, saves its product list through the repository, and
 * then emits the whole response unchanged.
 */
package app.usecase

import io.reactivex.Single
import app.repository.PublicRepository
import eu.ixmero.kompass.model.StartScreenProductsResponse

class StartScreenProductsUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<StartScreenProductsResponse, Void?>() {
    override fun createObservable(data: Void?): Single<StartScreenProductsResponse> {
        return loadStartScreenProducts(data)
    }

    protected fun loadStartScreenProducts(data: Void?): Single<StartScreenProductsResponse> {
        return (publicRepository.fetchCategories() as Single<StartScreenProductsResponse>)
            .flatMap {
                saveProducts(it)
            }
    }

    private fun saveProducts(it: StartScreenProductsResponse): Single<StartScreenProductsResponse> {
        // Saving happens synchronously inside flatMap before the response is re-emitted, and if it
        // throws, the Single errors instead.
        publicRepository.saveStartScreenProducts(it.products)
        return Single.just(it)
    }
}
