/*
 * Holds the parsed weather payload; Gson maps the JSON keys current, daily and hourly onto the
 * current, per-day and per-hour entries.
 */
package eu.ixmero.kompass.model

import com.google.gson.annotations.SerializedName

data class WeatherInformation(
    @SerializedName("current") val currentWeatherInformation: CurrentWeatherInformation,
    @SerializedName("daily") val dailyWeatherInformationList: ArrayList<DailyWeatherInformation>,
    @SerializedName("hourly") val hourlyWeatherInformationList: ArrayList<HourlyWeatherInformation>
)
