package eu.ixmero.kompass.view.views

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ui.LocationInfoListener
import app.map.ui.SearchPanelListener
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * One line of text under the map: the followed or pinned position in degrees and decimal minutes,
 * its altitude, or the name of the place found there.
 */
class LocationInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    private var infoListener: LocationInfoListener? = null
    private var searchListener: SearchPanelListener? = null
    private var currentLocation: LatLng? = null

    init {
        orientation = VERTICAL
        addView(textView)
    }

    fun setListeners(infoListener: LocationInfoListener, searchListener: SearchPanelListener) {
        this.infoListener = infoListener
        this.searchListener = searchListener
    }

    fun initialize() {
        clearLocation()
    }

    fun updateLocation(lat: Double, lon: Double, alt: Double) {
        currentLocation = LatLng(lat, lon, alt)
        textView.text = context.getString(
            R.string.map_coordinates,
            Location.convert(lat, Location.FORMAT_MINUTES).replace(":", "°"),
            Location.convert(lon, Location.FORMAT_MINUTES).replace(":", "°")
        )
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
        textView.text = context.getString(R.string.altitude_metres, altitude)
    }

    fun clearLocation() {
        currentLocation = null
        textView.text = ""
    }
}
