/*
 * Shows the weather for a tour's place. `start` packs the tour name and place into the intent
 * under one key, which this activity reads back lazily. During setup it builds a horizontal hourly
 * list, sets the title and calls the presenter's `showDownloadDialog` with the tour id.
 * `onWeatherInformationLoaded` then fills the hourly adapter, the current conditions with sun
 * times, and three daily rows. The loading view and the details layout are toggled as an opposite
 * pair, a regained connection requests the weather again, and errors appear as short toasts.
 */
package eu.ixmero.kompass.view.activity.tours

import app.help.cards.HourlyWeatherAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.tours.listeners.TourFilter
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.ScreenActivity as BaseActivity
import com.bumptech.glide.Glide
import databinding.ClipChangeListener
import databinding.TourWeatherBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.CurrentWeatherInformation
import eu.ixmero.kompass.model.DailyWeatherInformation
import eu.ixmero.kompass.model.WeatherInformationResponse
import extensions.applyLightStatusBar
import app.ui.extensions.attachStartSnapHelper
import app.ui.extensions.hide
import app.ui.extensions.show
import di.ServiceInjector as ActivityInjector
import app.view.TourDownloadView
import tours.TourWeatherData
import utils.elapsedPercent
import utils.formatDateWithPattern
import utils.metersPerSecondToKmh
import app.ui.WeatherView as TourWeatherView
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements TourWeatherView, whose overridden callbacks below receive loading state changes,
 * error messages, connectivity changes and the finished weather response.
 */
class TourWeatherActivity : BaseActivity(), TourWeatherView {

    @Inject
    lateinit var tourWeatherPresenter: TourDownloadView

    @Inject
    lateinit var hourlyWeatherListAdapter: HourlyWeatherAdapter

    private lateinit var binding: TourWeatherBinding
    /**
     * Read from the intent only on first access and then kept. It is null when the activity was
     * started without the extra, in which case `loadWeather` does nothing and the title gets null
     * text.
     */
    private val weatherInformation by lazy { weatherInformationFromIntent() }

    /**
     * Passes this activity and the tour id from the intent data to the presenter. It runs once
     * from `setupViews` and again on every reconnect.
     */
    private fun loadWeather() {
        (weatherInformation?.let { (presenter as TourDownloadView).showDownloadDialog(this, it.tourId) })
    }

    private fun showWeatherDetails() {
        binding.loadingState.root.hide()
        binding.weatherDetailsLayout.show()
    }

    /**
     * Fills the current-conditions block, sun times first. Wind speed arrives in metres per second
     * and is shown after `metersPerSecondToKmh`.
     */
    private fun bindCurrentWeather(weatherInformation: CurrentWeatherInformation) {
        bindSunTimes(weatherInformation)
        binding.cloudsText.text = getString(R.string.clouds_suffix, weatherInformation.clouds)
        binding.uviText.text = weatherInformation.uvi.toString()
        binding.windText.text = getString(R.string.wind_speed, weatherInformation.windSpeed.metersPerSecondToKmh())
        binding.pressureText.text = getString(R.string.pressure, weatherInformation.pressure)
        binding.feelsLikeText.text = getString(R.string.message_temperature, weatherInformation.feelsLikeTemp)
        binding.humidityText.text = getString(R.string.clouds_suffix, weatherInformation.humidity)
        binding.tempText.text = getString(R.string.message_temperature, weatherInformation.temp)
        binding.descriptionText.text = weatherInformation.description
    }

    private fun bindDailyWeather(dayLayout: ClipChangeListener, dailyWeatherInformation: DailyWeatherInformation) {
        Glide.with(dayLayout.icon).load(dailyWeatherInformation.icon).into(dayLayout.icon)
        dayLayout.dayDescription.text = getString(
            R.string.day_forecast,
            dailyWeatherInformation.dayOfWeek,
            dailyWeatherInformation.description
        )
        dayLayout.temperatures.text = getString(
            R.string.minmax_temperatures,
            dailyWeatherInformation.minTemp,
            dailyWeatherInformation.maxTemp
        )
    }

