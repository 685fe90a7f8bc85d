/*
 * Loads the user's tours of a given type for a TourListScreen, and also handles privacy changes
 * and the deletion of a stored tour. loadTours asks the server first. On a network error it falls
 * back to stored tours: either the planned and imported ones, or those saved under the type.
 * Server results go through handleFetchedTours, which marks tours whose map is stored on the
 * device before showing them, and dismisses the view when nothing came back. The private
 * extensions at the end cast the base view type to TourListScreen.
 */
package app.presenter

import app.tour.upload.DeleteByIdUseCase
import app.tour.upload.UpdateTourPrivacyUseCase
import app.usecase.DownloadedTourModel
import app.usecase.PlannedAndImportedToursUseCase
import app.usecase.SavedTourIdsUseCase
import app.usecase.SavedToursUseCase
import app.usecase.UserToursUseCase
import app.ui.TourListScreen
import app.view.TourListView
import app.util.AppUtils
import app.util.DeviceUtils
import app.view.AccountView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.MainTourDetailsModel
import eu.ixmero.kompass.model.PrivacyTourChangedModel
import javax.inject.Inject
import ui.list.DisposableSingleObserver

class TourListPresenter2 : TourDetailsPresenter2(), AccountView {

    /**
     * Evaluated on each use, so it returns the current networkErrorHandler rather than a captured
     * one.
     */
    private val errorHandler get() = networkErrorHandler

    @Inject
    lateinit var userToursInteractor: UserToursUseCase

    @Inject
    lateinit var userDownloadedToursInteractor: SavedToursUseCase

    @Inject
    lateinit var userPlannedToursInteractor: PlannedAndImportedToursUseCase

    @Inject
    lateinit var collectionDownloadedToursInteractor: SavedTourIdsUseCase

    @Inject
    lateinit var updateTourPrivacyInteractor: UpdateTourPrivacyUseCase

