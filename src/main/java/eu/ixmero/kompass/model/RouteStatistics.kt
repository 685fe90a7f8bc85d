/*
 * Holds a route's ascent, descent, distance and duration from JSON; RoutingModelResponse copies
 * them into a path.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class RouteStatistics(
    @SerializedName("ascent")
    val ascent: Float,
    @SerializedName("descent")
    val descent: Float,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("duration")
    val duration: Long,
)
