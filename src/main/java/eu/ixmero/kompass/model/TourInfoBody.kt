/*
 * Holds a tour's geometry, serialized under the geo_data key.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class TourInfoBody(
    @SerializedName("geo_data") val geoData: TourInfoGeoData
)
