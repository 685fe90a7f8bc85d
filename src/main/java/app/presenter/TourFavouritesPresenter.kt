/*
 * Presents the user's favourite tours: it loads them from downloaded or saved storage, syncs with
 * the server, and toggles a tour's like, passing results to a favourites view. Loading saved
 * favourites shows the local list first, then asks the server, and after the server answers
 * rereads the same saved list. Toggling a like calls the server, writes the returned state to the
 * database, then also rereads the saved list. Every view step goes through the extension functions
 * at the end, and all five injected use cases are disposed on detach.
 */
package app.presenter

import app.tour.upload.LikeTourInteractor
import app.tour.upload.UpdateTourLikeDatabaseInteractor
import app.usecase.DownloadedFavouriteToursUseCase
import app.usecase.SavedFavouriteToursUseCase
import app.usecase.UserTourFavouritesUseCase
import app.ui.FavouritesView
import app.view.TourListView
import app.util.DeviceUtils
import app.util.ListUtils
import app.view.OnboardingView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import eu.ixmero.kompass.model.LikeTourResponse
import eu.ixmero.kompass.model.db_models.CollectionItemDb as TourDetailsDb
import javax.inject.Inject
import ui.list.DisposableSingleObserver

class TourFavouritesPresenter : TourDetailsPresenter2(), OnboardingView {

    /**
     * Read from the base presenter's networkErrorHandler on each access. It turns an error into
     * the text passed to showError.
     */
    private val errorHandler get() = networkErrorHandler

    @Inject lateinit var userFavouriteToursInteractor: SavedFavouriteToursUseCase
    @Inject lateinit var downloadedToursInteractor: DownloadedFavouriteToursUseCase
    @Inject lateinit var userFavouritesToursServerInteractor: UserTourFavouritesUseCase
    @Inject lateinit var toggleLikeTourInteractor: LikeTourInteractor
    @Inject lateinit var updateTourLikeDatabaseInteractor: UpdateTourLikeDatabaseInteractor

    /**
     * Used by finishOnboarding. Downloaded tours are shown without any server call.
     */
    private fun loadDownloadedTours() {
        downloadedToursInteractor.execute(LoadFavouriteToursObserver(), null)
    }

    private fun loadFavouriteTours() {
        userFavouriteToursInteractor.execute(RefreshFavouriteToursObserver(), null)
    }

    private fun fetchServerFavourites(){
        userFavouritesToursServerInteractor.execute(FavouriteToursDetailsObserver(), null)
    }

    private fun loadFavourites() {
        userFavouriteToursInteractor.execute(FavouriteToursListObserver(), null)
    }

    private fun updateLikeInDatabase(tourId: String, likeStatus: Boolean){
        updateTourLikeDatabaseInteractor.execute(LikeStateObserver(), UpdateTourLikeDatabaseInteractor.Params.create(tourId, likeStatus))
    }

