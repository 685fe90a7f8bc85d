package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.StartScreenProduct
import eu.ixmero.kompass.model.db_models.StartScreenProductDb
import io.reactivex.Single

/**
 * This use case takes the start screen product db objects from the public repository and transforms them to business objects.
 */
class StartScreenProductsUseCase2(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<ArrayList<StartScreenProduct>, Void?>() {

    override fun createObservable(v: Void?): Single<ArrayList<StartScreenProduct>> {
        // A failed query skips the conversion and is passed on as the error.
        return (this.publicRepository.observeStatistics() as Single<List<StartScreenProductDb>>)
            .flatMap { productsDbList ->
                val productList: ArrayList<StartScreenProduct> = ArrayList()

                // Each db object becomes one product, in the same order; an empty list gives an
                // empty result.
                for (dbProduct in productsDbList) {
                    val product = dbProduct.toStartScreenProduct()
                    productList.add(product)
                }

                //return start screen products business objects
                Single.just(productList)
            }
    }
}
