/*
 * Keeps the last followed or pinned position, plus a place name and a formatted altitude, and
 * shows the name and altitude joined in one text line. Position updates only store the
 * coordinates; the text changes only when a name or altitude arrives or when the view is cleared.
 * A tap reads the stored position and, if there is one, hands the formatted coordinates to the
 * search listener and the position to the info listener, so setListeners must run first for a tap
 * to report anything.
 */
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
 * One line of text under the map: the name of the place found for the followed or pinned position
 * and its altitude. A tap copies the position's coordinates: the search listener copies them to
 * the clipboard and the info listener tells the user.
 */
class LocationInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context)
    /**
     * Null until a position arrives and again after clearLocation; while it is null a tap does
     * nothing.
     */
    private var currentLocation: LatLng? = null
    private var placeName: String? = null
    private var altitude: String? = null
    private var infoListener: LocationInfoListener? = null
    private var searchListener: SearchPanelListener? = null

    init {
        orientation = VERTICAL
        addView(textView)
        setOnClickListener { copyCoordinates() }
    }

    fun setListeners(infoListener: LocationInfoListener, searchListener: SearchPanelListener) {
        this.infoListener = infoListener
        this.searchListener = searchListener
    }

    fun initialize() {
        // Starts from an empty state: no position, no name, no altitude and blank text.
        clearLocation()
    }

    private fun copyCoordinates() {
        val location = currentLocation ?: return
        searchListener?.onCopyText(FormatUtils.formatCoordinates(location.latitude, location.longitude, context))
        infoListener?.onCoordinatesCopied(location)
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
        placeName = location.properties?.name
        show()
    }

    fun setLocationDetails(location: Properties) {
        placeName = location.name
        show()
    }

    /**
     * The whole number is passed to formatAltitude as a float; any name already set stays in the
     * line.
     */
    fun setFetchedAltitude(altitude: Int) {
        this.altitude = FormatUtils.formatAltitude(altitude.toFloat(), context)
        show()
    }

    private fun show() {
        // Null parts are skipped: a name and an altitude give "name · altitude", only an altitude
        // gives that alone, and neither gives an empty line.
        textView.text = listOfNotNull(placeName, altitude).joinToString(" · ")
    }

    fun clearLocation() {
        currentLocation = null
        placeName = null
        altitude = null
        // Set directly, since show() with both parts null would give the same empty text.
        textView.text = ""
    }
}
