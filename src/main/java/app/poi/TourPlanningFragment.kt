/*
 * Drives the tour map screen. It reads its start mode from the fragment arguments, plans and
 * previews routes from the device's last known location, and turns planner callbacks into updates
 * of the route summary, download panel, location panel and snackbars. Route requests go through
 * computeRoute, which stores the transport type and hands a start marker to the presenter. Results
 * come back through onRoutingResult, onNavigationInfo and the view methods near the end. The
 * arguments Bundle is shared state: the factory methods fill it, and setupViews,
 * setDeepLinkCoordinates and selectMap read or rewrite it. setupViews registers the settings
 * launcher and the clipboard listener, and onDestroyView cancels handler2's pending work and
 * removes that listener.
 */
package app.poi

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.MapboxMap
import app.map.ui.InputDialog
import dialogs.InputListener
import errors.ErrorMessages
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.Routing
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.PoiDb
import eu.ixmero.kompass.model.LiveServiceModelPositionDetails
import events.OfflineMapSelectedEvent
import events.OfflineModeChangedEvent
import events.WaypointSelectedEvent
import app.ui.extensions.applyLightStatusBar
import app.ui.extensions.copyToClipboard
import app.ui.extensions.hide
import app.ui.extensions.hideKeyboard
import app.ui.extensions.isViewVisible
import app.ui.extensions.setClickAction
import app.ui.extensions.setLightSystemBars
import app.ui.extensions.show
import app.ui.extensions.showKeyboard
import navigation.SearchCoordinatesNavigationObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.view.MainView
import app.dialog.MapHostListener
import app.dialog.StartRouteOptionsDialogFragment
import app.dialog.TourNavigationSheetFragment
import util.Navigator
import app.util.DeviceUtils
import utils.DialogUtils
import app.util.FormatUtils
import app.util.GeoUtils
import app.util.RouteUtils
import app.util.UnitConverter
import app.ui.TourPlanningView
import eu.ixmero.kompass.model.db_models.TourDb
import app.di.AppInjector

/**
 * Serves as the planner's view, as the listener of its input dialogs and as a map host. Most
 * callbacks only forward to helpers of this class or of TourRecordingFragment, so a change in one
 * helper reaches every callback that calls it.
 */
