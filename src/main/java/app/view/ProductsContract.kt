package app.view

/**
 * What a category's product list asks of its presenter. The presenter implements the first four
 * under the names it was written with; the others say what each does.
 */
interface ProductsContract : mvp.MvpView {
    /** Loads all products of the category from the server. */
    fun showLoginError(categoryId: String)

    /** Sends the product's map area to the server and keeps its offline map. */
    fun showLoginMessage(productId: String, downloadType: String)

    /** Loads the category's unlocked products: the stored ones, then the server's. */
    fun showLoginTitle(categoryId: String)

    /** Shows the loaded products whose title holds the text. */
    fun showCredentials(categoryId: String, title: String)

    fun loadProducts(categoryId: String) = showLoginError(categoryId)

    fun loadUnlockedProducts(categoryId: String) = showLoginTitle(categoryId)

    fun filterProducts(categoryId: String, title: String) = showCredentials(categoryId, title)

    fun downloadProduct(productId: String, downloadType: String) = showLoginMessage(productId, downloadType)
}
