package app.map.ui

/**
 * Told when the location panel closes, with what the panel was showing.
 */
interface LocationPanelListener {
    fun onLocationPanelClosed(locationPanelSearchType: LocationPanelSearchType)
}
