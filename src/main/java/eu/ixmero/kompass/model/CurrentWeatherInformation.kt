/*
 * Gson-mapped snapshot of current weather; every key in SerializedName equals its property name,
 * so renaming a property keeps the JSON key.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

/**
 * datetime, sunrise and sunset are read as Long here, whereas DailyWeatherInformation reads
 * datetime as a Double.
 */
data class CurrentWeatherInformation(
    @SerializedName("temp") val temp: Double,
    @SerializedName("feelsLikeTemp") val feelsLikeTemp: Double,
    @SerializedName("datetime") val datetime: Long,
    @SerializedName("humidity") val humidity: Double,
    @SerializedName("clouds") val clouds: Double,
    @SerializedName("icon") val icon: String,
    @SerializedName("pressure") val pressure: Double,
    @SerializedName("uvi") val uvi: Double,
    @SerializedName("windDeg") val windDeg: Double,
    @SerializedName("windSpeed") val windSpeed: Double,
    @SerializedName("description") val description: String,
    @SerializedName("sunrise") val sunrise: Long,
    @SerializedName("sunset") val sunset: Long
)
