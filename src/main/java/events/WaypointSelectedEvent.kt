package events

/**
 * Posted (sticky) when a waypoint was picked for the planned tour.
 */
class WaypointSelectedEvent(val waypointId: Long?)
