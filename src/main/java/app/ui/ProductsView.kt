package app.ui

import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import mvp.MvpView
import ui.product.ProductItem

/**
 * A category's product list as its presenter drives it.
 */
interface ProductsView : MvpView {
    /** A load has started. */
    fun updateView()

    /** There is no connection to load from. */
    fun notifyChanged()

    fun showItems(items: List<ProductItem>)

    fun hideLoading()

    fun showErrorMessage(message: String?)

    fun showError(message: String)

    /** Nothing could be loaded (no connection). */
    fun showEmpty()

    /** The category has no products. */
    fun showEmptyMessage(message: String)

    fun showMapSaved(response: GeneralProductMapResponse, offlineMap: OfflineMapDb)

    fun showProduct(productId: String)

    /** The limit of maps on the device is reached. */
    fun showMapCount(mapCount: MapCount)
}
