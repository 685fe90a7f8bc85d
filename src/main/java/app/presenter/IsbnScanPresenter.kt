/*
 * Handles a scanned ISBN for a ScanView and sends every view update through postToView. Two entry
 * points show the number, hyphenated or as given, and queue a scanner restart on a main-looper
 * Handler. A third entry point checks the network, shows progress and runs the ISBN lookup use
 * case. Its ScannedProductCallback either opens the product or resets the search. dispose cancels
 * the use case and clears the Handler, so no queued restart fires afterwards.
 */
package app.presenter

import android.os.Handler
import android.os.Looper
import app.base.BasePresenter
import contract.IsbnScanProfileDetailView
import eu.ixmero.kompass.model.ScannedProductResponse
import ui.list.DisposableSingleObserver
import app.product.ProductNavigationObject
import app.repository.PublicRepository
import ui.ScanView
import app.usecase.ProductByIsbnUseCase
import javax.inject.Inject

class IsbnScanPresenter : BasePresenter<ScanView>(), IsbnScanProfileDetailView {

    @Inject
    lateinit var findProductInteractor: ProductByIsbnUseCase
    @Inject
    lateinit var publicRepository: PublicRepository

    /**
     * Bound to the main looper, so the delayed restart runs on the UI thread; scheduleIsbnLookup
     * fills it and dispose empties it.
     */
    private val scanHandler = Handler(Looper.getMainLooper())

    override fun showProfileError(isbnNumber: String) {
        // true makes scheduleIsbnLookup show the number through formatIsbn.
        scheduleIsbnLookup(isbnNumber, true)
    }

    override fun showProfileMessage(isbnNumber: String) {
        // When offline the lookup is not started and no progress indicator appears.
        if (!isNetworkAvailable()) {
            postToView { it.showNoConnection() }
            return
        }
        postToView { it.showProgress() }
        // The result arrives in ScannedProductCallback, which hides the progress shown just above.
        findProductInteractor.execute(ScannedProductCallback(), ProductByIsbnUseCase.Params.create(isbnNumber))
    }

    override fun resetProfile() {
        // Scan info is shown only when the repository holds something; otherwise nothing is
        // posted.
        if (!publicRepository.isEmpty()) postToView { it.showScanInfo() }
    }

    override fun showProfileTitle(isbnNumber: String) {
        // false shows the number exactly as passed, without hyphens.
        scheduleIsbnLookup(isbnNumber, false)
    }

    override fun dispose() {
        super.dispose()
        findProductInteractor.dispose()
        // A null token removes every pending callback, including delayed restarts, so
        // restartScanner is not posted after disposal.
        scanHandler.removeCallbacksAndMessages(null)
    }

    // ===========================================================
    // Methods
    // ===========================================================

    private fun scheduleIsbnLookup(isbnNumber: String, isFound: Boolean) {
        postToView { view ->
            if (isFound) view.showIsbn(formatIsbn(isbnNumber))
            else view.showIsbn(isbnNumber)
        }
        // Restarts the scanner five seconds after the number was shown
        scanHandler.postDelayed({ postToView { it.restartScanner() } }, 5000)
    }

    // ===========================================================
    // Helpers
    // ===========================================================

    // Inserts a hyphen after the characters at positions 2, 3, 8 and 11
    private fun formatIsbn(isbnNumber: String): String {
        val isbnBuilder = StringBuilder()

        // Only the appends to isbnBuilder form the result; for example "9783161484100" becomes
        // "978-3-16148-410-0", and input shorter than three characters comes back unchanged.
        isbnNumber.mapIndexed { index, character ->
            when (index) {
                2, 3, 8, 11 -> isbnBuilder.append(character.toString() + "-")
                else -> isbnBuilder.append(character)
            }
        }
        return isbnBuilder.toString()
    }

    // ===========================================================
    // Callbacks
    // ===========================================================

    inner class ScannedProductCallback : DisposableSingleObserver<ScannedProductResponse>() {

        override fun onSuccess(findProductResponse: ScannedProductResponse) {
            super.onSuccess(findProductResponse)
            postToView { it.hideProgress() }
            // A null product means no match, so the search is reset instead of navigating; a
            // missing error message or link is passed on as an empty string.
            if (findProductResponse.product == null) postToView { it.resetSearch() }
            else postToView { view ->
                view.openProduct(
                        ProductNavigationObject(
                                findProductResponse.product,
                                findProductResponse.isUnlocked,
                                findProductResponse.errorMessage ?: "",
                                findProductResponse.errorLink ?: ""
                        )
                )
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            // On failure one posted block hides progress, resets the search and hands the
            // throwable to the view.
            postToView { view ->
                view.hideProgress()
                view.resetSearch()
                view.handleError(throwable)
            }
        }
    }
}
