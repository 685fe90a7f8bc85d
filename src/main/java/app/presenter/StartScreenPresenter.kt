/*
 * Presenter for a start screen that shows notifications, news, trails, tour collections and
 * products, and runs a place search. showPhotoPicker reports the premium state, starts every
 * section load, asks for the profile image and then reports a default state. Most sections pair a
 * database use case with a network one: the database observer shows the cached list and then
 * starts the network load, or goes straight to the network when it gets NoDbEntryException. Trails
 * go the other way round, network first with the database only as a fallback. Observers reach the
 * view only through reportViewState, passing ViewAction lambdas that call private companion
 * helpers.
 */
package app.presenter

import app.base.BasePresenter
import app.base.BasePresenter.ViewAction
import app.view.PhotoView
import app.network.ErrorHandler
import app.styles.NetworkUtils
import app.usecase.LoadNotificationsUseCase
import app.usecase.LocationTask
import app.usecase.NearbyNewsUseCase
import app.usecase.ProfileImageUploadTask
import app.usecase.RefreshStartScreenTrailsUseCase
import app.usecase.StartScreenNewsUseCase
import app.usecase.StartScreenProductsUseCase
import app.usecase.StartScreenProductsUseCase2
import app.usecase.StartScreenTourCollectionsUseCase
import app.usecase.StartScreenTrailsUseCase
import app.usecase.SyncSystemNotificationsUseCase
import app.usecase.TourCollectionsNearbyUseCase
import app.usecase.UnsentPurchaseSender
import app.view.StartScreenView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.StartScreenNewsResponse
import eu.ixmero.kompass.model.StartScreenProductsResponse
import eu.ixmero.kompass.model.StartScreenToursCollectionsResponse
import eu.ixmero.kompass.model.StartScreenTrailsResponse
import eu.ixmero.kompass.model.SystemNotificationsResponse
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver

class StartScreenPresenter : BasePresenter<StartScreenView>(), PhotoView {

    /**
     * Calls dispose on the network and database use case of each section, and on the location
     * search and the purchase sender; downloadProfileImageInteractor is not among the calls.
     */
    override fun disposeInteractors() {
        notificationsInteractor.dispose()
        notificationsDatabaseInteractor.dispose()
        trailsInteractor.dispose()
        trailsDatabaseInteractor.dispose()
        newsInteractor.dispose()
        newsDatabaseInteractor.dispose()
        productsInteractor.dispose()
        productsDatabaseInteractor.dispose()
        tourCollectionInteractor.dispose()
        tourCollectionDatabaseInteractor.dispose()
        getLocationsBySearchTermInteractor.dispose()
        sendPurchaseToServerInteractor.dispose()
    }

    /**
     * Entry point for a full start screen load. The premium flag is reported before any section
     * loads. News comes only from the database path, and only when NetworkUtils says the device is
     * connected; trails start on the network path. Tour collections and products go through their
     * database observers. The default state, which clears the top loading indicator, is reported
     * last.
     */
    override fun showPhotoPicker() {
        updatePremiumState()
        loadNotificationsFromDatabase()
        if (NetworkUtils.isConnected()) {
            loadNewsFromDatabase()
        }

        loadTrails()

        loadTourCollectionsFromDatabase()
        loadProductsFromDatabase()

        downloadProfileImage()
        showDefaultState()
    }

    /**
     * The purchase retry runs only for a logged-in user; guests trigger nothing here.
     */
    override fun hidePhotoPicker() {
        if (userRepository.isLoggedIn())
            sendPurchaseToServerInteractor.retrySending(false)
    }

    /**
     * Each lateinit use case and the error handler must be set before showPhotoPicker or any
     * observer runs; reading one too early throws UninitializedPropertyAccessException.
     */
    lateinit var notificationsInteractor: SyncSystemNotificationsUseCase
    lateinit var notificationsDatabaseInteractor: LoadNotificationsUseCase
    /**
     * Each section has a pair: the first field of the pair fetches from the network, the second
     * reads the local store, and the database observers link the two.
     */
    lateinit var trailsInteractor: RefreshStartScreenTrailsUseCase
    lateinit var trailsDatabaseInteractor: StartScreenTrailsUseCase
    lateinit var newsInteractor: NearbyNewsUseCase
    lateinit var newsDatabaseInteractor: StartScreenNewsUseCase

