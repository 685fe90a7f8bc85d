/*
 * Saves tours for offline use, likes and unlikes them, and removes them from the profile and the
 * device. A save begins in setTourFavorite, which fetches the tour details, then the waypoints
 * graph image, then stores the tour with or without that image. It then either checks the
 * redownload counter or goes straight to startDownload, which hands map bounds to the view; a like
 * request runs alongside for tours not yet liked. Each asynchronous step is a private observer
 * class that holds the presenter and reaches the view through notifyView, with its view calls kept
 * in companion helpers. Removal chains two use cases, and onDetachView disposes all six
 * interactors.
 */
package app.presenter

import android.content.Context
import android.graphics.Bitmap
import app.base.BasePresenter
import app.view.TourDetailsView as TourDetailsContract
import app.map.RedownloadedMapsCountInteractor
import app.network.ErrorHandler
import app.repository.MapRepository
import app.tour.upload.DeleteByIdUseCase
import app.tour.upload.GetTourByIdUseCase
import app.tour.upload.LikeTourInteractor
import app.usecase.TourDetailsUseCase
import app.usecase.TourWaypointsImageUseCase
import app.util.AppUtils
import app.util.DeviceUtils
import app.util.ImageOperations
import app.view.TourListView as TourDetailsView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import eu.ixmero.kompass.model.BaseNetworkModel
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.LikeTourResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.OfflineRegionModel
import eu.ixmero.kompass.model.TourDetailsModel
import eu.ixmero.kompass.model.TourDetailsResponse
import javax.inject.Inject
import ui.list.DisposableSingleObserver as BaseSingleObserver

/**
 * The generic view type is TourDetailsView, and every view call in this class is made inside a
 * notifyView lambda.
 */
abstract class TourDetailsPresenter2 : BasePresenter<TourDetailsView>(), TourDetailsContract {
    /**
     * Every observer turns its Throwable into the text for view.showError through this handler.
     */
    @Inject
    lateinit var networkErrorHandler: ErrorHandler

    /**
     * First use case of the save chain started by setTourFavorite; its result feeds
     * TourDetailsObserver.
     */
    @Inject
    lateinit var tourDetailsInteractor: TourDetailsUseCase

    /**
     * Shared by TourLikeObserver, TourUnlikeObserver and TourLikeSyncObserver, always called with
     * LikeTourParams.of(tourId).
     */
    @Inject
    lateinit var likeTourInteractor: LikeTourInteractor

    /**
     * Runs the first removal step for showTourError; DeleteTourObserver moves on to showTourName
     * only when it succeeds.
     */
    @Inject
    lateinit var deleteTourFromProfileInteractor: GetTourByIdUseCase

    /**
     * Produces the graph Bitmap for a tour id; a failure still lets the tour be saved, without an
     * image.
     */
    @Inject
    lateinit var tourWaypointsImageInteractor: TourWaypointsImageUseCase

    @Inject
    lateinit var mapRepository: MapRepository

    @Inject
    lateinit var context: Context

    /**
     * Second removal step; its String result goes to imageUtils.clearImage when it is not empty.
     */
    @Inject
    lateinit var deleteStoredTourInteractor: DeleteByIdUseCase

    /**
     * Writes the graph bitmap into "ToursGraphDirectory" on save and clears the stored image on
     * removal.
     */
    @Inject
    lateinit var imageUtils: ImageOperations

    /**
     * Queried only for non-premium users, through chooseDownloadPath.
     */
    @Inject
    lateinit var getRedownloadedMapsCount: RedownloadedMapsCountInteractor

    /**
     * Handles results started by showTourStatus; unlike TourUnlikeObserver, it also shows message
     * 3 when the response reports the tour as liked.
     */
    private class TourLikeObserver(presenter: TourDetailsPresenter2, tourId: String) : BaseSingleObserver<LikeTourResponse>() {
        private val presenter = presenter
        private val tourId = tourId

        override fun onSuccess(likeTourResponse: LikeTourResponse) {
            super.onSuccess(likeTourResponse)
            presenter.notifyView { view ->
                showLikeTourResult(likeTourResponse, tourId, presenter, view)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showLikeTourError(presenter, e, view) }
        }

