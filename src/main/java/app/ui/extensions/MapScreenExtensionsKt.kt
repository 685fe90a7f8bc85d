package app.ui.extensions

import android.app.Activity

// The activity helpers of the map and profile screens are ActivityExtensionsKt's; this is the form
// that takes the activity as an argument.

/**
 * The light status bar of a plain screen (dark icons on a light bar).
 */
fun applyLightStatusBarColor(activity: Activity) {
    activity.applyLightStatusBarColor()
}
