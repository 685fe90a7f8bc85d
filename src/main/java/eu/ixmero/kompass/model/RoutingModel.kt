/*
 * Gson-serialized route request carrying an activity type, the coordinate arrays and a routing
 * string.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class RoutingModel(
    @SerializedName("activityType")
    val activityType: String,
    @SerializedName("coordinates")
    val coordinates: List<DoubleArray>,
    @SerializedName("routing")
    val routing: String,
)
