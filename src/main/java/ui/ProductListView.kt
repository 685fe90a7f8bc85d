package ui

import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import mvp.MvpView
import ui.product.ProductItem

/**
 * The user's product list as its presenter drives it.
 */
interface ProductListView : MvpView {
    fun showProgress()

    fun hideProgress()

    fun showProducts(products: List<ProductItem>)

    /** The user has no products. */
    fun showEmptyState()

    fun showError(message: String)

    fun onMapSaved(response: GeneralProductMapResponse, offlineMap: OfflineMapDb)

    fun setSelectedProductId(productId: String)

    /** The limit of maps on the device is reached. */
    fun showMapCountLimit(mapCount: MapCount)
}
