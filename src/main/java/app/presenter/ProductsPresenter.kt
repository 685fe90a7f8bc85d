/*
 * Loads a category's products into a view, filters them by title and handles map download
 * requests. When the device is online, showLoginTitle first shows unlocked products read from the
 * database, then fetches unlocked products from the network, saves them and replaces the shown
 * list. showLoginError fetches the category's products from the network instead. Every successful
 * load replaces the shared products list, which showCredentials filters. Map requests pass through
 * a redownload count check for users who are not logged in, then send the map and save the
 * response.
 */
package app.presenter

import app.base.BasePresenter
import app.view.ProductsContract
import app.ui.ProductsView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.GoVistaResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import interactor.FetchProductsByCategoryInteractor
import interactor.FetchUnlockedProductsByCategoryInteractor
import interactor.SaveTrailsProductsInteractor
import javax.inject.Inject
import app.logging.Logger
import app.map.RedownloadedMapsCountInteractor
import app.network.ErrorHandler
import observer.BaseSingleObserver
import ui.list.DisposableObserverBase
import ui.product.ProductItem
import app.usecase.CategoryUnlockedProductsUseCase
import app.usecase.SaveUserMapUseCase
import app.usecase.SendProductMapUseCase
import app.util.DeviceUtils

class ProductsPresenter : BasePresenter<ProductsView>(), ProductsContract {

    /**
     * These lateinit fields must be injected before any contract method runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fetchProductsByCategoryInteractor: FetchProductsByCategoryInteractor
    @Inject
    lateinit var saveTrailsProductsInteractor: SaveTrailsProductsInteractor
    @Inject
    lateinit var fetchUnlockedUserProductsByCategoryInteractor: FetchUnlockedProductsByCategoryInteractor
    @Inject
    lateinit var getDatabaseUnlockedProductsByCategoryInteractor: CategoryUnlockedProductsUseCase
    @Inject
    lateinit var networkErrorHandler: ErrorHandler
    @Inject
    lateinit var sendProductsMapInteractor: SendProductMapUseCase
    @Inject
    lateinit var saveUserMapInteractor: SaveUserMapUseCase
    @Inject
    lateinit var getRedownloadedMapsCount: RedownloadedMapsCountInteractor

    /**
     * Holds the items from the latest database or network load and is empty until one succeeds;
     * showCredentials filters this list.
     */
    private var products: List<ProductItem> = ArrayList()

    override fun showLoginError(categoryId: String) {
        postAction { it.updateView() }

        // An empty categoryId still updates the view but skips the network fetch.
        if (categoryId.isNotEmpty())
            fetchProductsByCategoryInteractor.execute(GoVistaProductsCallback(), FetchProductsByCategoryInteractor.Params.create(categoryId))
    }

    override fun showLoginMessage(productId: String, downloadType: String) {
        // A user who is not logged in goes through the redownload count check first, while a
        // logged in user sends the map request directly.
        when (!UserSession.isLoggedIn()) {
            true -> getRedownloadedMapsCount.execute(DownloadCountCallback(productId), RedownloadedMapsCountInteractor.RedownloadedMapsCountParams.create(downloadType))

            false -> sendProductsMap(productId)
        }
    }

    override fun showLoginTitle(categoryId: String) {
        if (categoryId.isNotEmpty()) {
            // When offline the view is only notified, and the database read followed by the
            // network fetch runs only when online.
            when (isOnline()) {
                false -> postAction { it.notifyChanged() }
                true -> loadProductsFromDatabase(categoryId)
            }
        }
    }

    /**
     * Disposes all seven injected interactors and use cases, cancelling pending callbacks; the
     * error handler has nothing to dispose.
     */
    override fun clearInteractors() {
        fetchProductsByCategoryInteractor.dispose()
        fetchUnlockedUserProductsByCategoryInteractor.dispose()
        getDatabaseUnlockedProductsByCategoryInteractor.dispose()
        saveTrailsProductsInteractor.dispose()
        sendProductsMapInteractor.dispose()
        saveUserMapInteractor.dispose()
        getRedownloadedMapsCount.dispose()
    }


    /**
     * Matching is a case-insensitive substring test, so the title "alp" keeps "Alpine Trail". An
     * empty title shows every item as a new list separate from the field.
     */
    override fun showCredentials(categoryId: String, title: String) {
        if (categoryId.isEmpty()) return

        if (title.isNotEmpty()) {
            val items = products.filter { it.product.title.contains(title, true) }
            postAction { it.showItems(items) }
        } else {
            val items = ArrayList<ProductItem>().apply { addAll(products) }
            postAction { it.showItems(items) }
        }
    }

    private fun loadProductsFromDatabase(filter: String) {
        getDatabaseUnlockedProductsByCategoryInteractor.execute(DatabaseProductsCallback(filter), CategoryUnlockedProductsUseCase.Params.create(filter))
    }

    private fun fetchUnlockedProducts(
            filter: String) {
        fetchUnlockedUserProductsByCategoryInteractor.execute(UnlockedProductsCallback(), FetchUnlockedProductsByCategoryInteractor.Params.create(filter))
    }

    private fun saveTrailsProducts(products: List<UnlockedProductDb>) {
        saveTrailsProductsInteractor.execute(SaveTrailsCallback(), SaveTrailsProductsInteractor.Params.create(products))
    }

    private fun saveUserMap(response: GeneralProductMapResponse) {
        saveUserMapInteractor.execute(SaveMapCallback(response), SaveUserMapUseCase.Params.create(response))
    }

