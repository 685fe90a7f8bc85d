package app.startscreen.adapters

/**
 * Receives the taps on the activity type buttons of the trails section.
 */
interface TrailsAdapterListener {
    /** activityType is "HikingTrail" or "BikeTrail". */
    fun onActivityTypeSelected(activityType: String)
}
