package app.ui

import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.TourPhoto
import eu.ixmero.kompass.model.db_models.TagDb
import eu.ixmero.kompass.model.db_models.TourDb

/**
 * The save screen of a recorded, planned or imported tour, as its presenter (TourPresenter) drives
 * it. The presenter's view actions name some steps differently from the screen; those forward to
 * the screen's own step here.
 */
interface SaveTourView {
    /** The tour to save was loaded from the store. */
    fun onTourLoaded(tour: TourDb)

    fun setTourNameFromProperties(properties: Properties?, tour: TourDb)

    fun updatePhotoCount(count: Int)

    fun onImagesSelected(selectedImages: List<TourPhoto>)

    fun showBadges(badges: List<TagDb>)

    /** Whether the photos may be read, so that they can be sent with the tour. */
    fun onPermissionResult(granted: Boolean)

    fun showProgress()

    fun hideProgress()

    fun keepScreenOn()

    fun showToast(resId: Int)

    /** Photos were picked or found for the tour. */
    fun showTours(tours: List<*>) {
        onImagesSelected(tours.filterIsInstance<TourPhoto>())
    }

    /** The tags to choose from. */
    fun showRoutes(routes: List<*>) {
        showBadges(routes.filterIsInstance<TagDb>())
    }

    /** A place near the tour's end, for its name. */
    fun showLocationDetails(properties: Properties?, tour: TourDb) {
        setTourNameFromProperties(properties, tour)
    }

    fun reload() {
        showProgress()
    }

    fun close() {
        hideProgress()
    }

    fun showMessage(resId: Int) {
        showToast(resId)
    }

    /** The place name could not be found; the name field keeps what it holds. */
    fun showError(error: Throwable) {
    }

    /** The tour is being saved: the screen stays on until it is done. */
    fun onLogout() {
        keepScreenOn()
    }

    /** The screen says nothing about the connection. */
    fun showNetworkState(connected: Boolean) {
    }
}
