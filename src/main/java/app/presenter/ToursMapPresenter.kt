/*
 * Presenter for a tours map screen. It answers map camera and location queries from MapRepository
 * and runs several requests through injected interactors: tour searches, location term searches,
 * reverse geocoding and the last camera position. Each request is paired with a private inner
 * observer that turns success or error into calls on the attached ToursMapView through postToView.
 * Tour results can pass through markDownloadedTours and DownloadedToursCallback to be merged with
 * saved download records before showTours. The tour search interactor's disposed state serves as
 * the sign that a search is still running.
 */
package app.presenter

import android.location.Location
import app.base.BasePresenter
import app.network.ErrorHandler
import app.repository.MapRepository
import app.map.GetLastMapPositionInteractor
import app.ui.ToursMapView
import app.usecase.DownloadedTourModel
import app.usecase.GeoSearchPresenter
import app.usecase.LocationTask
import app.usecase.SavedTourIdsUseCase
import app.usecase.SearchToursUseCase
import app.view.MapView2
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.FilterToursQueryModel
import eu.ixmero.kompass.model.ReverseGeoCodingModel
import eu.ixmero.kompass.model.SearchLocationResult
import javax.inject.Inject
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver

class ToursMapPresenter : BasePresenter<ToursMapView>(), MapView2 {

    /**
     * Its isDisposed state is read by hasMoreTours, and applyTourFilter disposes it inside its
     * posted view block.
     */
    @Inject lateinit var tourCollectionInteractor: SearchToursUseCase
    @Inject lateinit var getLocationsBySearchTermInteractor: LocationTask
    @Inject lateinit var getDataByReverseGeoCodingInteractor: GeoSearchPresenter
    @Inject lateinit var collectionDownloadedToursInteractor: SavedTourIdsUseCase
    @Inject lateinit var getLastMapPositionInteractor: GetLastMapPositionInteractor
    @Inject lateinit var mapRepository: MapRepository
    @Inject lateinit var errorMessageProvider: ErrorHandler

    /**
     * These four getters delegate straight to MapRepository, so the presenter holds no map state
     * of its own.
     */
    override fun getZoomLevel() = mapRepository.getZoomLevel()
    override fun getUserLocation() = mapRepository.getLastKnownLocation()
    override fun getMapCenter(): LatLng = mapRepository.getCenterCoordinate()
    override fun getMapBearing() = mapRepository.getBearing()

    override fun moveCamera(lng: LatLng, zoom: Double) {
        mapRepository.setMapCenterZoom(lng, zoom)
    }

    /**
     * Example: while the search interactor is not disposed, a query for page 2 is dropped and a
     * query for page 1 goes through. Once it is disposed, any page starts a search. The query is
     * built from the filter plus the last known location, which can be null.
     */
    override fun applyTourFilter(searchToursQueryModel: FilterToursQueryModel) {
        // While a search is still running, only the first page may restart it
        if (hasMoreTours() && searchToursQueryModel.page > 1) {
            return
        }

        postToView { view ->
            view.showToursLoading()
            tourCollectionInteractor.dispose()
        }
        tourCollectionInteractor
                .execute(SearchToursCallback(searchToursQueryModel),
                        SearchToursUseCase.SearchToursParams.SearchToursParamsFactory
                                .create(searchToursQueryModel.toSearchQuery(mapRepository.getLastKnownLocation())))
    }

