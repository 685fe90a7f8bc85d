package app.map.ui

/**
 * Listener of the location info view (coordinates and altitude of the followed position).
 */
interface LocationInfoListener
