package app.startscreen.top

/**
 * Receives the actions of the start screen's top section.
 */
interface TopAdapterListener {
    fun onMapRequested()

    fun onRefreshChanged(isRefreshing: Boolean)

    /** The destination typed into the search field was submitted. */
    fun onDestinationSelected(destination: String)

    /** Searches for places named like the destination. */
    fun startNavigation(destination: String)

    /** True when typing in the search field searches at once, without submitting. */
    fun isSearchEnabled(): Boolean

    fun onProAdvertisementClicked()
}
