package app.poi

import app.databinding.LayoutPoiDetailsBinding
import app.dialog.MapLayerCallback
import app.map.ui.MapStyleSettings
import app.databinding.LayoutRouteSummaryBinding
import app.ui.extensions.showSnackbar
import app.view.BaseView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb

/**
 * The map screen between the plain map (MapFragment) and the POI and planning screens: the map-ready
 * hook, the POI card, the bottom sheet state, the map layer sheet's callbacks and the planning state
 * that the screens above read.
 */
abstract class PlanningMoreActionsInterface<V : BaseView, P : Any> : MapFragment<V, P>(), MapLayerCallback {

    /** True while a tour is being followed; POI markers and cards are not shown then. */
    protected val isTourActive: Boolean
        get() = tourMode

    private var transportType: String? = ""

    protected val poiDetailsLayout: LayoutPoiDetailsBinding
        get() = poiDetailsBinding()

    /**
     * Runs once the map and its first style are loaded.
     */
    open fun onMapReady(mapboxMap: MapboxMap) {
    }

    /**
     * Once the first style is loaded, the tours around the map's position are loaded into it.
     */
    override fun onMapLoaded(map: MapboxMap?) {
        super.onMapLoaded(map)
        if (map != null) {
            onMapReady(map)
            refreshTours()
        }
    }

    open fun clearSelection() {
    }

    /**
     * Puts the map's POI card in the given bottom sheet state (3 expanded, 4 collapsed).
     */
    protected open fun applyBottomSheetState(state: Int) {
        binding.locationPanel.setState(state)
    }

    override fun resetMapContent() {
        clearSelection()
    }

    override fun onSymbolManagerReady() {
    }

    /** True while a tour is being planned. */
    protected fun isPlanning(): Boolean {
        return planningActive
    }

    protected fun getTransportType(): String? {
        return transportType
    }

    protected fun setTransportType(transportType: String?) {
        this.transportType = transportType
    }

    /**
     * In clustering mode the map would show the displayed tours as clustered icons; this build
     * draws no clusters, so the mode is not kept.
     */
    protected fun setTourClusteringMode(clustering: Boolean) {
    }

    protected fun routeSummaryBinding(): LayoutRouteSummaryBinding {
        return binding.routeSummaryLayout
    }

    protected fun showSnackbar(message: String) {
        requireActivity().showSnackbar(message, null)
    }

    /**
     * Loads the tours around the map's last position again.
     */
    protected fun refreshTours() {
        mapBoxPresenter.refreshTours()
    }

    open fun onOfflineMapUpdated(offlineMapDb: OfflineMapDb?) {
        offlineMap = offlineMapDb
        onOfflineMapLoaded(offlineMapDb)
    }

    // ---------------------------------------------------------------------------------------------
    // Map layer sheet

    override fun getMapStyleSettings(): MapStyleSettings? {
        return mapBoxPresenter.getTourSource()
    }

    /**
     * Every layer may be picked: a pro layer picked without Pro leads to the upgrade (selectMapLayer).
     */
    override fun isLayerEnabled(layer: String): Boolean {
        return true
    }

    override fun isLayerGroupEnabled(): Boolean {
        return hasSlopeAccess()
    }

    override fun onLayerChanged(layer: String) {
        if (layer != "kompass_topo" && layer != "kompass_osm" && layer != "kompass_winter") {
            selectProMapLayer(layer)
        }
        dismissMapLayers()
    }

    /**
     * The slope switch without Pro: the slope stays off and the upgrade is offered.
     */
    override fun resetLayers() {
        setSlopeLayerVisible(false)
        showProUpgrade()
    }

    override fun saveMapLayer(layer: String) {
        selectFreeMapLayer(layer)
    }

    /** The sheet's live position switch: the live positions of others on the map. */
    override fun setOverlayVisible(visible: Boolean): Boolean {
        onLiveServiceToggled(visible)
        return true
    }

    override fun setSlope(visible: Boolean): Boolean {
        return setSlopeLayerVisible(visible)
    }

    /** The user's own maps as overlays are later work; the switch goes back off. */
    override fun setUserBikeMapsDisplayed(displayed: Boolean): Boolean {
        return false
    }

    override fun setUserHikingMapsDisplayed(displayed: Boolean): Boolean {
        return false
    }

    // ---------------------------------------------------------------------------------------------
    // Tour planning: the planning panels, route preview and planning host state are later work;
    // until then these change nothing.

    protected fun isWaitingForRoute(): Boolean {
        return false
    }

    protected fun getMapHostState(): Int {
        return 0
    }

    protected fun updateHostState(state: Int) {
    }

    protected fun enterPlanningMode(enabled: Boolean) {
    }

    protected fun startPlanningFlow() {
    }

    protected fun startSearch() {
    }

    protected fun refreshUi() {
    }

    protected fun refreshMapControls() {
    }

    protected fun refreshMapSelection() {
    }

    protected fun clearSelectedMap() {
    }

    protected fun closeMapMenu() {
    }

    protected fun handleCloseClick() {
    }

    protected fun onTourFabClicked() {
    }

    protected fun onFragmentDetached() {
    }

    protected fun showTripActions() {
    }

    protected fun showMapAvailable() {
    }

    /** The add sheet's download: the map shows the area to download and its size. */
    protected fun showMapDownloadDialog() {
        enterDownloadMode()
    }

    protected fun setDownloadVisibility(visible: Boolean) {
    }

    protected fun setSheetState(state: Int) {
    }

    protected fun drawTourMarker(location: LatLng) {
    }

    protected fun showPreviewRoute(points: List<LocationDb>) {
    }

    protected fun removePreviewRoute() {
    }

    protected fun onCurrentLocationSelected(location: LatLng?) {
    }

    protected fun onCurrentLocationAdded(location: LatLng?) {
    }

    protected fun isStyleSupported(mapStyleType: String): Boolean {
        return true
    }

    fun onFirstOptionSelected() {
    }

    fun onSecondOptionSelected() {
    }

    fun onPlanningMapClick(point: LatLng) {
    }

    /**
     * A long press outside planning names the point: its place (reverse geocoding) and altitude.
     */
    fun onPlanningMapLongClick(point: LatLng) {
        showPointDetails(point)
    }

    fun onTourPlanningMarkerClick(marker: com.mapbox.mapboxsdk.plugins.annotation.Symbol) {
    }
}
