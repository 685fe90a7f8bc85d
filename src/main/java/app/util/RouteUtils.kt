package app.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.LocationDb

/**
 * Draws routes as lines on the map and turns stored points into map coordinates.
 */
object RouteUtils {

    /**
     * Points that are not LocationDb are skipped.
     */
    @JvmStatic
    fun toLatLngList(points: List<*>?): List<LatLng> {
        val latLngs = ArrayList<LatLng>()
        if (points != null) {
            for (point in points) {
                if (point is LocationDb) {
                    latLngs.add(LatLng(point.latitude, point.longitude, point.altitude))
                }
            }
        }
        return latLngs
    }

    /**
     * A line in the given colour resource, of the default route width. Null without a map.
     */
    @JvmStatic
    fun drawRoute(map: MapboxMap?, points: List<LatLng>, context: Context?, colorRes: Int): Polyline? {
        if (context == null) return null
        return drawStyledRoute(map, points, context, colorRes, R.dimen.route_width)
    }

    /**
     * A line in the given colour resource and width dimension resource. Null without a map.
     */
    @JvmStatic
    fun drawStyledRoute(map: MapboxMap?, points: List<LatLng>, context: Context?, colorRes: Int, widthRes: Int): Polyline? {
        if (map == null || context == null) return null
        return map.addPolyline(
            PolylineOptions()
                .addAll(points)
                .color(ContextCompat.getColor(context, colorRes))
                .width(context.resources.getDimension(widthRes) / context.resources.displayMetrics.density)
        )
    }
}
