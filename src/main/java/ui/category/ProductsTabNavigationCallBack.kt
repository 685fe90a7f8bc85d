package ui.category

import eu.ixmero.kompass.model.db_models.UnlockedProductDb

/**
 * The screen that holds a product list: it opens what a tapped product leads to.
 */
interface ProductsTabNavigationCallBack {
    fun onProductSelected(product: UnlockedProductDb)
}
