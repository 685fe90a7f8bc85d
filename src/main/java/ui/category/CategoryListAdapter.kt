/*
 * Gives the base category adapter a holder from CategoryViewHolder.create for every request,
 * whatever the viewType.
 */
package ui.category

import android.view.ViewGroup
import app.help.cards.BaseCategoryAdapter

class CategoryListAdapter : BaseCategoryAdapter() {

    override fun createHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder.create(parent)
    }
}
