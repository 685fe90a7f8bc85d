package app.map.ui

/**
 * The host of the planning's activity and style sheet: the routing style ("family", "all" or
 * "smooth") and the activity ("HikingTrail" or "BikeTrail") the route is calculated for.
 */
interface PlanningTourStyleTypesBottomSheetInterface {
    fun onPlanningOptionSelected(option: String)

    fun onActivityTypeSelected(activityType: String)
}
