package contract

import mvp.MvpView

/**
 * What the product scanner asks of its presenter, under the names the presenter was written with;
 * the others say what each does.
 */
interface IsbnScanProfileDetailView : MvpView {
    /** Shows a scanned number, with hyphens. */
    fun showProfileError(isbnNumber: String)

    /** Looks the product with this number up. */
    fun showProfileMessage(isbnNumber: String)

    /** Shows which codes can be scanned, when the app knows its products. */
    fun resetProfile()

    /** Shows a typed number as it is. */
    fun showProfileTitle(isbnNumber: String)

    fun dispose()

    fun showScannedCode(isbnNumber: String) = showProfileError(isbnNumber)

    fun showTypedCode(isbnNumber: String) = showProfileTitle(isbnNumber)

    fun findProduct(isbnNumber: String) = showProfileMessage(isbnNumber)
}
