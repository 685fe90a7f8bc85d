package app.map.ui

/**
 * Listener of the tour planning sheet.
 */
interface TourPlanningPanelListener