    /**
     * Keeps the query so its page number reaches the view along with the results.
     */
    private inner class SearchToursCallback(private val query: FilterToursQueryModel) : DisposableSingleObserver<FetchingToursModel>() {

        override fun onSuccess(toursFilterList: FetchingToursModel) {
            super.onSuccess(toursFilterList)
            // When isViewAttached is false, the results go straight to showTours. Otherwise they
            // are first matched against downloaded tours, and DownloadedToursCallback shows them
            // later.
            postToView { view ->
                if (!isViewAttached) {
                    view.showTours(toursFilterList, query.page)
                } else {
                    markDownloadedTours(toursFilterList, query.page)
                }
            }
            // The loading indicator is hidden in its own post in both branches, even while
            // downloaded-tour matching is still pending.
            postToView { view -> view.hideToursLoading() }
        }

        /**
         * The view gets a readable message from ErrorHandler, and handleError also receives the
         * raw throwable.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            postToView { view -> view.hideToursLoading() }
            postToView { view ->
                view.showError(errorMessageProvider.errorMessage(e))
                view.hideToursLoading()
            }
            postToView { view -> view.handleError(e) }
        }
    }

    override fun showLocationPermission() {
        // No parameters are passed, and each CameraPosition that CameraPositionObserver receives
        // moves the view's camera.
        getLastMapPositionInteractor.execute(CameraPositionObserver(), null)
    }

    override fun hideMapLoading() {
        // With no last known location nothing is requested; otherwise the location's name is
        // looked up by reverse geocoding.
        mapRepository.getLastKnownLocation()?.let { requestLocationName(it) }
    }

    override fun showMapMessage(term: String) {
        // Any running term search is disposed first, so an empty term cancels the earlier search
        // without starting a new one.
        getLocationsBySearchTermInteractor.dispose()
        if (term.isEmpty()) {
            return
        }

        getLocationsBySearchTermInteractor
                .execute(SearchLocationCallback(term), LocationTask.GeoRequest.of(term, 5))
    }

    /**
     * The location loading indicator shown here is hidden in both branches of
     * ReverseGeoCodingCallback.
     */
    private fun requestLocationName(location: Location) {
        postToView { view -> view.showLocationLoading() }
        getDataByReverseGeoCodingInteractor.execute(
                ReverseGeoCodingCallback(location),
                GeoSearchPresenter.GeoSearchRequest.of(location.longitude, location.latitude))
    }

    /**
     * True while the search interactor is not disposed; applyTourFilter uses it to reject later
     * pages.
     */
    private fun hasMoreTours(): Boolean =
            !tourCollectionInteractor.isDisposed

    /**
     * After the base class detach handling, pending location searches, reverse geocoding and
     * downloaded-tour lookups are disposed.
     */
    override fun onDetachView() {
        super.onDetachView()
        getLocationsBySearchTermInteractor.dispose()
        getDataByReverseGeoCodingInteractor.dispose()
        collectionDownloadedToursInteractor.dispose()
    }

    /**
     * Keeps the search term so the view can show it beside the results.
     */
    private inner class SearchLocationCallback(private val term: String) : DisposableSingleObserver<SearchLocationResult>() {

        override fun onSuccess(result: SearchLocationResult) {
            super.onSuccess(result)
            postToView { view ->
                if (result.features != null && result.features.isNotEmpty()) {
                    view.showLocationSearchResults(result, term)
                } else {
                    view.showNoLocationsFound()
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postToView { view -> view.showNoLocationsFound() }
        }
    }

    /**
     * Keeps the device location so it can be shown whether or not a name is found.
     */
    private inner class ReverseGeoCodingCallback(private val location: Location) : DisposableSingleObserver<ReverseGeoCodingModel>() {

        override fun onSuccess(geoCodingModel: ReverseGeoCodingModel) {
            super.onSuccess(geoCodingModel)
            postToView { view ->
                view.hideLocationLoading()
                // Altitude is carried into the LatLng along with latitude and longitude.
                val lng = LatLng(location.latitude, location.longitude, location.altitude)
                val firstLocationName: String = geoCodingModel.firstLocationName
                view.showCurrentLocation(lng, firstLocationName)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postToView { view ->
                view.hideLocationLoading()
                // On failure the location is still shown, with an empty name, and the error then
                // goes to handleError.
                view.showCurrentLocation(LatLng(location.latitude, location.longitude, location.altitude), "")
            }
            postToView { view -> view.handleError(e) }
        }
    }

    /**
     * Unlike the single-result callbacks, this observer can receive several positions and moves
     * the camera for each one.
     */
    private inner class CameraPositionObserver : DisposableObserverBase<CameraPosition>() {

        override fun onNext(position: CameraPosition) {
            super.onNext(position)
            postToView { view -> view.moveToCameraPosition(position) }
        }
    }

    /**
     * When no view is attached, nothing is requested and these results are never shown.
     */
    private fun markDownloadedTours(model: FetchingToursModel, page: Int) {
        if (isViewAttached) {
            collectionDownloadedToursInteractor.execute(DownloadedToursCallback(model, page), null)
        }
    }

    private inner class DownloadedToursCallback(private val model: FetchingToursModel, private val page: Int) : DisposableSingleObserver<List<DownloadedTourModel>>() {

        override fun onSuccess(savedDownloadedTours: List<DownloadedTourModel>) {
            super.onSuccess(savedDownloadedTours)
            // Every tour is compared with every saved record, and a match copies
            // isTourMapDownloaded into the tour. If tourIds repeat, the last matching record wins,
            // and tours with no record keep their current flag. Example: for tours 1 and 2 with
            // one saved record for tour 2 marked true, tour 1 is unchanged and tour 2 becomes
            // true.
            for (tour in model.tours) {
                savedDownloadedTours.forEach {
                    if (tour.id == it.tourId) {
                        tour.isTourDownloaded = it.isTourMapDownloaded
                    }
                }
            }

            postToView { view -> view.showTours(model, page) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postToView { view ->
                if (e is NoDbEntryException) {
                    view.showTours(model, page)
                } else {
                    view.showError(errorMessageProvider.errorMessage(e))
                }
            }
        }
    }
}
