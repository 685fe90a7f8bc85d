package app.map.ui

/**
 * A base layer of the map, by its style id (for example "kompass_topo").
 */
data class MapLayer(val id: String)