    /**
     * Keeps the input order and maps a null shopLink to an empty string, and an empty input gives
     * an empty list.
     */
    private fun buildProductItems(
            products: List<UnlockedProductDb>): ArrayList<ProductItem> {
        val newList = ArrayList<ProductItem>()

        for (product in products) {
            val isUnlocked = product.isUnlocked
            val isDownloaded = product.isDownloaded
            val shopLink = product.shopLink ?: ""

            newList.add(ProductItem(product, isUnlocked, isDownloaded, shopLink))
        }

        return newList
    }

    /**
     * The response is cast to GeneralProductMapResponse, so any other type throws
     * ClassCastException inside onNext. A valid map is then saved through saveUserMap, and errors
     * reach the view as messages from networkErrorHandler.
     */
    private fun sendProductsMap(productId: String) {
        sendProductsMapInteractor.execute(object : DisposableObserverBase<Any>() {
            override fun onNext(response: Any) {
                val productMap = response as GeneralProductMapResponse
                saveUserMap(productMap)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
                postAction { it.showErrorMessage(networkErrorHandler.errorMessage(e)) }
            }
        }, SendProductMapUseCase.Params.create(productId))
    }


    /**
     * Keeps the category filter so that the network fetch can follow the database read, whether
     * that read succeeds or fails.
     */
    inner class DatabaseProductsCallback(private val filter: String) : BaseSingleObserver() {
        override fun onSuccess(value: Any) = onDatabaseProducts(value as List<UnlockedProductDb>)

        fun onDatabaseProducts(products: List<UnlockedProductDb>) {
            super.onSuccess(products)

            val items = buildProductItems(products)
            // Replacing the field here lets showCredentials filter the database items until the
            // network result arrives.
            this@ProductsPresenter.products = items
            postAction { view ->
                view.showItems(items)
                view.hideLoading()
            }

            // The network fetch always follows the database result, which serves only as a first
            // display.
            fetchUnlockedProducts(filter)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postAction { view ->
                if (e !is NoDbEntryException)
                    view.showErrorMessage(networkErrorHandler.errorMessage(e))
                else
                    postAction { it.showItems(emptyList()) }

                view.hideLoading()
            }
            // Runs after any database error as well, so a failed read still leads to a network
            // fetch.
            fetchUnlockedProducts(filter)
        }
    }


    /**
     * The outcome of saving trails is only logged and never reaches the view.
     */
    class SaveTrailsCallback : BaseSingleObserver() {
        override fun onSuccess(value: Any) = logSaveSuccess(value as Boolean)

        fun logSaveSuccess(success: Boolean) {
            Logger.info("Trails are saved successfully in database")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            Logger.error("Error when trails are saved in database: ")
            e.printStackTrace()
        }
    }

    /**
     * Keeps the map response so it can be passed to the view together with the saved OfflineMapDb.
     */
    inner class SaveMapCallback(private val response: GeneralProductMapResponse) : BaseSingleObserver() {

        override fun onSuccess(value: Any) = onOfflineMapSaved(value as OfflineMapDb)

        fun onOfflineMapSaved(mapDb: OfflineMapDb) {
            super.onSuccess(mapDb)
            postAction { it.showMapSaved(response, mapDb) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            e.printStackTrace()
            postAction { it.showErrorMessage(networkErrorHandler.errorMessage(e)) }
        }
    }

    /**
     * Decides whether a user who is not logged in may send the map request for itemId.
     */
    inner class DownloadCountCallback(private val itemId: String) : BaseSingleObserver() {
        override fun onSuccess(value: Any) = onDownloadCount(value as MapCount)

        fun onDownloadCount(mapCounter:MapCount) {
            super.onSuccess(mapCounter)
            // Once the limit is reached the view shows the product and the count, and no request
            // is sent; below the limit the map request proceeds.
            when (DeviceUtils.hasReachedCounterLimit(mapCounter)) {
                true -> postAction { view ->
                    view.showProduct(itemId)
                    view.showMapCount(mapCounter)
                }
                false -> sendProductsMap(itemId)
            }
        }
    }


    inner class UnlockedProductsCallback : DisposableObserverBase<Any>() {
        override fun onNext(value: Any) = onUnlockedProducts(value as GoVistaResponse)

        fun onUnlockedProducts(response: GoVistaResponse) {
            // Saving, building and showing all run inside the posted action, so they happen only
            // when the action runs on the view. The saved products are what a later database read
            // returns.
            postAction { view ->
                view.hideLoading()

                saveTrailsProducts(response.products)
                val items = buildProductItems(response.products)

                view.showItems(items)
                products = items
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postAction { it.hideLoading() }
            // Network errors show the empty state, and other errors show the exception's raw
            // message.
            when (DeviceUtils.isNetworkError(e)) {
                true -> postAction { it.showEmpty() }
                false -> postAction { it.showErrorMessage(e.message) }
            }
        }

    }

    /**
     * Handles a direct network fetch of the category's products and replaces the shown list with
     * the result.
     */
    inner class GoVistaProductsCallback : DisposableObserverBase<Any>() {
        override fun onNext(value: Any) = onGoVistaResponse(value as GoVistaResponse)

        fun onGoVistaResponse(response: GoVistaResponse) = postAction { view ->
            view.hideLoading()

            // An empty response shows the empty message and still goes on to show an empty list
            // and clear products.
            if (response.products.isEmpty())
                view.showEmptyMessage("")

            val items = buildProductItems(response.products)

            view.showItems(items)
            products = items
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            postAction { it.hideLoading() }
            when (DeviceUtils.isNetworkError(e)) {
                true -> postAction { it.showEmpty() }
                false -> postAction { view ->
                    e.message?.let {
                        view.showError(it)
                    }
                }
            }
        }
    }
}
