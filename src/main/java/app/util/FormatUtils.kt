package app.util

import android.content.Context
import android.location.Location
import eu.ixmero.kompass.R
import kotlin.math.roundToInt

/**
 * Texts, icons and colours for tour values. Difficulty is 40 (easy), 60 (medium) or 80 (hard);
 * activity types are "HikingTrail" and "BikeTrail".
 */
object FormatUtils {

    @JvmStatic
    fun formatDifficulty(context: Context, difficulty: Int): String = when (difficulty) {
        40 -> context.getString(R.string.difficulty_easy)
        60 -> context.getString(R.string.difficulty_medium)
        80 -> context.getString(R.string.difficulty_hard)
        else -> ""
    }

    @JvmStatic
    fun difficultyIconRes(difficulty: Int): Int = when (difficulty) {
        40 -> R.drawable.ic_difficulty_easy
        60 -> R.drawable.ic_difficulty_medium
        80 -> R.drawable.ic_difficulty_hard
        else -> R.drawable.ic_difficulty_undefined
    }

    @JvmStatic
    fun difficultyColorRes(difficulty: Int): Int = when (difficulty) {
        40 -> R.color.difficulty_easy
        60 -> R.color.difficulty_medium
        80 -> R.color.difficulty_hard
        else -> R.color.difficulty_undefined
    }

    @JvmStatic
    fun activityIconRes(activityType: String): Int = when (activityType) {
        "HikingTrail" -> R.drawable.ic_activity_hiking
        "BikeTrail" -> R.drawable.ic_activity_bike
        else -> R.drawable.ic_activity_undefined
    }

    @JvmStatic
    fun activityBackgroundRes(activityType: String): Int = when (activityType) {
        "BikeTrail" -> R.color.activity_bike_background
        else -> R.color.activity_hiking_background
    }

    /**
     * Latitude and longitude in degrees and decimal minutes, for example 47.252 gives "47°15.12".
     */
    @JvmStatic
    fun formatCoordinates(lat: Double, lon: Double, context: Context): String {
        return context.getString(
            R.string.map_coordinates,
            Location.convert(lat, Location.FORMAT_MINUTES).replace(":", "°"),
            Location.convert(lon, Location.FORMAT_MINUTES).replace(":", "°")
        )
    }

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
    fun formatDistance(distance: Float, context: Context?): String {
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

    /** The icon of a tour's activity type. */
    fun getActivityTypeIcon(activityType: String): Int = when (activityType) {
        "HikingTrail" -> R.drawable.ic_activity_hiking
        "BikeTrail" -> R.drawable.ic_activity_bike
        else -> R.drawable.ic_activity_undefined
    }

    /**
     * The icon of a tag (facility) key; every facility shows the same tag icon.
     */
    @JvmStatic
    fun getIconRes(key: String?): Int = R.drawable.ic_tag

    /**
     * The name of an activity type ("HikingTrail", "BikeTrail"); other types keep their key.
     */
    @JvmStatic
    fun formatActivityType(context: Context, activityType: String): String = when (activityType) {
        "HikingTrail" -> context.getString(R.string.filter_hiking)
        "BikeTrail" -> context.getString(R.string.filter_bike)
        else -> activityType
    }
}