class TourPlanningFragment : TourRecordingFragment<TourPlanningView, MainView>(), TourPlanningView,
    InputListener, MapHostListener {

    /**
     * Set in setupViews. Launching it opens the system location settings, and its result callback
     * recomputes the route.
     */
    private var locationSettingsLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Kept so that onDestroyView detaches clipListener from the same manager it was added to in
     * initClipboard.
     */
    private var clipboardManager: ClipboardManager? = null
    /**
     * Runs the delayed tasks of onTransportDelayed and openSearchBar. onDestroyView clears every
     * pending callback on it, so none of them runs against a destroyed view.
     */
    private val handler2 = Handler()
    /**
     * This listener fires for every clipboard change, including changes made by other apps. The
     * label check limits the snackbar to clips tagged with CLIPBOARD_LABEL, which onCopyText
     * writes.
     */
    private val clipListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Inform the user when a searched location was copied to the clipboard
        val label = clipboardManager?.primaryClip?.description?.label
        // A clip without a description or label yields null here, which never equals the label, so
        // no snackbar appears.
        if (label == CLIPBOARD_LABEL) {
            showSnackbar(getString(2131951824))
        }
    }

    /**
     * The route for a preset transport type is requested first, then the camera moves to any
     * deep-link coordinates, and product details are shown only in tour mode.
     */
    override fun onMapReady(map: MapboxMap) {
        super.onMapReady(map)
        onMapFragmentStarted()
        openDeepLinkCoordinates()
        if (tourMode) {
            presenter.showProductDetails(
                startScreenActivity().getProductDetails()
            )
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.setupViews(view, savedInstanceState)
        // The status bar is styled again in onResumeContent, so returning to this screen restores
        // it.
        requireActivity().setLightSystemBars()
        // Recalculate the route after returning from the location settings
        locationSettingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is not checked, so the route is recomputed even after the user
                // backs out of the settings. If GPS is still off, computeRoute shows the location
                // dialog again.
                computeRoute(getTransportType())
            }
        val args = arguments
        if (args != null) {
            // Recording mode setup
            if (args.getBoolean(KEY_START_MAP_RECORDING)) {
                // The recording start is requested once per arguments Bundle.
                requestMapRecordingStart()
                // The arguments survive view recreation, so without this removal a rebuilt view
                // would request recording again. After removal, isRecordingRequested depends only
                // on isWaitingForRoute.
                args.remove(KEY_START_MAP_RECORDING)
            }
            if (args.getBoolean(IS_TOUR_CLUSTERING_MAP_FRAGMENT)) {
                // This flag is written only by newInstanceForTransport, from its mapMode argument.
                setTourClusteringMode(true)
            }
            // Tour mode setup
            if (args.getBoolean(IS_TOUR_MAP_FRAGMENT)) {
                // tourMode must be set before showTrackingViews, because that method checks it to
                // swap the layers button for the tour button.
                tourMode = true
                showTrackingViews()
            }
            // Read transport type from arguments
            val transportType =
                requireArguments().getString(KEY_TRANSPORT_TYPE, "")
            setTransportType(transportType)
        }
        startScreenActivity().applyLightStatusBar()
        setBottomClickListeners()
        setClickListeners()
        // Runs after the views are bound. The listener added here is removed again in
        // onDestroyView.
        initClipboard()
    }

    override fun onResumeContent() {
        super.onResumeContent()
        startScreenActivity().applyLightStatusBar()
        startScreenActivity().refreshToolbar()
        // The host state is recomputed on every resume, not only on the first start.
        updateHostState(getMapHostState())
    }

    override fun setupAnalytics() {
        AppInjector.inject(this)
    }

    override fun createPresenter(): MainView {
        return mapBoxPresenter
    }

    override fun onTextSubmitted(navigationType: String) {
        // Example: with the current type "car", choosing "bike" recomputes the route and relabels
        // the transport text, while choosing "car" again only closes the sheet.
        when (navigationType) {
            "car", "bike", "hike" -> {
                // Person wants to navigate with a transport selection
                if (navigationType != "" &&
                    (navigationType != getTransportType())
                ) {
                    computeRoute(navigationType)
                    tourTransportBinding().transportTypeText.setText(
                        transportLabel(navigationType)
                    )
                }
                // Every branch, including unknown types, ends by dismissing the navigation sheet.
                dismissNavigationDialog()
            }
            "external" -> {
                // Person wants to navigate with external app
                openExternalNavigation()
                dismissNavigationDialog()
            }
            else -> {
                dismissNavigationDialog()
            }
        }
    }

    /**
     * The navigation sheet closes before the confirm-clear dialog opens.
     */
    override fun onClearRequested() {
        dismissNavigationDialog()
        showSearchDialog()
    }

    override fun onOfflineMapsLoaded(
        offlineRegions: List<*>,
        offlineRegionsInProgress: List<*>,
        offlineModels: List<*>,
        offlineModelsInProgress: List<*>,
        noInitializedMaps: List<*>
    ) {
        // The loading layout is hidden whatever the mode. Only the planning branch refreshes the
        // selection.
        binding.loadingLayout.setVisibility(View.GONE)
        // offlineMap is the value last stored by onOfflineMapSelected, and it is passed along with
        // selectedMapId.
        if (isPlanning()) {
            // Refresh planning state after offline maps load
            presenter.updateOfflineMap(
                selectedMapId(),
                offlineMap
            )
            refreshMapSelection()
        }
    }

    override fun onMapStyleChanged(mapStyleType: String) {
        selectFreeMapLayer(mapStyleType)
    }

    override fun isMapStyleSupported(mapStyleType: String): Boolean {
        return isStyleSupported(mapStyleType)
    }

    /**
     * The type is stored first and the label is read back through getTransportType, so the sheet
     * shows the stored value. A null formatted distance becomes "", so the summary never receives
     * null.
     */
    override fun onNavigationInfo(navigationType: String,
                                  duration: Long,
                                  distance: Float) {
        // Store the transport type
        setTransportType(navigationType)
        // Update transport label in navigation bottom sheet
        tourTransportBinding().transportTypeText.setText(
            transportLabel(getTransportType())
        )
        // Format route distance
        val formattedDistance = FormatUtils.formatDistance(
            distance,
            requireContext()
        ) ?: ""
        // Format route duration
        val formattedDuration = FormatUtils.formatDuration(
            duration,
            requireContext()
        )
        // Show route summary with distance and duration
        showRouteSummary(
            formattedDistance,
            formattedDuration,
            navigationType
        )
    }

    override fun onApply() {
        // Waypoints are shown before the shared refresh of the screen.
        presenter.showWaypoints()
        refreshUi()
    }

    override fun onTripStarted() {
        showTripActions()
        refreshUi()
    }

    override fun onTripSaved() {
        // onTripSaved and onDownloadClicked branch on the same presenter check, but only
        // onDownloadClicked enters download mode.
        if (!presenter.isOfflineAvailable()) {
            showMapDownloadDialog()
        } else {
            showMapAvailable()
        }
        refreshUi()
    }

    override fun onDownloadClicked() {
        closeMapMenu()
        // The analytics event is logged before the branch, so both outcomes are counted.
        logEvent("map_download_btn_download")
        if (presenter.isOfflineAvailable()) {
            enterDownloadMode()
            refreshMapControls()
        } else {
            showMapDownloadDialog()
        }
    }

    /**
     * The dialog appears only when a network is connected and it is not Wi-Fi. With no network, or
     * on Wi-Fi, nothing is shown. Confirming the dialog asks the presenter to show the map
     * controls.
     */
    override fun showNoGpsDialog() {
        // Warn only when connected through mobile data
        if (DeviceUtils.isNetworkConnected(requireContext()) &&
            !DeviceUtils.isWifiConnected(requireContext())
        ) {
            object : InputDialog(
                startScreenActivity(),
                2131952822,
                2131952798,
                2131952843,
                2131952361,
                false
            ) {
                override fun submitText(inputValue: String) {
                    super.submitText(inputValue)
                    presenter.showMapControls()
                }
            }.show()
        }
    }

    override fun onTripStopped() {
        enterPlanningMode(true)
        refreshUi()
    }

    override fun onRouteRequest() {
        // The sheet's two choices come back through onFirstOptionSelected and
        // onSecondOptionSelected.
        StartRouteOptionsDialogFragment().show(childFragmentManager, START_ROUTE_OPTIONS_TAG)
    }

    /** Follows the route, then asks how to be led. */
    override fun onFirstOptionSelected() {
        // The navigation sheet opens only when startRoute reports success. The Boolean passed to
        // it is false here and true in the recording variant.
        if (startRoute(false)) showNavigationDialog()
    }

    /** Follows the route and records the way. */
    override fun onSecondOptionSelected() {
        if (startRoute(true)) showNavigationDialog()
    }

    override fun onTourHandedOver(tour: CollectionItemDb) {
        showHandedTour(tour)
    }

    override fun onOfflineMapUpdated(offlineMapDb: OfflineMapDb?) {
        super.onOfflineMapUpdated(offlineMapDb)
    }

    override fun onDownloadProgressDone() {
        // DOWNLOADED is set only while the download spinner is visible, so a late progress
        // callback does not overwrite another state. The download panel is made visible in either
        // case.
        if (downloadBinding().loadingMapDownload.isViewVisible()) {
            updateDownloadState(
                DownloadState.DOWNLOADED
            )
            downloadBinding().downloadSizeText.setText(
                getString(2131951877)
            )
        }
        setDownloadVisibility(true)
    }

    override fun onDownloadSizeChanged(sizeInKb: Double) {
        // A size of exactly 0.0 shows the "--" placeholder and disables the download button, so a
        // download of unknown size cannot start.
        if (sizeInKb == 0.0) {
            // Show unknown size placeholder
            downloadBinding().downloadSizeText.setText(
                getString(
                    2131951890,
                    "--"
                )
            )
            downloadBinding().downloadButton.setEnabled(false)
        } else {
            // Format download size label
            val sizeLabel: String
            // Example: 2048.0 goes through UnitConverter.kilobytes and is printed with two
            // decimals in the default locale. 512.0 is printed as "512.0 " in the other string.
            if (sizeInKb >= 1024.0) {
                val sizeMb =
                    String.format("%.2f", UnitConverter.kilobytes(sizeInKb))
                sizeLabel = getString(
                    2131951889,
                    "$sizeMb "
                )
            } else {
                sizeLabel = getString(
                    2131951890,
                    "$sizeInKb "
                )
            }
            downloadBinding().downloadSizeText.setText(sizeLabel)
            downloadBinding().downloadButton.setEnabled(true)
        }
        // Reset after every size change, including the zero case, so a new size never shows as
        // already downloaded.
        updateDownloadState(DownloadState.NOT_DOWNLOADED)
    }

    override fun onDownloadStateChanged(state: DownloadState) {
        // Calls the base class directly, bypassing any override of updateDownloadState.
        super.updateDownloadState(state)
    }

    override fun onRouteRefresh() {
        refreshTours()
    }

    override fun onStyleBuilderReady(styleBuilderWithBounds: Style.Builder) {
        applyStyle(styleBuilderWithBounds)
    }

    fun isRecordingRequested(): Boolean {
        // True while the recording key is still in the arguments, which holds only until
        // setupViews removes it, or while a route is awaited.
        return arguments?.getBoolean(KEY_START_MAP_RECORDING) == true ||
                isWaitingForRoute()
    }

    override fun onDownloadRequested(latitude: Double) {
        if (isRecentFix(
                latitude
            )
        ) {
            showLocationSourceDialog()
        } else if (!DeviceUtils.isNetworkConnected(context)) {
            // Reached when there is no network at all. openLocationSettings shows the
            // no-connection dialog here, not the system settings.
            openLocationSettings()
        } else if (DeviceUtils.isWifiConnected(context)) {
            // On Wi-Fi the naming dialog opens at once. On mobile data, showNetworkDialog asks
            // first and then opens the same naming dialog.
            showGpsPermissionDialog()
        } else {
            showNetworkDialog()
        }
    }

    override fun onRetry2() {
        // onRetry2 shows the error view and onBackPressed2 hides it.
        binding.errorView.showError()
    }

    override fun onBackPressed2() {
        binding.errorView.hideError()
    }

    override fun onToastMessage() {
        Toast.makeText(
            context,
            2131952183,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onLocationUpdate(
        hasPin: Boolean,
        accuracy: Double,
        latLng: LatLng
    ) {
        // Accuracy is truncated toward zero before display, so 7.9 becomes 7.
        binding.locationInfoView.updateLocation(
            hasPin,
            accuracy.toInt(),
            latLng
        )
    }

    override fun onLocationSelected(location: SearchLocationResult.LocationResult) {
        // The keyboard is closed first, so the panel is not covered when the details arrive.
        requireActivity().hideKeyboard()
        binding.locationInfoView.setFetchedLocationDetails(
            location
        )
    }

    override fun onLocationDetails(location: Properties) {
        binding.locationInfoView.setLocationDetails(location)
    }

    override fun onCopyText(locationText: String) {
        // The clip is tagged with CLIPBOARD_LABEL, which is what lets clipListener recognise it
        // and show its snackbar.
        requireActivity().copyToClipboard(
            CLIPBOARD_LABEL,
            locationText
        )
    }

    override fun openLocationSettings() {
        // Shows the no-connection dialog rather than opening the system settings.
        // locationSettingsLauncher is what opens those.
        DialogUtils.showNoConnectionDialog(startScreenActivity())
    }

    override fun onCoordinatesCopied(coordinates: LatLng) {
        // Both coordinates are first formatted as plain strings. The second format then receives
        // them again as numbers, along with the first result.
        val coordinatesText =
            getString(
                2131952174,
                coordinates.latitude.toString(),
                coordinates.longitude.toString()
            )
        val copiedText =
            getString(
                2131952631,
                coordinates.latitude,
                coordinates.longitude,
                coordinatesText
            )
        Navigator.showInfoDialog(
            activity,
            copiedText,
            getString(2131952633)
        )
    }

    override fun onUseCurrentLocationEnd() {
        // Both handlers read the location panel's current location, one to add it and one to
        // select it.
        onCurrentLocationAdded(binding.locationInfoView.getCurrentLocation())
    }

    override fun onUseCurrentLocationStart() {
        onCurrentLocationSelected(
            binding.locationInfoView.getCurrentLocation()
        )
    }

    override fun onOfflineMapSelected(selectedMapDb: OfflineMapDb) {
        // Only stored here. onOfflineMapsLoaded passes it to the presenter later.
        offlineMap = selectedMapDb
    }

    override fun onPointAdded(
        coordinates: LatLng,
        titleText: String
    ) {
        // Show on map
        startScreenActivity().showNavigationObject(
            SearchCoordinatesNavigationObject(
                coordinates,
                titleText
            )
        )
    }

    override fun onBoundsChanged(bounds: LatLngBounds) {
        zoomToBounds(bounds)
    }

    override fun onAltitudeResult(altitude: Int?) {
        setAltitude(altitude!!)
    }

    open fun setAltitude(altitude: Int) {
        binding.locationInfoView.setFetchedAltitude(altitude)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending callbacks are dropped before the clipboard listener is detached, so no queued
        // search-focus or route task reaches the destroyed view.
        handler2.removeCallbacksAndMessages(null)
        clipboardManager?.removePrimaryClipChangedListener(clipListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep layout changes of this container from animating its parents
        view.findViewById<ViewGroup>(2131362552)!!.layoutTransition.setAnimateParentHierarchy(false)
    }

    /**
     * Writing into the arguments keeps the coordinates for a later onMapReady. Without arguments
     * nothing is stored, and openDeepLinkCoordinates then does nothing.
     */
    fun setDeepLinkCoordinates(coords: LatLng?) {
        // Store coordinates for the map position
        val args = arguments
        if (args != null) {
            args.putParcelable(
                OPEN_MAP_WITH_DEEP_LINK_COORDINATES,
                coords
            )
        }
        // Apply the stored coordinates
        openDeepLinkCoordinates()
    }

    /**
     * The map id is stored before the transport type is applied, so the route is computed with
     * that map selected.
     */
    fun showMap(mapId: Long, transportType: String?) {
        selectMap(mapId)
        applyTransportType(transportType)
    }

    override fun onTextEntered(locationMessage: String) {
        Navigator.showInfoDialog(
            activity,
            locationMessage,
            getString(2131952633)
        )
    }

    override fun onRoutingResult(routing: Routing) {
        // The old preview is removed first, so at most one preview route is drawn. Only the first
        // path of the result is shown.
        removePreviewRoute()
        val path = routing.getPaths().get(0)
        showPreviewRoute(
            GeoUtils.toLocationList(
                path.getPoints()
                    .getCoordinates()
            )
        )
    }

    override fun onMigrateOfflineMaps(offlineMapsNotMigrated: HashMap<*, *>) {
        Navigator.showMigratedMapsNotice(
            offlineMapsNotMigrated,
            requireContext()
        )
    }

    override fun onTransportDelayed(inputTransportType: String) {
        // The route is computed one second later on handler2, so leaving the view cancels it.
        handler2.postDelayed(
            { computeRoute(inputTransportType) },
            1000L
        )
    }

    override fun onError(e: Throwable) {
        // ErrorMessages.from turns the throwable into the snackbar text.
        showSnackbar(ErrorMessages.from(context, e))
    }

    override fun onToursLoaded(toursList: ArrayList<CollectionItemDb>) {
        // The list goes to the activity first, then is drawn. The false flag is passed to
        // showTours.
        startScreenActivity().setTours(toursList)
        showTours(toursList, false)
    }

    override fun hideMapLayout() {
        binding.loadingLayout.setVisibility(View.GONE)
    }

    override fun showMapLayout() {
        binding.loadingLayout.setVisibility(View.VISIBLE)
    }

    override fun updateToggleIcon(enabled: Boolean) {
        tourTransportBinding().toggleIcon.setImageResource(if (enabled) 2131231305 else 2131231307)
    }

    override fun isRouteShown(): Boolean {
        // The route counts as shown only once the presenter reports the tour as saved.
        return presenter.isSaved()
    }

    override fun onHideSheet() {
        setSheetState(5)
    }

    override fun onOpenSearch() {
        openSearchBar()
    }

    override fun onStop() {
        super.onStop()
        // Refresh the visible maps unless in planning mode
        if (!isPlanning()) {
            fetchVisibleBounds()
        }
    }

    override fun onStartContent() {
        super.onStartContent()
        // In planning mode the planning flow starts instead of fetching bounds. onStop applies the
        // same condition.
        if (isPlanning()) {
            startPlanningFlow()
        } else {
            fetchVisibleBounds()
        }
    }

    override fun onRouteCleared() {
        showErrorMessage(
            2131952655
        )
        refreshMapLayout()
    }

    override fun onStepAdded() {
        startSearch()
    }

    override fun onPause() {
        super.onPause()
        // Pausing only counts as leaving the screen when the fragment is also hidden.
        if (isHidden()) {
            onFragmentDetached()
        }
    }

    // Waypoint selection from event bus
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onEvent(
        event: WaypointSelectedEvent?
    ) {
        // The sticky event is removed before the mode check, so it is consumed even outside
        // planning mode and is not delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(event)
        if (!isPlanning()) {
            return
        }
        // A null event passes a null waypoint id to the presenter.
        presenter.selectWaypoint(event?.waypointId)
    }

    // Offline map selection from event bus
    @Subscribe(
        sticky = true,
        threadMode = ThreadMode.MAIN
    )
    fun onEvent(
        event: OfflineMapSelectedEvent?
    ) {
        // As with the waypoint event, removal comes first, so an event that arrives outside
        // planning mode is dropped.
        EventBus.getDefault().removeStickyEvent(event)
        if (!isPlanning()) {
            return
        }
        event?.let {
            presenter.showOfflineMap(it.offlineMap)
        }
        // A newly selected offline map always starts in the not-downloaded state, even when the
        // event is null.
        updateDownloadState(
            DownloadState.NOT_DOWNLOADED
        )
    }

    /**
     * This subscriber is neither sticky nor tied to a thread mode, so EventBus calls it on the
     * posting thread. The event's content is not read, and offline mode is always switched on.
     */
    @Subscribe
    fun onEvent(event: OfflineModeChangedEvent) {
        presenter.setOfflineMode(true)
        reloadAfterDownload()
    }

    open fun reloadAfterDownload() {
        // Tours are reloaded before the offline map list.
        refreshTours()
        presenter.showOfflineMaps()
    }

    fun moveCameraTo(location: LatLng?) {
        // A null location does nothing. Otherwise the pin, the presenter's center and marker, and
        // the tour marker are all set before the camera moves.
        if (location != null) {
            binding.locationInfoView.setPinLocation(
                location
            )
            presenter.centerOn(location)
            presenter.addPoiMarker(location)
            drawTourMarker(location)
            // Build new camera position keeping the current map value
            val cameraPosition: CameraPosition?
            val mapboxMap = mapboxMap
            if (mapboxMap != null) {
                // The current zoom is kept, so only the target changes. For example, at zoom 12
                // the camera pans to the new point and stays at 12.
                val currentCameraPosition = mapboxMap
                    .cameraPosition.zoom
                cameraPosition = CameraPosition.Builder()
                    .target(location)
                    .zoom(currentCameraPosition)
                    .build()
            } else {
                cameraPosition = null
            }
            // This plain Handler is not handler2, so onDestroyView does not cancel it. The
            // isViewDestroyed check in the task is what stops a late animation.
            Handler().postDelayed(
                {
                    // After 200 ms the camera animates over 1000 ms. If no map was present when
                    // the position was built, cameraPosition is null and nothing happens.
                    if (!isViewDestroyed && mapboxMap != null && cameraPosition != null) {
                        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000)
                    }
                },
                200L
            )
        }
    }

    /**
     * Hides the search and location controls and leaves a back button that triggers the activity's
     * back handling. In tour mode, the layers button gives way to the tour button.
     */
    protected fun showTrackingViews() {
        binding.mainFab.hide()
        binding.myLocationButton.hide()
        binding.liveTrackingButton.hide()
        binding.searchBarMotionLayout.hide()
        binding.searchFloatingButton.hide()
        binding.navigateBackButton.setClickAction {
            requireActivity().onBackPressed()
        }
        binding.navigateBackButton.show()
        if (tourMode) {
            binding.layersButton.hide()
            binding.tourFab.show()
            binding.tourFab.setOnClickListener { onTourFabClicked() }
            refreshMapControls()
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so the user must pick one of its buttons.
     */
    private fun showLocationDisabledDialog() {
        val dialog = object : InputDialog(
            requireActivity(),
            0,
            2131952591,
            2131952843,
            2131952361,
            false
        ) {
            override fun cancelDialog() {
                super.cancelDialog()
                if (presenter.isTrackingEnabled()) {
                    // With tracking enabled, the route is computed without the GPS check.
                    // Otherwise the screen is popped from the back stack.
                    computeRouteIfAllowed(getTransportType())
                } else {
                    startScreenActivity().supportFragmentManager.popBackStack()
                }
            }

            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                dismiss()
                val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                // The launcher's result callback recomputes the route once the settings screen
                // closes.
                locationSettingsLauncher?.launch(intent)
            }
        }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Confirming clears the preview and summary, fits the camera to the tour, and stops
     * navigation.
     */
    private fun showSearchDialog() {
        object : InputDialog(
            activity,
            2131952822,
            2131951944,
            2131952098,
            2131952676,
            false
        ) {
            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                refreshMapLayout()
                stopNavigation()
            }
        }.show()
    }

    private fun showGpsPermissionDialog() {
        object : InputDialog(
            startScreenActivity(),
            2131951938,
            0,
            2131951873,
            2131951745,
            true
        ) {
            override fun submitText(inputValue: String) {
                // Empty input shows a snackbar, and super.submitText is not called for it.
                if (inputValue.length == 0) {
                    this@TourPlanningFragment.showSnackbar(this@TourPlanningFragment.getString(2131951923))
                } else {
                    super.submitText(inputValue)
                    // Default name built from the current time
                    val defaultName =
                        System.currentTimeMillis().toString() + this@TourPlanningFragment.getString(2131952381)
                    if (TextUtils.isEmpty(inputValue)) {
                        // Either value is passed on as the download's name.
                        startMapDownload(defaultName)
                    } else {
                        startMapDownload(inputValue)
                    }
                }
            }
        }.show()
    }

    /**
     * No callback is overridden, so the buttons only do InputDialog's default actions.
     */
    private fun showLocationSourceDialog() {
        object : InputDialog(
            startScreenActivity(),
            2131952179,
            2131952178,
            2131951764,
            0,
            false
        ) {}.show()
    }

    private fun showNetworkDialog() {
        object : InputDialog(
            startScreenActivity(),
            2131952822,
            2131952372,
            2131952843,
            2131952361,
            false
        ) {
            override fun submitText(inputValue: String) {
                super.submitText(inputValue)
                // Confirming the mobile-data warning leads to the same naming dialog that Wi-Fi
                // users see directly.
                showGpsPermissionDialog()
            }
        }.show()
    }

    private fun selectMap(mapId: Long) {
        // The id is written into the arguments in every mode, but the tour is selected and the
        // offline maps reloaded only while planning.
        arguments?.putLong(KEY_SELECTED_MAP, mapId)
        if (isPlanning()) {
            clearSelectedMap()
            presenter.selectTour(mapId)
            presenter.showOfflineMaps()
        }
    }

    private fun showNavigationDialog() {
        // dismissNavigationDialog finds this sheet again by the same tag.
        TourNavigationSheetFragment().show(childFragmentManager, TOUR_NAVIGATION_TAG)
    }

    private fun isRecentFix(latitude: Double): Boolean {
        return DeviceUtils.getAvailableSpace() - latitude <= 500.0
    }

    private fun fetchVisibleBounds() {
        // Bounds are null when the map or its projection is missing. false and the current zoom
        // are passed with them.
        presenter.fitBounds(
            mapboxMap?.projection?.visibleRegion?.latLngBounds,
            false,
            currentZoom()
        )
    }

    private fun initClipboard() {
        // The cast assumes the clipboard service is present, and the manager is stored before the
        // listener is added.
        val manager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager = manager
        manager.addPrimaryClipChangedListener(clipListener)
    }

    private fun fitTourBounds() {
        // The camera is fitted to every coordinate of the activity's current tour.
        val points = RouteUtils.toLatLngList(startScreenActivity().getTourCoordinates())
        zoomToBounds(LatLngBounds.Builder().includes(points).build())
    }

    private fun openDeepLinkCoordinates() {
        if (arguments != null) {
            // getParcelable returns null when the key was never written, and moveCameraTo ignores
            // null.
            moveCameraTo(requireArguments().getParcelable<LatLng>(OPEN_MAP_WITH_DEEP_LINK_COORDINATES))
        }
    }

    private fun onMapFragmentStarted() {
        // An empty transport type, the default from setupViews, skips route computation.
        if (getTransportType() != "") {
            computeRoute(getTransportType())
        }
    }

    private fun dismissNavigationDialog() {
        val fragment = childFragmentManager.findFragmentByTag(TOUR_NAVIGATION_TAG)
        if (fragment != null) {
            (fragment as BottomSheetDialogFragment).dismiss()
        }
    }

    private fun openSearchBar() {
        binding.searchBarMotionLayout.transitionToEnd()
        // Focus the search input once the search bar has expanded
        handler2.postDelayed({
            // The 100 ms delay gives the search bar time to start expanding before the input takes
            // focus and the keyboard opens.
            binding.searchInput.requestFocus()
            requireActivity().showKeyboard()
        }, 100L)
    }

    /**
     * The parameter is the name typed in the naming dialog.
     */
    private fun startMapDownload(coordinates: String) {
        val mapboxMap = mapboxMap
        if (mapboxMap != null) {
            // Downloads are refused while rotation gestures are enabled, and a non-fatal exception
            // is recorded to Crashlytics.
            if (mapboxMap.uiSettings.isRotateGesturesEnabled) {
                FirebaseCrashlytics.getInstance()
                    .recordException(IllegalStateException("Rotation enabled and trying to download map"))
                return
            }
            // Corners of the visible region used as download area
            val firstLatitude = mapboxMap?.projection?.visibleRegion?.farRight?.latitude
            val firstCorner = firstLatitude?.let { latitude ->
                mapboxMap?.projection?.visibleRegion?.farRight?.longitude?.let { LatLng(latitude, it) }
            }
            val secondLatitude = mapboxMap?.projection?.visibleRegion?.nearLeft?.latitude
            val secondCorner = secondLatitude?.let { latitude ->
                mapboxMap?.projection?.visibleRegion?.nearLeft?.longitude?.let { LatLng(latitude, it) }
            }
            presenter.drawRoute(coordinates, firstCorner, secondCorner, currentZoom())
        }
    }

    private fun refreshMapLayout() {
        // Removes the preview and summary, then fits the camera to the tour.
        removePreviewRoute()
        routeSummaryBinding().root.hide()
        fitTourBounds()
    }

    private fun openExternalNavigation() {
        val lastLocation = startScreenActivity().getLastLocation()
        // Without a last known location, no external app is opened.
        if (lastLocation != null) {
            val destination = LatLng(lastLocation.latitude, lastLocation.longitude)
            Navigator.openExternalNavigation(requireContext(), destination)
        }
    }

    private fun transportLabel(transport: String?): String {
        // Unknown types, and null, give an empty label.
        return when (transport) {
            "hike" -> getString(2131952351)
            "bike" -> getString(2131952349)
            "car" -> getString(2131952350)
            else -> ""
        }
    }

    private fun applyTransportType(transportType: String?) {
        // Only "" is skipped. A null type passes this check and is stored before the route is
        // computed.
        if (transportType != "") {
            setTransportType(transportType)
            computeRoute(getTransportType())
        }
    }

    private fun setClickListeners() {
        // The close and search-back buttons share handleCloseClick, and the floating search button
        // expands the bar.
        binding.closeButton.setOnClickListener { handleCloseClick() }
        binding.searchFloatingButton.setOnClickListener { openSearchBar() }
        binding.searchBackButton.setOnClickListener { handleCloseClick() }
    }

    private fun computeRoute(transportType: String?) {
        // The type is stored even when no location is known and no route is requested.
        setTransportType(transportType)
        val lastLocation = startScreenActivity().getLastLocation()
        if (lastLocation != null) {
            val start = LatLng(lastLocation.latitude, lastLocation.longitude)
            // When GPS is on, the presenter gets a start marker from the last location. When it is
            // off, the location dialog opens, and its settings launcher calls this method again on
            // return.
            if (DeviceUtils.isGpsEnabled(requireContext())) {
                presenter.addMarker(start, transportType)
            } else {
                showLocationDisabledDialog()
            }
        }
    }

    /**
     * Unlike computeRoute, this gates on the presenter's tracking flag and does nothing when it is
     * off, so no dialog can reopen.
     */
    private fun computeRouteIfAllowed(transportType: String?) {
        setTransportType(transportType)
        val lastLocation = startScreenActivity().getLastLocation()
        if (lastLocation != null) {
            val start = LatLng(lastLocation.latitude, lastLocation.longitude)
            if (presenter.isTrackingEnabled()) {
                presenter.addMarker(start, transportType)
            }
        }
    }

    private fun showRouteSummary(distance: String, duration: String, transportType: String) {
        val transportIcon = routeSummaryBinding().transportIcon
        // "car" and "bike" have their own icons, and every other type, including "hike", uses the
        // default one.
        if (transportType == "car") {
            transportIcon.setImageResource(2131231019)
        } else if (transportType == "bike") {
            transportIcon.setImageResource(2131231003)
        } else {
            transportIcon.setImageResource(2131231309)
        }
        // The formatted distance is inserted into a string resource, while the duration is shown
        // as given.
        routeSummaryBinding().distanceText.setText(requireActivity().getString(2131952084, distance))
        routeSummaryBinding().durationText.setText(duration)
        routeSummaryBinding().root.show()
    }

    private fun setBottomClickListeners() {
        // Clearing the route asks for confirmation first, while navigating opens the transport
        // choice sheet.
        routeSummaryBinding().clearRouteButton.setOnClickListener { showSearchDialog() }
        routeSummaryBinding().navigateButton.setOnClickListener { showNavigationDialog() }
    }

    /**
     * Each factory method builds a new Bundle. onViewReady and openDeepLinkCoordinates read these
     * keys back.
     */
    // ---------------------------------------------------------------------------------------------
    // The tour planner's and the live service's view: each goes to the planning step, route preview
    // or marker work of this screen that it names.

    override fun showErrorMessage(message: String) {
        // The view methods below each forward to one helper of this fragment or its base class.
        showSnackbar(message)
    }

    override fun showMessageRes(messageRes: Int) {
        showSnackbar(getString(messageRes))
    }

    override fun displayText(text: String) {
        showSnackbar(text)
    }

    override fun displayText2() {
        // A change in the planning points is handed to the base class's onPlanningPointsChanged.
        onPlanningPointsChanged()
    }

    override fun showRoutePreview(routing: Routing) {
        // showRoutePreview and drawRoute both call onRoutingResult, so either one replaces the
        // current preview.
        onRoutingResult(routing)
    }

    override fun hideRoutePreview() {
        removePreviewRoute()
    }

    override fun enableSaving() {
        refreshUi()
    }

    override fun closeTour() {
        handleCloseClick()
    }

    override fun completeTour() {
        refreshUi()
    }

    override fun refresh() {
        refreshUi()
    }

    /** The planner starts naming a point or calculating the route. */
    override fun showLocationPermission() {
        // The busy state is shown through onPlannerBusy.
        onPlannerBusy()
    }

    override fun show() {
        refreshUi()
    }

    override fun showNewTourKey(tourKey: String) {
        // New and updated tour keys are handled the same way.
        onPlanningTourSaved(tourKey)
    }

    override fun showUpdatedTourKey(tourKey: String) {
        onPlanningTourSaved(tourKey)
    }

    override fun drawRoute(routing: Routing) {
        onRoutingResult(routing)
    }

    override fun clearRoute() {
        // A cleared route shows a message and also resets the preview, summary and camera.
        onRouteCleared()
    }

    override fun showRouteInfo(navigationType: String, duration: Long, distance: Float) {
        // Route info takes the same path as the direct onNavigationInfo callback.
        onNavigationInfo(navigationType, duration, distance)
    }

    override fun hideRoutingProgress() {
        hideProgress()
    }

    override fun showPositions(positions: List<LiveServiceModelPositionDetails>) {
        setLivePois(positions)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showPois(pois: List<*>, context: Context) {
        // The cast is unchecked because of type erasure, so a wrong element type fails only when
        // an element is used as PoiDb.
        setPois(pois as List<PoiDb>, true)
    }

    override fun onMapCleared() {
        resetMarkers()
    }

    override fun showUnfinishedTour(tour: TourDb) {
        // An unfinished tour resumes recording straight away.
        resumeRecording(tour)
    }

    /** The map switches to recording: the recording panel shows in place of the map's actions. */
    override fun startRecording() {
        refreshActionButtons()
    }

    /**
     * Argument keys and dialog tags. Each factory method puts its keys into a fresh Bundle before
     * setArguments.
     */
    companion object Factory {
        private const val IS_TOUR_CLUSTERING_MAP_FRAGMENT: String =
            "isTourClusteringMapFragment.key"
        private const val OPEN_MAP_WITH_DEEP_LINK_COORDINATES: String =
            "open_map_with_deep_link_coordinates"
        private const val KEY_SELECTED_MAP: String = "selected_map"
        private const val KEY_TRANSPORT_TYPE: String = "transport_type"
        private const val IS_TOUR_MAP_FRAGMENT: String =
            "isTourMapFragment.key"
        private const val KEY_START_MAP_RECORDING: String =
            "start_map_recording_key"
        /**
         * Written by newInstanceForPlanning. The activity-type key next to it is written only when
         * requested.
         */
        private const val KEY_START_TOUR_PLANNING: String =
            "start_tour_planning_key"
        private const val KEY_START_TOUR_PLANNING_ACTIVITY_TYPE: String =
            "start_tour_show_activity_type_planning_key"
        /**
         * Shared by onCopyText, which tags the clip, and clipListener, which matches it.
         */
        private const val CLIPBOARD_LABEL: String =
            "SEARCH_LOCATION_LABEL"
        /**
         * Tags used to find the child dialogs again in childFragmentManager.
         */
        private const val TOUR_NAVIGATION_TAG: String =
            "TourNavigationDialogFragment.Fragment.Tag"
        private const val START_ROUTE_OPTIONS_TAG: String =
            "StartRouteOptionsDialogFragment.Fragment.Tag"

        /**
         * setupViews turns this flag into a one-time recording request.
         */
        fun newInstanceForRecording(): TourPlanningFragment {
            val args = Bundle()
            args.putBoolean(
                KEY_START_MAP_RECORDING,
                true
            )
            val fragment = TourPlanningFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * A null transport is read back as "" in setupViews. A null location leaves
         * openDeepLinkCoordinates with nothing to move to.
         */
        fun newInstanceForMap(
            mapId: Long,
            transport: String?,
            location: LatLng?
        ): TourPlanningFragment {
            val args = Bundle()
            args.putLong(
                KEY_SELECTED_MAP,
                mapId
            )
            args.putString(
                KEY_TRANSPORT_TYPE,
                transport
            )
            args.putParcelable(
                OPEN_MAP_WITH_DEEP_LINK_COORDINATES,
                location
            )
            val fragment = TourPlanningFragment()
            fragment.setArguments(args)
            return fragment
        }

        fun newInstanceForPlanning(planningActivityType: Boolean): TourPlanningFragment {
            val args = Bundle()
            args.putBoolean(
                KEY_START_TOUR_PLANNING,
                true
            )
            // When planningActivityType is false the key is left out rather than written as false.
            if (planningActivityType) {
                args.putBoolean(
                    KEY_START_TOUR_PLANNING_ACTIVITY_TYPE,
                    true
                )
            }
            val fragment = TourPlanningFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * The tour flag makes setupViews switch to tour mode and the tracking views. mapMode
         * decides clustering mode.
         */
        fun newInstanceForTransport(selectedTransportType: String, mapMode: Boolean): TourPlanningFragment {
            val args = Bundle()
            args.putBoolean(
                IS_TOUR_MAP_FRAGMENT,
                true
            )
            args.putString(
                KEY_TRANSPORT_TYPE,
                selectedTransportType
            )
            args.putBoolean(
                IS_TOUR_CLUSTERING_MAP_FRAGMENT,
                mapMode
            )
            val fragment = TourPlanningFragment()
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Only the coordinates are set, so the screen starts with no preset transport type and
         * opens the map at that point once it is ready.
         */
        fun newInstanceForCoordinates(coords: LatLng?): TourPlanningFragment {
            val args = Bundle()
            args.putParcelable(
                OPEN_MAP_WITH_DEEP_LINK_COORDINATES,
                coords
            )
            val fragment = TourPlanningFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
