package utils

import app.util.AppUtils
import app.util.UnitConverter

// The unit and date helpers of app.util in the receiver form the weather screen calls.

/** The time in epoch milliseconds (or seconds, as AppUtils reads it) as text in the pattern. */
fun Long.formatDateWithPattern(pattern: String): String = AppUtils.formatDateWithPattern(this, pattern)

/** The speed in km/h. */
fun Double.metersPerSecondToKmh(): Double = UnitConverter.metersPerSecondToKmh(this)

/** How much of the span from this time to end has passed, in percent. */
infix fun Long.elapsedPercent(end: Long): Int = UnitConverter.elapsedPercent(this, end)
