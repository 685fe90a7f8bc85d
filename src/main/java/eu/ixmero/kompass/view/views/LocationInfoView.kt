package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ui.LocationInfoListener
import app.map.ui.SearchPanelListener
import app.util.FormatUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * One line of text under the map: the altitude or the name of the place found for the followed or
 * pinned position. The position itself is only kept, not shown; the map writes its coordinates.
 */
class LocationInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private var currentLocation: LatLng? = null

    init {
        orientation = VERTICAL
        addView(textView)
    }

    /** Nothing here calls the listeners yet, so they are not kept. */
    fun setListeners(infoListener: LocationInfoListener, searchListener: SearchPanelListener) {
    }

    fun initialize() {
        clearLocation()
    }

    fun updateLocation(lat: Double, lon: Double, alt: Double) {
        currentLocation = LatLng(lat, lon, alt)
    }

    fun updateLocation(hasPin: Boolean, accuracy: Int, latLng: LatLng) {
        updateLocation(latLng.latitude, latLng.longitude, latLng.altitude)
    }

    fun setPinLocation(latLng: LatLng) {
        updateLocation(latLng.latitude, latLng.longitude, latLng.altitude)
    }

    fun getCurrentLocation(): LatLng? {
        return currentLocation
    }

    fun setFetchedLocationDetails(location: SearchLocationResult.LocationResult) {
        textView.text = location.properties?.name
    }

    fun setLocationDetails(location: Properties) {
        textView.text = location.name
    }

    fun setFetchedAltitude(altitude: Int) {
        textView.text = FormatUtils.formatAltitude(altitude.toFloat(), context)
    }

    fun clearLocation() {
        currentLocation = null
        textView.text = ""
    }
}
