package contract

import mvp.MvpView

/**
 * What the user's product list asks of its presenter, under the names the presenter was written
 * with; the others say what each does.
 */
interface ProductListContract : MvpView {
    /** Loads the user's products: the stored ones, then the server's. */
    fun clearForm()

    /** Shows the loaded products whose title holds the text. */
    fun showError(text: String)

    /** Sends the product's map area to the server and keeps its offline map. */
    fun showMessage(productId: String, downloadType: String)

    fun dispose()

    fun loadProducts() = clearForm()

    fun filterProducts(title: String) = showError(title)
}
