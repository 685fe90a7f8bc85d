package app.map.ui

/**
 * Listener of the tour details sheet.
 */
interface RouteSheetListener
