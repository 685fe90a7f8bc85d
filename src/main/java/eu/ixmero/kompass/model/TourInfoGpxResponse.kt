/*
 * Describes a tour with Gson key mappings: its name, distance, duration, ascent and descent
 * values, and a nested TourInfoGeometry read from "geoData".
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class TourInfoGpxResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("distance")
    val distance: Float,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("ascent")
    val ascent: Float,
    @SerializedName("descent")
    val descent: Float,
    @SerializedName("geoData")
    val geoData: TourInfoGeometry
)
