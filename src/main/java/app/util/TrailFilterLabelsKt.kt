/*
 * Builds comma-separated filter values from flags in a fixed order and strips the trailing comma.
 */
package app.util

/**
 * Both flags give "HikingTrail,BikeTrail"; neither gives an empty string.
 */
fun joinTrailTypes(hiking: Boolean, biking: Boolean): String =
    buildString {
        if (hiking) append("HikingTrail,")
        if (biking) append("BikeTrail,")
    }.let { if (it.isNotEmpty()) it.substring(0, it.length - 1) else it }

/**
 * Only medium and long give "60,80".
 */
fun joinDistanceLabels(short: Boolean, medium: Boolean, long: Boolean): String =
    buildString {
        if (short) append("40,")
        if (medium) append("60,")
        if (long) append("80,")
    }.let { if (it.isNotEmpty()) it.substring(0, it.length - 1) else it }
