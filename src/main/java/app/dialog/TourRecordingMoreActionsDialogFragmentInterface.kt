package app.dialog

/**
 * The host of TourRecordingMoreActionsDialogFragment.
 */
interface TourRecordingMoreActionsDialogFragmentInterface {
    /** Stops the recording. */
    fun onStopClicked()

    /** Stops following the navigated tour. */
    fun onStopNavigationClicked()

    /** Opens the details of the navigated tour. */
    fun onTourDetailsClicked()
}
