package app.dialog

/**
 * The host of InfoFragmentDialog: told when the sheet has closed.
 */
interface InfoFragmentDialogCallback {
    fun onInfoDialogClosed()
}