    lateinit var productsInteractor: StartScreenProductsUseCase
    lateinit var productsDatabaseInteractor: StartScreenProductsUseCase2
    lateinit var tourCollectionInteractor: TourCollectionsNearbyUseCase
    lateinit var tourCollectionDatabaseInteractor: StartScreenTourCollectionsUseCase

    lateinit var getLocationsBySearchTermInteractor: LocationTask
    lateinit var downloadProfileImageInteractor: ProfileImageUploadTask
    lateinit var sendPurchaseToServerInteractor: UnsentPurchaseSender

    /**
     * Turns a Throwable into the text shown by every observer's error path except
     * SearchLocationObserver's, which shows the exception message instead.
     */
    lateinit var networkErrorHandler: ErrorHandler

    /**
     * Runs only for a logged-in user and passes null as the use case's parameter.
     */
    private fun downloadProfileImage() {
        if (userRepository.isLoggedIn) {
            downloadProfileImageInteractor.execute(
                DownloadProfileImageObserver(),
                null
            )
        }
    }

    /**
     * Overrides nothing, so results and errors from the profile image download get only whatever
     * handling DisposableObserverBase gives them.
     */
    class DownloadProfileImageObserver : DisposableObserverBase<Any>()

    /**
     * Reached from NewsDatabaseObserver, after the cached news has been shown or when the store
     * has no news entry.
     */
    private fun loadNews() {
        newsInteractor.execute(NewsObserver(this), null)
    }

    /**
     * Reached from NotificationsDatabaseObserver, both after showing the cache and when the store
     * has no entry.
     */
    private fun loadNotifications() {
        notificationsInteractor.execute(NotificationsObserver(this), null)
    }

    /**
     * Reached from TourCollectionsDatabaseObserver, in the same two cases as the other network
     * loads.
     */
    private fun loadTourCollections() {
        tourCollectionInteractor.execute(TourCollectionsObserver(this), null)
    }

    /**
     * Network-first path for trails; TrailsObserver loads from the database only when this call
     * fails.
     */
    private fun loadTrails() {
        trailsInteractor.execute(TrailsObserver(this), null)
    }

    private fun loadNewsFromDatabase() {
        newsDatabaseInteractor
            .execute(NewsDatabaseObserver(this), null)
    }

    /**
     * Unlike the other loaders this one is public; ProductsDatabaseObserver calls it after showing
     * the cache or when the store has no products.
     */
    fun loadProducts() {
        productsInteractor.execute(ProductsObserver(this), null)
    }

    /**
     * With no connection nothing runs, so offline the products section gets neither cached nor
     * fresh data.
     */
    private fun loadProductsFromDatabase() {
        if (NetworkUtils.isConnected()) {
            productsDatabaseInteractor.execute(ProductsDatabaseObserver(this), null)
        }
    }

    private fun loadTourCollectionsFromDatabase() {
        tourCollectionDatabaseInteractor.execute(TourCollectionsDatabaseObserver(this), null)
    }

    /**
     * Reached only from TrailsObserver's error path.
     */
    private fun loadTrailsFromDatabase() {
        trailsDatabaseInteractor
            .execute(TrailsDatabaseObserver(this), null)
    }

    /**
     * bindUserInfoToView only switches off the top loading indicator on the view.
     */
    private fun showDefaultState() {
        reportViewState(ViewAction<StartScreenView> { bindUserInfoToView(this, it) })
    }

    /**
     * Gives the result of isNetworkAvailable from the base presenter.
     */
    override fun isPhotoUploading(): Boolean {
        return isNetworkAvailable()
    }

