/*
 * Gson-mapped daily forecast entry whose JSON keys equal the property names, so properties can be
 * renamed without changing the wire format.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * datetime is a Double while sunrise and sunset are Long; dayOfWeek and day stay plain strings and
 * are not parsed as dates.
 */
data class DailyWeatherInformation(
    @SerializedName("sunrise") val sunrise: Long,
    @SerializedName("sunset") val sunset: Long,
    @SerializedName("minTemp") val minTemp: Double,
    @SerializedName("maxTemp") val maxTemp: Double,
    @SerializedName("dayOfWeek") val dayOfWeek: String,
    @SerializedName("day") val day: String,
    @SerializedName("clouds") val clouds: Double,
    @SerializedName("datetime") val datetime: Double,
    @SerializedName("humidity") val humidity: Double,
    @SerializedName("icon") val icon: String,
    @SerializedName("pressure") val pressure: Double,
    @SerializedName("uvi") val uvi: Double,
    @SerializedName("windDeg") val windDeg: Double,
    @SerializedName("windSpeed") val windSpeed: Double,
    @SerializedName("description") val description: String,
)
