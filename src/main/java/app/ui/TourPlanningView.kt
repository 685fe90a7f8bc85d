/*
 * Declares everything a map screen must answer, on top of BaseView, MapScreenView and
 * TripActionCallbacks, so the code driving it can push tours, offline map lists, download
 * progress, routing results, location fixes and live positions into it. The interface keeps no
 * state and asks no call order; each method is a single notice or question. Only
 * isMapStyleSupported and isRouteShown return a value, so the caller can ask the screen before
 * acting; every other method returns Unit.
 */
package app.ui

import eu.ixmero.kompass.model.db_models.TourDb
import android.content.Context
import app.map.ui.TripActionCallbacks
import app.poi.MapScreenView
import app.view.BaseView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.Style
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.LiveServiceModelPositionDetails
import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.Routing
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb

/**
 * The map screen with tours, planning and offline maps, as its presenter drives it.
 */
interface TourPlanningView : BaseView, MapScreenView, TripActionCallbacks {
    /**
     * Takes ArrayList, not List, so a caller with a read-only List has to copy it first.
     */
    fun onToursLoaded(toursList: ArrayList<CollectionItemDb>)

    fun onError(e: Throwable)

    /**
     * All five lists are List<*>, so their element types are not fixed here: the implementation
     * must cast, and since the arguments share one type, swapping two compiles without complaint.
     */
    fun onOfflineMapsLoaded(
        offlineRegions: List<*>,
        offlineRegionsInProgress: List<*>,
        offlineModels: List<*>,
        offlineModelsInProgress: List<*>,
        noInitializedMaps: List<*>
    )

    fun onMapStyleChanged(mapStyleType: String)

    fun isMapStyleSupported(mapStyleType: String): Boolean

    /**
     * Same parameters as showRouteInfo: a type name, a Long duration and a Float distance.
     */
    fun onNavigationInfo(navigationType: String, duration: Long, distance: Float)

    fun onApply()

    fun onDownloadClicked()

    fun showNoGpsDialog()

    fun onRouteRequest()

    /**
     * Nullable: the implementation must accept null.
     */
    fun onOfflineMapUpdated(offlineMapDb: OfflineMapDb?)

    fun onDownloadProgressDone()

    fun onDownloadSizeChanged(sizeInKb: Double)

    fun onDownloadStateChanged(state: DownloadState)

    fun onRouteRefresh()

    fun onStyleBuilderReady(styleBuilderWithBounds: Style.Builder)

    fun onDownloadRequested(latitude: Double)

    fun onRetry2()

    fun onBackPressed2()

    fun onToastMessage()

    fun onLocationUpdate(hasPin: Boolean, accuracy: Double, latLng: LatLng)

    fun onLocationSelected(location: SearchLocationResult.LocationResult)

    fun onLocationDetails(location: Properties)

    fun openLocationSettings()

    fun onUseCurrentLocationEnd()

    fun onUseCurrentLocationStart()

    fun onOfflineMapSelected(selectedMapDb: OfflineMapDb)

    fun onPointAdded(coordinates: LatLng, titleText: String)

    fun onBoundsChanged(bounds: LatLngBounds)

    /**
     * altitude may be null, so the implementation must handle that case.
     */
    fun onAltitudeResult(altitude: Int?)

    fun onRoutingResult(routing: Routing)

    /**
     * Both key and value types are left open; the implementation must cast each entry.
     */
    fun onMigrateOfflineMaps(offlineMapsNotMigrated: HashMap<*, *>)

    fun onTransportDelayed(inputTransportType: String)

    fun hideMapLayout()

    fun showMapLayout()

    fun updateToggleIcon(enabled: Boolean)

    fun isRouteShown(): Boolean

    fun onHideSheet()

    fun onOpenSearch()

    fun onRouteCleared()

    fun onStepAdded()

    // What the tour planner, the live service and their subscribers show.

    fun showErrorMessage(message: String)

    fun showMessageRes(messageRes: Int)

    fun hideProgress()

    fun displayText(text: String)

    fun displayText2()

    fun showRoutePreview(routing: Routing)

    fun hideRoutePreview()

    fun enableSaving()

    fun closeTour()

    fun completeTour()

    fun refresh()

    fun showLocationPermission()

    fun show()

    fun showNewTourKey(tourKey: String)

    fun showUpdatedTourKey(tourKey: String)

    fun drawRoute(routing: Routing)

    fun clearRoute()

    fun showRouteInfo(navigationType: String, duration: Long, distance: Float)

    fun hideRoutingProgress()

    fun showPositions(positions: List<LiveServiceModelPositionDetails>)

    /**
     * Unlike the other list callbacks, this one also receives a Context.
     */
    fun showPois(pois: List<*>, context: Context)

    fun onMapCleared()

    /** A tour whose recording did not finish: the user goes on with it or finishes it. */
    fun showUnfinishedTour(tour: TourDb)

    /** Opens the legend of the map style in use. */
    fun onLegendSelected()

    /** A tour handed to the map, to be shown and followed. */
    fun onTourHandedOver(tour: CollectionItemDb)
}
