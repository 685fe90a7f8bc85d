/*
 * Fetches product categories through fetchNearbyTours and, as a side effect on success, copies
 * each category into a ProductCategoriesDb row and saves the rows. The Single still emits the
 * fetched categories unchanged. Because the save runs in doOnSuccess, it completes before
 * downstream receives the value.
 */
package app.usecase

import app.repository.PublicRepository
import eu.ixmero.kompass.model.ProductCategoriesDb
import eu.ixmero.kompass.model.ProductsCategories
import io.reactivex.Single

class SaveProductCategoriesUseCase(private var publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<ProductsCategories, Void?>() {

    override fun createObservable(data: Void?): Single<ProductsCategories> {
        return fetchCategories(data as Void?)
    }

    protected fun fetchCategories(
        emptyData: Void?
    ): Single<ProductsCategories> {
        // An exception thrown inside doOnSuccess, including one from the !! below, is delivered to
        // the subscriber as an error instead of the value.
        return (publicRepository.fetchNearbyTours() as Single<ProductsCategories>)
            .doOnSuccess { categories ->
                saveCategories(
                    categories!!
                )
            }
    }

    fun saveCategories(categories: ProductsCategories) {
        // Field by field copy, where the category's shortDescription becomes the row's
        // description.
        val categoriesDb = ArrayList<ProductCategoriesDb>()
        categories.categories.forEach {
            categoriesDb.add(
                ProductCategoriesDb().apply {
                    imageUrl = it.imageUrl
                    id = it.id
                    productCount = it.productCount
                    name = it.name
                    description = it.shortDescription
                    mapStyle = it.mapStyle
                }
            )
        }
        // All rows are saved in one call. An empty category list passes an empty list.
        publicRepository.saveProductCategories(categoriesDb)
    }
}
