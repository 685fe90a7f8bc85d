package app.poi

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.databinding.LayoutPoiDetailsBinding
import app.dialog.MapHostListener
import app.dialog.MapLayerCallback
import app.dialog.PlanningMoreActionsSheetFragment
import app.dialog.PlanningPointOptionsInterface
import app.dialog.PlanningPointOptionsSheetFragment
import app.dialog.PlanningTourStyleSheetFragment
import app.dialog.TourPlanningMoreActionsDialogFragmentInterface
import app.map.ui.PlanningTourStyleTypesBottomSheetInterface
import app.map.ui.ProfileActionCallback
import app.map.ui.MapStyleSettings
import app.databinding.LayoutRouteSummaryBinding
import app.ui.extensions.hideKeyboard
import app.ui.extensions.showSnackbar
import app.ui.extensions.showKeyboard
import app.util.RouteUtils
import app.view.BaseView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.WaypointDb
import io.realm.RealmList
import util.Navigator

/**
 * The map screen between the plain map (MapFragment) and the POI and planning screens: the map-ready
 * hook, the POI card, the bottom sheet state, the map layer sheet's callbacks and the planning state
 * that the screens above read.
 */
abstract class PlanningMoreActionsInterface<V : BaseView, P : Any> : MapFragment<V, P>(), MapLayerCallback,
    MapHostListener, TourPlanningMoreActionsDialogFragmentInterface, PlanningPointOptionsInterface,
    PlanningTourStyleTypesBottomSheetInterface {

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
        loadHandedTour()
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

    /** Drops the map's selection: AbstractPoiFragment clears the POI markers and card. */
    abstract fun clearSelection()

    /**
     * Puts the map's POI card in the given bottom sheet state (3 expanded, 4 collapsed).
     */
    protected open fun applyBottomSheetState(state: Int) {
        binding.locationPanel.setState(state)
    }

    override fun resetMapContent() {
        clearSelection()
    }

    /** The map can draw markers now: the plan's points show. */
    override fun onSymbolManagerReady() {
        refreshUi()
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)
        // The search bar's input searches places as the header's search field does.
        binding.searchInput.doAfterTextChanged { binding.searchEditText.setText(it) }
    }

    /** True while a tour is being planned: the planning sheet is open. */
    protected fun isPlanning(): Boolean {
        return planningPanelOpen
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

    /** The user's own maps over the map style: their overlay layers. */
    override fun setUserBikeMapsDisplayed(displayed: Boolean): Boolean {
        return userMapsAllowed(displayed) && setExtraLayerVisible(displayed)
    }

    override fun setUserHikingMapsDisplayed(displayed: Boolean): Boolean {
        return userMapsAllowed(displayed) && setOverlayLayerVisible(displayed)
    }

    /** The user's own maps need an account: without one the login is offered. */
    private fun userMapsAllowed(displayed: Boolean): Boolean {
        if (displayed && !mapBoxPresenter.isLoggedIn()) {
            showLoginRequired()
            return false
        }
        return true
    }

    // ---------------------------------------------------------------------------------------------
    // Tour planning: the planning sheet with the planned points and the route, the points and the
    // route on the map, and the sheets the planning opens. The plan itself (its points, their names
    // and the route) is the presenter's (TourPlanner).

    /** The position of the point the next map tap places, or -1: the first point not set yet. */
    private var pointToPlace = -1
    private val planningMarkers = ArrayList<Pair<Symbol, Int>>()
    private var previewRoute: Polyline? = null

    protected fun isWaitingForRoute(): Boolean {
        return false
    }

    /**
     * 1 when the screen was asked to start planning (newInstanceForPlanning,
     * requestTourPlanningStart), 2 when the planning starts with the choice of activity, else 0.
     */
    protected fun getMapHostState(): Int {
        val args = arguments
        if (args == null || !args.getBoolean(START_PLANNING_KEY)) {
            return 0
        }
        return if (args.getBoolean(START_PLANNING_ACTIVITY_KEY)) 2 else 1
    }

    protected fun updateHostState(state: Int) {
        loadHandedTour()
        if (state == 0) {
            return
        }
        arguments?.remove(START_PLANNING_KEY)
        arguments?.remove(START_PLANNING_ACTIVITY_KEY)
        enterPlanningMode(true)
        if (state == 2) {
            onStyleRequested()
        }
    }

    /**
     * Opens the planning sheet with a new plan (start and destination not set yet), or closes it and
     * drops the plan's work in progress, its points and route on the map.
     */
    protected fun enterPlanningMode(enabled: Boolean) {
        if (enabled && !planningPanelOpen) {
            dismissAddMapActions()
            mapBoxPresenter.getCurrentTour()
            planningPanelOpen = true
            clearSelection()
            logScreen("map_planning")
        } else if (!enabled && planningPanelOpen) {
            planningPanelOpen = false
            planningTag = ""
            pointToPlace = -1
            mapBoxPresenter.showMapTools()
            removePreviewRoute()
        }
        binding.tourPlanningSheet.visibility = if (planningPanelOpen) View.VISIBLE else View.GONE
        refreshUi()
    }

    protected fun startPlanningFlow() {
        refreshUi()
    }

    /**
     * A via point: an empty point before the destination, which the next map tap places.
     */
    protected fun startSearch() {
        val points = mapBoxPresenter.getTour()?.wayPoints ?: return
        if (points.isEmpty()) {
            return
        }
        points.add(points.size - 1, WaypointDb())
        pointToPlace = points.size - 2
        refreshUi()
    }

    /**
     * Shows the plan: its points in the sheet and on the map, the route's numbers once it has one,
     * and whether a route is being calculated.
     */
    protected fun refreshUi() {
        val tour = mapBoxPresenter.getTour()
        clearPlanningMarkers()
        if (!isPlanning() || tour == null) {
            return
        }
        binding.tourPlanningSheet.showTour(tour, previewRoute != null)
        binding.tourPlanningSheet.setLoading(mapBoxPresenter.hasMinimumWaypoints() && !mapBoxPresenter.isSaved())
        if (mapboxMap?.style?.isFullyLoaded != true) {
            return
        }
        tour.wayPoints.forEachIndexed { position, point ->
            if (point.isWayPointValid) {
                val icon = when (position) {
                    0 -> R.drawable.ic_marker_1
                    tour.wayPoints.size - 1 -> R.drawable.ic_marker_end
                    else -> R.drawable.ic_shape_marker
                }
                val marker = appSymbolManager.createMarker(LatLng(point.latitude, point.longitude), icon, "tourPlanningMarker")
                planningMarkers.add(Pair(marker, position))
            }
        }
    }

    /** The planning sheet shows that the planner is at work until it shows the plan again. */
    protected fun onPlannerBusy() {
        if (isPlanning()) {
            binding.tourPlanningSheet.setLoading(true)
        }
    }

    private fun clearPlanningMarkers() {
        for ((marker, _) in planningMarkers) {
            appSymbolManager.remove(marker)
        }
        planningMarkers.clear()
    }

    /**
     * A point of the plan was placed or named: the route is calculated again (the planner waits
     * until every point has its name and two of them are set).
     */
    protected fun onPlanningPointsChanged() {
        if (isPlanning()) {
            mapBoxPresenter.showRouteSummary()
        }
        refreshUi()
    }

    protected fun showPreviewRoute(points: List<LocationDb>) {
        removePreviewRoute()
        previewRoute = RouteUtils.drawRoute(mapboxMap, RouteUtils.toLatLngList(points), context, R.color.my_location_color)
    }

    protected fun removePreviewRoute() {
        previewRoute?.let { mapboxMap?.removePolyline(it) }
        previewRoute = null
    }

    /** The chosen place becomes the start of a new plan. */
    protected fun onCurrentLocationSelected(location: LatLng?) {
        placeFromLocation(location, 0)
    }

    /** The chosen place becomes the destination of a new plan. */
    protected fun onCurrentLocationAdded(location: LatLng?) {
        placeFromLocation(location, 1)
    }

    private fun placeFromLocation(location: LatLng?, position: Int) {
        if (location == null) {
            return
        }
        enterPlanningMode(true)
        pointToPlace = position
        onPlanningMapClick(location)
    }

    /**
     * A map tap places the point asked for (moving it), else the first point not set yet; with
     * every point set it adds a new destination, and the old one becomes a via point.
     */
    fun onPlanningMapClick(point: LatLng) {
        val points = mapBoxPresenter.getTour()?.wayPoints ?: return
        val position = if (pointToPlace in points.indices) pointToPlace else points.indexOfFirst { !it.isWayPointValid }
        pointToPlace = -1
        val waypoint = if (position >= 0) points[position] else WaypointMapper.toWaypoint(point).also { points.add(it) }
        waypoint.setAsFromMapType()
        mapBoxPresenter.editWaypoint(point, waypoint)
    }

    /**
     * A long press places a point while planning; outside planning it names the point: its place
     * (reverse geocoding) and altitude.
     */
    fun onPlanningMapLongClick(point: LatLng) {
        if (isPlanning()) {
            onPlanningMapClick(point)
        } else {
            showPointDetails(point)
        }
    }

    fun onTourPlanningMarkerClick(marker: Symbol) {
        planningMarkers.firstOrNull { it.first.id == marker.id }?.let { onPointSelected(it.second) }
    }

    override fun setFirstPlanningPoint(locationResult: SearchLocationResult.LocationResult) {
        placeSearchResult(locationResult, pointPosition(START_POINT))
    }

    override fun setSecondPlanningPoint(locationResult: SearchLocationResult.LocationResult) {
        placeSearchResult(locationResult, pointPosition(DESTINATION_POINT))
    }

    /** GeoJSON coordinates are longitude first. */
    private fun placeSearchResult(locationResult: SearchLocationResult.LocationResult, position: Int) {
        planningTag = ""
        val waypoint = mapBoxPresenter.getTour()?.wayPoints?.getOrNull(position) ?: return
        val coordinates = locationResult.geometry.coordinates
        waypoint.setAsSearchType()
        mapBoxPresenter.editWaypoint(LatLng(coordinates[1].toDouble(), coordinates[0].toDouble()), waypoint)
    }

    private fun pointPosition(dialogType: String): Int {
        return if (dialogType == START_POINT) 0 else (mapBoxPresenter.getTour()?.wayPoints?.size ?: 1) - 1
    }

    // The planning sheet

    /** The start and the destination open their options; a via point is removed. */
    override fun onPointSelected(position: Int) {
        val points = mapBoxPresenter.getTour()?.wayPoints ?: return
        when (position) {
            0, points.size - 1 -> PlanningPointOptionsSheetFragment.newInstance(
                if (position == 0) START_POINT else DESTINATION_POINT, !points[position].isWayPointValid
            ).show(childFragmentManager, POINT_OPTIONS_TAG)
            in points.indices -> {
                points.removeAt(position)
                onPlanningPointsChanged()
            }
        }
    }

    /** Saves the plan to the user's tours once it has a route; before that the planner's message shows. */
    override fun onPlanSaved() {
        if (!mapBoxPresenter.isSaved() || (mapBoxPresenter.getTour()?.points?.size ?: 0) < 2) {
            showErrorMessage(R.string.no_tour_route)
            return
        }
        mapBoxPresenter.setDownloadEnabled(false)
    }

    /**
     * The planned (or imported) tour is in the store: the planning ends, and the save screen names
     * the tour and sends it to the user's tours.
     */
    protected fun onPlanningTourSaved(tourKey: String) {
        enterPlanningMode(false)
        Navigator.openRecordedTour(requireActivity(), tourKey)
    }

    override fun onPlanReset() {
        mapBoxPresenter.showMapTools()
        mapBoxPresenter.getCurrentTour()
        pointToPlace = -1
        removePreviewRoute()
        refreshUi()
    }

    override fun onPlanClosed() {
        enterPlanningMode(false)
    }

    override fun onStyleRequested() {
        val tour = mapBoxPresenter.getTour() ?: return
        PlanningTourStyleSheetFragment.newInstance(tour.routingType ?: "").show(childFragmentManager, STYLE_TAG)
    }

    override fun onMoreRequested() {
        PlanningMoreActionsSheetFragment().show(childFragmentManager, MORE_ACTIONS_TAG)
    }

    // The activity and style sheet

    override fun onPlanningOptionSelected(option: String) {
        mapBoxPresenter.getTour()?.routingType = option
        dismissSheet(STYLE_TAG)
        onPlanningPointsChanged()
    }

    override fun onActivityTypeSelected(activityType: String) {
        mapBoxPresenter.getTour()?.activityType = activityType
        onPlanningPointsChanged()
    }

    // The "more" sheet: reverse the route, start again, close the planning

    override fun canReverseRoute(): Boolean {
        return mapBoxPresenter.hasMinimumWaypoints()
    }

    override fun onFirstAction() {
        mapBoxPresenter.reverseRoute()
        refreshUi()
    }

    override fun onSecondAction() {
        onPlanReset()
    }

    override fun onThirdAction() {
        onPlanClosed()
    }

    // A point's options: search a place for it, place it on the map, or remove it

    override fun onEditOption(dialogType: String) {
        planningTag = dialogType
        binding.searchEditText.requestFocus()
        requireActivity().showKeyboard()
    }

    override fun onMoveOption(dialogType: String) {
        pointToPlace = pointPosition(dialogType)
    }

    override fun onDeleteOption(dialogType: String) {
        val points = mapBoxPresenter.getTour()?.wayPoints ?: return
        points[pointPosition(dialogType)] = WaypointDb()
        onPlanningPointsChanged()
    }

    private fun dismissSheet(tag: String) {
        (childFragmentManager.findFragmentByTag(tag) as? BottomSheetDialogFragment)?.dismiss()
    }

    // ---------------------------------------------------------------------------------------------
    // Following a route: the route is the map's selected tour, drawn as navigated, and its end is
    // the destination the map leads to as the position moves.

    /**
     * Follows the planned route, or the tour the map shows, and records the way when asked;
     * without a route the planner's message shows.
     */
    protected fun startRoute(record: Boolean): Boolean {
        val route = if (isPlanning()) plannedRoute() else startScreenActivity().getSelectedTours().firstOrNull()
        if (route == null || route.points.size < 2) {
            showErrorMessage(R.string.no_tour_route)
            return false
        }
        enterPlanningMode(false)
        followRoute(route, record)
        return true
    }

    private fun plannedRoute(): CollectionItemDb? {
        val tour = mapBoxPresenter.getTour()
        if (tour == null || !mapBoxPresenter.isSaved()) {
            return null
        }
        val route = CollectionItemDb()
        route.id = tour.key
        route.title = tour.name ?: ""
        route.points = RealmList<LocationDb>().apply { addAll(tour.points) }
        return route
    }

    /** Loads a tour handed to the map once the map can draw it. */
    private fun loadHandedTour() {
        if (mapboxMap?.style?.isFullyLoaded == true) {
            startScreenActivity().takeHandedTourId()?.let { mapBoxPresenter.loadTour(it) }
        }
    }

    /** A tour handed to the map (from its details): it shows, and the tour button starts its route. */
    protected fun showHandedTour(tour: CollectionItemDb) {
        val end = tour.points.lastOrNull() ?: return
        val map = mapboxMap ?: return
        // The markers go on a loaded style: one still loading when the tour arrives takes none.
        map.getStyle { style ->
            appSymbolManager.refresh(binding.mapView, map, style)
            enterPlanningMode(false)
            startScreenActivity().selectTour(tour, location(end))
            d6()
            binding.tourFab.visibility = View.VISIBLE
            binding.tourFab.setOnClickListener { onTourFabClicked() }
        }
    }

    private fun location(point: LocationDb): android.location.Location {
        val location = android.location.Location("route")
        location.latitude = point.latitude
        location.longitude = point.longitude
        return location
    }

    /** A tour of type "navigated" is followed and recorded (MapFragment.showTour). */
    protected fun followRoute(route: CollectionItemDb, record: Boolean) {
        if (record) {
            route.tourType = "navigated"
        } else {
            startScreenActivity().setNavigating(true)
        }
        startScreenActivity().selectTour(route, location(route.points.last()))
        mapBoxPresenter.setNavigationMode(true)
        d6()
    }

    // ---------------------------------------------------------------------------------------------
    // Downloads, offline maps, the search bar, the add sheet, recording and tour mode

    /** The map's controls changed: the compass goes back just above them. */
    protected fun refreshMapControls() {
        updateCompass(false)
    }

    /** The selected offline map's name and size show on the download panel. */
    protected fun refreshMapSelection() {
        onOfflineMapLoaded(offlineMap)
    }

    /** Another offline map is being selected: the one shown so far is dropped. */
    protected fun clearSelectedMap() {
        offlineMap = null
    }

    /** Closes the map's add sheet. */
    protected fun closeMapMenu() {
        dismissAddMapActions()
    }

    /** Closes the search bar: its input empties, and with it the places it listed, and the keyboard hides. */
    protected fun handleCloseClick() {
        binding.searchBarMotionLayout.transitionToStart()
        binding.searchInput.setText("")
        requireActivity().hideKeyboard()
    }

    /** The tour button: start the route of the tour the map shows. */
    protected fun onTourFabClicked() {
        onRouteRequest()
    }

    /** Another tab hides the map: its search bar closes, and the keyboard with it. */
    protected fun onFragmentDetached() {
        handleCloseClick()
    }

    /**
     * The add sheet's trip: the map switches to recording as its own recording start does, and the
     * recording starts as the panel's start button starts it.
     */
    protected fun showTripActions() {
        closeMapMenu()
        startRecording()
        (this as ProfileActionCallback).onRetry()
    }

    /** The add sheet's download where the area is offline already: the sheet closes and says so. */
    protected fun showMapAvailable() {
        closeMapMenu()
        showSnackbar(getString(R.string.tour_state_downloaded))
    }

    /** The add sheet's download: the sheet closes, and the map shows the area to download and its size. */
    protected fun showMapDownloadDialog() {
        closeMapMenu()
        enterDownloadMode()
    }

    /** Shows or hides the download panel. */
    protected fun setDownloadVisibility(visible: Boolean) {
        downloadBinding().root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Puts the map's location panel in the given bottom sheet state (3 expanded; 4 or 5 closed). */
    protected fun setSheetState(state: Int) {
        binding.locationPanel.setState(state)
    }

    /** A place the map was opened at (a link to a place) gets the search marker, once the map can draw it. */
    protected fun drawTourMarker(location: LatLng) {
        if (mapboxMap?.style?.isFullyLoaded == true) {
            showSearchMarker(location)
        }
    }

    protected fun isStyleSupported(mapStyleType: String): Boolean {
        return true
    }

    companion object {
        private const val START_PLANNING_KEY = "start_tour_planning_key"
        private const val START_PLANNING_ACTIVITY_KEY = "start_tour_show_activity_type_planning_key"
        private const val START_POINT = "AddPlanningPointDialogFragment.First"
        private const val DESTINATION_POINT = "AddPlanningPointDialogFragment.Second"
        private const val POINT_OPTIONS_TAG = "PlanningPointOptionsSheetFragment.Tag"
        private const val STYLE_TAG = "PlanningTourStyleSheetFragment.Tag"
        private const val MORE_ACTIONS_TAG = "PlanningMoreActionsSheetFragment.Tag"
    }
}
