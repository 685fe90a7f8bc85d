package app.map.ui

/**
 * Listener of the tour planning sheet: a point picked (its position in the list), a via point
 * added, and the sheet's actions.
 */
interface TourPlanningPanelListener {
    fun onPointSelected(position: Int)

    fun onStepAdded()

    fun onPlanSaved()

    fun onPlanReset()

    fun onPlanClosed()

    fun onStyleRequested()

    fun onMoreRequested()

    fun onRouteRequest()
}
