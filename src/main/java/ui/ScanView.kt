package ui

import app.product.ProductNavigationObject
import mvp.MvpView

/**
 * The product scanner as its presenter drives it.
 */
interface ScanView : MvpView {
    fun showNoConnection()

    fun showProgress()

    fun hideProgress()

    /** Which codes can be scanned. */
    fun showScanInfo()

    /** The number read or typed. */
    fun showIsbn(isbn: String)

    /** Scans for the next code. */
    fun restartScanner()

    /** No product was found: the scanner waits for another code. */
    fun resetSearch()

    fun openProduct(product: ProductNavigationObject)

    fun handleError(error: Throwable)
}