    /**
     * A null or empty list shows the empty state: 0 tours calls showNoTours, and 3 tours calls
     * showTours. The loader is hidden on success and on error.
     */
    inner class LoadFavouriteToursObserver : DisposableSingleObserver<ArrayList<TourDetailsDb>>() {
        override fun onSuccess(tours: ArrayList<TourDetailsDb>) {
            super.onSuccess(tours)
            performAction { view ->
                if (!ListUtils.isNullOrEmpty(tours)) {
                    view.showTours(tours)
                } else {
                    performAction { it.showNoTours() }
                }
                view.hideLoading()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(e is NoDbEntryException) {
                performAction { it.showNoTours() }
            } else {
                performAction { view -> view.showError(errorHandler.getErrorMessage(e)) }
            }
            performAction { it.hideLoading() }
        }
    }

    /**
     * Shows the list the same way as LoadFavouriteToursObserver. Success or failure of the local
     * read both continue to fetchServerFavourites, so the server sync runs even when nothing is
     * stored.
     */
    inner class RefreshFavouriteToursObserver : DisposableSingleObserver<ArrayList<TourDetailsDb>>() {
        override fun onSuccess(tours: ArrayList<TourDetailsDb>) {
            super.onSuccess(tours)
            performAction { view ->
                if (!ListUtils.isNullOrEmpty(tours)) {
                    view.showTours(tours)
                } else {
                    performAction { it.showNoTours() }
                }
                view.hideLoading()
            }
            fetchServerFavourites()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(e is NoDbEntryException) {
                performAction { it.showNoTours() }
            } else {
                performAction { view -> view.showError(errorHandler.getErrorMessage(e)) }
            }
            fetchServerFavourites()
        }
    }

    /**
     * The fetched model is not passed to the view; on success the list is reread through
     * loadFavourites. Network errors only hide the loader and show no message, while other errors
     * show one.
     */
    inner class FavouriteToursDetailsObserver : DisposableSingleObserver<FetchingToursDetailsModel>() {
        override fun onSuccess(tours: FetchingToursDetailsModel) {
            super.onSuccess(tours)
            performAction { view ->
                loadFavourites()
                view.hideLoading()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(DeviceUtils.isNetworkError(e)) {
                performAction { it.hideLoading() }
            } else {
                performAction { it.showError(errorHandler.getErrorMessage(e)) }
            }
        }
    }

    /**
     * This is the last step of both the sync path and the like path. Unlike the other list
     * observers, it calls showNoTours on the view directly and leaves the loader alone on error.
     */
    inner class FavouriteToursListObserver : DisposableSingleObserver<ArrayList<TourDetailsDb>>() {
        override fun onSuccess(tours: ArrayList<TourDetailsDb>) {
            super.onSuccess(tours)
            performAction { view ->
                if (!ListUtils.isNullOrEmpty(tours)) {
                    view.showTours(tours)
                } else {
                    view.showNoTours()
                }
                view.hideLoading()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(e is NoDbEntryException) {
                performAction { it.showNoTours() }
            }else {
                performAction { view -> view.showError(errorHandler.getErrorMessage(e)) }
            }
        }
    }

    /**
     * The server's returned isTourLiked, not an assumed toggle, is what gets stored and shown for
     * tourId.
     */
    inner class LikeTourObserver(private val tourId : String) : DisposableSingleObserver<LikeTourResponse>() {
        override fun onSuccess(tour: LikeTourResponse) {
            super.onSuccess(tour)
            updateLikeInDatabase(tourId, tour.isTourLiked)
            performAction { it.updateTourLike(tourId, tour.isTourLiked) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(DeviceUtils.isNetworkError(e)) {
                performAction { it.hideLoading() }
            } else {
                performAction { it.showError(errorHandler.getErrorMessage(e)) }
            }
        }
    }

    /**
     * Once the like state is stored, the saved favourites are reloaded so the list matches the
     * database.
     */
    inner class LikeStateObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            super.onSuccess(t)
            performAction { view ->
                loadFavourites()
                view.hideLoading()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if(DeviceUtils.isNetworkError(e)) {
                performAction { it.hideLoading() }
            } else {
                performAction { it.showError(errorHandler.getErrorMessage(e)) }
            }
        }
    }

    /**
     * Starts the saved-favourites path: loader, local list, then server sync.
     */
    override fun showOnboardingNext() {
        performAction { it.showLoading() }
        loadFavouriteTours()
    }

    /**
     * Toggles the like for tourId. The result flows through LikeTourObserver and then
     * LikeStateObserver.
     */
    override fun showOnboardingError(tourId: String) {
        toggleLikeTourInteractor.execute(LikeTourObserver(tourId), LikeTourInteractor.LikeTourParams.create(tourId))
    }

    override fun finishOnboarding() {
        performAction { it.showLoading() }
        loadDownloadedTours()
    }

    override fun onDetachView() {
        userFavouriteToursInteractor.dispose()
        toggleLikeTourInteractor.dispose()
        updateTourLikeDatabaseInteractor.dispose()
        downloadedToursInteractor.dispose()
        userFavouritesToursServerInteractor.dispose()
    }
}

// The favourites screen's steps, on the view type of the presenter base.

private fun TourListView.showTours(tours: List<TourDetailsDb>) = (this as FavouritesView).showTours(tours)

/**
 * Each helper here casts the view, so calling one on a view that is not a FavouritesView throws
 * ClassCastException.
 */
private fun TourListView.showNoTours() = (this as FavouritesView).showNoTours()

private fun TourListView.showLoading() = (this as FavouritesView).showLoading()

private fun TourListView.hideLoading() = (this as FavouritesView).hideLoading()

private fun TourListView.updateTourLike(tourId: String, liked: Boolean) = (this as FavouritesView).updateTourLike(tourId, liked)
