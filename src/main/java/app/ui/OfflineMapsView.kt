package app.ui

import app.offlinemaps.OfflineMap
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb

/**
 * The user's offline maps as OfflineMapsPresenter drives them.
 */
interface OfflineMapsView {
    fun showMaps(maps: List<OfflineMap>)

    fun stopLoading()

    fun showError(error: Throwable)

    /** The map's area opens on the map. */
    fun showMapOnMap(map: OfflineMapDb)

    /** The map has been downloaded again. */
    fun showMapDownloaded(map: OfflineMapDb)

    /** The tours of the downloaded guides. */
    fun showTours(tours: List<CollectionItemDb>)
}
