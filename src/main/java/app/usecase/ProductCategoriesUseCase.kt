/*
 * Fetches product categories from the public repository and emits them unchanged. As a side effect
 * of a successful fetch, each category is copied into a ProductCategoriesDb row and the whole list
 * is saved.
 */
package app.usecase

import io.reactivex.Single
import app.repository.PublicRepository
import eu.ixmero.kompass.model.ProductCategoriesDb
import eu.ixmero.kompass.model.ProductsCategories

class ProductCategoriesUseCase(private var publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<ProductsCategories, Void?>() {
    override fun createObservable(data: Void?): Single<ProductsCategories> {
        return loadCategories(data)
    }

    protected fun loadCategories(data: Void?): Single<ProductsCategories> {
        return (publicRepository.fetchNearbyTours() as Single<ProductsCategories>)
            .doOnSuccess {
                // Storing runs before subscribers get the value, and an exception thrown here
                // turns the Single into an error.
                storeCategories(it)
            }
    }

    private fun storeCategories(categories: ProductsCategories) {
        val ls = ArrayList<ProductCategoriesDb>()
        for (category in categories.categories) {
            val prodCat = ProductCategoriesDb()
            prodCat.imageUrl = category.imageUrl
            prodCat.id = category.id
            prodCat.productCount = category.productCount
            prodCat.name = category.name
            // The category's short description is what gets stored as the row's description.
            prodCat.description = category.shortDescription
            prodCat.mapStyle = category.mapStyle
            ls.add(prodCat)
        }
        // The rows are saved in one call after the loop, so an empty category list still saves an
        // empty list.
        publicRepository.saveProductCategories(ls)
    }
}