    /**
     * Starts loading, then converts each server tour with toMainTourDetailModel. It builds the
     * model with the server's numberOfTours, which is kept separately from the list size.
     */
    private fun loadTours(type: String) {
        sendToView { it.startLoading() }
        val observer = object : DisposableSingleObserver<FetchingToursDetailsModel>() {
            override fun onSuccess(toursFromServer: FetchingToursDetailsModel) {
                super.onSuccess(toursFromServer)
                sendToView {
                    val tours = ArrayList<MainTourDetailsModel>()
                    for (tour in toursFromServer.tours) {
                        tours.add(tour.toMainTourDetailModel())
                    }
                    // Called from within the sendToView lambda; the view the lambda receives is
                    // not used here.
                    handleFetchedTours(FetchingToursModel(toursFromServer.numberOfTours, tours))
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Without a connection fall back to the tours stored on the device
                if (DeviceUtils.isNetworkError(e)) loadToursByType(type)
                else {
                    sendToView { it.showError(errorHandler.getErrorMessage(e)) }
                }
            }
        }

        userToursInteractor.execute(observer, UserToursUseCase.Params.factory.of(type))
    }

    private fun loadToursByType(type: String) {
        // The literal "planned" selects the planned and imported tours query, which takes no type;
        // every other type reads the saved tours for that type.
        if (type == "planned") {
            loadPlannedTours()
        } else {
            val observer = object : DisposableSingleObserver<ArrayList<MainTourDetailsModel>>() {
                override fun onSuccess(tours: ArrayList<MainTourDetailsModel>) {
                    super.onSuccess(tours)
                    // An empty result shows nothing here. A non-empty one is shown with its size
                    // as the count, so 3 stored tours give FetchingToursModel(3, tours).
                    sendToView { view ->
                        if (!AppUtils.isEmptyList(tours)) {
                            view.showFetchedTours(FetchingToursModel(tours.size, tours))
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A NoDbEntryException is not reported as an error, but the view is dismissed
                    // after every error.
                    if (e !is NoDbEntryException) {
                        sendToView { view -> view.showError(errorHandler.getErrorMessage(e)) }
                    }
                    sendToView { it.dismissView() }
                }
            }

            userDownloadedToursInteractor.execute(observer, SavedToursUseCase.Params.factory.of(type))
        }
    }

    private fun loadPlannedTours() {
        val observer = object : DisposableSingleObserver<ArrayList<MainTourDetailsModel>>() {

            override fun onSuccess(tours: ArrayList<MainTourDetailsModel>) {
                super.onSuccess(tours)
                sendToView { view ->
                    if (!AppUtils.isEmptyList(tours)) {
                        view.showFetchedTours(FetchingToursModel(tours.size, tours))
                    }
                }
            }

            // Same handling as the saved-tour path: NoDbEntryException shows no message, and the
            // view is dismissed after any error.
            override fun onError(e: Throwable) {
                super.onError(e)
                if (e !is NoDbEntryException) {
                    sendToView { view -> view.showError(errorHandler.getErrorMessage(e)) }
                }
                sendToView { it.dismissView() }
            }
        }

        userPlannedToursInteractor.execute(observer, null)
    }

    /**
     * Passes both the current and the requested privacy to the use case. On success, the view gets
     * the changed model together with the tour id it belongs to.
     */
    private fun updatePrivacy(tourId: String, currentPrivacy: String, privacy: Int) {
        updateTourPrivacyInteractor.execute(object : DisposableSingleObserver<PrivacyTourChangedModel>() {
            override fun onSuccess(privacyTourChangedModel: PrivacyTourChangedModel) {
                super.onSuccess(privacyTourChangedModel)
                sendToView { it.notifyPrivacyChanged(privacyTourChangedModel, tourId) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                sendToView {
                    it.showError(errorHandler.getErrorMessage(e))
                    it.stopLoading()
                }

            }
        }, UpdateTourPrivacyUseCase.Params.factory.of(tourId, currentPrivacy, privacy))
    }

    private fun handleFetchedTours(model: FetchingToursModel) {
        // Either an empty list or a zero count from the server closes the view; for example,
        // numberOfTours 0 with two tours in the list still dismisses.
        if (model.tours.isEmpty() || model.numberOfTours == 0) {
            sendToView {
                it.stopLoading()
                it.dismissView()
            }
        } else {
            // With no view attached, nothing further happens here and loading is not stopped.
            if (isViewAttached()) {
                collectionDownloadedToursInteractor.execute(object : DisposableSingleObserver<List<DownloadedTourModel>>() {
                    override fun onSuccess(savedDownloadedTours: List<DownloadedTourModel>) {
                        super.onSuccess(savedDownloadedTours)
                        for (`object` in model.tours) {
                            // Each entry is cast to MainTourDetailsModel to reach
                            // isTourDownloaded; an entry of another type makes the cast throw
                            // ClassCastException.
                            val tour = `object` as MainTourDetailsModel
                            for (downloadedTour in savedDownloadedTours) {
                                // For tours a and b with stored entries (a, true) and (c, false),
                                // only a is set to true; c matches nothing and b keeps its flag.
                                if (tour.id == downloadedTour.tourId)
                                    tour.isTourDownloaded = downloadedTour.isTourMapDownloaded
                            }
                        }
                        sendToView {
                            it.showFetchedTours(model)
                            it.stopLoading()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        sendToView {
                            // On NoDbEntryException the tours are shown without download marks.
                            // Loading stops in both branches.
                            if (e is NoDbEntryException) {
                                it.showFetchedTours(model)
                            } else {
                                it.showError(errorHandler.getErrorMessage(e))
                            }
                            it.stopLoading()
                        }
                    }
                }, null)
            }
        }
    }

    override fun showAccountError(fragmentType: String) {
        // Reloads the tours of the given fragment type from the server, with the same network
        // fallback as any loadTours call.
        loadTours(fragmentType)
    }

    /**
     * Deletes the stored tour by id. A non-empty returned path names an image that is cleared.
     * showTourError(tourId) follows whether the deletion succeeded or failed.
     */
    override fun showAccountMessage(tourId: String) {
        val observer: DisposableSingleObserver<String> =
            object : DisposableSingleObserver<String>() {
                override fun onSuccess(imageToDeletePath: String) {
                    super.onSuccess(imageToDeletePath)
                    if (imageToDeletePath.isNotEmpty()) {
                        imageUtils.clearImage(imageToDeletePath)
                    }
                    showTourError(tourId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showTourError(tourId)
                }
            }

        deleteStoredTourInteractor.execute(observer, DeleteByIdUseCase.DeleteByIdInput.of(tourId))
    }

    override fun onEmailChanged(currentPrivacy: String, tourId: String, privacy: Int) {
        // Reorders the arguments so the tour id goes first to updatePrivacy.
        updatePrivacy(tourId, currentPrivacy, privacy)
    }

    override fun onDetachView() {
        super.onDetachView()

        // The five interactors injected in this class are disposed after the base detach has run.
        userToursInteractor.dispose()
        userDownloadedToursInteractor.dispose()
        userPlannedToursInteractor.dispose()
        collectionDownloadedToursInteractor.dispose()
        updateTourPrivacyInteractor.dispose()
    }
}

// The steps of the list of the user's tours, on the view type of the presenter base.

private fun TourListView.startLoading() = (this as TourListScreen).startLoading()

/**
 * Each helper casts the base view to TourListScreen, so a view of another type makes the cast
 * throw ClassCastException.
 */
private fun TourListView.stopLoading() = (this as TourListScreen).stopLoading()

private fun TourListView.showFetchedTours(tours: FetchingToursModel) = (this as TourListScreen).showFetchedTours(tours)

private fun TourListView.dismissView() = (this as TourListScreen).dismissView()

/**
 * Forwards the changed model and the tour id unchanged to the screen.
 */
private fun TourListView.notifyPrivacyChanged(changed: PrivacyTourChangedModel, tourId: String) =
    (this as TourListScreen).notifyPrivacyChanged(changed, tourId)
