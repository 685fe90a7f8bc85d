package app.dialog

import app.map.ui.MapStyleSettings

/**
 * The map screen as the map layer sheet sees it: the chosen base layer and the overlays.
 */
interface MapLayerCallback {
    fun getMapStyleSettings(): MapStyleSettings?

    /** Whether the given layer may be chosen. */
    fun isLayerEnabled(layer: String): Boolean

    /** Whether the overlay group (slope) may be switched on. */
    fun isLayerGroupEnabled(): Boolean

    /** The layer the user picked; free layers were saved through saveMapLayer first. */
    fun onLayerChanged(layer: String)

    fun resetLayers()

    fun saveMapLayer(layer: String)

    fun setOverlayVisible(visible: Boolean): Boolean

    /** False when the slope layer may not be switched. */
    fun setSlope(visible: Boolean): Boolean

    /** False when the user's bike maps may not be shown. */
    fun setUserBikeMapsDisplayed(displayed: Boolean): Boolean

    /** False when the user's hiking maps may not be shown. */
    fun setUserHikingMapsDisplayed(displayed: Boolean): Boolean
}
