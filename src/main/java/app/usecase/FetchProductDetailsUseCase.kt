/*
 * Fetches a product's tour list and records, in the user repository, which product each returned
 * tour belongs to, then re-emits the unchanged response. The isGoVista flag picks the summary
 * endpoint or the details endpoint. Both handlers then do the same work, turning each tour into a
 * collection item tagged with its own publish number and passing the list under the requested
 * product's publish number.
 */
package app.usecase

import app.repository.PublicRepository
import app.repository.UserRepository
import eu.ixmero.kompass.model.FetchProductDetailsModel
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import io.reactivex.Single

class FetchProductDetailsUseCase(
    private val publicRepository: PublicRepository,
    private val userRepository: UserRepository
) :
    BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(data: Any?): Single<*> {
        return fetchProductDetails(data as FetchProductDetailsParams)
    }

    class FetchProductDetailsParams private constructor(val model: FetchProductDetailsModel) {
        companion object FACTORY {
            fun create(fetchProductDetailsModel: FetchProductDetailsModel) =
                FetchProductDetailsParams(fetchProductDetailsModel)
        }
    }

    protected fun fetchProductDetails(
        data: FetchProductDetailsParams
    ): Single<*> {
        // For example, isGoVista true calls fetchProductSummary and goes to handleGoVistaTours;
        // false calls fetchProductDetails and goes to saveTourItems.
        return if (data.model.isGoVista) {
            (publicRepository.fetchProductSummary(data.model) as Single<FetchingToursDetailsModel>)
                .flatMap { model -> handleGoVistaTours(data, model) }
        } else {
            (publicRepository.fetchProductDetails(data.model) as Single<FetchingToursDetailsModel>)
                .flatMap { response -> saveTourItems(data, response) }
        }
    }

    private fun handleGoVistaTours(
        params: FetchProductDetailsParams,
        model: FetchingToursDetailsModel
    ): Single<FetchingToursDetailsModel> {
        // Each item gets the tour's own publishNumber. The product's publishNumber is passed
        // separately below. An empty tour list yields an empty list.
        val newToursDb = model.tours.map {
            it.toCollectionItemDb().also { item -> item.setNewProductIdToAdd(it.publishNumber) }
        }
        // Runs inside flatMap, so it happens only after a successful fetch and before the response
        // is emitted. Its return value is not used.
        userRepository.addProductIdToItems(params.model.publishNumber, newToursDb)
        return Single.just(model)
    }

    fun saveTourItems(
        params: FetchProductDetailsParams,
        it: FetchingToursDetailsModel
    ): Single<FetchingToursDetailsModel> {
        // Same mapping as handleGoVistaTours, applied to the details response.
        val newToursDb = it.tours.map { tourDetailsModel ->
            tourDetailsModel.toCollectionItemDb().also { item -> item.setNewProductIdToAdd(tourDetailsModel.publishNumber) }
        }
        userRepository.addProductIdToItems(params.model.publishNumber, newToursDb)
        return Single.just(it)
    }

}
