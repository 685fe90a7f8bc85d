/*
 * Keeps the point-of-interest markers of a map screen in step with the camera zoom and with live
 * positions. Zoom levels pass through a PublishSubject, throttled to the last value per 800 ms and
 * observed on the main thread, into onZoomChanged. It asks the presenter for markers at zoom 12 or
 * more and clears them below that. setPois and setLivePois add symbols through appSymbolManager
 * and record them in two maps, which clearPoiMarkers, clearLiveMarkers and removeStaleLiveMarkers
 * later read to remove them. selectedPoi drives the details card and bottom sheet; subscribeZoom
 * must run before a level is pushed, and unsubscribeZoom ends the stream.
 */
package app.poi

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.view.BaseView
import app.view.MainView
import app.logging.Logger
import com.mapbox.mapboxsdk.plugins.annotation.Symbol as MapMarker
import io.reactivex.android.schedulers.AndroidSchedulers as SchedulerProvider
import io.reactivex.disposables.Disposable as DisposableHandle
import io.reactivex.subjects.PublishSubject as EventSubject
import app.styles.NetworkUtils
import app.ui.extensions.hide
import app.ui.extensions.loadImageUrl
import app.ui.extensions.show
import util.Navigator
import app.util.GeoUtils
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import eu.ixmero.kompass.model.LiveServiceModelPositionDetails
import eu.ixmero.kompass.model.PlanningTourMarkersIconModel
import eu.ixmero.kompass.model.db_models.PoiDb
import java.util.concurrent.TimeUnit
import ui.list.DisposableObserverBase

abstract class AbstractPoiFragment<V : BaseView, P : MainView> : PlanningMoreActionsInterface<V, P>() {

    // ---------------------------------------------------------------------------------------------
    // Attributes

    private var zoomSubject: EventSubject<Double>? = null
    /**
     * The POI whose card is shown, or null; set by setPois and onMarkerClick, cleared by
     * clearSelection and whenever zoom drops below 12.
     */
    private var selectedPoi: PoiDb? = null
    /**
     * One symbol per POI; setPois skips any POI that is already a key here, so a POI equal to a
     * stored one never gets a second marker.
     */
    private val poiMarkers: MutableMap<PoiDb, MapMarker> = HashMap()
    /**
     * Live symbols keyed by the position object: setLivePois finds an entry again only when the
     * new object equals the stored key, while removeStaleLiveMarkers matches by generatedId
     * instead.
     */
    private val livePoiMarkers: MutableMap<LiveServiceModelPositionDetails, MapMarker> = HashMap()
    private var markerIconModel: PlanningTourMarkersIconModel = PlanningTourMarkersIconModel()
    /**
     * Main-thread handler whose pending callbacks are all dropped in onDestroyView.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /*
     * ZOOM SUBJECT OBSERVABLE
     */
    private val zoomObserver: DisposableObserverBase<Double> = object : DisposableObserverBase<Double>() {

        override fun onNext(zoomLevel: Double) {
            onZoomChanged(zoomLevel)
        }

        override fun onError(exception: Throwable) {
            Logger.error(exception)
        }

        // Pushes the current zoom straight away on subscription, so markers match the camera
        // before any throttled value arrives; with no camera position it uses 12.0, which passes
        // the zoom threshold.
        override fun onSubscribe(d: DisposableHandle) {
            super.onSubscribe(d)
            if (mapboxMap != null) {
                val cameraPosition: CameraPosition? = mapboxMap?.cameraPosition
                val zoomLevel: Double = if (mapboxMap != null && cameraPosition != null) cameraPosition.zoom else 12.0
                onZoomChanged(zoomLevel)
            }
        }
    }