    /**
     * Starts a place search for destination. The destination is also handed to the observer, so
     * the view gets the text that was searched along with the result.
     */
    override fun showPhotoError(destination: String) {
        getLocationsBySearchTermInteractor.execute(SearchLocationObserver(this, destination),
                LocationTask.GeoRequest.of(destination, 5))
    }

    /**
     * Sends a successful search result, or an error, back to the view for the search bar.
     */
    class SearchLocationObserver(
        private val presenter: StartScreenPresenter,
        private val destination: String
    ) : DisposableSingleObserver<SearchLocationResult>() {

        override fun onSuccess(result: SearchLocationResult) {
            super.onSuccess(result)
            presenter.reportViewState(ViewAction<StartScreenView> { showSearchResult(result, destination, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(e, it) })
        }

        companion object {
            private fun showSearchResult(
                result: SearchLocationResult,
                destination: String,
                view: StartScreenView
            ) {
                // Both null and empty features clear the results, so a search with zero matches
                // shows an empty list rather than an empty selection.
                if (result.features != null && !result.features.isEmpty()) {
                    view.onSearchResultSelected(result, destination)
                } else {
                    view.clearSearchResults()
                }
            }

            private fun showError(e: Throwable, view: StartScreenView) {
                // Results are cleared before the message, so a failed search never leaves stale
                // matches on screen.
                view.clearSearchResults()
                // An exception with no message shows an empty string.
                view.showError(e.message ?: "")
            }
        }
    }

    // Shows the cached notifications, then refreshes them from the network
    class NotificationsDatabaseObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<ArrayList<*>>() {

        override fun onSuccess(notificationsDb: ArrayList<*>) {
            super.onSuccess(notificationsDb)
            presenter.reportViewState(ViewAction<StartScreenView> {
                showNotificationsFromDatabase(notificationsDb, presenter, it)
            })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // NoDbEntryException means nothing is cached, so the network load starts at once
            // without showing an error; any other failure is reported and no network load follows.
            if (e is NoDbEntryException) {
                presenter.loadNotifications()
            } else {
                presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
            }
        }

        companion object {
            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(viewState.networkErrorHandler.errorMessage(e))
            }

            private fun showNotificationsFromDatabase(
                notificationsDb: ArrayList<*>,
                presenter: StartScreenPresenter,
                view: StartScreenView
            ) {
                // The cached list is shown first and the network load started afterwards, so
                // NotificationsObserver later replaces it with fresh data or reports an error over
                // it.
                view.showNotifications(notificationsDb)
                presenter.loadNotifications()
            }
        }
    }

