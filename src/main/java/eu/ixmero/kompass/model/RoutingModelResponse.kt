/*
 * Maps a route reply from JSON and turns it into a Routing object: the geometry becomes the points
 * of one Path, and the statistics fill its climb, distance and time.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName
import eu.ixmero.kompass.model.Routing.Path
import eu.ixmero.kompass.model.Routing.Points

data class RoutingModelResponse(
    @SerializedName("activityType")
    val activityType: String,
    @SerializedName("geoData")
    val geoData: RoutingGeoData,
    @SerializedName("routing")
    val routing: String,
    @SerializedName("stats")
    val stats: RouteStatistics,
) {

    /**
     * Converts the model response into a [Routing] object with a single path.
     *
     * @see Routing
     *
     * @return Converted Routing object.
     */
    fun toRoutingModel(): Routing {

        val routing = Routing()
        // The returned Routing always holds exactly one path, built below.
        val listPaths: ArrayList<Path> = ArrayList()

        val singlePath = Path()

        singlePath.points = Points(geoData.coordinates, geoData.type)
        // Field names differ: ascent maps to ascend, descent to descend, duration to time.
        singlePath.ascend = stats.ascent
        singlePath.descend = stats.descent
        singlePath.distance = stats.distance
        singlePath.time = stats.duration

        listPaths.add(singlePath)
        routing.paths = listPaths

        return routing
    }
}
