/*
 * Shows a product's tours on the view. It loads them through the product fetch use case, or first
 * from the database, keeps the last loaded list and filters it by title. It also reports whether a
 * product is unlocked. Each load runs through a use case with a nested observer that calls back
 * into the presenter, and saveTours stores each result and posts it to the view. On the database
 * route, CollectionItemsObserver shows the stored tours and then starts a product fetch, whether
 * the database read succeeded or failed. The three lateinit interactors must be set before any
 * load, and onDetachView disposes all of them.
 */
package app.presenter

import app.usecase.FetchProductDetailsUseCase
import app.usecase.TourOrderUseCase
import app.usecase.UnlockedProductUseCase
import app.view.ProductView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.FetchProductDetailsModel
import eu.ixmero.kompass.model.FetchingToursDetailsModel
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.MainTourDetailsModel
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import ui.list.DisposableSingleObserver as BaseSingleObserver
import app.ui.ProductToursView
import app.util.AppUtils
import app.view.TourListView

class TourListPresenter : TourDetailsPresenter2(), ProductView {
    /**
     * Last list passed to saveTours. It stays empty until a load succeeds, and showProductError
     * filters from it.
     */
    private var tours: ArrayList<MainTourDetailsModel> = ArrayList<MainTourDetailsModel>()

    /**
     * loadProductTours, updateProductDetails and onDetachView all use this, so it must be assigned
     * first; reading a lateinit property that is unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productToursInteractor: FetchProductDetailsUseCase
    override fun showProductInfo(tourId: String, tourTitle: String) {
        postAction { view ->
            view.showProductInfo(tourId, tourTitle, AppUtils.getAppLanguage(), isOnline())
        }
    }

    /**
     * Public because CollectionItemsObserver calls it after the database step. A new
     * FetchToursObserver per call receives the result, replaces tours and hides loading.
     */
    fun loadProductTours(model: FetchProductDetailsModel) {
        productToursInteractor.execute(
            FetchToursObserver(this),
            FetchProductDetailsUseCase.FetchProductDetailsParams.FACTORY.create(model)
        )
    }

    lateinit var databaseProductToursInteractor: TourOrderUseCase
    /**
     * Reads the stored items keyed by model.publishNumber. The observer keeps model so it can
     * follow with the product fetch.
     */
    private fun loadDatabaseTours(model: FetchProductDetailsModel) {
        databaseProductToursInteractor.execute(
            CollectionItemsObserver(this, model),
            TourOrderUseCase.TourOrderParams.create(model.publishNumber)
        )
    }

    private fun saveTours(tours: ArrayList<MainTourDetailsModel>) {
        // Keeps the reference rather than a copy, so the view receives the same instance that
        // later filtering reads.
        this.tours = tours
        postAction { view -> view.showTourList(tours) }
    }

    /**
     * ready is posted before either load starts, and fromDatabase picks the database-first route
     * or the direct fetch.
     */
    override fun showProductDetailsView(model: FetchProductDetailsModel, fromDatabase: Boolean) {
        postAction { view -> view.ready() }
        if (fromDatabase) loadDatabaseTours(model)
        else loadProductTours(model)
    }

    /**
     * Filters the stored tours by title, ignoring case: "cast" keeps a tour titled "Old Castle".
     * Empty input posts every stored tour.
     */
    override fun showProductError(searchInput: String) {
        if (searchInput.length > 0) {
            val results: ArrayList<MainTourDetailsModel> =
                ArrayList<MainTourDetailsModel>()
            var text: String?
            var doIt: Boolean = false
            for (tour: MainTourDetailsModel in tours) {
                text = tour.title
                // Requires a non-null title on each tour, because !! throws otherwise and the
                // filter stops.
                doIt = text!!.contains(searchInput, true)
                if (doIt) results.add(tour)
            }
            postAction { view -> view.showTourList(results) }
        } else {
            val items: ArrayList<MainTourDetailsModel> =
                ArrayList<MainTourDetailsModel>()
            // The view gets a new list here, not the stored instance that saveTours posts.
            items.addAll(tours)
            postAction { view -> view.showTourList(items) }
        }
    }

    /**
     * Same fetch as loadProductTours but with ProductToursObserver, whose callbacks do the same as
     * FetchToursObserver's.
     */
    override fun updateProductDetails(model: FetchProductDetailsModel) {
        productToursInteractor.execute(
            ProductToursObserver(this),
            FetchProductDetailsUseCase.FetchProductDetailsParams.FACTORY.create(model)
        )
    }

