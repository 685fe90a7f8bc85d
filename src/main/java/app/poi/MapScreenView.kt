package app.poi

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * What the map presenter shows on a map screen.
 */
interface MapScreenView {
    fun showError(error: String)

    fun showSearchResults(searchLocationResult: SearchLocationResult, query: String?)

    fun onSearchFinished()

    fun moveToCameraPosition(cameraPosition: CameraPosition?)

    /** The part of the map that is on the screen, or null before the map is shown. */
    fun getVisibleBounds(): LatLngBounds?

    /** Opens the map's layer sheet. */
    fun showLayerSheet()

    /** Moves the map to the place, keeping its zoom. */
    fun moveToLocation(latLng: LatLng)
}
