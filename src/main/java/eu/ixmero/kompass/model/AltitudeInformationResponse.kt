/*
 * Gson reply that maps JSON success to isSuccess and elevation to altitude.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class AltitudeInformationResponse(
        @SerializedName("success") val isSuccess: Boolean,
        @SerializedName("elevation") val altitude: Int
)