    /**
     * Looks up whether product id is unlocked. UnlockedProductObserver delivers the answer through
     * setProductUnlocked.
     */
    override fun showProductTitle(id: String) {
        getDatabaseUnlockedProductInteractor.execute(
            UnlockedProductObserver(this),
            UnlockedProductUseCase.Params.create(id)
        )
    }

    lateinit var getDatabaseUnlockedProductInteractor: UnlockedProductUseCase

    /**
     * Runs after the base detach, and disposes all three interactors, so each must have been
     * assigned.
     */
    override fun onDetachView() {
        super.onDetachView()
        databaseProductToursInteractor.dispose()
        productToursInteractor.dispose()
        getDatabaseUnlockedProductInteractor.dispose()
    }

    class FetchToursObserver(presenter: TourListPresenter) :
        BaseSingleObserver<FetchingToursDetailsModel>() {
        private val presenter: TourListPresenter

        init {
            this.presenter = presenter
        }

        override fun onSuccess(collectionDb: FetchingToursDetailsModel) {
            super.onSuccess(collectionDb)
            val model: FetchingToursModel = collectionDb.toFetchingToursModel()
            presenter.saveTours(model.tours)
            presenter.postAction { view -> view.hideLoading() }
        }

        override fun onError(t: Throwable) {
            super.onError(t)
            // The error is posted to the view, and no hideLoading is posted on this path.
            presenter.postAction { view -> view.showError(t) }
        }
    }

    class ProductToursObserver(presenter: TourListPresenter) :
        BaseSingleObserver<FetchingToursDetailsModel>() {
        private val presenter: TourListPresenter

        init {
            this.presenter = presenter
        }

        override fun onSuccess(collectionDb: FetchingToursDetailsModel) {
            super.onSuccess(collectionDb)
            val model: FetchingToursModel = collectionDb.toFetchingToursModel()
            presenter.saveTours(model.tours)
            presenter.postAction { view -> view.hideLoading() }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.postAction { view -> view.showError(e) }
        }
    }

    class UnlockedProductObserver(presenter: TourListPresenter) :
        BaseSingleObserver<UnlockedProductDb>() {
        private val presenter: TourListPresenter

        init {
            this.presenter = presenter
        }

        override fun onSuccess(productDb: UnlockedProductDb) {
            super.onSuccess(productDb)
            // Passes the stored unlocked flag straight to the view.
            presenter.postAction { view -> view.setProductUnlocked(productDb.isUnlocked()) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A missing row counts as locked. Other errors are only printed, and the view hears
            // nothing.
            if (e is NoDbEntryException) presenter.postAction { view -> view.setProductUnlocked(false) }
            else e.printStackTrace()
        }
    }

    /**
     * Carries the model so that, after the database step, the product fetch can start with the
     * same input.
     */
    class CollectionItemsObserver(
        presenter: TourListPresenter,
        model: FetchProductDetailsModel
    ) : BaseSingleObserver<MutableList<CollectionItemDb?>>() {
        private val presenter: TourListPresenter
        private val model: FetchProductDetailsModel

        init {
            this.presenter = presenter
            this.model = model
        }

        override fun onSuccess(orderTour: MutableList<CollectionItemDb?>) {
            super.onSuccess(orderTour)
            val tours: ArrayList<MainTourDetailsModel> =
                ArrayList<MainTourDetailsModel>()
            // Null items are skipped, so the posted list can be shorter than orderTour.
            for (item: CollectionItemDb? in orderTour) if (item != null) tours.add(item.toMainTourDetailsModel())
            presenter.saveTours(tours)
            // The stored tours are shown first. A successful fetch then replaces them through
            // saveTours.
            presenter.loadProductTours(model)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.postAction { view -> view.hideLoading() }
            // A failed database read still falls through to the product fetch, after the loading
            // state is hidden.
            presenter.loadProductTours(model)
        }
    }
}

// The steps of a product's list of tours, on the view type of the presenter base.

private fun TourListView.ready() = (this as ProductToursView).ready()

/**
 * As with every extension here, the unchecked cast throws ClassCastException when the view is not
 * a ProductToursView.
 */
private fun TourListView.hideLoading() = (this as ProductToursView).hideLoading()

private fun TourListView.showTourList(tours: ArrayList<MainTourDetailsModel>) = (this as ProductToursView).showTourList(tours)

private fun TourListView.showError(error: Throwable) = (this as ProductToursView).showError(error)

private fun TourListView.setProductUnlocked(unlocked: Boolean) = (this as ProductToursView).setProductUnlocked(unlocked)

private fun TourListView.showProductInfo(tourId: String, tourTitle: String, language: String, online: Boolean) =
    (this as ProductToursView).showProductInfo(tourId, tourTitle, language, online)
