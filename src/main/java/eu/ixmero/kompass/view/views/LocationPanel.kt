package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ui.LocationPanelListener
import app.map.ui.LocationPanelSearchType
import app.util.FormatUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.model.SearchLocationResult

/**
 * The panel under the map that shows a chosen point: a search result or a pressed point. It is
 * expanded while it shows one; collapsing it tells the listener what it was showing.
 */
class LocationPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private var listener: LocationPanelListener? = null
    private var searchType: LocationPanelSearchType? = null

    init {
        orientation = VERTICAL
        addView(titleView)
        visibility = View.GONE
    }

    fun setListener(listener: LocationPanelListener) {
        this.listener = listener
    }

    fun isExpanded(): Boolean {
        return visibility == View.VISIBLE
    }

    fun showSearchResult(location: SearchLocationResult.LocationResult) {
        searchType = LocationPanelSearchType.SEARCH_BAR_RESULT
        titleView.text = location.properties?.name
        visibility = View.VISIBLE
    }

    fun showPoint(point: LatLng) {
        searchType = LocationPanelSearchType.MAP_VIEW_LONG_PRESS
        titleView.text = FormatUtils.formatCoordinates(point.latitude, point.longitude, context)
        visibility = View.VISIBLE
    }

    /**
     * 3 expands the panel, any other state collapses it.
     */
    fun setState(state: Int) {
        if (state == 3) {
            visibility = View.VISIBLE
        } else {
            collapse()
        }
    }

    fun collapse() {
        visibility = View.GONE
        val type = searchType
        searchType = null
        if (type != null) {
            listener?.onLocationPanelClosed(type)
        }
    }
}
