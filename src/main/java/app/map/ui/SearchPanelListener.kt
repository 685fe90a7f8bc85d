package app.map.ui

/**
 * Listener of the location info view's search part.
 */
interface SearchPanelListener {
    /** The text of a place to keep: the screen copies it to the clipboard. */
    fun onCopyText(locationText: String)
}
