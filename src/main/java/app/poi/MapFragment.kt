/*
 * Provides the shared map screen: it hosts a Mapbox MapView, loads the selected style, and layers
 * tours, search results, the user's location, offline-download controls and live-service polling
 * on top of it. setupViews requests the map asynchronously; onMapReady loads the initial style,
 * whose callback sets up the symbol manager, camera listeners and onMapLoaded, and each finished
 * style load then redraws tours and, while there is no location component, starts location
 * tracking. Tours become a clustered GeoJSON source with two symbol layers, while a single
 * selected tour is drawn as polylines with start and end markers. Most methods read the nullable
 * mapboxMap, set when the map is ready and nulled in onDestroyView, so map calls outside that span
 * do nothing.
 */
package app.poi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import app.adapter.SearchLocationAdapter
import app.databinding.FragmentMapBinding
import app.databinding.LayoutDownloadMapBinding
import app.databinding.LayoutLocateShareButtonsBinding
import app.databinding.LayoutPoiDetailsBinding
import app.databinding.LayoutTourDetailsTransportBinding
import app.decoration.LineDividerDecoration
import app.dialog.AddOptionsSheetFragment
import app.dialog.MapActionsListener
import app.dialog.MapLayersDialogFragment
import app.dialog.MoreOptionsDialogFragment
import app.event.LocationChangedEvent
import app.ui.extensions.expandTouchArea
import app.ui.extensions.fadeIn
import app.ui.extensions.gone
import app.ui.extensions.hasLocationPermission
import app.ui.extensions.hideKeyboard
import app.ui.extensions.invisible
import app.ui.extensions.isViewVisible
import app.ui.extensions.setSafeOnClickListener
import app.ui.extensions.showToastResource
import app.ui.extensions.visible
import app.listener.OnItemClickListener
import app.map.ui.BottomSheetCallbacks
import app.map.ui.LocationInfoListener
import app.map.ui.LocationPanelListener
import app.map.ui.LocationPanelSearchType
import app.map.ui.MapLayer
import app.map.ui.RouteSheetListener
import app.map.ui.SearchPanelListener
import app.map.ui.TourPlanningPanelListener
import app.view.BaseView
import app.base.MvpFragment
import app.presenter.OfflineMapPresenter
import app.service.LiveLocationService
import app.service.LocationService
import app.service.TourLocationService
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.style.expressions.Expression
import app.symbol.AppSymbolManager
import util.Navigator
import app.util.AppUtils
import app.util.MapAttributions
import app.util.NetworkUtils
import app.util.ClusterUtils
import app.util.DeviceUtils
import app.util.DownloadLayout
import app.util.EventBusUtils
import app.util.FormatUtils
import app.util.RouteUtils
import app.util.ViewAnimations
import com.jakewharton.rxbinding2.widget.RxTextView
import eu.ixmero.kompass.view.activity.StartScreenActivity
import com.google.firebase.analytics.FirebaseAnalytics

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.RectF
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.mapbox.mapboxsdk.utils.BitmapUtils
import com.mapbox.pluginscalebar.ScaleBarOptions
import com.mapbox.pluginscalebar.ScaleBarPlugin

import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.BottomNavigation
import eu.ixmero.kompass.model.ClusterData
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.ToursClusteringData
import eu.ixmero.kompass.model.WhiteConfigFile
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.view.activity.tours.RecordTourReportActivity

import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin

