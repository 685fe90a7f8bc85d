package app.ui

import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import mvp.MvpView

/**
 * A map product's details as their presenter drives them.
 */
interface ProductMapView : MvpView {
    /** The product's map area is being made. */
    fun showCalculatingLoader()

    fun hideLoading()

    /** The product as stored on the device. */
    fun initUnlockedProduct(product: UnlockedProductDb)

    /** The product is not stored on the device. */
    fun initNoMapsError()

    /** The product's map area is made and its offline map kept. */
    fun initResponseMap(response: GeneralProductMapResponse, offlineMap: OfflineMapDb)

    /** The limit of maps on the device is reached. */
    fun update(mapCount: MapCount)

    /** The product's offline map is removed. */
    fun showSettingsSuccess()

    fun showSettingsMapError()
}
