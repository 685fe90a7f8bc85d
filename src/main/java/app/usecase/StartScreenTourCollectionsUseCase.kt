/*
 * Loads stored tour collections through observeAllPurchases and converts each entry into its
 * start-screen form, emitting a new list in the same order. No input is used, and data is expected
 * to be null.
 */
package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb
import io.reactivex.Single

class StartScreenTourCollectionsUseCase(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<Any, Any?>() {

    override fun createObservable(data: Any?): Single<*> {
        return loadTourCollections(data as Void?)
    }

    protected fun loadTourCollections(
        emptyData: Void?
    ): Single<*> {
        // The repository result is cast unchecked to Single<List<*>>. The element type is only
        // checked below, per item.
        return (publicRepository.observeAllPurchases() as Single<List<*>>)
            .flatMap { tourCollectionsDb ->
                toStartScreenTourCollections(
                    tourCollectionsDb
                )
            }
    }

    private fun toStartScreenTourCollections(tourCollectionsDb: List<*>): Single<ArrayList<Any>> {
        val model = ArrayList<Any>()
        tourCollectionsDb.forEach {
            // An element that is not a StartScreenTourCollectionDb throws ClassCastException
            // inside flatMap, which ends the Single with an error.
            model.add((it as StartScreenTourCollectionDb).toStartScreenTourCollection())
        }
        return Single.just(model)
    }
}