        companion object {

            private fun showLikeTourResult(response: LikeTourResponse, tourId: String,
                                           presenter: TourDetailsPresenter2, view: TourDetailsView) {
                // Both the view and the local repository take the liked flag from the server
                // response rather than from the request.
                view.setTourLiked(response.isTourLiked, tourId)
                if (response.isTourLiked) {
                    view.showMessage(3)
                }
                presenter.userRepository.updateTourLiked(response.isTourLiked, tourId)
            }

            private fun showLikeTourError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Same interactor and parameters as TourLikeObserver, started from showTourProgress; it
     * updates the view and the repository but shows no message.
     */
    private class TourUnlikeObserver(presenter: TourDetailsPresenter2, tourId: String) :
        BaseSingleObserver<LikeTourResponse>() {
        private val presenter = presenter
        private val tourId = tourId

        override fun onSuccess(likeTourResponse: LikeTourResponse) {
            super.onSuccess(likeTourResponse)
            presenter.notifyView { view ->
                showUnlikeTourResult(likeTourResponse, tourId, presenter, view)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showUnlikeTourError(presenter, e, view) }
        }

        companion object {

            private fun showUnlikeTourResult(response: LikeTourResponse, tourId: String,
                                             presenter: TourDetailsPresenter2, view: TourDetailsView) {
                view.setTourLiked(response.isTourLiked, tourId)
                presenter.userRepository.updateTourLiked(response.isTourLiked, tourId)
            }

            private fun showUnlikeTourError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Graph-image step of the save chain. Both outcomes go on to save the tour, so a failed image
     * fetch still reaches chooseDownloadPath.
     */
    private class TourImageObserver(presenter: TourDetailsPresenter2, model: TourDetailsModel,
                                    downloadRequested: Boolean) : BaseSingleObserver<Bitmap>() {
        private val presenter = presenter
        private val downloadRequested: Boolean
        private val model: TourDetailsModel

        init {
            this.model = model
            this.downloadRequested = downloadRequested
        }

        override fun onSuccess(graphImage: Bitmap) {
            super.onSuccess(graphImage)
            presenter.saveTourWithImage(model, graphImage, downloadRequested)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // saveTourWithoutImage is called before the error notification is sent.
            presenter.saveTourWithoutImage(model, downloadRequested)
            presenter.notifyView { view -> showImageError(presenter, e, view) }
        }

        companion object {
            private fun showImageError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * This gates the download on the redownload counter. A failed count starts no download; the
     * view shows the error and hides progress.
     */
    private class MapCountObserver(presenter: TourDetailsPresenter2, model: TourDetailsModel,
                                   downloadRequested: Boolean) : BaseSingleObserver<MapCount>() {
        private val presenter = presenter
        private val model: TourDetailsModel
        private val downloadRequested: Boolean

        init {
            this.model = model
            this.downloadRequested = downloadRequested
        }

        override fun onSuccess(mapCount: MapCount) {
            super.onSuccess(mapCount)
            // Shows the limit when it is reached, otherwise starts the download
            if (DeviceUtils.hasReachedCounterLimit(mapCount)) {
                presenter.notifyView { view -> showMapCount(mapCount, view) }
            } else {
                // A counter below the limit continues exactly as the premium path does.
                presenter.startDownload(model, downloadRequested)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showMapCountError(presenter, e, view) }
        }

        companion object {
            private fun showMapCount(mapCounter: MapCount, view: TourDetailsView) {
                view.showMapCountLimit(mapCounter)
            }

            private fun showMapCountError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
                view.hideProgress()
            }
        }
    }

    /**
     * Premium users skip the counter request. For a non-premium user the tour goes through
     * getRedownloadedMapsCount and MapCountObserver, and only a count under the limit reaches
     * startDownload.
     */
    private fun chooseDownloadPath(model: TourDetailsModel, downloadRequested: Boolean) {
        if (shouldCheckMapsCount()) {
            fetchTourMapCount(model, downloadRequested)
        } else {
            startDownload(model, downloadRequested)
        }
    }

    /**
     * First observer of setTourFavorite. It passes only response.tour onward and carries
     * downloadRequested unchanged through every later step until startOfflineDownload.
     */
    private class TourDetailsObserver(presenter: TourDetailsPresenter2, downloadRequested: Boolean) :
        BaseSingleObserver<TourDetailsResponse>() {
        private val presenter = presenter
        private val downloadRequested: Boolean

        init {
            this.downloadRequested = downloadRequested
        }

        override fun onSuccess(tourDetailsModel: TourDetailsResponse) {
            super.onSuccess(tourDetailsModel)
            presenter.fetchWaypointsImage(tourDetailsModel.tour, downloadRequested)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showDetailsError(presenter, e, view) }
        }

        companion object {
            private fun showDetailsError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * The count request is keyed by the tour's type, not by its id.
     */
    private fun fetchTourMapCount(model: TourDetailsModel, downloadRequested: Boolean) {
        getRedownloadedMapsCount.execute(
            MapCountObserver(this, model, downloadRequested),
            RedownloadedMapsCountInteractor.RedownloadedMapsCountParams.of(model.tourType)
        )
    }

    private fun fetchWaypointsImage(model: TourDetailsModel, downloadRequested: Boolean) {
        tourWaypointsImageInteractor.execute(
            TourImageObserver(this, model, downloadRequested),
            TourWaypointsImageUseCase.Params.of(model.id)
        )
    }

    /**
     * Saving a tour also likes it when model.isLiked is false. An already liked tour makes no
     * request, so TourLikeSyncObserver is not involved.
     */
    private fun updateLikeState(tourId: String, liked: Boolean) {
        if (!liked) {
            likeTourInteractor.execute(TourLikeSyncObserver(this, tourId), LikeTourInteractor.LikeTourParams.of(tourId))
        }
    }

    /**
     * Handles like requests made while saving; unlike the other like observers, both outcomes end
     * with view.finishLoading.
     */
    private class TourLikeSyncObserver(presenter: TourDetailsPresenter2, tourId: String) :
        BaseSingleObserver<LikeTourResponse>() {
        private val presenter = presenter
        private val tourId = tourId

        override fun onSuccess(likeTourResponse: LikeTourResponse) {
            super.onSuccess(likeTourResponse)
            presenter.notifyView { view ->
                showLikeResult(likeTourResponse, tourId, presenter, view)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showLikeError(presenter, e, view) }
        }

        companion object {

            private fun showLikeResult(response: LikeTourResponse, tourId: String,
                                       presenter: TourDetailsPresenter2, view: TourDetailsView) {
                view.setTourLiked(response.isTourLiked, tourId)
                presenter.userRepository.updateTourLiked(response.isTourLiked, tourId)
                view.finishLoading()
            }

            private fun showLikeError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
                view.finishLoading()
            }
        }
    }

    /**
     * Stores the tour in the user's collection, then starts download and like handling. A null
     * bitmap skips the collection update entirely, while a saved bitmap whose path comes back null
     * is stored with an empty path.
     */
    private fun saveTourWithImage(model: TourDetailsModel, graphImage: Bitmap?, downloadRequested: Boolean) {
        if (graphImage != null) {
            val localGraphPath = imageUtils.saveBitmap(graphImage, model.id, "ToursGraphDirectory")
            userRepository.updateCollectionItem(model.toCollectionItemDb(localGraphPath ?: ""), false)
        }
        // These three steps run whether or not a bitmap was given, so onTourSaved is sent even
        // when nothing was written.
        chooseDownloadPath(model, downloadRequested)
        updateLikeState(model.id, model.isLiked)
        notifyView { view -> this.startConsumer(view) }
    }

    private fun startConsumer(view: TourDetailsView) {
        view.onTourSaved()
    }

    /**
     * Error-path counterpart of saveTourWithImage: it always stores an empty graph path and ends
     * with hideProgress instead of onTourSaved.
     */
    private fun saveTourWithoutImage(model: TourDetailsModel, downloadRequested: Boolean) {
        userRepository.updateCollectionItem(model.toCollectionItemDb(""), false)
        chooseDownloadPath(model, downloadRequested)
        updateLikeState(model.id, model.isLiked)
        notifyView { view -> this.routeHideAction(view) }
    }

    private fun routeHideAction(view: TourDetailsView) {
        view.hideProgress()
    }

    /**
     * Final gate before the view starts the map download. A user who is not logged in gets message
     * 2, a user without download permission only gets hideProgress, and a null or empty point list
     * returns with no view call at all.
     */
    private fun startDownload(model: TourDetailsModel, downloadRequested: Boolean) {
        if (!userRepository.isLoggedIn()) {
            notifyView { view -> this.loginAction(view) }
            return
        }

        if (!userRepository.canDownloadMaps()) {
            notifyView { view -> this.loadAction(view) }
            return
        }

        if (model.points != null && !AppUtils.isEmptyList(model.points!!)) {

            // The bounds enclose every tour point; for example, points (46.1, 11.2) and (46.3,
            // 11.0) give a south-west corner of (46.1, 11.0) and a north-east corner of (46.3,
            // 11.2).
            val boundBuilder = LatLngBounds.Builder()

            val latLngList = ArrayList<LatLng>(model.points!!.size)

            val points = model.points
            for (location in points!!) {
                val latitude = location.latitude
                val longitude = location.longitude
                latLngList.add(LatLng(latitude, longitude))
            }

            val bounds = boundBuilder.includes(latLngList).build()

            // The current time in milliseconds becomes the region's first argument, and setTourId
            // links the region back to this tour.
            val region = OfflineRegionModel(System.currentTimeMillis(), model.title, "Hikeguide")
            region.setTourId(model.id)

            notifyView { view -> this.startMapDownload(view, bounds, region, model, downloadRequested) }
        }
    }

    private fun loginAction(view: TourDetailsView) {
        view.showMessage(2)
    }

    private fun loadAction(view: TourDetailsView) {
        view.hideProgress()
    }

    private fun startMapDownload(view: TourDetailsView, bounds: LatLngBounds,
                                 region: OfflineRegionModel, model: TourDetailsModel,
                                 downloadRequested: Boolean) {
        // The first argument is always true here; downloadRequested comes unchanged from the call
        // that started the chain.
        view.startOfflineDownload(true, bounds, region, model.id, downloadRequested)
    }

    /**
     * Works on a model the caller already holds. An already downloaded tour is ignored, and the
     * offline or download-disabled cases only hide progress. Otherwise the model joins the save
     * chain at saveTourWithImage, skipping the details and image fetches.
     */
    override fun showTourDetails(tourDetailsModel: TourDetailsModel, downloadRequested: Boolean, graphImage: Bitmap?) {
        if (!tourDetailsModel.isDownloaded) {
            if (!isNetworkAvailable()) {
                notifyView { view -> this.routeAddAction(view) }
            } else {
                if (!isDownloadAllowed()) {
                    notifyView { view -> this.routeLoadAction(view) }
                } else {
                    saveTourWithImage(tourDetailsModel, graphImage, downloadRequested)
                }
            }
        }
    }

    private fun routeAddAction(view: TourDetailsView) {
        view.hideProgress()
    }

    private fun routeLoadAction(view: TourDetailsView) {
        view.hideProgress()
    }

    /**
     * Starts the full save chain from a tour id; with no network it calls showNoConnection and
     * makes no request.
     */
    override fun setTourFavorite(tourId: String, downloadRequested: Boolean) {
        if (!isNetworkAvailable()) {
            notifyView { view -> this.showNoConnectionForLoad(view) }
        } else {
            tourDetailsInteractor.execute(TourDetailsObserver(this, downloadRequested), TourDetailsUseCase.Params.of(tourId))
        }
    }

    private fun showNoConnectionForLoad(view: TourDetailsView) {
        view.showNoConnection()
    }

    /**
     * Sends the like request through TourLikeObserver; with no network it only hides progress.
     */
    override fun showTourStatus(fullDetails: Boolean, tourId: String, tourDetailsModel: Boolean) {
        if (!isNetworkAvailable()) {
            notifyView { view -> this.showRouteSaveAction(view) }
        } else {
            likeTourInteractor.execute(TourLikeObserver(this, tourId), LikeTourInteractor.LikeTourParams.of(tourId))
        }
    }

    private fun showRouteSaveAction(view: TourDetailsView) {
        view.hideProgress()
    }

    /**
     * Same request as showTourStatus, reported through TourUnlikeObserver; with no network it
     * shows message 2 instead of hiding progress.
     */
    override fun showTourProgress(routeItemModel: Boolean, tourId: String) {
        if (!isNetworkAvailable()) {
            notifyView { stop ->
                stop.showMessage(2)
            }
        } else {
            likeTourInteractor.execute(TourUnlikeObserver(this, tourId), LikeTourInteractor.LikeTourParams.of(tourId))
        }
    }

    /**
     * Works like showTourDetails but without the isDownloadAllowed check, so a tour not yet
     * downloaded is saved whenever the network is available.
     */
    override fun updateTourDetails(tourDetailsModel: TourDetailsModel, downloadRequested: Boolean, graphImage: Bitmap?) {
        if (!tourDetailsModel.isDownloaded) {
            if (!isNetworkAvailable()) {
                notifyView { view -> this.showRouteUnsaveAction(view) }
            } else {
                saveTourWithImage(tourDetailsModel, graphImage, downloadRequested)
            }
        }
    }

    private fun showRouteUnsaveAction(view: TourDetailsView) {
        view.hideProgress()
    }

    /**
     * Starts removal. The profile-side call runs first, and only its success leads to showTourName
     * and the stored-data deletion.
     */
    override fun showTourError(tourId: String) {
        deleteTourFromProfileInteractor.execute(DeleteTourObserver(this, tourId), GetTourByIdUseCase.GetTourByIdInput.of(tourId))
    }

    private class DeleteTourObserver(presenter: TourDetailsPresenter2, tourId: String) :
        BaseSingleObserver<BaseNetworkModel>() {
        private val tourId: String
        private val presenter = presenter

        init {
            this.tourId = tourId
        }

        override fun onSuccess(model: BaseNetworkModel) {
            super.onSuccess(model)
            presenter.notifyView { view -> showDeleteTourResult(view) }
            // Chains the second removal step; if the profile call fails, neither onTourDeleted nor
            // the local deletion happens.
            presenter.showTourName(tourId)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showDeleteTourError(presenter, e, view) }
        }

        companion object {
            private fun showDeleteTourError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }

            private fun showDeleteTourResult(view: TourDetailsView) {
                view.onTourDeleted()
            }
        }
    }

    /**
     * Deletes stored tour data by id; it can also be called on its own, without the profile step.
     */
    override fun showTourName(tourId: String) {
        deleteStoredTourInteractor.execute(DeleteImageObserver(this, tourId), DeleteByIdUseCase.DeleteByIdInput.of(tourId))
    }

    private class DeleteImageObserver(presenter: TourDetailsPresenter2, tourId: String) :
        BaseSingleObserver<String>() {
        private val presenter = presenter
        private val tourId: String

        init {
            this.tourId = tourId
        }

        override fun onSuccess(model: String) {
            super.onSuccess(model)
            // An empty result skips clearImage, but the view's download state is reset to
            // NOT_DOWNLOADED in either case.
            if (model.isNotEmpty()) {
                presenter.imageUtils.clearImage(model)
            }
            presenter.notifyView { view -> showMessage(tourId, view) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.notifyView { view -> showDeleteError(presenter, e, view) }
        }

        companion object {

            private fun showMessage(tourId: String, view: TourDetailsView) {
                view.updateDownloadState(DownloadState.NOT_DOWNLOADED, tourId)
            }

            private fun showDeleteError(presenter: TourDetailsPresenter2, e: Throwable, view: TourDetailsView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
                // Unlike the other error helpers, this one also calls finishLoading after the
                // error message.
                view.finishLoading()
            }
        }
    }

    /**
     * Users without Pro keep a limited number of tour maps (DeviceUtils.hasReachedCounterLimit).
     */
    private fun shouldCheckMapsCount(): Boolean = !userRepository.isPremium()

    /**
     * Tours are saved for offline use only while the user's sync setting allows downloads.
     */
    private fun isDownloadAllowed(): Boolean = userRepository.canDownloadMaps()

    /**
     * After super.onDetachView, all six interactors are disposed, including likeTourInteractor,
     * which all three like observers share.
     */
    override fun onDetachView() {
        super.onDetachView()
        tourDetailsInteractor.dispose()
        likeTourInteractor.dispose()
        deleteStoredTourInteractor.dispose()
        deleteTourFromProfileInteractor.dispose()
        tourWaypointsImageInteractor.dispose()
        getRedownloadedMapsCount.dispose()
    }
}
