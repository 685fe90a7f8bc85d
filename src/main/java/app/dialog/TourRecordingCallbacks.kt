package app.dialog

/**
 * What the recording screen does for its panel, its dialogs and the live tracking prompt.
 */
interface TourRecordingCallbacks {
    /** The recording ends: the save screen opens for the tour. */
    fun onFinishRecording()

    /** The recording pauses. */
    fun onPauseRecording()

    /** Live tracking stops sharing the position. */
    fun onStopLiveTracking()

    /** The live tracking prompt opens. */
    fun onLiveTrackingClicked()

    /** Live tracking starts under the name the user gave. */
    fun onLiveTrackingNameSubmit(userName: String)
}
