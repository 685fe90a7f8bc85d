/*
 * Presents a list of unlocked products and handles map downloads for them. clearForm shows
 * progress and runs two loads: one reads products from the local database, and one runs the
 * category use case, whose success starts another database read. Each successful database read
 * replaces the productItems cache, and showError filters that cache by title for display.
 * showMessage handles a map request: for a logged-out user it first checks the redownload count
 * and requests the map only when the limit is not reached. Each map response is then saved offline
 * and reported to the view through onMapSaved, and dispose stops all five use cases.
 */
package app.presenter

import app.base.BasePresenter
import contract.ProductListContract
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.UserProductsResponse
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import ui.product.ProductItem
import app.map.RedownloadedMapsCountInteractor
import app.network.ErrorHandler
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver
import ui.ProductListView
import app.usecase.DatabaseUnlockedProductsUseCase
import app.usecase.SaveUserMapUseCase
import app.usecase.SendProductMapUseCase
import app.usecase.UnlockedProductsUseCase
import app.util.DeviceUtils
import javax.inject.Inject

class ProductListPresenter : BasePresenter<ProductListView>(), ProductListContract {

    @Inject
    lateinit var fetchProductsByCategoryInteractor: UnlockedProductsUseCase
    @Inject
    lateinit var getDatabaseUnlockedProductsInteractor: DatabaseUnlockedProductsUseCase
    @Inject
    lateinit var networkErrorHandler: ErrorHandler
    @Inject
    lateinit var sendProductsMapInteractor: SendProductMapUseCase
    @Inject
    lateinit var saveUserMapInteractor: SaveUserMapUseCase
    @Inject
    lateinit var getRedownloadedMapsCount: RedownloadedMapsCountInteractor

    /**
     * Holds the last database result and is replaced on each UnlockedProductsCallback success;
     * showError reads it but never changes it.
     */
    private var productItems: ArrayList<ProductItem> = ArrayList()

    override fun clearForm() {
        postToView { it.showProgress() }
        loadUnlockedProducts()
        loadProductsByCategory()
    }

    /**
     * Matches as a case-insensitive substring of the title, with a null title treated as empty;
     * for example "alp" matches "Alps North".
     */
    override fun showError(text: String) {
        if (text.isNotEmpty()) {
            // This local list shadows the field, so the cache itself is not altered by filtering.
            val productItems: ArrayList<ProductItem> = ArrayList()
            for (item in this.productItems.iterator()) {
                val productTitle = item.product.title ?: ""
                if (productTitle.contains(text, true)) productItems.add(
                        item
                )
            }
            postToView { it.showProducts(productItems) }
        } else {
            // The view gets a copy, apart from the cache held here.
            val allProducts = ArrayList(productItems)
            postToView { it.showProducts(allProducts) }
        }
    }

    override fun showMessage(productId: String, downloadType: String) {
        // A logged-out user goes through ProductMapCountCallback, which may call sendProductsMap;
        // a logged-in user sends the map request directly.
        if (!UserSession.isLoggedIn()) getRedownloadedMapsCount.execute(
                ProductMapCountCallback(productId),
                RedownloadedMapsCountInteractor.Params.create(downloadType)
        )
        else sendProductsMap(productId)
    }

