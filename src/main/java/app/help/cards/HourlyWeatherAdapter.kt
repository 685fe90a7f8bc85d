/*
 * Renders hourly weather rows. Each HourlyWeatherHolder casts its untyped item to
 * HourlyWeatherInformation and, when it is non-null, writes temperature, wind speed and time text
 * and loads the icon with Glide.
 */
package app.help.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.util.AppUtils
import app.util.UnitConverter
import com.bumptech.glide.Glide
import databinding.HourlyWeatherBinding
import eu.ixmero.kompass.model.HourlyWeatherInformation

class HourlyWeatherAdapter : BaseCategoryAdapter() {

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return HourlyWeatherHolder.create(parent)
    }

    class HourlyWeatherHolder private constructor(private val binding: HourlyWeatherBinding, private val context: Context) : ClickableViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): HourlyWeatherHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = HourlyWeatherBinding.inflate(inflater, parent, false)
                return HourlyWeatherHolder(binding, parent.context)
            }
        }

        override fun bind(data: Any?, index: Int, count: Int) {
            // Null passes through as null, which the typed bind skips; a different item type
            // throws ClassCastException.
            bind(data as HourlyWeatherInformation?, index, count)
        }

        fun bind(hourlyWeather: HourlyWeatherInformation?, index: Int, count: Int) {
            if (hourlyWeather != null) {
                binding.temperature.text = context.getString(app.R.string.temperature, hourlyWeather.temperature)
                // Wind speed goes through UnitConverter.metersPerSecondToKmh first, and that
                // result fills the kilometers_per_hour format string.
                binding.windSpeed.text = context.getString(app.R.string.kilometers_per_hour, UnitConverter.metersPerSecondToKmh(hourlyWeather.windSpeed))
                // Read as a standard date pattern, HH:mm gives 24-hour time, so a quarter past six
                // in the evening shows as 18:15.
                binding.dateTime.text = AppUtils.formatDateWithPattern(hourlyWeather.dateTime, "HH:mm")
                Glide.with(binding.icon).load(hourlyWeather.iconUrl).into(binding.icon)
            }
        }
    }

}