    /**
     * Binds only the first three entries to the three fixed day rows. The list must hold at least
     * three, or indexing throws IndexOutOfBoundsException; any further entries are ignored.
     */
    private fun bindDailyForecasts(dailyForecasts: ArrayList<DailyWeatherInformation>) {
        bindDailyWeather(binding.day1Layout, dailyForecasts[0])
        bindDailyWeather(binding.day2Layout, dailyForecasts[1])
        bindDailyWeather(binding.day3Layout, dailyForecasts[2])
    }

    /**
     * Shows sunrise and sunset as hours and minutes, and sets the sun progress bar from
     * `elapsedPercent` of the two times.
     */
    private fun bindSunTimes(weatherInformation: CurrentWeatherInformation) {
        val sunrise = weatherInformation.sunrise
        val sunset = weatherInformation.sunset

        binding.sunTimes.sunriseText.text = getString(
            R.string.sunrise_date_time_format,
            sunrise.formatDateWithPattern("HH:mm")
        )
        binding.sunTimes.sunsetText.text = getString(
            R.string.sunset_date_time_format,
            sunset.formatDateWithPattern("HH:mm")
        )
        binding.sunTimes.sunProgress.progress = sunrise elapsedPercent sunset
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    /**
     * Ending the loading state means showing the details layout, which also hides the loading
     * view.
     */
    override fun hideLoadingState() {
        showWeatherDetails()
    }

    /**
     * Exact reverse of `showWeatherDetails`: the loading view becomes visible and the details are
     * hidden.
     */
    override fun showLoadingState() {
        binding.loadingState.root.show()
        binding.weatherDetailsLayout.hide()
    }

    override fun getPresenter(): TourDownloadView = tourWeatherPresenter

    override fun showErrorMessage(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun getAnalyticsScreenName(): String = "weather_screen"

    /**
     * Binds hourly, then current, then daily data. If the daily list holds fewer than three
     * entries, the exception comes after the hourly and current data are already on screen.
     */
    override fun onWeatherInformationLoaded(weatherInformationResponse: WeatherInformationResponse) {
        hourlyWeatherListAdapter.setItems(weatherInformationResponse.weatherInformation.hourlyWeatherInformationList)
        bindCurrentWeather(weatherInformationResponse.weatherInformation.currentWeatherInformation)
        bindDailyForecasts(weatherInformationResponse.weatherInformation.dailyWeatherInformationList)
    }

    override fun initBinding() {
        binding = TourWeatherBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View = binding.root

    /**
     * On reconnect the details return and the weather is requested again. On loss of connection
     * the loading view replaces the details.
     */
    override fun onDataLoadStateChanged(connected: Boolean) {
        if (connected) {
            showWeatherDetails()
            loadWeather()
        } else
            showLoadingState()
    }

    /**
     * The adapter is attached here, so items set later by `onWeatherInformationLoaded` appear in
     * this horizontal, start-snapping list. `loadWeather` runs after the title is set.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.hourlyWeatherRecyclerview.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.hourlyWeatherRecyclerview.adapter = hourlyWeatherListAdapter
        binding.hourlyWeatherRecyclerview.attachStartSnapHelper()
        binding.titleText.text = weatherInformation?.tourName
        loadWeather()
        applyLightStatusBar(this)
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    private fun weatherInformationFromIntent(): TourWeatherData? {
        // The key must match the one `start` writes.
        return intent.getParcelableExtra("tour.weather.information")
    }

    companion object {
        /**
         * Opens the weather at the place, under the tour's name.
         */
        fun start(context: Context, tourName: String?, place: TourFilter) {
            // The title and place travel together as one TourWeatherData, under the key that
            // `weatherInformationFromIntent` reads back.
            context.startActivity(Intent(context, TourWeatherActivity::class.java)
                .putExtra("tour.weather.information", TourWeatherData(tourName, place)))
        }
    }
}