    override fun dispose() {
        fetchProductsByCategoryInteractor.dispose()
        getDatabaseUnlockedProductsInteractor.dispose()
        saveUserMapInteractor.dispose()
        getRedownloadedMapsCount.dispose()
        sendProductsMapInteractor.dispose()
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private fun loadUnlockedProducts() {
        // No params: the use case is run without input.
        getDatabaseUnlockedProductsInteractor.execute(UnlockedProductsCallback(), null)
    }

    private fun loadProductsByCategory() {
        fetchProductsByCategoryInteractor.execute(UserProductsCallback(), null)
    }

    private fun buildUnlockedProducts(unlockedProductsList: List<UnlockedProductDb>): ArrayList<ProductItem> {
        val returnedList = ArrayList<ProductItem>()
        for (item in unlockedProductsList.iterator()) {
            // A null shop link becomes an empty string.
            val productItem = ProductItem(item, item.isUnlocked, item.isDownloaded, item.shopLink ?: "")
            returnedList.add(productItem)
        }
        return returnedList
    }

    private fun saveUserMap(response: GeneralProductMapResponse) {
        // The response is kept in the callback so onMapSaved receives both the network response
        // and the stored database row.
        saveUserMapInteractor.execute(OfflineMapCallback(response), SaveUserMapUseCase.Params.create(response))
    }

    private fun sendProductsMap(productId: String) {
        sendProductsMapInteractor.execute(object : DisposableObserverBase<GeneralProductMapResponse>() {

            override fun onNext(togoMapResponse: GeneralProductMapResponse) {
                // Each emitted response is saved separately.
                saveUserMap(togoMapResponse)
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                exception.printStackTrace()
                // Exceptions are turned into user-facing text by ErrorHandler.
                postToView { it.showError(networkErrorHandler.errorMessage(exception)) }
            }
        }, SendProductMapUseCase.Params.create(productId))
    }

    // ===========================================================
    // Callbacks
    // ===========================================================

    inner class UnlockedProductsCallback : DisposableSingleObserver<List<UnlockedProductDb>>() {

        override fun onSuccess(goVistaDbs: List<UnlockedProductDb>) {
            super.onSuccess(goVistaDbs)
            val unlockedProducts = buildUnlockedProducts(goVistaDbs)
            // The cache is replaced before the view is updated, so a later showError filters the
            // new items.
            productItems = unlockedProducts
            postToView { view ->
                if (unlockedProducts.isNotEmpty()) view.showProducts(unlockedProducts)
                else view.showEmptyState()
            }
            // Progress is hidden in a separate post, after the list or the empty state.
            postToView { it.hideProgress() }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            postToView { view ->
                view.hideProgress()
                // NoDbEntryException is treated as an empty list rather than shown as an error.
                if (exception !is NoDbEntryException) view.showError(networkErrorHandler.errorMessage(exception))
                else view.showProducts(emptyList())
            }
        }
    }

    inner class UserProductsCallback : DisposableSingleObserver<UserProductsResponse>() {

        override fun onSuccess(togoProductsResponse: UserProductsResponse) {
            // The response is not read; success only triggers another database read, whose
            // callback fills the list and hides progress.
            loadUnlockedProducts()
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            postToView { it.hideProgress() }
            // Network errors only hide progress; other errors also show the throwable's message
            // when it has one.
            if (DeviceUtils.isNetworkError(throwable)) return
            postToView { view ->
                val message = throwable.message
                if (message != null) view.showError(message)
            }
        }
    }

    inner class OfflineMapCallback(private val response: GeneralProductMapResponse) : DisposableSingleObserver<OfflineMapDb>() {

        override fun onSuccess(offlineMapDb: OfflineMapDb) {
            super.onSuccess(offlineMapDb)
            postToView { it.onMapSaved(this.response, offlineMapDb) }
        }

        override fun onError(exception: Throwable) {
            super.onError(exception)
            exception.printStackTrace()
            postToView { it.showError(networkErrorHandler.errorMessage(exception)) }
        }
    }

    inner class ProductMapCountCallback(private val productId: String) : DisposableSingleObserver<MapCount>() {

        override fun onSuccess(mapCounter: MapCount) {
            super.onSuccess(mapCounter)
            // At the limit the view receives the product id and the count, and no map is
            // requested; below it the request proceeds.
            if (DeviceUtils.hasReachedCounterLimit(mapCounter)) postToView { view ->
                view.setSelectedProductId(productId)
                view.showMapCountLimit(mapCounter)
            }
            else sendProductsMap(productId)
        }
    }
}
