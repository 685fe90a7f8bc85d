/*
 * Binds one ProductsCategory into an inflated category row: title, short description, a fixed
 * next-arrow icon, a product count label and an image loaded from the category URL. Holders come
 * only from the companion factory. The generic bind entry point casts its model and hands it to
 * bindCategory.
 */
package ui.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.ui.extensions.ViewUtils
import app.ui.extensions.loadImageUrl
import databinding.CategoryItemBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.ProductsCategory

class CategoryViewHolder private constructor(
    private val binding: CategoryItemBinding
) : ClickableViewHolder(binding.root) {

    /**
     * A model that is not a ProductsCategory throws ClassCastException at this cast.
     */
    override fun bind(model: Any, position: Int, itemCount: Int) {
        bindCategory(model as ProductsCategory, position, itemCount)
    }

    fun bindCategory(
        model: ProductsCategory,
        position: Int,
        itemCount: Int
    ): Unit = binding.run {
        val context = itemView.context

        // The holder itself is the listener, so taps on the fetch button reach its own onClick
        // handling.
        btnFetchProducts.setOnClickListener(this@CategoryViewHolder)

        tvCategoryDescription.text = model.shortDescription
        tvCategoryTitle.text = model.name

        ViewUtils.setImageResource(navigateToCategoryButton, R.drawable.ic_next)

        // Product count
        tvProductCount.text = formatProductCount(context, model.productCount)

        categoryImage.loadImageUrl(model.imageUrl)
    }

    /**
     * Zero or negative counts give an empty label. A count of 1 uses product_count_one and 5 uses
     * product_count_other, and both are formatted with the count.
     */
    private fun formatProductCount(context: Context, count: Int): String =
        when {
            count <= 0 -> ""
            count == 1 -> context.getString(R.string.product_count_one, count)
            else -> context.getString(R.string.product_count_other, count)
        }

    companion object {

        fun create(parent: ViewGroup): CategoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = CategoryItemBinding.inflate(inflater, parent, false)
            return CategoryViewHolder(binding)
        }
    }
}