    /**
     * Delivers network news from loadNews; errors are only reported, leaving whatever cached news
     * was shown.
     */
    class NewsObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<StartScreenNewsResponse>() {
        override fun onSuccess(newsResponse: StartScreenNewsResponse) {
            super.onSuccess(newsResponse)
            presenter.reportViewState(ViewAction<StartScreenView> { showNews(newsResponse, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showNews(newsResponse: StartScreenNewsResponse, view: StartScreenView) {
                view.showNews(newsResponse.news)
            }

            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(viewState.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Delivers network products from loadProducts; the view gets the response's product list as it
     * is.
     */
    class ProductsObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<StartScreenProductsResponse>() {
        override fun onSuccess(newsResponse: StartScreenProductsResponse) {
            super.onSuccess(newsResponse)
            presenter.reportViewState(ViewAction<StartScreenView> { showProducts(newsResponse, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showProducts(newsResponse: StartScreenProductsResponse, view: StartScreenView) {
                view.showProducts(newsResponse.products)
            }

            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(viewState.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Delivers network notifications from loadNotifications, after or instead of the cached ones.
     */
    class NotificationsObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<SystemNotificationsResponse>() {
        override fun onSuccess(notificationsResponse: SystemNotificationsResponse) {
            super.onSuccess(notificationsResponse)
            presenter.reportViewState(ViewAction<StartScreenView> { showNotifications(notificationsResponse, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showNotifications(
                notificationsResponse: SystemNotificationsResponse,
                view: StartScreenView
            ) {
                // A null list from the server becomes an empty list, so the view is told to show
                // no notifications instead of keeping the cached ones.
                if (notificationsResponse.systemNotificationList != null)
                    view.showNotifications(notificationsResponse.systemNotificationList)
                else
                    view.showNotifications(ArrayList<Any>())
            }

            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(viewState.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Handles the network trails load started by showPhotoPicker.
     */
    class TrailsObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<StartScreenTrailsResponse>() {
        override fun onSuccess(trailsResponse: StartScreenTrailsResponse) {
            super.onSuccess(trailsResponse)
            presenter.reportViewState(ViewAction<StartScreenView> { showTrails(trailsResponse, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showTrails(trailsResponse: StartScreenTrailsResponse, view: StartScreenView) {
                // Empty data clears the trails section instead of passing an empty list to
                // showTrails.
                if (trailsResponse.data.isEmpty()) {
                    view.clearTrails()
                } else {
                    view.showTrails(trailsResponse.data)
                }
            }

            // Falls back to the cached trails
            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                // The error is shown before the database fallback starts; if that fallback fails
                // too, TrailsDatabaseObserver shows a second error and clears the trails.
                view.showError(viewState.networkErrorHandler.errorMessage(e))
                viewState.loadTrailsFromDatabase()
            }
        }
    }

    /**
     * Same cache-then-network flow as NotificationsDatabaseObserver, applied to news.
     */
    class NewsDatabaseObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<ArrayList<*>>() {

        override fun onError(e: Throwable) {
            super.onError(e)
            // An empty store goes straight to the network load; other read errors are reported and
            // stop the news load.
            if (e is NoDbEntryException) {
                presenter.loadNews()
            } else {
                presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
            }
        }

        override fun onSuccess(newsDb: ArrayList<*>) {
            super.onSuccess(newsDb)
            presenter.reportViewState(ViewAction<StartScreenView> { showNewsFromDatabase(newsDb, presenter, it) })
        }


        companion object {
            private fun showNewsFromDatabase(
                newsDb: ArrayList<*>,
                viewState: StartScreenPresenter,
                view: StartScreenView
            ) {
                // Cached news is displayed before loadNews runs, so the network result overwrites
                // it when it arrives.
                view.showNews(newsDb)
                viewState.loadNews()
            }

            private fun showError(
                presenter: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Cache-then-network flow for products, reached only when the device is connected.
     */
    private class ProductsDatabaseObserver constructor(private val presenter: StartScreenPresenter) : DisposableSingleObserver<ArrayList<*>>() {
        override fun onSuccess(productDb: ArrayList<*>) {
            super.onSuccess(productDb)
            presenter.reportViewState(ViewAction<StartScreenView> { showProductsFromDatabase(productDb, presenter, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // No cached products means loadProducts runs directly; other database errors are only
            // shown.
            if (e is NoDbEntryException) {
                presenter.loadProducts()
            } else {
                presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
            }
        }

        companion object {
            private fun showProductsFromDatabase(productDb: ArrayList<*>,
                                                 presenter: StartScreenPresenter, view: StartScreenView) {
                // Cached products go to the view first; loadProducts then refreshes them from the
                // network.
                view.showProducts(productDb)
                presenter.loadProducts()
            }

            private fun showError(presenter: StartScreenPresenter, e: Throwable, view: StartScreenView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Cache-then-network flow for tour collections, started on every showPhotoPicker.
     */
    private class TourCollectionsDatabaseObserver constructor(private val presenter: StartScreenPresenter) : DisposableSingleObserver<ArrayList<*>>() {
        override fun onSuccess(tourCollectionsDb: ArrayList<*>) {
            super.onSuccess(tourCollectionsDb)
            presenter.reportViewState(ViewAction<StartScreenView> {
                showTourCollectionsFromDatabase(tourCollectionsDb, presenter, it)
            })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // An empty store skips straight to loadTourCollections; any other failure is shown and
            // no network load follows.
            if (e is NoDbEntryException) {
                presenter.loadTourCollections()
            } else {
                presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
            }
        }

        companion object {
            private fun showTourCollectionsFromDatabase(tourCollectionsDb: ArrayList<*>,
                                                        presenter: StartScreenPresenter, view: StartScreenView) {
                // Shows the stored tour collections, then asks the network for fresh ones.
                view.showTourCollections(tourCollectionsDb)
                presenter.loadTourCollections()
            }

            private fun showError(presenter: StartScreenPresenter, e: Throwable, view: StartScreenView) {
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * Fallback reader for trails. Unlike the other database observers it starts no network load,
     * since the network has already failed by the time it runs.
     */
    class TrailsDatabaseObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<ArrayList<*>>() {
        override fun onSuccess(trailsDb: ArrayList<*>) {
            super.onSuccess(trailsDb)
            presenter.reportViewState(ViewAction<StartScreenView> { showTrailsFromDatabase(trailsDb, it) })
        }

        /**
         * There is no NoDbEntryException branch here, so an empty store is reported as an error
         * like any other failure.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showTrailsFromDatabase(trailsDb: ArrayList<*>, view: StartScreenView) {
                // An empty cached list clears the section, as an empty network response does in
                // TrailsObserver.
                if (trailsDb.isEmpty()) {
                    view.clearTrails()
                } else {
                    view.showTrails(trailsDb)
                }
            }

            private fun showError(
                presenter: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                // The trails section is cleared after the error, so after two failures the screen
                // holds no trails.
                view.showError(presenter.networkErrorHandler.errorMessage(e))
                view.clearTrails()
            }
        }
    }

    /**
     * Delivers network tour collections, replacing the cached ones that
     * TourCollectionsDatabaseObserver showed.
     */
    class TourCollectionsObserver(
        private val presenter: StartScreenPresenter
    ) : DisposableSingleObserver<StartScreenToursCollectionsResponse>() {
        override fun onSuccess(tourCollectionsResponse: StartScreenToursCollectionsResponse) {
            super.onSuccess(tourCollectionsResponse)
            presenter.reportViewState(ViewAction<StartScreenView> { showTourCollections(tourCollectionsResponse, it) })
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.reportViewState(ViewAction<StartScreenView> { showError(presenter, e, it) })
        }

        companion object {
            private fun showTourCollections(tourCollectionsResponse: StartScreenToursCollectionsResponse, view: StartScreenView) {
                view.showTourCollections(tourCollectionsResponse.data)
            }

            private fun showError(
                viewState: StartScreenPresenter,
                e: Throwable,
                view: StartScreenView
            ) {
                view.showError(viewState.networkErrorHandler.errorMessage(e))
            }
        }
    }

    /**
     * The flag is true only when the cached premium state is true and the user is either logged
     * out or not premium now. For example, cached true, logged in and isPremium false gives true;
     * cached false gives false whatever the other two values are.
     */
    private fun updatePremiumState() {
        val isPremium = userRepository.isPremiumCached()
        val hidePremiumInfo = (!userRepository.isLoggedIn() || !userRepository.isPremium()) && isPremium
        // The flag is passed unchanged to setProAdvertisementVisible through applyViewState.
        reportViewState(ViewAction<StartScreenView> { applyViewState(hidePremiumInfo, it) })
    }

    /**
     * First step of the notifications flow; NotificationsDatabaseObserver decides whether and when
     * the network load follows.
     */
    private fun loadNotificationsFromDatabase() {
        notificationsDatabaseInteractor.execute(NotificationsDatabaseObserver(this), null)
    }

    companion object {
        /**
         * Passes the premium flag computed in updatePremiumState straight to the view.
         */
        private fun applyViewState(hidePremiumInfo: Boolean, view: StartScreenView) {
            view.setProAdvertisementVisible(hidePremiumInfo)
        }

        /**
         * Called through showDefaultState at the end of showPhotoPicker; it only sets the top
         * loading indicator to false.
         */
        private fun bindUserInfoToView(presenter: StartScreenPresenter, view: StartScreenView) {
            view.setTopLoading(false)
        }
    }
}
