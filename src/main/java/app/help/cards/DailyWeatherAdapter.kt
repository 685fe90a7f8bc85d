/*
 * Renders daily weather rows. createHolder builds a DailyWeatherHolder for each row, and the
 * holder casts its untyped item to DailyWeatherInformation before filling the min/max temperature,
 * weekday and cached icon. hasData checks the inherited dataSet.
 */
package app.help.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.ui.extensions.loadUrlCached
import databinding.DailyWeatherBinding
import eu.ixmero.kompass.model.DailyWeatherInformation

class DailyWeatherAdapter : BaseCategoryAdapter() {

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return DailyWeatherHolder.create(parent)
    }

    class DailyWeatherHolder private constructor(private val binding: DailyWeatherBinding, private val context: Context) : ClickableViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): DailyWeatherHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DailyWeatherBinding.inflate(inflater, parent, false)
                return DailyWeatherHolder(binding, parent.context)
            }
        }

        override fun bind(data: Any?, index: Int, count: Int) {
            // A null item stays null through this cast; any other type throws ClassCastException.
            bind(data as DailyWeatherInformation?, index, count)
        }

        fun bind(daily: DailyWeatherInformation?, index: Int, count: Int) {
            // With a null item no view is touched, so a reused holder keeps its earlier values.
            if (daily != null) {
                val format = context.getString(app.R.string.min_max_temperature, daily.minTemp, daily.maxTemp)
                binding.temperatureText.text = format
                binding.dayOfWeek.text = daily.dayOfWeek
                binding.weatherImageView.loadUrlCached(daily.icon)
            }
        }
    }

    fun hasData(): Boolean {
        // A null dataSet gives null == false, which is false; an empty list gives true == false,
        // also false; only a non-empty list returns true.
        return dataSet?.isEmpty() == false
    }
}
