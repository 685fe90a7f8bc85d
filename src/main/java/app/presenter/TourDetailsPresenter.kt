package app.presenter

import android.graphics.Bitmap
import android.net.Uri
import app.view.TourListView
import app.contract.TourDetailsView2
import app.logging.Logger
import app.map.DeleteMapFromMapBoxInteractor
import app.tour.upload.SyncTourUseCase
import app.tour.upload.TourByNameUseCase
import app.tour.upload.UpdateTourPrivacyUseCase
import app.tours.listeners.TourFilter
import app.usecase.TourDetailsUseCase
import app.usecase.TourDownloadedUseCase
import app.usecase.TourWaypointsImageUseCase
import app.util.DeviceUtils
import app.view.WaypointView
import eu.ixmero.kompass.model.PrivacyTourChangedModel
import eu.ixmero.kompass.model.TourDetailsModel
import eu.ixmero.kompass.model.TourDetailsResponse
import eu.ixmero.kompass.model.WeatherInformationResponse
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import java.io.File
import ui.list.DisposableSingleObserver as BaseObserver

class TourDetailsPresenter : TourDetailsPresenter2(),WaypointView {

    lateinit var tourWeatherInteractor: SyncTourUseCase
    lateinit var deleteMapFromMapBoxInteractor: DeleteMapFromMapBoxInteractor
    lateinit var fetchSavedTourDetailsInteractor: TourByNameUseCase
    lateinit var tourDownloadedInteractor: TourDownloadedUseCase
    lateinit var updateTourPrivacyInteractor: UpdateTourPrivacyUseCase

