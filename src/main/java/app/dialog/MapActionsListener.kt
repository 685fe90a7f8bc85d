package app.dialog

import app.map.ui.MapLayer

/**
 * The map screen as the map action sheets see it: full screen, legend, live service and layer
 * switches.
 */
interface MapActionsListener {
    fun onFullScreenSelected()

    fun onLegendSelected()

    fun onLiveServiceToggled(enabled: Boolean)

    fun onConnectionRequired()

    fun setSlopeLayerVisible(visible: Boolean): Boolean

    fun setOverlayLayerVisible(visible: Boolean): Boolean

    fun setExtraLayerVisible(visible: Boolean): Boolean

    fun getSelectedMapLayer(): MapLayer
}