abstract class MapFragment<V : BaseView, P : Any> : MvpFragment<V, P>(),
    MapboxMap.OnCameraIdleListener,
    OnItemClickListener,
    MapboxMap.OnCameraMoveListener,
    MapboxMap.OnMapClickListener,
    MapboxMap.OnMapLongClickListener,
    MapActionsListener,
    LocationPanelListener,
    MapScreenView,
    TourPlanningPanelListener,
    BottomSheetCallbacks,
    SearchPanelListener,
    LocationInfoListener,
    RouteSheetListener {

    protected var selectedIndex: Int = 0

    /**
     * A non-null value makes back return to the offline map list before any other back handling;
     * handleBackPressed and onScreenHidden clear it.
     */
    protected var offlineMap: OfflineMapDb? = null
    /**
     * Set by showTour and cleared by clearSelectedTour; its title is what filterSelectedTour hides
     * from the unclustered layer.
     */
    private var selectedTour: CollectionItemDb? = null // selected tour to show on map

    protected var mapStyle: String? = null
    protected lateinit var binding: FragmentMapBinding

    // extra marker (e.g. from a long press) shown on map besides tours
    protected var extraMarker: Symbol? = null

    /**
     * Counts as an open planning panel in isPlanningPanelOpen even while neither planning sheet is
     * expanded.
     */
    protected var planningPanelOpen: Boolean = false

    private var overlayPolygons: MutableList<Polygon?>? = null
    private var searchPolygons: MutableList<Polygon> = ArrayList()
    private var searchMarker: Symbol? = null
    /**
     * Read by the MapView touch listener: false makes it consume every touch, so the map sees no
     * gestures until enableMapTouch runs, which every camera idle does.
     */
    private var gesturesEnabled = true
    /**
     * Read once in setupViews; without a compass, startLocationTracking cycles only between no
     * tracking and plain tracking.
     */
    private var hasCompass = true
    /**
     * True after a style finished loading and false again while switchMapStyle loads another;
     * startLocationTracking does nothing while it is false.
     */
    private var styleFinishedLoading = false
    /**
     * Whether full screen is in effect; it keeps the compass in place when location info is shown
     * or hidden, and back leaves full screen before showing the bottom navigation.
     */
    private var fullScreen = false
    private var searchAdapter: SearchLocationAdapter? = null
    private var bottomNavigation: BottomNavigation? = null
    private var subscription: Disposable? = null
    /**
     * Last requested visibility; the delayed post in setBottomNavigationVisibility reads it when
     * it runs, so the latest request wins.
     */
    private var navVisibility = 0
    /**
     * Created in setupViews; before that, delayed posts through it are skipped, as the handler is
     * still null.
     */
    private var mainHandler: Handler? = null
    /**
     * Start and end symbols of the drawn tour, moved and updated when a tour is drawn again and
     * removed by clearSelectedTour.
     */
    private var startMarker: Symbol? = null
    private var endMarker: Symbol? = null
    /**
     * Last list given to addTourClusterSource; buildClusteringData reads it, and reloadTours
     * rebuilds the cluster source from it after each style load.
     */
    private var tours: List<CollectionItemDb>? = null
    /**
     * The unclustered tour layer, kept so filterSelectedTour and resetTourFilter can change its
     * filter later.
     */
    private var unclusteredLayer: SymbolLayer? = null
    private val intermediateMarkers = ArrayList<Any>()
    /**
     * The cluster source created by addTourClusterSource, used to fetch the leaves of a tapped
     * cluster.
     */
    private var clusterSource: GeoJsonSource? = null
    private var routePolyline: Polyline? = null
    private var secondaryPolyline: Polyline? = null
    private var slopeLayer: Layer? = null
    /**
     * Set at the end of onMapLoaded; the style listener calls onMapLoaded only while it is false.
     */
    private var mapInitialized = false
    /**
     * Time of the last tour opened from the map, used to ignore a second tap within one second.
     */
    private var lastTapTime = 0L
    /**
     * Compared against the two AddPlanningPointDialogFragment tags to decide where a picked search
     * result goes.
     */
    var planningTag: String = ""
    private var locationComponent: LocationComponent? = null
    /**
     * Set once d6 has drawn the single selected tour and cleared by clearSelectedTour; while
     * false, resume and style loads try to draw it again.
     */
    private var toursLoaded = false
    /**
     * Scale bar shown in full screen; the secondary one is shown otherwise, and each show method
     * disables the other bar first.
     */
    private var primaryScaleBar: ScaleBarPlugin? = null
    private var secondaryScaleBar: ScaleBarPlugin? = null
    /**
     * True between enterDownloadMode and exitDownloadMode; it gates calculateDownloadSize and
     * changes how startLocationTracking moves between camera modes.
     */
    protected var downloadActive = false
        private set
    /**
     * The style object addSlopeLayer handled last, so the slope source and layer are added once
     * per loaded style.
     */
    private var currentStyle: Style? = null

    lateinit var whiteConfigFile: WhiteConfigFile
    lateinit var mapBoxPresenter: OfflineMapPresenter

    // location service for the map to get and display location updates
    lateinit var locationService: LocationService

    // location service of the tour recording
    lateinit var tourLocationService: TourLocationService

    lateinit var liveLocationService: LiveLocationService
    lateinit var appSymbolManager: AppSymbolManager
    lateinit var attributionFactory: MapAttributions

    protected var mapboxMap: MapboxMap? = null
        private set
    private var toast: Toast? = null
    /**
     * Last location passed to the location component, the reference for dropping moves under 1 m.
     */
    private var lastLocation: Location? = null
    /**
     * Set by requestMapRecordingStart and consumed on the next onResumeContent, which starts
     * recording and clears it.
     */
    protected var startRecordingRequested = false
    protected var tourMode = false
    protected var mapInteractionBlocked = false
    protected var planningActive = false

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created; a result is imported only when it is RESULT_OK
     * and carries a document URI.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                logEvent("gpx_import")
                val intent = result.data
                if (intent != null && intent.data != null) {
                    importGpx(intent)
                }
            }
        }

    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Loads live POIs now and schedules itself again 60 s later, so one post keeps polling until
     * uiHandler's callbacks are removed in onStop or when the live service is turned off.
     */
    private var liveServiceRunnable: Runnable = object : Runnable {
        override fun run() {
            Timber.tag("LiveServiceTag").d("getLiveServicePoisHandler")
            mapBoxPresenter.loadLivePois()
            uiHandler.postDelayed(this, 60000L)
        }
    }

    /**
     * Runs after every style load, the first and each switch: marks the style ready, completes
     * onMapLoaded the first time, starts tracking if no location component exists, redraws cached
     * tours and draws the selected tour when none is shown yet.
     */
    private val mapViewListener = MapView.OnDidFinishLoadingStyleListener {
        styleFinishedLoading = true
        if (!mapInitialized && !isViewDestroyed) {
            onMapLoaded(mapboxMap)
        }
        if (locationComponent == null && !isViewDestroyed) {
            startLocationTracking(false)
        }
        reloadTours()
        if (startScreenActivity().getSelectedTours().isNotEmpty()) {
            val tourList = tours
            if ((tourList == null || tourList.isEmpty()) && !toursLoaded) {
                d6()
            }
        }
    }

    abstract fun resetMapContent()

    abstract fun onSymbolManagerReady()

    // 24 = tracking, 32 = tracking with compass
    private fun setStyleIcon(cameraMode: Int) {
        // Swaps the locate button image for the camera mode; modes other than 24 and 32, such as
        // 8, get the third image.
        val drawableId = when (cameraMode) {
            24 -> 2131231119
            32 -> 2131231213
            else -> 2131231165
        }
        binding.ivLocate.setImageResource(drawableId)
    }

    /**
     * All four sublayouts are hidden first, so exactly one is visible for the given mode; the
     * finished mode also schedules the automatic exit from download mode.
     */
    private fun updateDownloadLayout(downloadLayerMode: DownloadLayout.Mode) {
        binding.downloadMapLayout.downloadForbiddenLayout.gone()
        binding.downloadMapLayout.downloadActionLayout.gone()
        binding.downloadMapLayout.downloadActionLoadingLayout.gone()
        binding.downloadMapLayout.downloadDoneLoadingLayout.gone()
        when (downloadLayerMode) {
            DownloadLayout.Mode.DOWNLOAD_UNAVAILABLE -> binding.downloadMapLayout.downloadForbiddenLayout.visible()
            DownloadLayout.Mode.DOWNLOAD_AVAILABLE -> binding.downloadMapLayout.downloadActionLayout.visible()
            DownloadLayout.Mode.DOWNLOAD_IN_PROGRESS -> {
                binding.downloadMapLayout.downloadActionLoadingLayout.visible()
                onTutorialStep(10)
            }
            DownloadLayout.Mode.DOWNLOAD_FINISHED -> {
                binding.downloadMapLayout.downloadDoneLoadingLayout.visible()
                hideDownloadDoneLayoutDelayed()
            }
        }
    }

    fun whiteConfig() = whiteConfigFile

    /**
     * Created once; the divider decoration is added only then, so repeated searches do not stack
     * dividers.
     */
    private fun initSearchAdapter() {
        if (searchAdapter == null) {
            binding.rvSearch.addItemDecoration(LineDividerDecoration(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)))
            binding.rvSearch.layoutManager = LinearLayoutManager(binding.rvSearch.context)
            val adapter = SearchLocationAdapter()
            searchAdapter = adapter
            adapter.setOnItemClickListener(this)
            binding.rvSearch.adapter = searchAdapter
        }
    }

    /**
     * Disables the default bar and creates the full-screen bar on first use; either way it is
     * configured again with full-screen margins.
     */
    private fun showFullScreenScaleBar() {
        secondaryScaleBar?.setEnabled(false)

        val map = mapboxMap
        if (map != null) {
            if (primaryScaleBar != null) {
                primaryScaleBar?.setEnabled(true)
            } else {
                primaryScaleBar = ScaleBarPlugin(binding.mapView, map)
            }
        }
        primaryScaleBar?.let { configureScaleBar(it, true) }
    }

    /**
     * The default bar is configured only when first created, which needs a map; later calls just
     * enable it again.
     */
    private fun showDefaultScaleBar() {
        primaryScaleBar?.setEnabled(false)

        val map = mapboxMap
        if (map != null && secondaryScaleBar == null) {
            val scaleBar = ScaleBarPlugin(binding.mapView, map)
            secondaryScaleBar = scaleBar
            configureScaleBar(scaleBar, false)
        }
        secondaryScaleBar?.setEnabled(true)
    }

    /**
     * Places the bar from the top: marginTop is the reference height minus the bottom margin, so a
     * 1200 px map container with a 48 px margin gives 1152. Full screen measures from the screen
     * height instead of the container.
     */
    private fun configureScaleBar(scaleBar: ScaleBarPlugin, fullscreen: Boolean) {
        scaleBar.create(
            ScaleBarOptions(
                requireContext()
            )
        )
        val marginLeft = requireContext().resources.getDimensionPixelOffset(R.dimen.scalebar_margin_start).toFloat()
        val bottomMargin: Float
        val topHeight: Int
        if (fullscreen) {
            bottomMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.scalebar_margin_bottom_full_screen).toFloat()
            topHeight = DeviceUtils.getScreenHeight()
        } else {
            bottomMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.scalebar_margin_bottom).toFloat()
            topHeight = binding.mapContainer.measuredHeight
        }
        val topMargin = topHeight - bottomMargin
        scaleBar.create(
            ScaleBarOptions(
                requireContext()
            ).setTextColor(R.color.black).setTextSize(25f).setBarHeight(15f).setBorderWidth(5f).setMaxWidthRatio(0.4f).setMetricUnit(true)
                .setRefreshInterval(15).setMarginTop(topMargin).setMarginLeft(marginLeft).setTextBarMargin(15f)
        )
    }

    /**
     * Returns true only if navigation was running: the presenter stops the first selected tour,
     * the drawn tour is cleared and the activity leaves navigation with no selected tours.
     */
    protected fun stopNavigation(): Boolean {
        if (startScreenActivity().isNavigating()) {
            val planningTours = startScreenActivity().getSelectedTours()
            if (planningTours.isNotEmpty()) {
                mapBoxPresenter.stopNavigation(planningTours[0].id)
            }
            clearSelectedTour()
            startScreenActivity().clearSelectedTours()
            startScreenActivity().setNavigating(false)
            return true
        }
        return false
    }

    /**
     * Only a TourPlanningFragment reacts: advertisement markers go to onMarkerClick, planning
     * markers to onTourPlanningMarkerClick, any other type is ignored. The result is 0 in every
     * case.
     */
    private fun handleMarkerClick(marker: Symbol?): Int {
        if (marker != null && this is TourPlanningFragment) {
            val type = appSymbolManager.getMarkerType(marker)
            if (type == "advertisementMarker") {
                onMarkerClick(marker)
            } else if (type == "tourPlanningMarker") {
                onTourPlanningMarkerClick(marker)
            }
        }
        return 0
    }

    /**
     * Clears search polygons and shows the map's name and size in the download title.
     */
    private fun showOfflineMapSize(downloaded: Boolean, name: String, mapMemory: Float) {
        clearSearchPolygons()
        downloadBinding().downloadTitleText.text =
            getString(
                R.string.map_set_selected_size,
                name,
                mapMemory.toString()
            )
    }

    private fun showOfflineHint() {
        showNoInternet()
    }

    private fun showMoreMapActions() {
        val layerId = mapBoxPresenter.getSelectedMapLayer().id
        val actionsDialogFragment = MoreOptionsDialogFragment()
        val args = Bundle()

        // The download entry is offered only for these three layer ids; any other layer opens the
        // sheet without it.
        val isDownloadEnabled =
            layerId == "kompass_topo" || layerId == "kompass_osm" || layerId == "kompass_classic"

        args.putBoolean("Show.Download.Action.Key", isDownloadEnabled)
        actionsDialogFragment.arguments = args
        actionsDialogFragment.show(childFragmentManager, "MoreMapActionsDialogFragment.Fragment.Tag")
    }

    private fun showMapLayers() {
        logEvent("map_layer_dropdown")
        MapLayersDialogFragment().show(childFragmentManager, "MapLayersDialogFragment.Fragment.Tag")
    }

    private fun showAddMapActions() {
        AddOptionsSheetFragment().show(childFragmentManager, "AddMapActionsDialogFragment.Fragment.Tag")
    }

    /**
     * The locate button asks for location permission or forces tracking, then activates the
     * location service only if tracking is now on and neither recording nor the live service is
     * running.
     */
    private fun setUpMapButtons() {
        binding.mapboxInformationButton.setSafeOnClickListener { showAttribution() }
        locateShareBinding().fbnShowMapLayer.setSafeOnClickListener { mapBoxPresenter.showMapLayer() }
        binding.layersButton.setSafeOnClickListener { showMapLayers() }
        binding.ivLocate.setSafeOnClickListener {
            onTutorialStep(7)
            if (!mapBoxPresenter.isLocationPermissionGranted()) {
                startScreenActivity().requestLocationPermission()
            } else {
                startLocationTracking(true)
            }
            if (isTrackingLocation() && !tourLocationService.isRecording() && !liveLocationService.isRunning()) {
                locationService.setActive(startScreenActivity(), true)
            }
        }
    }

    /**
     * In tour mode the coordinate and altitude texts are left unchanged.
     */
    private fun showCoordinates(lat: Double, lon: Double, alt: Double) {
        if (tourMode) {
            return
        }

        binding.coordinatesText.text = FormatUtils.formatCoordinates(lat, lon, requireContext())
        binding.altitudeText.text = requireContext().getString(
            R.string.map_altitude,
            FormatUtils.formatAltitude(alt.toFloat(), context)
        )
    }

    /**
     * Applied 400 ms later and only if the view still exists: VISIBLE hides the bottom inset, GONE
     * shows it, and INVISIBLE hides it as well.
     */
    protected fun setBottomNavigationVisibility(visibility: Int) {
        navVisibility = visibility
        mainHandler?.postDelayed({
            if (!isViewDestroyed) {
                locateShareBinding().bottomNavigationSpace.visibility = navVisibility
                when (navVisibility) {
                    View.VISIBLE -> locateShareBinding().bottomInset.visibility = View.GONE
                    View.GONE -> locateShareBinding().bottomInset.visibility = View.VISIBLE
                    else -> locateShareBinding().bottomInset.visibility = View.GONE
                }
            }
        }, 400L)
    }

    /**
     * Restores the header to the map_height dimension, swaps back to the default scale bar, and
     * shows the map actions instead of the exit button.
     */
    private fun exitFullScreen() {
        fullScreen = false
        binding.headerLayout.visibility = View.VISIBLE
        val params = binding.headerLayout.layoutParams
        if (params != null) {
            params.height = resources.getDimensionPixelOffset(R.dimen.map_height)
        }
        binding.headerLayout.requestLayout()

        showDefaultScaleBar()
        startScreenActivity().onMapFullScreenExited()

        binding.exitFullScreenButton.invisible()
        binding.mapActionsLayout.visible()
    }

    /**
     * Collapses the header to height 0, switches to the full-screen scale bar and hides search
     * results and map actions.
     */
    private fun enterFullScreen() {
        fullScreen = true
        val params = binding.headerLayout.layoutParams
        if (params != null) {
            params.height = 0
        }
        binding.headerLayout.requestLayout()

        showFullScreenScaleBar()
        hideSearchResults()

        startScreenActivity().onMapFullScreenEntered()
        binding.exitFullScreenButton.visible()
        binding.mapActionsLayout.invisible()
    }

    private fun hideSearchResults() {
        binding.rvSearch.visibility = View.GONE
    }

    private fun clearSearchFocus() {
        binding.searchEditText.clearFocus()
    }

    /**
     * Clearing the query reaches the watcher from setUpSearch, which hides progress and results
     * and, after the debounce, searches the empty text.
     */
    protected fun closeSearch() {
        binding.searchContainer.collapse()
        binding.searchFloatingButton.fadeIn(500L)
        binding.searchFloatingButton.visible()
        binding.searchEditText.setText("")
    }

    /**
     * GeoJSON coordinates are [longitude, latitude], so index 1 is read as latitude. The camera
     * moves to the place, then the result fills the planning point named by planningTag or opens
     * the location panel.
     */
    private fun selectSearchResult(locationResult: SearchLocationResult.LocationResult?) {
        val geometry = locationResult?.geometry
        if (locationResult != null && geometry != null) {
            val latitude = geometry.coordinates[1].toDouble()
            val longitude = geometry.coordinates[0].toDouble()
            val selectedLocation = LatLng(latitude, longitude)
            hideSearchResults()

            // A subclass that turns the search marker off also gets any earlier search symbol
            // removed.
            if (shouldShowSearchMarker()) {
                showSearchMarker(selectedLocation)
            } else {
                appSymbolManager.remove(searchMarker)
                searchMarker = null
            }
            closeSearch()
            moveCameraPosition(selectedLocation)

            if (isAddingPlanningPoint()) {
                if (planningTag == "AddPlanningPointDialogFragment.First") {
                    setFirstPlanningPoint(locationResult)
                } else if (planningTag == "AddPlanningPointDialogFragment.Second") {
                    setSecondPlanningPoint(locationResult)
                }
            } else {
                showSearchResultDetails(locationResult)
            }
        }
    }

    private fun showSearchResultDetails(location: SearchLocationResult.LocationResult) {
        requireActivity().hideKeyboard()
        binding.locationPanel.showSearchResult(location)
        mapBoxPresenter.loadPointDetails(
            LatLng(
                location.geometry.latitude.toDouble(),
                location.geometry.longitude.toDouble()
            )
        )
    }

    /**
     * True only while one of the two planning-point dialogs is waiting for a place.
     */
    private fun isAddingPlanningPoint(): Boolean {
        return planningTag == "AddPlanningPointDialogFragment.First" ||
            planningTag == "AddPlanningPointDialogFragment.Second"
    }

    /**
     * Sets state first, then requests the map, whose callback starts the style chain; search,
     * buttons, panels and download controls are wired afterwards. A selected offline map switches
     * to the topo style and selects its tour.
     */
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        hasCompass = DeviceUtils.hasCompass(startScreenActivity())
        bottomNavigation = BottomNavigation.POI
        mainHandler = Handler()

        if (hasSelectedMap()) {
            showDefaultMap()
            mapBoxPresenter.selectTour(selectedMapId())
        }

        addMapViewListeners()
        // The MapView is created without saved state.
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync { map ->
            mapboxMap = map
            onMapReady()
        }

        // blocks map gestures while touch is disabled
        binding.mapView.setOnTouchListener { _, _ -> !gesturesEnabled }
        // Outside production, a long press on locate opens the tour report screen; returning false
        // leaves the long click unconsumed.
        if (!AppUtils.isProduction()) {
            binding.ivLocate.setOnLongClickListener {
                requireContext().startActivity(
                    Intent(
                        binding.ivLocate.context,
                        RecordTourReportActivity::class.java
                    )
                )
                false
            }
        }

        setUpSearch()
        mapBoxPresenter.loadInitialData()

        // The plain location service runs only while recording and the live service are both off.
        if (!tourLocationService.isRecording() && !liveLocationService.isRunning()) {
            locationService.setActive(startScreenActivity(), true)
        }

        initViews()
        setUpMapButtons()
        binding.exitFullScreenButton.setOnClickListener { exitFullScreen() }

        poiDetailsBinding().closeButton.setOnClickListener { poiDetailsBinding().root.gone() }
        binding.moreFloatingButton.setSafeOnClickListener { showMoreMapActions() }
        binding.addFloatingButton.setSafeOnClickListener { showAddMapActions() }
        // On Done, the first result is picked when results are showing; otherwise true is returned
        // and the action is consumed.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (searchAdapter?.getFirstResult() != null && binding.rvSearch.isViewVisible()) {
                    selectSearchResult(searchAdapter?.getFirstResult())
                    false
                } else {
                    true
                }
            } else {
                false
            }
        }
        setUpDownloadButtons()
    }

    /**
     * Back is handled in order: leave an opened offline map, stop navigation, collapse the
     * location panel, leave full screen, show the bottom navigation, else hand over to the
     * activity. Stopping navigation returns false, so that back press counts as unhandled here.
     */
    override fun handleBackPressed(): Boolean {
        if (offlineMap != null) {
            offlineMap = null
            Navigator.openOfflineMapList(requireContext())
            return true
        }
        if (stopNavigation()) {
            return false
        }
        if (binding.locationPanel.isExpanded()) {
            binding.locationPanel.collapse()
            return true
        }
        if (exitFullScreenIfActive()) {
            return true
        }
        if (showBottomNavigationIfHidden()) {
            return true
        }
        startScreenActivity().onMapBackPressed()
        return true
    }

    protected fun downloadBinding(): LayoutDownloadMapBinding {
        return binding.downloadMapLayout
    }

    protected fun poiDetailsBinding(): LayoutPoiDetailsBinding {
        return binding.poiDetailsLayout
    }

    protected fun locateShareBinding(): LayoutLocateShareButtonsBinding {
        return binding.locateShareButtonsView
    }

    protected fun tourTransportBinding(): LayoutTourDetailsTransportBinding {
        return binding.tourDetailsTransportLayout
    }

    /**
     * Forwards a location only when it moved at least 1 m from the last one: a 0.6 m move is
     * dropped, while the first location, or a null one, counts as 1 m and passes.
     */
    protected fun updateUserLocation(location: Location?) {
        if (mapboxMap != null && locationComponent != null) {
            val previous = lastLocation
            val distance = if (previous != null && location != null) previous.distanceTo(location) else 1.0f
            if (distance >= 1.0f) { // minimum location distance
                lastLocation = location
                locationComponent?.forceLocationUpdate(location)
            }
        }
    }

    /**
     * Picks the icon from the difficulty property: "40", "60" and "80" give the easy, medium and
     * difficult images, any other value an empty image name; the tour number is drawn as white
     * text. Placement and overlap are ignored, so icons are drawn even where they collide.
     */
    private fun addUnclusteredLayer(style: Style) {
        val symbolLayer = SymbolLayer("tours-unclustered-layer-ud", "tours-cluster-source-id")
        unclusteredLayer = symbolLayer
        // picks the tour icon by difficulty
        val iconImage = PropertyFactory.iconImage(
            Expression.switchCase(
                Expression.eq(Expression.get("difficulty"), Expression.literal("40")), Expression.literal("tour-icon-easy-id"),
                Expression.eq(Expression.get("difficulty"), Expression.literal("80")), Expression.literal("tour-icon-difficult-id"),
                Expression.eq(Expression.get("difficulty"), Expression.literal("60")), Expression.literal("tour-icon-medium-id"),
                Expression.literal("")
            )
        )
        symbolLayer.setProperties(
            iconImage,
            PropertyFactory.iconSize(1f),
            PropertyFactory.textField(Expression.get("index")),
            PropertyFactory.textSize(14f),
            PropertyFactory.textFont(arrayOf("Open Sans Bold")),
            PropertyFactory.textColor(-1),
            PropertyFactory.textOffset(arrayOf(0.0f, -0.2f)),
            PropertyFactory.textIgnorePlacement(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true)
        )
        style.addLayer(symbolLayer)
    }

    /**
     * Keeps unclustered points except those whose name equals the selected tour's title; without a
     * selected tour the title compared is empty.
     */
    private fun filterSelectedTour() {
        val symbolLayer = unclusteredLayer
        if (symbolLayer != null) {
            val notClustered = Expression.not(Expression.has("point_count"))
            val tourName = Expression.toString(Expression.get("name"))
            val title = selectedTour?.title ?: ""
            // hide the selected tour's icon from the unclustered points
            symbolLayer.setFilter(Expression.all(notClustered, Expression.not(Expression.eq(tourName, Expression.literal(title)))))
        }
    }

    /**
     * Turns each tour with points into a feature at its first point, with coordinates in
     * [longitude, latitude, altitude] order and id, title, number and difficulty as properties;
     * tours without points are skipped. Features sharing a location are then spread apart.
     */
    private fun buildClusteringData(): ToursClusteringData {
        val clusteringData = ToursClusteringData()

        tours?.let { tourList ->
            for (tour in tourList) {
                if (tour.points.isNotEmpty()) {
                    val point = tour.points[0] as LocationDb?
                    if (point != null) {
                        val featureData = ClusterData()
                        featureData.properties.id = tour.id
                        featureData.properties.name = tour.title
                        featureData.properties.index = tour.number
                        featureData.properties.difficulty = tour.difficulty

                        featureData.geometry.coordinates.add(point.longitude)
                        featureData.geometry.coordinates.add(point.latitude)
                        featureData.geometry.coordinates.add(point.altitude)

                        clusteringData.features.add(featureData)
                    }
                }
            }
        }

        // tours starting at the same point are spread on a circle around it
        for ((currentPair, features) in ClusterUtils.groupByLocation(clusteringData.features)) {
            // The group key is read as (latitude, longitude). A group holding one feature would
            // shift by the first offset of spreadPositions, 0.0006 degrees of longitude.
            val shiftedPoints = spreadPositions(
                features,
                LatLng(currentPair.first.toDouble(), currentPair.second.toDouble())
            )
            for (feature in features) {
                for (originalFeature in clusteringData.features) {
                    if (originalFeature.properties.id == feature.properties.id) {
                        // Shifted points are consumed in order for each matching id, so the nth
                        // feature of the group gets the nth position on the circle.
                        val shiftedPoint = shiftedPoints.removeAt(0)
                        originalFeature.geometry.coordinates[0] = shiftedPoint.longitude
                        originalFeature.geometry.coordinates[1] = shiftedPoint.latitude
                    }
                }
            }
        }

        return clusteringData
    }

    /**
     * Places n positions evenly on a circle of 0.0006 degrees around the point: for n = 4 the
     * (lat, lon) offsets are (0, +0.0006), (+0.0006, 0), (0, -0.0006) and (-0.0006, 0).
     */
    private fun spreadPositions(
        duplicates: List<ClusterData>,
        originalPosition: LatLng
    ): MutableList<LatLng> {
        val angleIncrement = 2 * Math.PI / duplicates.size
        val numDuplicates = duplicates.size
        val shiftedPositions = ArrayList<LatLng>(numDuplicates)

        for (i in 0 until numDuplicates) {
            val angle = i * angleIncrement
            val shiftAmount = .0006f
            val newLatLng = LatLng(
                originalPosition.latitude + sin(angle) * shiftAmount,
                originalPosition.longitude + shiftAmount * cos(angle)
            )
            shiftedPositions.add(newLatLng)
        }

        return shiftedPositions
    }

    /**
     * The finish-style listener is held in a field so onDestroyView can remove the same instance.
     */
    private fun addMapViewListeners() {
        binding.mapView.addOnDidFailLoadingMapListener(MapStringCallback())
        binding.mapView.addOnDidFinishLoadingStyleListener(mapViewListener)
    }

    /**
     * Serializes the clustering data with Gson and reads it back as a FeatureCollection. A style
     * that already has the source only gets new data; otherwise the source and both tour layers
     * are added.
     */
    private fun addTourClusterSource(style: Style, tourItems: List<CollectionItemDb>) {
        tours = tourItems

        val clusterGeoJson = buildClusteringData()
        val clusterGeoJsonFC =
            FeatureCollection.fromJson(
                Gson().toJson(
                    clusterGeoJson,
                    ToursClusteringData::class.java
                )
            )

        // Points cluster up to zoom 13 with a cluster radius of 20; above that zoom each tour
        // shows on its own.
        val geoJsonOptions = GeoJsonOptions()
            .withCluster(true)
            .withClusterMaxZoom(13)
            .withClusterRadius(20)

        // A style that shows tours already (refreshed, or shown twice before it had loaded) takes
        // the new ones into its source.
        val shown = style.getSource("tours-cluster-source-id") as? GeoJsonSource
        if (shown != null) {
            shown.setGeoJson(clusterGeoJsonFC)
            return
        }
        val source = GeoJsonSource(
            "tours-cluster-source-id",
            clusterGeoJsonFC,
            geoJsonOptions
        )
        clusterSource = source
        style.addSource(source)

        addUnclusteredLayer(style)
        addClusterLayer(style)
    }

    /**
     * Draws only features with point_count, the clusters, as the cluster image labelled with their
     * count; the unclustered layer's filter is the complement.
     */
    private fun addClusterLayer(style: Style) {
        val layers = SymbolLayer("tour-cluster-id-", "tours-cluster-source-id")
        layers.setProperties(
            PropertyFactory.iconImage("cluster-marker-id"),
            PropertyFactory.iconSize(1f),
            PropertyFactory.textField(Expression.toString(Expression.get("point_count"))),
            PropertyFactory.textSize(14f),
            PropertyFactory.textColor(-1),
            PropertyFactory.textFont(arrayOf("Open Sans Bold")),
            PropertyFactory.textIgnorePlacement(true),
            PropertyFactory.textAllowOverlap(true),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true)
        )
        layers.setFilter(Expression.has("point_count"))

        style.addLayer(layers)
    }

    /**
     * Rebinds the symbol manager to the freshly loaded style when a map exists.
     */
    private fun refreshSymbols(style: Style) {
        val map = mapboxMap
        if (map != null) {
            appSymbolManager.refresh(binding.mapView, map, style)
        }
    }

    private fun showAttribution() {
        attributionFactory
            .buildInputDialog(requireActivity(), currentStyleName())
            .show()
    }

    /**
     * Outside full screen the compass moves to its tracking position; the info row is then made
     * visible.
     */
    private fun showLocationInfo() {
        if (!fullScreen) {
            updateCompassTracking()
        }
        if (binding.locationInfoLayout.visibility != View.VISIBLE) {
            binding.locationInfoLayout.visibility = View.VISIBLE
        }
    }

    private fun hideLocationInfo() {
        if (!fullScreen) {
            updateCompassDefault()
        }
        binding.locationInfoLayout.visibility = View.GONE
    }

    private fun disableOverlay() {
        setOverlayLayerVisible(false)
    }

    protected fun updateLocationInfo(lat: Double, lon: Double, alt: Double) {
        binding.locationInfoView.updateLocation(lat, lon, alt)
        showCoordinates(lat, lon, alt)
    }

    private fun hideSearchProgress() {
        binding.progressBar.gone()
        binding.exitExtendedSearchLayout.visible()
    }

    private fun showSearchProgress() {
        binding.exitExtendedSearchLayout.invisible()
        binding.progressBar.visible()
    }

    /**
     * skip(1) drops the event RxTextView emits on subscribe. Each later edit toggles the progress
     * bar at once, and the search runs once typing has paused for 1 s, so five quickly typed
     * characters send a single query. An empty query still reaches the presenter.
     */
    private fun setUpSearch() {
        subscription = RxTextView.afterTextChangeEvents(binding.searchEditText).skip(1L)
            .doOnNext { event ->
                val text = event.editable()!!
                val empty = text.length == 0
                if (empty) {
                    hideSearchProgress()
                } else {
                    showSearchProgress()
                }
                if (empty) {
                    hideSearchResults()
                }
            }
            .debounce(1000L, TimeUnit.MILLISECONDS) // waits until the user stops typing
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val text = event.editable()!!
                if (text.length > 0) {
                    initSearchAdapter()
                }
                mapBoxPresenter.search(text.toString())
            }
    }

    /**
     * Creates the search symbol once and afterwards only moves and updates it; a null location
     * changes nothing.
     */
    protected fun showSearchMarker(location: LatLng?) {
        if (location == null) {
            return
        }
        val marker = searchMarker
        if (marker == null) {
            searchMarker = appSymbolManager.createMarker(
                location,
                R.drawable.ic_marker_search_2,
                "searchMarker"
            )
        } else {
            marker.setLatLng(location)
            appSymbolManager.update(searchMarker)
        }
    }

    /**
     * Places the compass below the top margin from compassOffset, with side margins of
     * map_padding, and sets its image.
     */
    private fun updateCompassPosition(expanded: Boolean) {
        val topPadding = compassOffset(expanded)
        val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.map_padding)
        mapboxMap?.uiSettings?.setCompassMargins(
            padding,
            topPadding,
            padding,
            0
        )
        mapboxMap?.uiSettings?.setCompassImage(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_shape_marker)
        )
    }

    /**
     * Collapsed: container height minus the actions row, the bottom margin and a visible bottom
     * navigation, e.g. 1600 - 200 - 40 - 150 = 1210 px. Expanded: container height minus the
     * margin plus the navigation height. While tracking, the collapsed margin comes from
     * control_row_margin_bottom.
     */
    private fun compassOffset(expanded: Boolean): Int {
        var bottomMargin = requireActivity().resources.getDimension(R.dimen.onboarding_padding).toInt()
        var topPadding: Int
        if (expanded) {
            topPadding = binding.mapContainer.measuredHeight - bottomMargin
            if (startScreenActivity().isBottomNavigationVisible()) {
                topPadding += startScreenActivity().getBottomNavigationHeight()
            }
        } else {
            if (locationComponent?.cameraMode == 24 || locationComponent?.cameraMode == 32) {
                bottomMargin = requireActivity().resources.getDimension(R.dimen.control_row_margin_bottom).toInt()
            }
            topPadding = binding.mapContainer.measuredHeight - binding.mapActionsLayout.measuredHeight - bottomMargin
            if (startScreenActivity().isBottomNavigationVisible()) {
                topPadding -= startScreenActivity().getBottomNavigationHeight()
            }
        }
        return topPadding
    }

    protected fun updateCompassForSheet(bottomSheetHeight: Int) {
        updateCompassPositionForSheet(bottomSheetHeight)
    }

    private fun updateCompassPositionForSheet(bottomSheetHeight: Int) {
        val topPadding = sheetCompassOffset(bottomSheetHeight)
        val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.map_padding)
        mapboxMap?.uiSettings?.setCompassMargins(
            padding,
            topPadding,
            padding,
            0
        )
        mapboxMap?.uiSettings?.setCompassImage(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_shape_marker)
        )
    }

    /**
     * Compass placement used while location info is shown during tracking.
     */
    protected fun updateCompassTracking() {
        val topPadding = trackingCompassOffset()
        val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.map_padding)

        mapboxMap?.uiSettings?.setCompassMargins(
            padding,
            topPadding,
            padding,
            0
        )
        mapboxMap?.uiSettings?.setCompassImage(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_shape_marker)
        )
    }

    /**
     * Compass placement used outside tracking; setUpMapSettings applies it when the map loads.
     */
    protected fun updateCompassDefault() {
        val topPadding = defaultCompassOffset()
        val padding = requireContext().resources.getDimensionPixelOffset(R.dimen.map_padding)
        mapboxMap?.uiSettings?.setCompassMargins(padding, topPadding, padding, 0)
        mapboxMap?.uiSettings?.setCompassImage(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_shape_marker)
        )
    }

    /**
     * Puts the compass above a bottom sheet: a 1600 px container, a 500 px sheet and a 56 px
     * margin give a 1044 px top margin.
     */
    private fun sheetCompassOffset(bottomSheetHeight: Int): Int {
        val bottomMargin = requireActivity().resources.getDimension(R.dimen.onboarding_padding_70).toInt()
        return binding.mapContainer.measuredHeight - bottomSheetHeight - bottomMargin
    }

    /**
     * Container height minus the actions row and a margin; trackingCompassOffset uses the same
     * formula with another margin resource.
     */
    private fun defaultCompassOffset(): Int {
        val headerHeight = requireActivity().resources.getDimension(R.dimen.settings_card_margin_bottom).toInt()
        return binding.mapContainer.measuredHeight - binding.mapActionsLayout.measuredHeight - headerHeight
    }

    private fun trackingCompassOffset(): Int {
        val headerHeight = requireActivity().resources.getDimension(R.dimen.control_row_margin_bottom).toInt()
        return binding.mapContainer.measuredHeight - binding.mapActionsLayout.measuredHeight - headerHeight
    }

    /**
     * Measures the visible area only while download mode waits for a choice, not while a download
     * runs or has just finished, passing the visible bounds and the zoom to the presenter.
     */
    protected fun calculateDownloadSize() {
        // while the download layout is shown, measure the currently visible map area
        if (downloadActive &&
            !downloadBinding().downloadActionLoadingLayout.isViewVisible() &&
            !downloadBinding().downloadDoneLoadingLayout.isViewVisible()
        ) {
            mapBoxPresenter.fitBounds(
                mapboxMap?.projection?.visibleRegion?.latLngBounds,
                true,
                currentZoom()
            )
        }
    }

    /**
     * 0.0 when there is no map or camera position.
     */
    protected fun currentZoom(): Double {
        return mapboxMap?.cameraPosition?.zoom ?: 0.0
    }

    /**
     * Undoes enterDownloadMode: rotation is allowed again, touch is restored, the overlay is
     * turned off and the more button returns.
     */
    private fun exitDownloadMode() {
        val map = mapboxMap
        if (map != null) {
            map.uiSettings.setRotateGesturesEnabled(true)
        }
        binding.downloadOverlay.visibility = View.GONE
        enableMapTouch()
        downloadBinding().root.gone()
        downloadActive = false
        disableOverlay()
        binding.moreFloatingButton.show()
    }

    /**
     * Blocks gestures through the touch listener; updateLocationInfoVisibility re-enables them on
     * the next camera idle.
     */
    protected fun disableMapTouch() {
        gesturesEnabled = false
    }

    protected fun enableMapTouch() {
        gesturesEnabled = true
    }

    /**
     * Tour hits are checked first on every click; the planning screen gets the point only when no
     * blocking flag is set and a planning panel is open. The click is never reported as consumed.
     */
    override fun onMapClick(point: LatLng): Boolean {
        handleTourClick(point)
        if (planningActive) {
            return false
        }
        if (mapInteractionBlocked) {
            return false
        }
        if (isPlanningPanelOpen()) {
            (this as TourPlanningFragment).onPlanningMapClick(point)
        }
        return false
    }

    /**
     * The binding check lets this be called before views exist, returning false then.
     */
    protected fun isPlanningPanelOpen(): Boolean {
        return this::binding.isInitialized &&
            (binding.tourPlanningSheet.isExpanded() || binding.tourDetailsSheet.isExpanded() || planningPanelOpen)
    }

    private fun initPanels() {
        binding.tourDetailsSheet.setListeners(this, this)
        binding.tourPlanningSheet.setListeners(this, this)
    }

    private fun initLocationPanel() {
        binding.locationPanel.setListener(this)
    }

    // opens a tapped tour or zooms into a tapped tour cluster
    private fun handleTourClick(point: LatLng): Boolean {
        // Works only in tour mode with displayed tours. The tap is widened to a 20 x 20 px square;
        // a tour hit is matched by title ignoring case, opened at most once per second and returns
        // true. A cluster hit eases the camera to its leaves' bounds with 100 px padding over 1.3
        // s.
        val tourList = startScreenActivity().getDisplayedTours()
        if (tourMode && tourList.isNotEmpty()) {
            val pointPixels = mapboxMap?.projection?.toScreenLocation(point)

            if (pointPixels != null) {
                val pixelX = pointPixels.x
                val tapTolerance = 10f
                val pixelY = pointPixels.y
                val selectRect = RectF(
                    pixelX - tapTolerance,
                    pixelY - tapTolerance,
                    pixelX + tapTolerance,
                    pixelY + tapTolerance
                )
                val featureList =
                    mapboxMap?.queryRenderedFeatures(selectRect, "tours-unclustered-layer-ud")
                if (!featureList!!.isEmpty()) {
                    val tourName = featureList[0].getStringProperty("name")
                    if (tourList.isNotEmpty()) {
                        for (tour in tourList) {
                            if (tour.title.equals(tourName, true)) {
                                val currentTime = System.currentTimeMillis()
                                if ((currentTime - lastTapTime) >= 1000L) {
                                    lastTapTime = currentTime
                                    Navigator.openTourDetails(requireContext(), tour.id)
                                }
                                break
                            }
                        }
                    }
                    return true
                }

                val clusteredFeatures =
                    mapboxMap?.queryRenderedFeatures(selectRect, "tour-cluster-id-")
                if (!clusteredFeatures.isNullOrEmpty()) {
                    val clusterFeature = clusteredFeatures.firstOrNull()
                    if (clusterFeature != null) {
                        val clusterData: FeatureCollection? =
                            clusterSource?.getClusterLeaves(clusterFeature, Long.MAX_VALUE, 0L)
                        val boundsBuilder = LatLngBounds.Builder()
                        val leaves = clusterData?.features()
                        if (leaves != null) {
                            for (singleData in leaves) {
                                val geometry = singleData.geometry()
                                if (geometry is Point) {
                                    val coordinates = geometry.coordinates()
                                    val lat: Double = coordinates[1]
                                    val lon: Double = coordinates[0]
                                    boundsBuilder.include(LatLng(lat, lon, 0.0))
                                }
                            }

                            mapboxMap?.easeCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    boundsBuilder.build(),
                                    100
                                ), 1300
                            )
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Waits for the style, then rebuilds the tour source and layers from the cached list,
     * reapplies the selected-tour filter and rebinds symbols; a new style replaces all sources and
     * layers, so this runs after each load.
     */
    private fun reloadTours() {
        val map = mapboxMap ?: return
        map.getStyle { style ->
            val tourList = tours
            if (tourList != null && tourList.isNotEmpty()) {
                showTours(tourList, false)
                if (selectedTour != null) {
                    filterSelectedTour()
                }
            }
            refreshSymbols(style)
        }
    }

    /**
     * The style callback, if the view still exists, sets up symbols, location clicks and camera
     * listeners, runs onMapLoaded and places the camera: product bounds in tour mode when present,
     * otherwise the saved position. With selected tours the topo style is requested at once, which
     * may start a further style load.
     */
    private fun loadInitialStyle() {
        val builder = mapBoxPresenter.createStyleBuilder2(requireContext())
        if (builder != null) {
            mapboxMap?.setStyle(builder) { style ->
                if (!isViewDestroyed) {
                    initSymbolManager(style)
                    mapboxMap?.locationComponent?.addOnLocationClickListener { mapBoxPresenter.onLocationClicked() }
                    mapboxMap?.addOnCameraMoveListener(this)
                    mapboxMap?.addOnCameraIdleListener(this)
                    onMapLoaded(mapboxMap)
                    if (tourMode) {
                        val bounds = startScreenActivity().getProductDetails()?.bounds
                        if (bounds != null) {
                            mapboxMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
                        } else {
                            mapBoxPresenter.restoreCameraPosition()
                        }
                    } else {
                        mapBoxPresenter.restoreCameraPosition()
                    }
                }
            }
        }

        if (startScreenActivity().getSelectedTours().isNotEmpty()) {
            showDefaultMap()
        }
    }

    /**
     * Adds the tour source and layers, registers the four images under the ids the layers
     * reference, then zooms to the tours unless fitToTours is false and the product has bounds.
     */
    protected fun showTours(
        tourItems: List<CollectionItemDb>,
        fitToTours: Boolean
    ) {
        mapboxMap?.getStyle { style ->
            addTourClusterSource(style, tourItems)

            val easyIcon = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_markers_tour_easy)
            )
            val clusterIcon = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.marker_cluster)
            )
            val mediumIcon = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_markers_tour_medium)
            )
            val difficultIcon = BitmapUtils.getBitmapFromDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_markers_tour_difficult)
            )

            if (easyIcon != null) {
                style.addImage("tour-icon-easy-id", easyIcon)
            }
            if (clusterIcon != null) {
                style.addImage("cluster-marker-id", clusterIcon)
            }
            if (mediumIcon != null) {
                style.addImage("tour-icon-medium-id", mediumIcon)
            }
            if (difficultIcon != null) {
                style.addImage("tour-icon-difficult-id", difficultIcon)
            }
            if (!fitToTours) {
                if (startScreenActivity().getProductDetails()?.bounds != null) {
                    return@getStyle
                }
            }
            zoomToTours()
        }
    }

    fun updateCompass(expanded: Boolean) {
        updateCompassPosition(expanded)
    }

    /**
     * Eases over 1.3 s to the start points of the displayed tours; zoomToTours jumps there
     * instead. Tours without points, or with a null first point, are left out.
     */
    protected fun animateToTours() {
        val tourList = startScreenActivity().getDisplayedTours()
        if (tourMode && tourList.isNotEmpty()) {
            val tourPoints = ArrayList<LatLng>()
            for (listItem in tourList) {
                if (listItem.points.isNotEmpty()) {
                    val firstPoint = listItem.points[0] as LocationDb?
                    val startPoint = if (firstPoint != null) {
                        LatLng(firstPoint.latitude, firstPoint.longitude)
                    } else {
                        null
                    }
                    if (startPoint != null) {
                        tourPoints.add(startPoint)
                    }
                }
            }
            animateToPoints(tourPoints)
        }
    }

    /**
     * Needs at least two points; with fewer the camera stays where it is.
     */
    fun animateToPoints(latLngList: List<LatLng>) {
        if (latLngList.size > 1) {
            val latLngBounds = LatLngBounds.Builder()
                .includes(latLngList)
                .build()
            mapboxMap?.easeCamera(
                CameraUpdateFactory.newLatLngBounds(
                    latLngBounds,
                    100
                ), 1300
            )
        }
    }

    private fun zoomToTours() {
        val tourList = startScreenActivity().getDisplayedTours()
        if (tourMode && tourList.isNotEmpty()) {
            val tourPoints = ArrayList<LatLng>()
            for (listItem in tourList) {
                if (listItem.points.isNotEmpty()) {
                    val firstPoint = listItem.points[0] as LocationDb?
                    val startPoint = if (firstPoint != null) {
                        LatLng(firstPoint.latitude, firstPoint.longitude)
                    } else {
                        null
                    }
                    if (startPoint != null) {
                        tourPoints.add(startPoint)
                    }
                }
            }
            if (tourPoints.size > 1) {
                val latLngBounds = LatLngBounds.Builder()
                    .includes(tourPoints)
                    .build()
                mapboxMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100))
            }
        }
    }

    /**
     * Also stored in the arguments under start_map_recording_key.
     */
    fun requestMapRecordingStart() {
        startRecordingRequested = true
        arguments?.putBoolean("start_map_recording_key", true)
    }

    /**
     * Turns the camera north with rotation off, shows the download layout in its available state,
     * then sets downloadActive before measuring, as calculateDownloadSize returns early while it
     * is false.
     */
    fun enterDownloadMode() {
        binding.moreFloatingButton.invisible()
        logScreen("map_download")
        enableOverlay()
        highlightDownloadArea()
        mapboxMap?.moveCamera(CameraUpdateFactory.bearingTo(0.0))
        mapboxMap?.uiSettings?.setRotateGesturesEnabled(false)
        enableLocationComponent()
        downloadBinding().downloadTitleText.text = getString(R.string.download)
        downloadBinding().root.visible()
        updateDownloadLayout(DownloadLayout.Mode.DOWNLOAD_AVAILABLE)
        downloadActive = true
        calculateDownloadSize()
    }

    /**
     * Needs location permission and a loaded style. The component is built once with no location
     * engine, so positions arrive only through forceLocationUpdate in updateUserLocation. Each
     * call that passes the checks ends by setting camera mode 8.
     */
    protected fun enableLocationComponent() {
        if (!requireContext().hasLocationPermission()) {
            return
        }
        val map = mapboxMap
        if (map == null || map.style == null) {
            return
        }

        if (locationComponent == null) {
            val customLocationComponentOptions = LocationComponentOptions.builder(startScreenActivity())
                .trackingGesturesManagement(true)
                .foregroundDrawable(R.drawable.hikers_avater)
                .pulseFadeEnabled(true)
                .pulseInterpolator(DecelerateInterpolator())
                .pulseAlpha(.3f)
                .pulseColor(ContextCompat.getColor(startScreenActivity(), R.color.white))
                .pulseSingleDuration(2300f)
                .pulseMaxRadius(35f)
                .pulseEnabled(true)
                .backgroundDrawable(R.drawable.location_seek_background)
                .bearingDrawable(R.drawable.layoutcontrol_background)
                .foregroundTintColor(ContextCompat.getColor(startScreenActivity(), R.color.my_location_color))
                .accuracyAlpha(.2f)
                .enableStaleState(false)
                .accuracyColor(ContextCompat.getColor(startScreenActivity(), R.color.Gray))
                .build()

            val style = mapboxMap?.style
            if (style != null) {
                val locationComponentActivationOptions =
                    LocationComponentActivationOptions.builder(startScreenActivity(), style)
                        .useDefaultLocationEngine(false)
                        .locationEngine(null)
                        .locationComponentOptions(customLocationComponentOptions)
                        .build()

                val component = mapboxMap?.locationComponent
                locationComponent = component
                component?.activateLocationComponent(locationComponentActivationOptions)
                locationComponent?.setLocationEngine(null)
                locationComponent?.isLocationComponentEnabled = true
                // 4 = compass render mode, 18 = normal render mode
                locationComponent?.renderMode = if (DeviceUtils.hasCompass(startScreenActivity())) 4 else 18
                locationComponent?.addOnCameraTrackingChangedListener(object : OnCameraTrackingChangedListener {
                    override fun onCameraTrackingDismissed() {
                    }

                    override fun onCameraTrackingChanged(currentMode: Int) {
                        // Keeps the locate icon in step with the tracking mode the component
                        // reports.
                        setStyleIcon(currentMode)
                    }
                })

                mapBoxPresenter.onLocationComponentReady()
            }
        }
        locationComponent?.cameraMode = 8
    }

    // 8 = no tracking, 24 = tracking, 32 = tracking with compass
    private fun startLocationTracking(force: Boolean) {
        // With a compass, repeated forced calls cycle 8 -> 24 -> 32 -> 8: mode 32 skips the block
        // below and enableLocationComponent resets it to 8. Without a compass 24 also falls
        // through, giving 8 -> 24 -> 8. With no component yet, the first call only creates one in
        // mode 8.
        if (!styleFinishedLoading) {
            return
        }
        if (requireContext().hasLocationPermission() && mapboxMap != null) {
            if (force || !downloadActive) {
                val component = locationComponent
                if (component != null && component.cameraMode != 32 &&
                    (hasCompass || component.cameraMode != 24)
                ) {
                    if (component.cameraMode == 8) {
                        component.setCameraMode(24, null)
                        return
                    }
                    if (component.cameraMode == 24 && !downloadActive) {
                        component.cameraMode = 32
                        return
                    }
                    // Reached only when forced during download mode; tracking is reset to mode 8.
                    if (downloadActive && component.cameraMode == 24) {
                        enableLocationComponent()
                        return
                    }
                    return
                }
            }
            // A forced call also turns the camera north before the mode is reset.
            if (force) {
                mapboxMap?.moveCamera(CameraUpdateFactory.bearingTo(0.0))
            }
            enableLocationComponent()
        }
    }

    /**
     * Open hook; subclasses returning false get no search symbol and lose any earlier one.
     */
    protected open fun shouldShowSearchMarker(): Boolean {
        return true
    }

    /**
     * Makes the map visible 400 ms after start if it is hidden. Live polling starts 1 s later
     * after earlier posts are cleared, so only one polling chain runs.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.postDelayed({
            if (binding.mapView != null && binding.mapView.visibility != View.VISIBLE) {
                binding.mapView.visibility = View.VISIBLE
            }
        }, 400L)
        if (isMapLifecycleManaged()) {
            binding.mapView.onStart()
        }
        if (mapBoxPresenter.isLiveServiceEnabled()) {
            uiHandler.removeCallbacksAndMessages(null)
            uiHandler.postDelayed(liveServiceRunnable, 1000L)
        }
    }

    /**
     * Ignored while tour recording or the live service is running; otherwise the presenter, the
     * location symbol and the info texts get the new position.
     */
    @Subscribe
    fun onEvent(event: LocationChangedEvent) {
        if (!tourLocationService.isRecording() && !liveLocationService.isRunning()) {
            Timber.i("LocationChangedEvent")

            mapBoxPresenter.updateLocation(event.location, false)

            val location: Location = event.location
            onLocationChanged(location)
        }
    }

    fun onLocationChanged(newLocation: Location) {
        updateUserLocation(newLocation)
        updateLocationInfo(
            newLocation.latitude,
            newLocation.longitude,
            newLocation.altitude
        )
    }

    override fun onCameraMove() {
        handleCameraMove()
    }

    private fun showBottomNavigationIfHidden(): Boolean {
        if (!startScreenActivity().isBottomNavigationVisible()) {
            startScreenActivity().showBottomNavigation()
            return true
        }
        return false
    }

    private fun exitFullScreenIfActive(): Boolean {
        if (fullScreen) {
            exitFullScreen()
            return true
        }
        return false
    }

    /**
     * Open hook run on each camera move; the base only clears search focus.
     */
    protected open fun handleCameraMove() {
        clearSearchFocus()
    }

    /**
     * Falls back to topo when the classic style is selected without permission, and hides slope
     * shading without pro access.
     */
    private fun checkMapStyleAccess() {
        if (!mapBoxPresenter.isClassicMapAllowed() && currentStyleName() == "kompass_classic") {
            switchMapStyle("kompass_topo")
        }
        if (!hasSlopeAccess()) {
            setSlopeLayerVisible(false)
        }
    }

    /**
     * Switches to topo, skipped when topo is already the selected loaded style, and turns the
     * overlay on, which reloads the style if the network is available.
     */
    fun showDefaultMap() {
        switchMapStyle("kompass_topo")
        enableOverlay()
    }

    fun enableOverlay() {
        setOverlayLayerVisible(true)
    }

    override fun createContentView(): View {
        return binding.root
    }

    /**
     * Only with a selected map: tells the activity and hands the current zoom to the presenter.
     */
    private fun openSelectedOfflineMap() {
        if (hasSelectedMap()) {
            startScreenActivity().onOfflineMapOpened()
            mapBoxPresenter.setZoomLevel(currentZoom())
        }
    }

    /**
     * Saves the setting, then shows the slope raster at 0.4 opacity or hides it at 0; the layer
     * stays in the style. The result is true in every case.
     */
    override fun setSlopeLayerVisible(visible: Boolean): Boolean {
        mapBoxPresenter.setSlopeLayerEnabled(visible)
        val layer = slopeLayer
        if (layer != null) {
            if (visible) {
                layer.setProperties(PropertyFactory.rasterOpacity(0.4f))
            } else {
                layer.setProperties(PropertyFactory.rasterOpacity(0.0f))
            }
        }
        return true
    }

    /**
     * Offline, the setting is left unchanged, a hint is shown and false returned; otherwise the
     * setting is saved and the whole style reloaded, after which the style listener redraws tours.
     */
    override fun setOverlayLayerVisible(visible: Boolean): Boolean {
        if (!mapBoxPresenter.isNetworkAvailable()) {
            showOfflineHint()
            return false
        }
        mapBoxPresenter.setOverlayLayerEnabled(visible)
        reloadSelectedStyle()
        return true
    }

    /**
     * Same flow as the overlay switch, for the extra layer.
     */
    override fun setExtraLayerVisible(visible: Boolean): Boolean {
        if (!mapBoxPresenter.isNetworkAvailable()) {
            showOfflineHint()
            return false
        }
        mapBoxPresenter.setExtraLayerEnabled(visible)
        reloadSelectedStyle()
        return true
    }

    /**
     * Turning on posts the polling runnable at once after clearing earlier posts; turning off
     * stops the service and drops all pending posts.
     */
    override fun onLiveServiceToggled(enabled: Boolean) {
        mapBoxPresenter.setLiveServiceEnabled(enabled)
        if (enabled) {
            uiHandler.removeCallbacksAndMessages(null)
            uiHandler.post(liveServiceRunnable)
        } else {
            mapBoxPresenter.stopLiveService()
            uiHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Dismisses the sheet if it is showing; the tag matches the one used by showAddMapActions.
     */
    protected fun dismissAddMapActions() {
        val fragment = childFragmentManager.findFragmentByTag("AddMapActionsDialogFragment.Fragment.Tag")

        if (fragment != null) {
            (fragment as BottomSheetDialogFragment).dismiss()
        }
    }

    protected fun dismissMapLayers() {
        val fragment = childFragmentManager.findFragmentByTag("MapLayersDialogFragment.Fragment.Tag")

        if (fragment != null) {
            (fragment as BottomSheetDialogFragment).dismiss()
        }
    }

    protected fun dismissMoreMapActions() {
        val fragment = childFragmentManager.findFragmentByTag("MoreMapActionsDialogFragment.Fragment.Tag")

        if (fragment != null) {
            (fragment as BottomSheetDialogFragment).dismiss()
        }
    }

    /**
     * Pausing while hidden counts as leaving the screen.
     */
    override fun onPause() {
        super.onPause()
        if (isHidden) {
            onScreenHidden()
        }
    }

    override fun showError(error: String) {
        showToast(error)
    }

    protected fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 0 means no message; any other value is shown as a string resource.
     */
    fun showErrorMessage(errorRes: Int) {
        if (errorRes != 0) {
            showToast(getString(errorRes))
        }
    }

    /**
     * Only once the map exists.
     */
    private fun resumeMapState() {
        if (mapboxMap != null) {
            mapBoxPresenter.onLocationComponentReady()
            mapBoxPresenter.restoreMapState()
        }
    }

    override fun onFullScreenSelected() {
        dismissMoreMapActions()
        enterFullScreen()
    }

    /**
     * Dropping selected_map makes hasSelectedMap false from then on; the camera target and zoom
     * are handed to the presenter.
     */
    open fun onScreenHidden() {

        arguments?.remove("selected_map")

        offlineMap = null
        if (isMapLifecycleManaged()) {
            binding.mapView.onPause()
        }
        val position = mapboxMap?.cameraPosition
        if (position != null) {
            val zoom = position.zoom
            mapBoxPresenter.moveCameraTo(mapboxMap?.cameraPosition?.target, zoom)
        }
    }

    override fun getSelectedMapLayer(): MapLayer {
        return mapBoxPresenter.getSelectedMapLayer()
    }

    /**
     * Returns the presenter's selected style name only when a style is loaded, so switchMapStyle
     * loads whenever no style is present yet.
     */
    protected fun currentStyleName(): String {
        val map = mapboxMap
        return if (map != null && map.style != null) {
            mapBoxPresenter.getSelectedStyleName()
        } else {
            ""
        }
    }

    override fun onCameraIdle() {
        updateLocationInfoVisibility()
    }

    fun requestTourPlanningStart() {
        arguments?.putBoolean("start_tour_planning_key", true)
    }

    /**
     * Shows location info while tracking (mode 24 or 32) and hides it otherwise; map touch is
     * re-enabled on every idle.
     */
    protected open fun updateLocationInfoVisibility() {
        if (locationComponent?.cameraMode == 32 || locationComponent?.cameraMode == 24) {
            showLocationInfo()
        } else {
            hideLocationInfo()
        }
        enableMapTouch()
    }

    /**
     * Leaves download mode 5 s later unless the done layout was hidden in the meantime.
     */
    private fun hideDownloadDoneLayoutDelayed() {
        val view = binding.downloadMapLayout.downloadDoneLoadingLayout
        view.postDelayed({
            if (view.isViewVisible()) {
                exitDownloadMode()
            }
        }, 5000L)
    }

    /**
     * True only when the arguments hold selected_map; -1 is read as absent.
     */
    protected fun hasSelectedMap(): Boolean {
        if (arguments != null) {
            val args = arguments
            if (args == null || args.getLong("selected_map", -1L) != -1L) {
                return true
            }
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (isMapLifecycleManaged()) {
            binding.mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Stopping also stops live polling; onStart restarts it when the service is enabled.
     */
    override fun onStop() {
        super.onStop()

        if (isMapLifecycleManaged()) {
            binding.mapView.onStop()
        }
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (isMapLifecycleManaged()) {
            binding.mapView.onLowMemory()
        }
    }

    /**
     * Tears down in order: portrait orientation, presenter location cleared, search subscription
     * disposed, MapView destroyed, listeners removed and mapboxMap nulled. A NullPointerException
     * while destroying the MapView is recorded in Crashlytics and logged instead of propagating.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().requestedOrientation = 1 // portrait
        mapBoxPresenter.updateLocation(null, true)
        toast = null
        subscription?.dispose()
        if (isMapLifecycleManaged() && binding.mapView != null) {
            try {
                binding.mapView.removeOnDidFinishLoadingStyleListener(mapViewListener)
                binding.mapView.removeCallbacks(null)
                binding.mapView.onDestroy()
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                Timber.i(e)
            }
        }

        val map = mapboxMap
        if (map != null) {
            map.removeOnCameraIdleListener(this)
            mapboxMap?.removeOnCameraMoveListener(this)
            mapboxMap?.removeOnMapLongClickListener(this)
            mapboxMap?.removeOnMapClickListener(this)
        }
        searchAdapter?.clear()
        mapboxMap = null
        // The plain location service is stopped only if neither recording nor the live service is
        // running.
        if (!tourLocationService.isRecording() && !liveLocationService.isRunning() && startScreenActivity() != null) {
            locationService.setActive(startScreenActivity(), false)
        }
        mainHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Resumes the map when the device can show it, runs a pending recording start, checks style
     * access, draws the selected tour if it is not drawn yet and resumes navigation for the first
     * selected tour.
     */
    override fun onResumeContent() {
        super.onResumeContent()
        if (DeviceUtils.canShowMap(context)) {
            if (isMapLifecycleManaged()) {
                binding.mapView.onResume()
            }
            registerEventListeners()
            if (mapboxMap == null) {
                // Registers for location events here while the map is still missing; onMapLoaded
                // registers once it exists.
                EventBusUtils.registerSafely(this)
            }
            resumeMapState()
        } else {
            startScreenActivity()?.showMapUnavailable()
        }

        if (startRecordingRequested) {
            startRecording()
            startRecordingRequested = false
        }
        checkMapStyleAccess()

        if (!toursLoaded && mapboxMap != null) {
            d6()
        }

        if (startScreenActivity().isNavigating()) {
            val planningTours = startScreenActivity().getSelectedTours()
            if (planningTours.isNotEmpty()) {
                mapBoxPresenter.resumeNavigation(planningTours[0])
            }
        }
    }

    /**
     * Removes existing route lines first, then draws only when exactly one tour is selected; with
     * several, nothing is drawn and toursLoaded stays false.
     */
    protected fun d6() {
        val tourList = startScreenActivity().getSelectedTours()
        routePolyline?.let { mapboxMap?.removePolyline(it) }
        secondaryPolyline?.let { mapboxMap?.removePolyline(it) }
        if (tourList.isEmpty()) return
        if (tourList.size == 1) {
            showTour(tourList[0])
            toursLoaded = true
        }
    }

    /**
     * Rejects intents that are not GPX with a toast; the import runs in lifecycleScope, so it is
     * cancelled when the fragment's lifecycle is destroyed.
     */
    private fun importGpx(intent: Intent) {
        if (!AppUtils.isGpxIntent(intent, requireContext())) {
            requireActivity().showToastResource(2131952011)
            return
        }
        lifecycleScope.launch {
            mapBoxPresenter.importGpx(intent, requireContext())
        }
    }

    fun onGpxFileSelected(intent: Intent) {
        importGpx(intent)
    }

    /**
     * Opens the system file picker to select a GPX file to import
     */
    protected open fun pickGpxFile() {
        // Any MIME type can be picked; only the branch below Android 11 catches a missing picker
        // activity and shows a toast.
        val intentGpxFileParser = Intent("android.intent.action.OPEN_DOCUMENT")
        intentGpxFileParser.addCategory("android.intent.category.OPENABLE")
        intentGpxFileParser.type = "*/*"

        if (DeviceUtils.isAndroid11OrLater()) {
            activityResultLauncher.launch(intentGpxFileParser)
        } else {
            try {
                activityResultLauncher.launch(intentGpxFileParser)
            } catch (exc: ActivityNotFoundException) {
                showToast(getString(R.string.map_download_failed))
            }
        }
    }

    override fun showLayerSheet() {
        showMapLayers()
    }

    override fun moveToLocation(latLng: LatLng) {
        moveCameraPosition(latLng)
    }

    override fun getVisibleBounds(): LatLngBounds? {
        return mapboxMap?.projection?.visibleRegion?.latLngBounds
    }

    override fun moveToCameraPosition(cameraPosition: CameraPosition?) {
        if (cameraPosition != null) {
            mapboxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * A null map is ignored.
     */
    protected open fun onOfflineMapLoaded(offlineMap: OfflineMapDb?) {
        if (offlineMap != null) {
            showOfflineMapSize(offlineMap.isDownloaded, offlineMap.name, offlineMap.mapMemory)
        }
    }

    /**
     * Binds the manager only when a style and map exist, but the click handlers and
     * onSymbolManagerReady run in either case. A long press makes a planning marker draggable.
     */
    private fun initSymbolManager(style: Style?) {
        if (style != null) {
            val map = mapboxMap
            if (map != null) {
                appSymbolManager.init(binding.mapView, map, style)
            }
        }
        appSymbolManager.setOnMarkerClickListener { marker -> handleMarkerClick(marker) }
        onSymbolManagerReady()
        appSymbolManager.setOnMarkerLongClickListener { marker ->
            if (appSymbolManager.getMarkerType(marker) == "tourPlanningMarker" && marker != null) {
                marker.setDraggable(true)
            }
        }
    }

    /**
     * The default scale bar is set up before the style load starts.
     */
    private fun onMapReady() {
        showDefaultScaleBar()
        if (!isViewDestroyed && mapboxMap != null) {
            loadInitialStyle()
        }
    }

    private fun initViews() {
        initPanels()
        initLocationPanel()
        initLocationInfoView()
    }

    private fun initLocationInfoView() {
        binding.locationInfoView.setListeners(this, this)
        binding.locationInfoView.initialize()
    }

    /**
     * Can run from the setStyle callback and from the style listener; mapInitialized guards only
     * the listener. It applies zoom limits from whiteConfigFile, registers for events and click
     * listeners, opens a selected offline map and restores the map state.
     */
    protected open fun onMapLoaded(map: MapboxMap?) {
        binding.mapLoadingView.visibility = View.GONE
        binding.layersButton.visibility = View.VISIBLE
        mapboxMap = map
        setUpMapSettings(map)

        map?.setMinZoomPreference(whiteConfigFile.minZoom.toDouble())
        map?.setMaxZoomPreference(whiteConfigFile.maxZoom.toDouble())

        EventBusUtils.registerSafely(this)

        if (shouldAddMapClickListeners()) {
            map?.addOnMapClickListener(this)
            map?.addOnMapLongClickListener(this)
        }

        openSelectedOfflineMap()
        resumeMapState()

        mapInitialized = true
    }

    protected fun shouldAddMapClickListeners(): Boolean {
        return true
    }

    /**
     * Long presses reach the planning screen unless planning is active or interaction is blocked;
     * they are never reported as consumed.
     */
    override fun onMapLongClick(point: LatLng): Boolean {
        if (planningActive) {
            return false
        }
        if (mapInteractionBlocked) {
            return false
        }
        (this as TourPlanningFragment).onPlanningMapLongClick(point)
        return false
    }

    private fun isTrackingLocation(): Boolean {
        val component = locationComponent ?: return false
        return component.cameraMode == 24 || component.cameraMode == 32
    }

    /**
     * Lets every unclustered tour show again.
     */
    private fun resetTourFilter() {
        val symbolLayer = unclusteredLayer
        if (symbolLayer != null) {
            symbolLayer.setFilter(Expression.not(Expression.has("point_count")))
        }
    }

    /**
     * -1 when there are no arguments or no selected map.
     */
    fun selectedMapId(): Long {
        return if (arguments != null) requireArguments().getLong("selected_map", -1L) else -1L
    }

    /**
     * When false, none of the MapView lifecycle calls here are forwarded.
     */
    protected open fun isMapLifecycleManaged(): Boolean {
        return true
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentMapBinding.inflate(inflater, container, false)
    }

    override fun getScreenTitle(): String {
        return "map"
    }

    /**
     * Tells the activity the map's hidden state, the inverse of visible.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        startScreenActivity().onMapHiddenChanged(!visible)
    }

    // ---------------------------------------------------------------------------------------------
    // The "more" sheet's entries (MoreOptionsBottomSheet): full screen, my maps, legend, settings
    // and feedback. The legend entry reaches onApply, which the map screens show through their
    // presenter.

    override fun onHide() {
        // onHide enters full screen, onMyMaps opens the offline maps, onApply opens the legend,
        // onShow the settings, onReset the feedback page and onCancel2 only closes the sheet.
        onFullScreenSelected()
    }

    override fun onMyMaps() {
        dismissMoreMapActions()
        Navigator.openOfflineMapList(requireContext())
    }

    override fun onApply() {
        onLegendSelected()
    }

    override fun onShow() {
        dismissMoreMapActions()
        Navigator.openEditPreferences(requireContext())
    }

    override fun onReset() {
        dismissMoreMapActions()
        Navigator.openUrl(requireContext(), NetworkUtils.HelpLinks.getFeedbackUrl())
    }

    override fun onCancel2() {
        dismissMoreMapActions()
    }

    override fun onLegendSelected() {
        dismissMoreMapActions()
        logEvent("open_legend")
        // The legend opened matches the current style name.
        startScreenActivity().openLegend(currentStyleName())
    }

    /**
     * Without a location, or when it is unavailable, the info view and texts are cleared.
     */
    fun onLocationAvailable(available: Boolean, latLng: LatLng?) {
        if (available && latLng != null) {
            updateLocationInfo(latLng.latitude, latLng.longitude, latLng.altitude)
        } else {
            clearLocationInfo()
        }
    }

    protected fun clearLocationInfo() {
        binding.locationInfoView.clearLocation()
        binding.coordinatesText.text = requireContext().getString(2131952820)
        binding.altitudeText.text = ""
    }

    /**
     * Builds a Location with only latitude and longitude set and sends it through the 1 m filter
     * of updateUserLocation.
     */
    fun updateLocationMarker(latLng: LatLng) {
        val location = Location("")
        location.latitude = latLng.latitude
        location.longitude = latLng.longitude
        updateUserLocation(location)
    }

    /**
     * Draws only tours with more than one point: a styled route while navigating; a tour of type
     * navigated starts navigation and recording first; otherwise a difficulty-coloured route with
     * A and B markers. Shorter tours bring back the saved camera. The selected tour's icon is then
     * hidden from the cluster layer.
     */
    private fun showTour(collectionItemDb: CollectionItemDb?) {
        if (collectionItemDb != null) {
            selectedTour = collectionItemDb
            val tourPoints = RouteUtils.toLatLngList(collectionItemDb.points)
            if (!AppUtils.isEmptyList(tourPoints) && tourPoints.size > 1) {
                if (startScreenActivity().isNavigating()) {
                    drawNavigatedTour(tourPoints)
                } else if (collectionItemDb.tourType == "navigated") {
                    startScreenActivity().setNavigating(true)
                    startRecording()
                    drawNavigatedTour(tourPoints)
                } else {
                    drawTour(tourPoints, collectionItemDb)
                }
            } else {
                mapBoxPresenter.restoreCameraPosition()
            }
            filterSelectedTour()
        } else {
            mapBoxPresenter.restoreCameraPosition()
        }
    }

    /**
     * Draws two styled lines over the same points, the secondary first, places start and end
     * symbols and fits the camera with three small margins. A tour that ends where it starts gets
     * no end symbol.
     */
    private fun drawNavigatedTour(tourPoints: List<LatLng>) {
        secondaryPolyline = RouteUtils.drawStyledRoute(
            mapboxMap,
            tourPoints,
            context,
            2131100610,
            2131166204
        )
        routePolyline = RouteUtils.drawStyledRoute(
            mapboxMap,
            tourPoints,
            context,
            2131100609,
            2131166203
        )

        val boundsBuilder = LatLngBounds.Builder()
        for (point in tourPoints) {
            boundsBuilder.include(point)
        }
        val firstPoint = tourPoints[0]
        val lastPoint = tourPoints[tourPoints.size - 1]
        val start = startMarker
        if (start == null) {
            startMarker = appSymbolManager.createMarker(
                firstPoint,
                R.drawable.ic_marker_1,
                "mapTourDetailsMarker"
            )
        } else {
            start.setLatLng(firstPoint)
            appSymbolManager.update(startMarker)
        }
        if (firstPoint.latitude != lastPoint?.latitude || firstPoint.longitude != lastPoint.longitude) {
            val end = endMarker
            if (end == null) {
                endMarker = appSymbolManager.createMarker(
                    lastPoint,
                    R.drawable.ic_marker_end,
                    "mapTourDetailsMarker"
                )
            } else {
                end.setLatLng(lastPoint)
                appSymbolManager.update(endMarker)
            }
        }
        val pixelMargin = resources.getDimensionPixelOffset(R.dimen.small_margin) * 3
        zoomToBounds(boundsBuilder.build(), pixelMargin)
    }

    /**
     * Variant using a single small margin on every side.
     */
    protected fun zoomToBounds(bounds: LatLngBounds?) {
        zoomToBounds(bounds, requireActivity().resources.getDimensionPixelOffset(R.dimen.small_margin))
    }

    protected fun zoomToBounds(bounds: LatLngBounds?, pixelMargin: Int) {
        if (bounds != null) {
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                pixelMargin,
                pixelMargin,
                pixelMargin,
                pixelMargin
            )
            if (cameraUpdate != null) {
                mapboxMap?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Animates over 2 s with one small margin on each side; null bounds do nothing.
     */
    protected fun animateToBounds(mapBounds: LatLngBounds?) {
        val viewPadding = resources.getDimensionPixelOffset(R.dimen.small_margin)
        if (mapBounds != null) {
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    mapBounds,
                    viewPadding,
                    viewPadding,
                    viewPadding,
                    viewPadding
                ), 2000
            )
        }
    }

    /**
     * Colours the line by difficulty and labels the start A and the end B; both pins come from
     * getAPinByDifficulty(0).
     */
    private fun drawTour(tourPoints: List<LatLng>, tour: CollectionItemDb) {
        routePolyline = RouteUtils.drawRoute(
            mapboxMap,
            tourPoints,
            context,
            tour.getDifficultyColor(R.color.difficulty_undefined)
        )
        val boundsBuilder = LatLngBounds.Builder()
        for (point in tourPoints) {
            boundsBuilder.include(point)
        }
        val firstPoint = tourPoints[0]
        val lastPoint = tourPoints[tourPoints.size - 1]
        val start = startMarker
        if (start == null) {
            startMarker = appSymbolManager.createLabeledMarker(
                firstPoint,
                tour.getAPinByDifficulty(0),
                "A",
                "mapTourDetailsMarker"
            )
        } else {
            start.setLatLng(firstPoint)
            appSymbolManager.update(startMarker)
        }
        if (firstPoint.latitude != lastPoint?.latitude || firstPoint.longitude != lastPoint.longitude) {
            val end = endMarker
            if (end == null) {
                endMarker = appSymbolManager.createLabeledMarker(
                    lastPoint,
                    tour.getAPinByDifficulty(0),
                    "B",
                    "mapTourDetailsMarker"
                )
            } else {
                end.setLatLng(lastPoint)
                appSymbolManager.update(endMarker)
            }
        }
        val pixelMargin = resources.getDimensionPixelOffset(R.dimen.small_margin) * 3
        zoomToBounds(boundsBuilder.build(), pixelMargin)
    }

    /**
     * Resets toursLoaded only when a tour was selected, removes both lines and both symbols, and
     * lets all unclustered tours show again.
     */
    private fun clearSelectedTour() {
        if (selectedTour != null) {
            selectedTour = null
            toursLoaded = false
        }
        val route = routePolyline
        if (route != null) {
            mapboxMap?.removePolyline(route)
            routePolyline = null
        }
        val secondary = secondaryPolyline
        if (secondary != null) {
            mapboxMap?.removePolyline(secondary)
            secondaryPolyline = null
        }
        if (startMarker != null) {
            appSymbolManager.remove(startMarker)
            startMarker = null
        }
        if (endMarker != null) {
            appSymbolManager.remove(endMarker)
            endMarker = null
        }
        resetTourFilter()
    }

    /**
     * Both running states show the progress layout; IN_PROGRESS shows the exit button, while
     * SENDING_MAP_IN_PROGRESS hides it.
     */
    protected fun updateDownloadState(downloadState: DownloadState) {
        when (downloadState) {
            DownloadState.DOWNLOADED -> updateDownloadLayout(DownloadLayout.Mode.DOWNLOAD_FINISHED)
            DownloadState.NOT_DOWNLOADED -> updateDownloadLayout(DownloadLayout.Mode.DOWNLOAD_AVAILABLE)
            DownloadState.IN_PROGRESS -> {
                binding.downloadMapLayout.exitDownloadMap.visible()
                updateDownloadLayout(DownloadLayout.Mode.DOWNLOAD_IN_PROGRESS)
            }
            DownloadState.SENDING_MAP_IN_PROGRESS -> {
                updateDownloadLayout(DownloadLayout.Mode.DOWNLOAD_IN_PROGRESS)
                binding.downloadMapLayout.exitDownloadMap.gone()
            }
        }
    }

    /**
     * Removes the symbol that belongs to how the panel was opened; a search-bar result also clears
     * the query and focus.
     */
    override fun onLocationPanelClosed(locationPanelSearchType: LocationPanelSearchType) {
        when (locationPanelSearchType) {
            LocationPanelSearchType.SEARCH_BAR_RESULT -> {
                appSymbolManager.remove(searchMarker)
                searchMarker = null
                binding.searchEditText.setText("")
                clearSearchFocus()
            }

            LocationPanelSearchType.MAP_VIEW_LONG_PRESS -> {
                appSymbolManager.remove(extraMarker)
                extraMarker = null
            }

            LocationPanelSearchType.DEEP_LINK_COORDINATES -> {
                appSymbolManager.remove(searchMarker)
                searchMarker = null
            }

            else -> {
            }
        }
    }

    /**
     * Exit during a download asks to cancel it; otherwise download mode ends. The download button
     * needs pro access and passes three corners of the visible region to drawTriangle. Opening
     * offline maps needs a network.
     */
    private fun setUpDownloadButtons() {
        downloadBinding().exitDownloadMap.setOnClickListener {
            if (downloadBinding().downloadActionLoadingLayout.isViewVisible()) {
                Navigator.showCancelDownloadDialog(requireActivity(), mapBoxPresenter.getActiveDownload())
            } else {
                exitDownloadMode()
            }
        }
        downloadBinding().downloadMapAreaButton.setOnClickListener {
            logEvent("map_download_btn_download")
            if (!mapBoxPresenter.hasProAccess()) {
                showProUpgrade()
            } else if (mapboxMap != null) {
                mapBoxPresenter.drawTriangle(
                    mapboxMap?.projection?.visibleRegion?.farRight,
                    mapboxMap?.projection?.visibleRegion?.farLeft,
                    mapboxMap?.projection?.visibleRegion?.nearRight
                )
            }
        }
        downloadBinding().openOfflineMapsButton.setOnClickListener {
            if (mapBoxPresenter.isNetworkAvailable()) {
                Navigator.openMapDownloads(requireContext())
            } else {
                showNoInternet()
            }
        }
        downloadBinding().downloadMapAreaButton.expandTouchArea(2131166224)
        downloadBinding().loadingMapDownload.expandTouchArea(2131166183)
    }

    protected open fun highlightDownloadArea() {
        ViewAnimations.highlight(binding.downloadAreaView)
    }

    /**
     * Removes all polygons on the map, then the overlay list and the search polygons.
     */
    protected fun clearPolygons() {
        val map = mapboxMap
        if (map != null) {
            if (!AppUtils.isEmptyList(map.polygons)) {
                for (polygon in map.polygons) {
                    map.removePolygon(polygon)
                }
            }
            if (!AppUtils.isEmptyList(overlayPolygons)) {
                val polygons = overlayPolygons
                if (polygons != null) {
                    for (polygon in polygons) {
                        if (polygon != null) {
                            map.removePolygon(polygon)
                        }
                    }
                    overlayPolygons?.clear()
                    overlayPolygons = null
                }
            }
            clearSearchPolygons()
        }
    }

    private fun clearSearchPolygons() {
        if (mapboxMap != null && searchPolygons.isNotEmpty()) {
            for (polygon in searchPolygons) {
                mapboxMap?.removePolygon(polygon)
            }
            searchPolygons.clear()
        }
    }

    /**
     * Ignored after the view is gone; the clicked position indexes the adapter's items.
     */
    override fun onItemClick(v: View, position: Int) {
        if (isViewDestroyed) {
            return
        }
        val locationResult = searchAdapter?.getItems()?.get(position) as SearchLocationResult.LocationResult?
        selectSearchResult(locationResult)
    }

    override fun onConnectionRequired() {
        showNoInternet()
    }

    /**
     * A pro layer without pro access opens the purchase screen and returns false; otherwise the
     * max zoom is set before the style switch.
     */
    protected fun selectMapLayer(proLayer: Boolean, mapStyle: String, maxZoom: Double): Boolean {
        if (proLayer && !mapBoxPresenter.hasProAccess()) {
            showProUpgrade()
            return false
        }

        mapboxMap?.setMaxZoomPreference(maxZoom)
        switchMapStyle(mapStyle)

        return true
    }

    /**
     * Satellite, cycling and outdoors allow zoom 18, the three classic layers 15; any other id
     * throws IllegalStateException.
     */
    protected fun selectProMapLayer(mapLayerType: String): Boolean {
        when (mapLayerType) {
            "kompass_satellite" -> return selectMapLayer(true, mapLayerType, 18.0)
            "tf_cycling" -> return selectMapLayer(true, mapLayerType, 18.0)
            "tf_outdoors" -> return selectMapLayer(true, mapLayerType, 18.0)
            "kompass_classic" -> return selectMapLayer(true, mapLayerType, 15.0)
            "hkf_bike_classic" -> return selectMapLayer(true, mapLayerType, 15.0)
            "hkf_classic" -> return selectMapLayer(true, mapLayerType, 15.0)
        }
        throw IllegalStateException("Selected layer is not a pro layer")
    }

    /**
     * Free layers allow zoom 15; unknown ids are ignored.
     */
    protected fun selectFreeMapLayer(mapLayerType: String) {
        when (mapLayerType) {
            "kompass_topo", "kompass_osm", "kompass_winter" -> selectMapLayer(false, mapLayerType, 15.0)
        }
    }

    /**
     * Loads only when no style exists or another is selected; styleFinishedLoading is reset so
     * tracking waits for the new style, and the choice is saved.
     */
    private fun switchMapStyle(layer: String) {
        if (mapboxMap?.style == null || currentStyleName() != layer) {
            styleFinishedLoading = false
            loadStyle(layer)
            mapBoxPresenter.saveSelectedStyle(layer)
        }
    }

    private fun loadStyle(styleName: String) {
        applyStyle(mapBoxPresenter.createMapStyleBuilder(styleName, requireContext()))
    }

    /**
     * Reloads the selected style even if it is already shown.
     */
    private fun reloadSelectedStyle() {
        val styleName = mapBoxPresenter.getSelectedStyleName()
        loadStyle(styleName)
    }

    /**
     * Each style loaded through here gets the slope layer; a null builder does nothing.
     */
    protected fun applyStyle(builder: Style.Builder?) {
        if (builder != null) {
            mapboxMap?.setStyle(builder) { style -> addSlopeLayer(style) }
        }
    }

    /**
     * Works once per style object. The raster source, with 256 px tiles from a production or test
     * template, is added unless a slope layer already exists; the layer covers zoom 10 to 16 at
     * 0.4 or 0 opacity per the saved setting and is read back for setSlopeLayerVisible.
     */
    private fun addSlopeLayer(style: Style) {
        if (currentStyle != style) {
            currentStyle = style
            val tiles = arrayOf(
                if (AppUtils.isProduction()) "https://tiles.example/{z}/{x}/{y}/slope"
                else "https://test.tiles.example/{z}/{x}/{y}/slope"
            )
            val tileSet = TileSet("tileset", *tiles)
            tileSet.setMinZoom(10.0f)
            tileSet.setMaxZoom(16.0f)

            val rasterSource = RasterSource("slope-source-id", tileSet, 256)
            var addSource = true
            for (layer in style.layers) {
                if (layer.id == "slope-layer-id") {
                    addSource = false
                }
            }
            if (addSource) {
                style.addSource(rasterSource)
            }

            val layer: Layer = RasterLayer("slope-layer-id", "slope-source-id")
            layer.setMinZoom(10.0f)
            layer.setMaxZoom(16.0f)
            style.addLayer(layer)
            if (mapBoxPresenter.isSlopeLayerEnabled()) {
                layer.setProperties(PropertyFactory.rasterOpacity(0.4f))
            } else {
                layer.setProperties(PropertyFactory.rasterOpacity(0.0f))
            }
            mapboxMap?.getStyle { loadedStyle ->
                slopeLayer = loadedStyle.getLayer("slope-layer-id")
            }
        }
    }

    /**
     * Hides the logo and attribution and places the compass in its default spot.
     */
    private fun setUpMapSettings(map: MapboxMap?) {
        map?.uiSettings?.setLogoEnabled(false)
        map?.uiSettings?.setAttributionEnabled(false)
        updateCompassDefault()
    }

    /**
     * Keeps the current zoom and animates 200 ms later, skipped if the view is gone by then;
     * duration defaults to 1000 ms.
     */
    protected fun moveCameraPosition(lng: LatLng, duration: Int = 1000) {
        val map = mapboxMap
        if (map != null) {
            val position = map.cameraPosition
            if (position != null) {
                val target = CameraPosition.Builder().target(lng).zoom(position.zoom).build()
                mainHandler?.postDelayed({
                    if (!isViewDestroyed) {
                        mapboxMap?.animateCamera(CameraUpdateFactory.newCameraPosition(target), duration)
                    }
                }, 200L)
            }
        }
    }

    /**
     * Opens the panel at the point and asks the presenter for its address and details.
     */
    protected fun showPointDetails(point: LatLng) {
        binding.locationPanel.showPoint(point)
        mapBoxPresenter.loadPointAddress(point)
        mapBoxPresenter.loadPointDetails(point)
    }

    /**
     * Shows results for the query and stops the progress indicator.
     */
    override fun showSearchResults(
        searchLocationResult: SearchLocationResult,
        query: String?
    ) {
        searchAdapter?.setQuery(query)
        searchAdapter?.setItems(searchLocationResult.features)
        binding.rvSearch.visibility = View.VISIBLE
        hideSearchProgress()
    }

    override fun onSearchFinished() {
        hideSearchProgress()
        hideSearchResults()
    }

    // ---------------------------------------------------------------------------------------------
    // The screen's host and the base helpers the map screens share

    protected fun startScreenActivity(): StartScreenActivity {
        // Fails with ClassCastException when hosted by any other activity.
        return requireActivity() as StartScreenActivity
    }

    protected fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(name, null)
    }

    /**
     * Logged as a screen_view event with screen_name set.
     */
    protected fun logScreen(name: String) {
        val params = Bundle()
        params.putString("screen_name", name)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", params)
    }

    protected fun showNoInternet() {
        showToast(getString(R.string.map_no_connection))
    }

    /**
     * Pro layers, the slope layer and downloads need a pro account: the Pro purchase screen opens.
     */
    protected fun showProUpgrade() {
        Navigator.openPayment(requireContext())
    }

    protected fun hasSlopeAccess(): Boolean {
        return mapBoxPresenter.hasProAccess()
    }

    /** The map tutorial is not part of this build. */
    protected open fun onTutorialStep(step: Int) {
    }

    /**
     * Open hook called on each resume when the device can show the map.
     */
    protected open fun registerEventListeners() {
    }

    /** Tour recording is later work. */
    protected open fun startRecording() {
    }

    /** A place found by name for the planned start or destination (the planning screen's). */
    protected open fun setFirstPlanningPoint(locationResult: SearchLocationResult.LocationResult) {
    }

    /**
     * Second-point counterpart of setFirstPlanningPoint.
     */
    protected open fun setSecondPlanningPoint(locationResult: SearchLocationResult.LocationResult) {
    }

    companion object {
        /**
         * Records a map that failed to load.
         */
        @JvmStatic
        fun logCrash(message: String) {
            // Adds the message to the Crashlytics log, which is attached to later reports.
            FirebaseCrashlytics.getInstance().log(message)
        }
    }
}
