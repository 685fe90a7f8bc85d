package app.map.ui

/**
 * Where the point shown in the location panel came from.
 */
enum class LocationPanelSearchType {
    SEARCH_BAR_RESULT,
    MAP_VIEW_LONG_PRESS,
    DEEP_LINK_COORDINATES
}
