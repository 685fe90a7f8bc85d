package app.map.ui

/**
 * Listener of the map's bottom sheets.
 */
interface BottomSheetListener
