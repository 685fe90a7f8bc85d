/*
 * Handles a scanned product. A product whose isDownloaded is false goes straight to the details
 * screen. A downloaded one is unlocked on the server when the network is available. For the "map"
 * download type the work continues as a chain: unlock, then load the user's maps, then read
 * offline maps from the database and keep the one matching productId before reporting
 * onUnlockFinished. Any other download type finishes right after the unlock. Each step runs
 * through an injected use case whose nested observer calls back into the presenter, and every
 * error path reports to the view.
 */
package app.presenter

import app.base.BasePresenter
import app.map.OfflineMapsDbInteractor
import app.map.RedownloadedMapsCountInteractor
import app.network.ErrorHandler
import app.product.ProductNavigationObject
import app.ui.ProductScanView
import app.usecase.GetUserMapsUseCase
import app.usecase.LogoutUseCase
import app.usecase.SaveUserMapUseCase
import app.usecase.SendProductMapUseCase
import app.usecase.UnlockProductUseCase
import app.view.OfflineMapView
import eu.ixmero.kompass.model.UnlockedProductResponse
import eu.ixmero.kompass.model.UserMapsData
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver

class ProductScanPresenter : BasePresenter<ProductScanView>(), OfflineMapView {
    lateinit var networkErrorHandler: ErrorHandler
    lateinit var getUserMapsInteractor: GetUserMapsUseCase

    lateinit var productInteractor: SendProductMapUseCase
    lateinit var unlockUserProductInteractor: UnlockProductUseCase
    lateinit var getOfflineMapsDbInteractor: OfflineMapsDbInteractor
    lateinit var offlineMapInteractor: RedownloadedMapsCountInteractor
    lateinit var saveUserMapInteractor: SaveUserMapUseCase
    lateinit var saveProductInteractor: LogoutUseCase
    /**
     * Holds the offline map that matches the last product unlocked through the map chain. It stays
     * null until that chain reaches OfflineMapsObserver.
     */
    private var selectedOfflineMap: OfflineMapDb? = null

    override fun showOfflineMapItem(scannedProduct: ProductNavigationObject) {
        if (scannedProduct.isDownloaded) {
            handleKnownProduct(scannedProduct)
        } else {
            showUnknownProduct(scannedProduct)
        }
    }

    /**
     * Without a network connection, only showNoConnection is shown. Otherwise loading starts, and
     * the unlock request carries the product id as text plus a flag that is true only when
     * categoryId is exactly "999". For example, productId 42 is sent as "42".
     */
    private fun saveMapIfAllowed(productId: Int, categoryId: String, downloadType: String) {
        if (isNetworkAvailable()) {
            dispatch { it.showLoading() }

            val saveProductPublic = UnlockProductUseCase.Params.factory.create(
                productId.toString(),
                categoryId == "999"
            )
            unlockUserProductInteractor.execute(
                UnlockProductObserver(this, downloadType, productId),
                saveProductPublic
            )
        } else {
            dispatch { it.showNoConnection() }
        }
    }

    private fun handleKnownProduct(action: ProductNavigationObject) {
        val productId = action.productId
        val categoryId = action.categoryId
        val downloadType = action.downloadType
        // A null downloadType becomes an empty string, which UnlockProductObserver treats like any
        // type other than "map".
        saveMapIfAllowed(productId, categoryId, downloadType.orEmpty())
    }

    private fun showUnknownProduct(action: ProductNavigationObject) {
        dispatch { it.showProductDetails(action) }
    }

    /**
     * Reads offline maps through the database use case with null params. OfflineMapsObserver then
     * picks out the entry for productId.
     */
    private fun unlockProduct(productId: Int) {
        getOfflineMapsDbInteractor.execute(
            OfflineMapsObserver(this, productId),
            null
        )
    }

    /**
     * This is the second step of the map chain, started by UnlockProductObserver. Only success
     * matters here: it moves the chain on to unlockProduct.
     */
    private fun loadUserMaps(productId: Int) {
        getUserMapsInteractor.execute(UserMapsObserver(this, productId), null)
    }

    override fun disposeInteractors() {
        unlockUserProductInteractor.dispose()
        getUserMapsInteractor.dispose()
        getOfflineMapsDbInteractor.dispose()
        saveProductInteractor.dispose()
        unlockUserProductInteractor.dispose()
        saveUserMapInteractor.dispose()
    }

    class UserMapsObserver(
        private val presenter: ProductScanPresenter,
        private val productId: Int
    ) : DisposableSingleObserver<UserMapsData>() {

        /**
         * The loaded maps are not used. Success only starts the database lookup for productId.
         */
        override fun onSuccess(userMapsResponse: UserMapsData) {
            super.onSuccess(userMapsResponse)
            presenter.unlockProduct(productId)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view ->
                view.hideLoading()
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    class OfflineMapsObserver(
        private val presenter: ProductScanPresenter,
        private val productId: Int
    ) : DisposableObserverBase<List<OfflineMapDb>>() {

        override fun onNext(offlineMaps: List<OfflineMapDb>) {
            super.onNext(offlineMaps)
            // Each stored productId is converted with toInt before the comparison, and the first
            // match wins. first throws NoSuchElementException when no map matches.
            val map = offlineMaps.first { it.productId?.toInt() == productId }
            presenter.selectedOfflineMap = map
            presenter.dispatch { view ->
                view.hideLoading()
                view.onUnlockFinished()
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.dispatch { view ->
                view.hideLoading()
                view.showError(presenter.networkErrorHandler.errorMessage(e))
            }
        }
    }

    class UnlockProductObserver(
        private val presenter: ProductScanPresenter,
        private val downloadType: String,
        private val productId: Int
    ) : DisposableSingleObserver<UnlockedProductResponse>() {

        override fun onSuccess(t: UnlockedProductResponse) {
            super.onSuccess(t)
            // setUnlockResult(1) is sent for every successful unlock before the download type is
            // checked, so the view receives it on both paths.
            presenter.dispatch { it.setUnlockResult(1) }

            // Only the exact string "map" continues the chain. On that path loading stays visible
            // until OfflineMapsObserver or an error observer hides it.
            if (downloadType == "map") {
                presenter.loadUserMaps(productId)
            } else {
                presenter.dispatch {
                    it.hideLoading()
                    it.onUnlockFinished()
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // The raw throwable goes to showUnlockError instead of a networkErrorHandler message,
            // and its stack trace is also printed.
            presenter.dispatch {
                it.showUnlockError(e)
                it.hideLoading()
            }
            e.printStackTrace()
        }
    }
}
