/*
 * Loads a collection of tours for a list of tour ids and passes it to a TourCollectionView, after
 * marking which tours have their map stored on the device. showExportedTours and showExportOptions
 * both run tourCollectionInteractor with the ids. When a view is attached, the result goes through
 * downloadTours, which copies the stored map flags onto matching tours before showing them.
 * showExportOptions also brackets the fetch with startLoading and stopLoading, and onDetachView
 * disposes both interactors.
 */
package app.presenter

import app.usecase.DownloadedTourModel
import app.usecase.SaveToursUseCase
import app.usecase.SavedTourIdsUseCase
import app.ui.TourCollectionView
import app.view.TourExportView
import app.view.TourListView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.FetchingToursModel
import javax.inject.Inject
import ui.list.DisposableSingleObserver

class TourCollectionPresenter : TourDetailsPresenter2(), TourExportView {

    /**
     * Read through a getter, so each use returns the current networkErrorHandler rather than a
     * value captured once.
     */
    private val errorHandler get() = networkErrorHandler

    @Inject
    lateinit var tourCollectionInteractor: SaveToursUseCase

    @Inject
    lateinit var collectionDownloadedToursInteractor: SavedTourIdsUseCase

    /**
     * Clears the favorite flag of every id in turn; an empty list does nothing.
     */
    override fun showExportProgress(tourIds: ArrayList<String>) {
        for (id in tourIds) {
            setTourFavorite(id, false)
        }
    }

    override fun showExportedTours(tourIds: ArrayList<String>) {
        tourCollectionInteractor.execute(object : DisposableSingleObserver<FetchingToursModel>() {
            override fun onSuccess(tourCollecton: FetchingToursModel) {
                super.onSuccess(tourCollecton)
                // With a view attached, the stored map flags are merged in first; otherwise the
                // raw collection is passed to sendToView directly.
                if (isViewAttached()) downloadTours(tourCollecton) else {
                    sendToView { it.showTours(tourCollecton) }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                sendToView { it.showError(errorHandler.getErrorMessage(e)) }
            }
        }, SaveToursUseCase.Params.factory.of(tourIds))
    }

    /**
     * When no view is attached, this does nothing, so the collection is not shown from this path.
     * The stored-tour query takes no parameters.
     */
    private fun downloadTours(model: FetchingToursModel) {
        if (isViewAttached()) {
            collectionDownloadedToursInteractor.execute(object : DisposableSingleObserver<List<DownloadedTourModel>>() {
                override fun onSuccess(savedDownloadedTours: List<DownloadedTourModel>) {
                    super.onSuccess(savedDownloadedTours)
                    // Mark the tours whose map is stored on the device
                    for (tour in model.tours) {
                        for (downloadedTour in savedDownloadedTours) {
                            // Nested match on id: for tours a and b and one stored entry (a,
                            // true), only a is set to true and b keeps its flag. If two entries
                            // share an id, the later one wins.
                            if (tour.id == downloadedTour.tourId)
                                tour.isTourDownloaded = downloadedTour.isTourMapDownloaded
                        }
                    }
                    sendToView { it.showTours(model) }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    sendToView {
                        // A NoDbEntryException is not reported; the list is shown without download
                        // marks.
                        if (e is NoDbEntryException) {
                            it.showTours(model)
                        } else {
                            it.showError(errorHandler.getErrorMessage(e))
                        }
                    }
                }
            }, null)
        }
    }

    override fun showExportOptions(toursIds: ArrayList<String>) {
        sendToView { it.startLoading() }
        tourCollectionInteractor.execute(object : DisposableSingleObserver<FetchingToursModel>() {
            override fun onSuccess(tourCollecton: FetchingToursModel) {
                super.onSuccess(tourCollecton)
                // Loading stops as soon as the collection arrives, before the stored map flags are
                // merged.
                sendToView { it.stopLoading() }
                if (isViewAttached()) downloadTours(tourCollecton) else {
                    sendToView { it.showTours(tourCollecton) }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                sendToView {
                    it.showError(errorHandler.getErrorMessage(e))
                    it.stopLoading()
                }
            }
        }, SaveToursUseCase.Params.factory.of(toursIds))
    }

    override fun onDetachView() {
        super.onDetachView()
        tourCollectionInteractor.dispose()
        collectionDownloadedToursInteractor.dispose()
    }

}

// The steps of a collection's list of tours, on the view type of the presenter base.

private fun TourListView.startLoading() = (this as TourCollectionView).startLoading()

private fun TourListView.stopLoading() = (this as TourCollectionView).stopLoading()

/**
 * Each helper casts the base view to TourCollectionView, so the attached view must implement it or
 * the cast throws ClassCastException.
 */
private fun TourListView.showTours(tours: FetchingToursModel) = (this as TourCollectionView).showTours(tours)
