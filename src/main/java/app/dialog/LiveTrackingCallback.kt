package app.dialog

/**
 * The host of LiveTrackingDialog: starts sharing under the given name, or stops sharing.
 */
interface LiveTrackingCallback {
    fun onUserNameSubmitted(userName: String)

    fun onTrackingStopped()
}
