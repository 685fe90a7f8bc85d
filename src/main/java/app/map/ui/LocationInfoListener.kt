package app.map.ui

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Listener of the location info view (coordinates and altitude of the followed position).
 */
interface LocationInfoListener {
    /** The coordinates of the view's position were copied. */
    fun onCoordinatesCopied(coordinates: LatLng)
}
