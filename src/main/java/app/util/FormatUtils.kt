package app.util

import android.content.Context
import eu.ixmero.kompass.R
import kotlin.math.roundToInt

/**
 * Formats values for display.
 */
object FormatUtils {

    /**
     * Whole metres, for example 1234.6 gives "1235 m".
     */
    @JvmStatic
    fun formatAltitude(altitude: Float, context: Context?): String {
        val metres = altitude.roundToInt()
        return context?.getString(R.string.altitude_metres, metres) ?: "$metres m"
    }

    /**
     * Metres below one kilometre, otherwise kilometres with one decimal: 850 gives "850 m", 12345
     * gives "12.3 km".
     */
    @JvmStatic
    fun formatDistance(distance: Float, context: Context?): String? {
        return if (distance < 1000f) {
            "${distance.roundToInt()} m"
        } else {
            String.format("%.1f km", distance / 1000f)
        }
    }

    /**
     * Hours and minutes of a duration in milliseconds, for example 5400000 gives "1:30 h".
     */
    @JvmStatic
    fun formatDuration(duration: Long, context: Context?): String {
        val minutes = duration / 60000L
        return String.format("%d:%02d h", minutes / 60, minutes % 60)
    }
}
