package app.map.ui

/**
 * The host of a map's options sheet: the map is to be renamed (changed) or shown on the map
 * (selected).
 */
interface UserMapOptionsBottomSheetInterface {
    fun onItemChanged(mapId: Long, mapName: String)

    fun onItemSelected(mapId: Long, mapName: String)
}
