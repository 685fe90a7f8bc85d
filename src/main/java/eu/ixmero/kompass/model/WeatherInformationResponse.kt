/*
 * Wraps the weather result with a success flag, mapped by Gson from the success and weather keys.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class WeatherInformationResponse(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("weather") val weatherInformation: WeatherInformation
)
