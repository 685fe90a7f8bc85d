/*
 * Fetches, stores and deletes product maps and reads the unlocked product, reporting each outcome
 * to the view through performAction. A logged-in user goes straight to sendProductsMap, while a
 * guest first passes a redownload count check. Every response from the server is saved, and only a
 * successful save hands both the response and the stored OfflineMapDb to the view. The five
 * injected use cases are released together in onDetachView.
 */
package app.presenter

import app.base.BasePresenter
import app.map.RedownloadedMapsCountInteractor
import app.usecase.OfflineProductUseCase
import app.usecase.SaveUserMapUseCase
import app.usecase.SendProductMapUseCase
import app.usecase.UnlockedProductUseCase
import app.util.DeviceUtils
import app.view.SettingsView
import app.ui.ProductMapView
import eu.ixmero.kompass.exceptions.NoDbEntryException
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import javax.inject.Inject
import ui.list.DisposableObserverBase
import ui.list.DisposableSingleObserver

internal class ProductMapPresenter : BasePresenter<ProductMapView>(),SettingsView{

    @Inject
    lateinit var getDatabaseUnlockedProductInteractor: UnlockedProductUseCase
    @Inject
    lateinit var sendProductsMapInteractor: SendProductMapUseCase
    @Inject
    lateinit var saveUserMapInteractor: SaveUserMapUseCase
    @Inject
    lateinit var deleteOfflineMapDbInteractor: OfflineProductUseCase
    @Inject
    lateinit var getRedownloadedMapsCount: RedownloadedMapsCountInteractor


    /**
     * The response is held by the observer so it can be shown together with the saved row once the
     * write succeeds.
     */
    private fun saveMap(response: GeneralProductMapResponse) {
        saveUserMapInteractor.execute(SaveOfflineMapObserver(response), SaveUserMapUseCase.Params.create(response))
    }


    private fun sendProductsMap(productId: String){
        // The loader stays up across the server call and the save. A failure in either step hides
        // it, and a successful save ends in initResponseMap instead.
        performAction { it.showCalculatingLoader() }
        sendProductsMapInteractor.execute(object : DisposableObserverBase<GeneralProductMapResponse>(){
            // Called for each emitted response, so every emission starts its own save.
            override fun onNext(mapResponse: GeneralProductMapResponse) {
                saveMap(mapResponse)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
                performAction { it.hideLoading() }
            }
        }, SendProductMapUseCase.Params.create(productId))
    }


    override fun showSettingsMessage(productId: String) {
        deleteOfflineMapDbInteractor.execute(DeleteOfflineMapObserver(), OfflineProductUseCase.Params.create(productId))
    }

    override fun showSettingsError(productId: String, productType: String) {
        // Guests are limited by the redownload count for this product type, which MapCountObserver
        // checks before fetching. Logged-in users skip the check.
        if(!userRepository.isLoggedIn()){
            getRedownloadedMapsCount.execute(MapCountObserver(productId), RedownloadedMapsCountInteractor.RedownloadedMapsCountParams.create(productType))
        } else {
            sendProductsMap(productId)
        }
    }

    override fun showSettingsTitle(productId: String) {
        getDatabaseUnlockedProductInteractor.execute(UnlockedProductObserver(), UnlockedProductUseCase.Params.create(productId))
    }

    override fun onDetachView() {
        getDatabaseUnlockedProductInteractor.dispose()
        sendProductsMapInteractor.dispose()
        saveUserMapInteractor.dispose()
        getRedownloadedMapsCount.dispose()
        deleteOfflineMapDbInteractor.dispose()
    }

    inner class SaveOfflineMapObserver(private val response: GeneralProductMapResponse) : DisposableSingleObserver<OfflineMapDb>() {
        override fun onSuccess(offlineMapDb: OfflineMapDb) {
            super.onSuccess(offlineMapDb)
            performAction { it.initResponseMap(response, offlineMapDb) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            e.printStackTrace()
            performAction { it.hideLoading() }
        }
    }

    inner class UnlockedProductObserver : DisposableSingleObserver<UnlockedProductDb>() {
        override fun onSuccess(product: UnlockedProductDb) {
            super.onSuccess(product)
            performAction { it.initUnlockedProduct(product) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A missing database entry gets its own no-maps view state. Any other error is only
            // printed and the view is not told.
            if(e is NoDbEntryException) performAction { it.initNoMapsError() } else e.printStackTrace()

        }
    }

    inner class MapCountObserver(private val productId: String) : DisposableSingleObserver<MapCount>(){
        override fun onSuccess(mapCounter: MapCount) {
            super.onSuccess(mapCounter)
            // At the counter limit the loader is hidden and the counter passed to the view. Below
            // it, the map is fetched exactly as for a logged-in user.
            if(DeviceUtils.hasReachedCounterLimit(mapCounter)){
                performAction {
                    it.hideLoading()
                    it.update(mapCounter)
                }
            } else {
                sendProductsMap(productId)
            }
        }
    }

    inner class DeleteOfflineMapObserver : DisposableSingleObserver<Long>(){
        override fun onSuccess(t: Long) {
            super.onSuccess(t)
            performAction { it.showSettingsSuccess() }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            // A missing entry is reported as success, the same as a completed delete. Only other
            // errors show the map error.
            if(e is NoDbEntryException) {
                performAction { it.showSettingsSuccess() }
            } else {
                performAction { it.showSettingsMapError() }
            }
        }
    }

}
