/*
 * Holds route geometry, a type name and coordinate arrays, later wrapped into Points.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class RoutingGeoData(
    @SerializedName("type")
    val type: String,
    @SerializedName("coordinates")
    val coordinates: List<DoubleArray>,
)