    /**
     * Makes the user's own tour public or private; the tour's version goes along, so a tour that
     * was changed meanwhile is refused.
     */
    fun changePrivacy(tour: TourDetailsModel, publicTour: Boolean) {
        val status = if (publicTour) "public" else "private"
        updateTourPrivacyInteractor.execute(object : BaseObserver<PrivacyTourChangedModel>() {
            override fun onSuccess(changed: PrivacyTourChangedModel) {
                super.onSuccess(changed)
                postAction { (it as TourDetailsView2).onPrivacyChanged(publicTour, tour.id) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                postAction { it.showError(networkErrorHandler.toMessage(e)) }
            }
        }, UpdateTourPrivacyUseCase.Params.factory.of(tour.id, status, tour.version))
    }

    override fun showWaypointDetails(id: String, title: String) {
        postAction { performShare(id, title, this, it as TourDetailsView2) }
    }

    override fun showWaypointList(weatherInfoPoint: TourFilter) {
        tourWeatherInteractor.execute(WeatherCallback(this), SyncTourUseCase.SyncTourInput.of(weatherInfoPoint))
    }

    fun attachTourView(view: TourDetailsView2) {
        super.attachView(view)
    }

    override fun isWaypointSaved(): Boolean {
        return userRepository.isLoggedIn()
    }

    fun loadGraphImage(tourId: String) {
        tourWaypointsImageInteractor.execute(GraphImageCallback(this), TourWaypointsImageUseCase.Params.factory.create(tourId))
    }

    override fun attachView(view: TourListView) {
        attachTourView(view as TourDetailsView2)
    }

    /**
     * Displays tour details based on the selected tour.
     *
     * @param tourId the id of the tour that was selected and is to be shown.
     */
    override fun showWaypointError(tourId: String) {
        if (isConnected) {
            loadTourDetailsWithFallback(tourId)
        } else {
            fetchSavedTour(tourId)
        }
        loadGraphImage(tourId)
    }

    /**
     * Disposes the subscriptions of the interactors.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteMapFromMapBoxInteractor.dispose()
        tourWeatherInteractor.dispose()
        fetchSavedTourDetailsInteractor.dispose()
        tourDownloadedInteractor.dispose()
        updateTourPrivacyInteractor.dispose()
    }

    /**
     * Fetch the saved tour data from the database.
     *
     * @param tourId the id of the tour that was saved.
     */
    private fun fetchSavedTour(tourId: String) {
        fetchSavedTourDetailsInteractor.execute(SavedTourCallback(this, tourId),
                TourByNameUseCase.TourByNameInput.of(tourId))
    }

    /**
     * Fetch the downloaded tour status from the database.
     *
     * @param tourId the id of the tour to be checked.
     */
    private fun queryDownloadStatus(tourId: String) {
        tourDownloadedInteractor.execute(DownloadedCallback(this),
                TourDownloadedUseCase.Params.factory.create(tourId))
    }

    /**
     * Load the tour details from the network.
     *
     * @param tourId the id of the tour whose details are to be loaded.
     */
    private fun loadTourDetails(tourId: String) {
        tourDetailsInteractor.execute(TourDetailsCallback(this),
                TourDetailsUseCase.Params.factory.create(tourId))
    }
    
    /**
     * Load the tour details from the network. Falls back to loading from the device memory if
     * there's a network problem.
     *
     * @param tourId the id of the tour whose details are to be loaded.
     */
    private fun loadTourDetailsWithFallback(tourId: String) {
        tourDetailsInteractor.execute(TourDetailsFallbackCallback(this, tourId),
                TourDetailsUseCase.Params.factory.create(tourId))
    }
    
    /**
     * Check if the current user is the tour owner.
     *
     * @param tourDetailsModel the model containing the details of the current tour.
     * @return true if the user is the tour owner.
     */
    private fun isCurrentUserOwner(tourDetailsModel: TourDetailsModel) =
            userRepository.isLoggedIn() && userRepository.getLoggedInUser().id == tourDetailsModel.userId

    /**
     * Callback for the tour weather request.
     */
    private class WeatherCallback(private val presenter: TourDetailsPresenter)
        : BaseObserver<WeatherInformationResponse>() {
        companion object {
            fun showErrorView(presenter: TourDetailsPresenter,e: Throwable,view: TourDetailsView2) {

                view.showError(presenter.networkErrorHandler.toMessage(e))

            }

            fun showWeatherView(weatherInformationResponse: WeatherInformationResponse, view: TourDetailsView2){
                view.showDailyWeather(weatherInformationResponse.weatherInformation.dailyWeatherInformationList)
            }
        }
        /**
         * Notifies the success with the [WeatherInformationResponse],
         * Also notifies the presenter state accordingly.
         */
        override fun onSuccess(weatherInformationResponse: WeatherInformationResponse) {
            super.onSuccess(weatherInformationResponse)
            presenter.postAction { showWeatherView(weatherInformationResponse, it as TourDetailsView2) }
        }

        /**
         * Notifies the error with the [Throwable],
         * Also notifies the presenter state accordingly.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.postAction { showErrorView(presenter, e, it as TourDetailsView2) }
        }

    }


    private class TourDetailsCallback(private val presenter: TourDetailsPresenter)
        : BaseObserver<TourDetailsResponse>() {
        companion object {
            fun showErrorView(presenter: TourDetailsPresenter,e: Throwable,view: TourDetailsView2) {

                view.showError(presenter.networkErrorHandler.toMessage(e))

            }

            fun showTourDetailsView(tourDetailsResponse: TourDetailsResponse, presenter: TourDetailsPresenter, view: TourDetailsView2) {
                view.showTourDetails(tourDetailsResponse.tour, isOwnTour(presenter,tourDetailsResponse.tour))
            }

        }
        /**
         * Notifies the success with the [TourDetailsResponse],
         * Also notifies the presenter state accordingly.
         */
        override fun onSuccess(tourDetailsModel: TourDetailsResponse) {
            super.onSuccess(tourDetailsModel)
            presenter.postAction { showTourDetailsView(tourDetailsModel, presenter, it as TourDetailsView2) }
        }

        /**
         * Notifies the error with the [Throwable],
         * Also notifies the presenter state accordingly.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.postAction { showErrorView(presenter, e, it as TourDetailsView2) }
        }

    }

    class TourDetailsFallbackCallback(private val presenter: TourDetailsPresenter, val tourId: String)
        : BaseObserver<TourDetailsResponse>() {
        companion object {
            @JvmStatic
            fun showErrorView(presenter: TourDetailsPresenter,e: Throwable,view: TourDetailsView2) {
                view.showError(presenter.networkErrorHandler.toMessage(e))
            }

            fun showTourDetailsView(presenter: TourDetailsPresenter, tourId: String, tourDetailsModel: TourDetailsResponse,view: TourDetailsView2) {
                presenter.queryDownloadStatus(tourId)
                view.showTourDetails(tourDetailsModel.tour, isOwnTour(presenter,tourDetailsModel.tour))
            }
        }

        /**
         * Notifies the success with the [TourDetailsResponse],
         * Also notifies the presenter state accordingly.
         */
        override fun onSuccess(tourDetailsModel: TourDetailsResponse) {
            super.onSuccess(tourDetailsModel)
            presenter.postAction { showTourDetailsView(presenter, tourId, tourDetailsModel, it as TourDetailsView2) }
        }

        /**
         * Notifies the error with the [Throwable],
         * Also notifies the presenter state accordingly.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            if (DeviceUtils.isNetworkError(e)) {
                requestSavedTour(presenter, tourId)
            } else {
                presenter.postAction { showErrorView(presenter, e, it as TourDetailsView2) }
            }
        }
    }

    private class SavedTourCallback(private val presenter: TourDetailsPresenter, val tourId: String)
        :  BaseObserver<CollectionItemDb>() {

        companion object {
            private fun showSavedTour(collectionItemDb:  CollectionItemDb,
                                      presenter: TourDetailsPresenter, tourId: String,view: TourDetailsView2) {
                val tourDetailsModel = collectionItemDb.toTourModel()
                requestDownloadStatus(presenter, tourId)
                if (collectionItemDb.waypointsGraphPhotoPath != null) {
                    val imagePath = File(collectionItemDb.waypointsGraphPhotoPath!!)
                    view.showGraphImageUri(Uri.fromFile(imagePath))
                }
                view.showTourDetails(tourDetailsModel!!, isOwnTour(presenter,tourDetailsModel))
            }

            fun showSavedTourView(
                    collectionItemDb: CollectionItemDb,
                    presenter: TourDetailsPresenter, tourId: String,view: TourDetailsView2
            ) {
                showSavedTour(collectionItemDb,presenter,tourId,view)
            }
        }
        override fun onSuccess(collectionItemDb:  CollectionItemDb) {
            super.onSuccess(collectionItemDb)
            presenter.postAction { showSavedTourView(collectionItemDb, presenter, tourId, it as TourDetailsView2) }

        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.logError(presenter.networkErrorHandler.toMessage(e))
        }

    }

    class DownloadedCallback(private val presenter: TourDetailsPresenter)
        : BaseObserver<Boolean>() {
        companion object {
            @JvmStatic
            fun showDownloadedView(downloaded: Boolean,view: TourDetailsView2) {
                view.showDownloadStatus(downloaded)
            }

        }
        /**
         * Notifies the success with the download [downloaded] status,
         * Also notifies the presenter state accordingly.
         */
        override fun onSuccess(downloaded: Boolean) {
            super.onSuccess(downloaded)
            presenter.postAction { showDownloadedView(downloaded, it as TourDetailsView2) }
        }

        /**
         * Notifies the error with the [Throwable],
         * Also notifies the presenter state accordingly.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.logError(presenter.networkErrorHandler.toMessage(e))
        }

    }

    class GraphImageCallback(private val presenter: TourDetailsPresenter)
        : BaseObserver<Bitmap>() {

        companion object {
            @JvmStatic
            fun showGraphImageView(bitmap: Bitmap,view: TourDetailsView2) {
                view.showGraphBitmap(bitmap)
            }

            @JvmStatic
            fun showErrorView(presenter: TourDetailsPresenter,e: Throwable,view: TourDetailsView2) {
                view.showError(presenter.networkErrorHandler.toMessage(e))
            }
        }

        /**
         * Notifies the success with the [Bitmap],
         * Also notifies the presenter state accordingly.
         */
        override fun onSuccess(graphImage: Bitmap) {
            super.onSuccess(graphImage)
            presenter.postAction { showGraphImageView(graphImage, it as TourDetailsView2) }
        }

        /**
         * Notifies the error with the [Throwable],
         * Also notifies the presenter state accordingly.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.postAction { showErrorView(presenter, e, it as TourDetailsView2) }
        }

    }
    companion object {
        /**
         * Get the downloaded tour status from the database.
         *
         * @param tourId the id of the tour whose status is to be checked.
         */
        fun requestDownloadStatus(presenter: TourDetailsPresenter, tourId: String)  = presenter.queryDownloadStatus(tourId)

        fun isOwnTour(presenter: TourDetailsPresenter, tour: TourDetailsModel): Boolean = presenter.isCurrentUserOwner(tour)

        fun requestSavedTour(presenter: TourDetailsPresenter, tourId: String) = presenter.fetchSavedTour(tourId)

        fun performShare(tourId: String, download: String, presenter: TourDetailsPresenter, view: TourDetailsView2) = shareTour(tourId, download, presenter,view)

        private fun shareTour(tourId:String,download:String,presenter: TourDetailsPresenter, view: TourDetailsView2) {


            val userName = presenter.userRepository.displayName
           view.share(tourId,download, userName ?: "",presenter.isConnected)

        }
    }

}
