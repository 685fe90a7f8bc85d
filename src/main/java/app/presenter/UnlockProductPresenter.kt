/*
 * Checks a code typed for a product against the product's security codes and, on a match with a
 * network available, asks UnlockProductUseCase to unlock it. showTourSelection posts performUnlock
 * to the view, so the check, the wrong-code message and the start of the request all run inside
 * that posted action. UnlockCallback then reports success or the error and hides loading.
 */
package app.presenter

import app.base.BasePresenter
import app.contract.UnlockProductView
import app.dialog.UnlockProductData
import app.usecase.LogoutUseCase
import app.usecase.UnlockProductUseCase
import app.util.ListUtils
import app.view.TourMapView
import eu.ixmero.kompass.model.UnlockedProductResponse
import ui.list.DisposableSingleObserver

/**
 * Unlocks the product if the code entered is correct.
 */
class UnlockProductPresenter : BasePresenter<UnlockProductView>(), TourMapView {

    lateinit var unlockUserProductInteractor: UnlockProductUseCase
    lateinit var productInteractor: LogoutUseCase

    /**
     * Check the entered code against the product's security codes and unlock the product on a match.
     *
     * @param inputValue the security code entered for the product
     * @param product    the product to be unlocked
     */
    override fun showTourSelection(inputValue: String, product: UnlockProductData) {
        // If product.securityCodes is null, the posted action only hides progress: no check,
        // message or request follows.
        postAction { performUnlock(product, this, inputValue, it as UnlockProductView) }
    }

    /**
     * Unbinds the unlock subscription.
     */
    override fun onDestroy() {


        unlockUserProductInteractor.dispose()
    }
    /**
     * Matching is delegated to ListUtils.containsValue, with the list first and the entered code
     * second.
     */
    private fun containsCode(securityCode: String, securityCodes: ArrayList<String>) =
            ListUtils.containsValue(securityCodes, securityCode)

    /**
     * Unlock the given product by calling the unlock endpoint.
     *
     * @param productId the id of the product to be unlocked
     * @param categoryId the category id of the product to be unlocked
     */
    private fun unlockProduct(productId: String, categoryId: String) {
        // Offline, the screen is closed at once and no request is made; checkAndUnlock has already
        // hidden progress.
        if (!isConnected) {
            postAction { finishScreen(it as UnlockProductView) }
            return
        }

        postAction { dismissLoading(it as UnlockProductView) }
        // The second parameter is true only when categoryId is exactly the string "999"; any other
        // id, e.g. "12", passes false.
        unlockUserProductInteractor.execute(UnlockCallback(this),
                UnlockProductUseCase.Params.create(productId, categoryId == "999"))
    }


    /**
     * Each outcome hides loading after its message: success shows the success message, and failure
     * passes the whole Throwable to the view and also prints its stack trace to standard error.
     */
    class UnlockCallback(private val presenter: UnlockProductPresenter) : DisposableSingleObserver<UnlockedProductResponse>() {

        companion object {
            @JvmStatic
            fun showUnlockSuccessView(view: UnlockProductView) = showUnlockSuccess(view)

            @JvmStatic
            fun showUnlockErrorView(e: Throwable,view: UnlockProductView) = showUnlockError(e,view)
            private  fun showUnlockError(e: Throwable,view: UnlockProductView) {
                view.showUnlockError(e)
                view.hideLoading()
            }

            private fun showUnlockSuccess(view: UnlockProductView) {
                view.showSuccessMessage()
                view.hideLoading()

            }
        }

        override fun onSuccess(t: UnlockedProductResponse) {
            super.onSuccess(t)
            presenter.postAction { showUnlockSuccessView(it as UnlockProductView) }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
                presenter.postAction { showUnlockErrorView(e, it as UnlockProductView) }
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun dismissLoading(view: UnlockProductView) = hideLoading(view)

        fun finishScreen(view: UnlockProductView) = closeView(view)

        fun performUnlock(product: UnlockProductData, presenter: UnlockProductPresenter, securityCode: String, view: UnlockProductView) {
            checkAndUnlock(product, securityCode, presenter,view)

        }

        private fun hideLoading(view: UnlockProductView) {
            view.hideProgress()
        }

        private fun closeView(view: UnlockProductView) {
            view.close()
        }
        private fun checkAndUnlock(product: UnlockProductData, securityCode: String, presenter: UnlockProductPresenter, view: UnlockProductView ) {
            view.hideProgress()
            // hideProgress() has already run at this point; a wrong code also calls hideLoading(),
            // so both indicators are cleared on that path.
            if (product.securityCodes != null) {
                if (presenter.containsCode(securityCode, product.securityCodes)) {
                    presenter.unlockProduct(product.productId, product.categoryId)
                } else {
                    view.showWrongCode()
                    view.hideLoading()

                }
            }
        }
    }
}
