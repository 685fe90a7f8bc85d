/*
 * Gson model for one hourly weather entry. SerializedName maps JSON keys such as temp, datetime
 * and icon to different property names.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, but Gson fills them by reflection, so a missing JSON key can still
 * leave null in one of them.
 */
data class HourlyWeatherInformation(
    @SerializedName("temp") val temperature: Double,
    @SerializedName("feelsLikeTemp") val feelsLikeTemp: Double,
    @SerializedName("clouds") val clouds: Double,
    @SerializedName("datetime") val dateTime: Long,
    @SerializedName("humidity") val humidity: Double,
    @SerializedName("icon") val iconUrl: String,
    @SerializedName("pressure") val pressure: Double,
    @SerializedName("uvi") val uvi: Double,
    @SerializedName("windDeg") val windDeg: Double,
    @SerializedName("windSpeed") val windSpeed: Double,
    @SerializedName("description") val description: String
)
