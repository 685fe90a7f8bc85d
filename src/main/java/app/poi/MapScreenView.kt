package app.poi

import com.mapbox.mapboxsdk.camera.CameraPosition
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * What the map presenter shows on a map screen.
 */
interface MapScreenView {
    fun showError(error: String)

    fun showSearchResults(searchLocationResult: SearchLocationResult, query: String?)

    fun onSearchFinished()

    fun moveToCameraPosition(cameraPosition: CameraPosition?)
}
