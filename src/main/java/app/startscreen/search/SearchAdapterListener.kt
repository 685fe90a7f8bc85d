package app.startscreen.search

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Receives the actions of the start screen's search results section.
 */
interface SearchAdapterListener {
    /** A found place was picked. */
    fun onCoordinatesSelected(coordinates: LatLng, destination: String)

    /** The results section was closed. */
    fun hideSearch()
}
