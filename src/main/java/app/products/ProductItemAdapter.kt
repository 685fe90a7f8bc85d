/*
 * Category adapter whose rows are always ProductViewHolder instances from
 * ProductViewHolder.create, whatever the view type.
 */
package app.products

import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.help.cards.BaseCategoryAdapter

class ProductItemAdapter() : BaseCategoryAdapter() {
    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        return ProductViewHolder.create(parent)
    }
}
