package app.util

import android.content.Context
import eu.ixmero.kompass.R

/**
 * Texts, icons and colours for tour values. Difficulty is 40 (easy), 60 (medium) or 80 (hard);
 * activity types are "HikingTrail" and "BikeTrail".
 */
object FormatUtils {

    /** distance in metres, shown in kilometres. */
    @JvmStatic
    fun formatDistance(distance: Float, context: Context): String =
        context.getString(R.string.distance_km, distance / 1000f)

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
}
