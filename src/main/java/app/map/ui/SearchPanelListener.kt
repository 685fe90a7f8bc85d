package app.map.ui

/**
 * Listener of the location info view's search part.
 */
interface SearchPanelListener
