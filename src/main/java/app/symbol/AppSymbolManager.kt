package app.symbol

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions
import com.mapbox.mapboxsdk.utils.BitmapUtils

/**
 * The map's markers: symbols of one symbol manager, each with a type name (for example
 * "searchMarker") that click handling reads back. Icons are added to the style under a name made
 * from their drawable id. Markers can be made once init has run for a loaded style, and they stay
 * when the style is reloaded.
 */
class AppSymbolManager {

    private var context: Context? = null
    private var style: Style? = null
    private var symbolManager: SymbolManager? = null
    /** The images added to the style, by name, for a reloaded style to get again. */
    private val images = HashMap<String, Bitmap>()
    private val markerTypes = HashMap<Long, String>()
    private var markerClickListener: ((Symbol?) -> Unit)? = null
    private var markerLongClickListener: ((Symbol?) -> Unit)? = null

    fun init(mapView: MapView, map: MapboxMap, style: Style) {
        context = mapView.context
        this.style = style
        markerTypes.clear()
        val manager = SymbolManager(mapView, map, style)
        manager.setIconAllowOverlap(true)
        manager.setTextAllowOverlap(true)
        manager.addClickListener { symbol ->
            markerClickListener?.invoke(symbol)
            false
        }
        manager.addLongClickListener { symbol ->
            markerLongClickListener?.invoke(symbol)
            false
        }
        symbolManager = manager
    }

    /**
     * A reloaded style starts without the markers' images, so they are added to it again; the
     * manager and its markers, which the map screen keeps and moves, stay.
     */
    fun refresh(mapView: MapView, map: MapboxMap, style: Style) {
        if (symbolManager == null) {
            init(mapView, map, style)
        } else if (this.style != style) {
            this.style = style
            images.forEach { (name, image) -> style.addImage(name, image) }
        }
    }

    fun createMarker(position: LatLng, iconRes: Int, type: String): Symbol {
        return addMarker(position, iconRes, null, type)
    }

    fun createLabeledMarker(position: LatLng, iconRes: Int, label: String, type: String): Symbol {
        return addMarker(position, iconRes, label, type)
    }

    private fun addMarker(position: LatLng, iconRes: Int, label: String?, type: String): Symbol {
        val manager = checkNotNull(symbolManager) { "The map's style is not loaded yet" }
        val options = SymbolOptions().withLatLng(position).withIconImage(addIcon(iconRes))
        if (label != null) {
            options.withTextField(label)
        }
        val symbol = manager.create(options)
        markerTypes[symbol.id] = type
        return symbol
    }

    fun addLiveMarker(position: LatLng, image: Bitmap?, name: String?, id: Int): Symbol {
        val manager = checkNotNull(symbolManager) { "The map's style is not loaded yet" }
        val options = SymbolOptions().withLatLng(position).withTextField(name ?: "")
        if (image != null) {
            val iconName = "live-icon-$id"
            style?.addImage(iconName, image)
            images[iconName] = image
            options.withIconImage(iconName)
        }
        val symbol = manager.create(options)
        markerTypes[symbol.id] = "liveMarker"
        return symbol
    }

    fun getMarkerType(marker: Symbol?): String? {
        return if (marker != null) markerTypes[marker.id] else null
    }

    fun update(marker: Symbol?) {
        if (marker != null) {
            symbolManager?.update(marker)
        }
    }

    fun remove(marker: Symbol?) {
        if (marker != null) {
            symbolManager?.delete(marker)
            markerTypes.remove(marker.id)
        }
    }

    fun setOnMarkerClickListener(listener: (Symbol?) -> Unit) {
        markerClickListener = listener
    }

    fun setOnMarkerLongClickListener(listener: (Symbol?) -> Unit) {
        markerLongClickListener = listener
    }

    private fun addIcon(iconRes: Int): String {
        val iconName = "icon-$iconRes"
        val loadedStyle = style
        val ctx = context
        if (loadedStyle != null && ctx != null && loadedStyle.getImage(iconName) == null) {
            val bitmap = BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(ctx, iconRes))
            if (bitmap != null) {
                loadedStyle.addImage(iconName, bitmap)
                images[iconName] = bitmap
            }
        }
        return iconName
    }
}