    /**
     * Asks for markers only once a map exists and neither planning nor a tour is active; both
     * onStartContent and onMapReady call it.
     */
    private fun refreshMarkers() {
        if (mapboxMap != null && canShowMarkers()) {
            presenter.refreshPoiMarkers()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Lifecycle

    override fun onResumeContent() {
        super.onResumeContent()
        // Offline, no zoom is pushed, so markers already on the map stay as they are.
        if (!NetworkUtils.isConnected()) {
            return
        }
        emitZoomLevel()
    }

    override fun onPause() {
        super.onPause()
        if (!NetworkUtils.isConnected()) {
            return
        }
        // Pause pushes the zoom just as resume does; either call creates the subject first if
        // needed.
        emitZoomLevel()
    }

    override fun onStartContent() {
        super.onStartContent()
        refreshMarkers()
    }

    override fun onMapReady(mapboxMap: MapboxMap) {
        super.onMapReady(mapboxMap)
        refreshMarkers()
    }

    /**
     * Threshold check: 12.5 asks the presenter to show markers, while 11.9 drops the selection,
     * removes every POI symbol and hides the card. Offline nothing changes.
     */
    private fun onZoomChanged(zoomLevel: Double) {
        if (!NetworkUtils.isConnected()) {
            return
        }

        if (zoomLevel >= 12) {
            presenter.showPoiMarkers()
        } else {
            selectedPoi = null
            clearPoiMarkers()

            hide(poiDetailsLayout.root)
        }
    }

    override fun clearSelection() {
        // The zoom stream is ended first, so no throttled value arriving later can show markers
        // again after the selection is cleared.
        unsubscribeZoom()
        clearPoiMarkers()
        hide(poiDetailsLayout.root)
        selectedPoi = null
    }

    // ---------------------------------------------------------------------------------------------
    // Public methods

    fun resetMarkers() {
        if (!NetworkUtils.isConnected()) {
            return
        }
        clearPoiMarkers()
        if (canShowMarkers()) {
            presenter.showPoiMarkers()
        }
    }

    /**
     * Adds a symbol for each new POI and keeps existing ones; POIs missing from the list keep
     * their symbols. With fitToBounds, the highlighted POI nearest to the centre of the visible
     * region becomes the selection.
     */
    fun setPois(pois: List<PoiDb>, fitToBounds: Boolean) {
        if (!canShowMarkers()) return

        val center: Location? = if (fitToBounds) GeoUtils.locationOf(mapboxMap?.projection?.visibleRegion?.latLngBounds?.center) else null
        var nearest: PoiDb? = null
        // -1 marks that no highlighted POI has been measured yet; distances of 300 m and then 120
        // m leave the second POI as nearest.
        var nearestDist: Double = -1.0
        for (poi: PoiDb in pois) {
            if (!poiMarkers.containsKey(poi)) {
                val marker: MapMarker = appSymbolManager.createMarker(
                    LatLng(poi.lat, poi.lon),
                    markerIconModel.getIcon(poi.category),
                    "advertisementMarker"
                )
                poiMarkers[poi] = marker
            }

            if (fitToBounds && poi.isHighlight) {
                val distance: Double = center!!.distanceTo(GeoUtils.locationOf(poi.lat, poi.lon)).toDouble()
                if (nearestDist == -1.0 || distance < nearestDist) {
                    nearest = poi
                    nearestDist = distance
                }
            }
        }

        if (fitToBounds) {
            // Compared by reference, so the card and sheet change only when a different object is
            // chosen; no highlighted POI gives null and hides the card.
            if (nearest !== selectedPoi) {
                selectedPoi = nearest
                setContentLayoutVisibility(nearest != null)
            }
        } else {
            // Without fitToBounds the selection is dropped and the card hidden on every call.
            selectedPoi = null
            setContentLayoutVisibility(false)
        }
    }

    fun onMarkerClick(marker: MapMarker) {
        if (canShowMarkers()) {
            // Linear search: the first POI whose marker equals the clicked one is selected and its
            // card shown. A click on any other marker does nothing.
            for ((key, value) in poiMarkers) {
                if (value == marker) {
                    selectedPoi = key
                    setContentLayoutVisibility(true)
                    return
                }
            }
        }
    }

    fun clearLiveMarkers() {
        if (livePoiMarkers.size > 0) {
            for ((_, value) in livePoiMarkers) {
                // Symbols are removed only while a map exists, but the entries are emptied either
                // way.
                if (mapboxMap != null) {
                    appSymbolManager.remove(value)
                }
            }

            livePoiMarkers.clear()
        }
    }

    /**
     * Adds a live symbol for each unseen position, moves a known one only when its coordinates
     * differ from the symbol's, then removes symbols whose generatedId is no longer listed.
     */
    fun setLivePois(pois: List<LiveServiceModelPositionDetails>) {
        Logger.withTag("LiveServiceTag").debug("getLiveServicePoisHandler setLivePois")
        for (poi: LiveServiceModelPositionDetails in pois) {
            if (!livePoiMarkers.containsKey(poi)) {
                val latitude: Double? = poi.geoData.geometry.latitude
                val longitude: Double? = poi.geoData.geometry.longitude

                // The marker is built from the position's bitmap, nickname and generatedId
                // converted to Int.
                val marker: MapMarker = appSymbolManager.addLiveMarker(
                    LatLng(latitude!!, longitude!!),
                    poi.bitmapImage,
                    poi.nickname,
                    poi.generatedId.toInt()
                )

                livePoiMarkers[poi] = marker
                Logger.withTag("LiveServiceTag").debug("getLiveServicePoisHandler put marker")
            } else {
                val marker: MapMarker? = livePoiMarkers[poi]
                val latitude: Double? = poi.geoData.geometry.latitude
                val longitude: Double? = poi.geoData.geometry.longitude

                // Compares the new coordinates with the symbol's current LatLng, so an unchanged
                // position costs no update call.
                if (marker != null && (latitude != marker.latLng.latitude || longitude != marker.latLng.longitude)) {
                    marker.latLng = LatLng(latitude!!, longitude!!)
                    appSymbolManager.update(marker)
                    livePoiMarkers[poi] = marker
                }
            }
        }

        removeStaleLiveMarkers(pois)
    }

    // ---------------------------------------------------------------------------------------------
    // Other methods

    override fun onDestroyView() {
        super.onDestroyView()

        handler.removeCallbacksAndMessages(null)
        // Ends the zoom stream with the view, so onZoomChanged no longer hides the card layout
        // afterwards.
        unsubscribeZoom()
    }


    /**
     * Hiding also passes 4 to applyBottomSheetState; showing needs a selected POI, fills the card
     * and then passes 3.
     */
    private fun setContentLayoutVisibility(visible: Boolean) {
        if (!visible) {
            hide(poiDetailsLayout.root)
            applyBottomSheetState(4)
            return
        }

        // Local copy of the field so the null check holds for the smart cast.
        val selectedPoi: PoiDb? = selectedPoi
        if (selectedPoi == null) return

        showPoiCard(selectedPoi)
        applyBottomSheetState(3)
    }

    private fun showPoiCard(poi: PoiDb?) {
        // No card while a tour is active or without a POI.
        if (isTourActive || poi == null) return

        val cardLayoutRoot: View = poiDetailsLayout.root
        show(cardLayoutRoot)

        poiDetailsLayout.titleText.text = poi.title

        val poiImageView: ImageView = poiDetailsLayout.poiImageView
        poiImageView.loadImageUrl(poi.firstImageUrl)

        // set up click callbacks
        cardLayoutRoot.setOnClickListener {
            val context: Context = requireContext()

            Navigator.openPoiDetails(context, poi)
        }
        // The card and the directions button both open the POI details; all three listeners are
        // set again on each call, so they capture the POI now shown.
        poiDetailsLayout.directionsButton.setOnClickListener {
            val context: Context = requireContext()

            Navigator.openPoiDetails(context, poi)
        }
        poiDetailsLayout.saveButton.setOnClickListener {
            hide(poiDetailsLayout.root)
        }
    }

    private fun canShowMarkers(): Boolean {
        return !isPlanning() && !isTourActive
    }

    /**
     * On the first call the subject is created and subscribing already runs onZoomChanged through
     * onSubscribe; the onNext below then reaches it a second time after the 800 ms throttle.
     */
    private fun emitZoomLevel() {
        // only subscribe if we can show markers
        if (canShowMarkers()) {
            if (mapboxMap != null) {
                subscribeZoom()
                if (zoomSubject != null && zoomSubject!!.hasObservers()) {
                    val cameraPosition: CameraPosition? = mapboxMap?.cameraPosition
                    val zoomLevel: Double =
                        if (mapboxMap != null && cameraPosition != null) cameraPosition.zoom else 12.0
                    zoomSubject?.onNext(zoomLevel)
                }
            }
        }
    }

    /**
     * Creates the subject once; throttleLast passes only the last level of each 800 ms window, so
     * levels 11, 12.5 and 13 within one window reach onZoomChanged as 13.
     */
    private fun subscribeZoom() {
        if (zoomSubject == null) {
            zoomSubject = EventSubject.create()
            zoomSubject?.throttleLast(800, TimeUnit.MILLISECONDS)
                ?.subscribeOn(SchedulerProvider.mainThread())?.observeOn(SchedulerProvider.mainThread())
                ?.subscribe(zoomObserver)
        }
    }

    /**
     * Disposes the shared observer and drops the subject, so the next subscribeZoom builds a new
     * subject.
     */
    private fun unsubscribeZoom() {
        zoomObserver.dispose()
        zoomSubject = null
    }

    private fun clearPoiMarkers() {
        // Removes every POI symbol and empties the map; selectedPoi is left to the callers.
        if (poiMarkers.size > 0) {
            for ((_, value) in poiMarkers) {
                appSymbolManager.remove(value)
            }

            poiMarkers.clear()
        }
    }

    /**
     * Collects keys whose generatedId is absent from the new list: symbols for ids 1, 2 and 3 with
     * a list holding 2 and 3 remove the symbol for 1.
     */
    private fun removeStaleLiveMarkers(pois: List<LiveServiceModelPositionDetails>) {
        // removal is deferred so the map is not modified while it is iterated
        val toDelete: MutableList<LiveServiceModelPositionDetails> = ArrayList()
        for ((key) in livePoiMarkers) {
            var canBeRemoved = true

            for (poi: LiveServiceModelPositionDetails in pois) {
                if (poi.generatedId == key.generatedId) {
                    canBeRemoved = false
                    break
                }
            }

            if (canBeRemoved) {
                val marker: MapMarker? = livePoiMarkers[key]

                if (marker != null) appSymbolManager.remove(marker)
                toDelete.add(key)
            }
        }
        for (key: LiveServiceModelPositionDetails in toDelete) livePoiMarkers.remove(key)
    }
}
