/*
 * Shows a product title and description with an item count. Title and description are written into
 * each binding at inflation, while showCount submits a one-item list whose ProductDetailsItem the
 * holder turns into count text.
 */
package app.help.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.ui.extensions.ViewUtils
import databinding.ProductDetailsBinding
import app.util.ListUtils

class ProductDetailsAdapter(private val title: String,
                            private val description: String) : BaseListAdapter() {

    init {
        // Starts with an empty list, so no row is created until showCount submits one.
        submitList(ListUtils.emptyList())
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductDetailsBinding.inflate(inflater, parent, false)

        // These are set at inflation rather than in bind, so they stay fixed for the life of each
        // holder.
        binding.title.text = title
        binding.description.text = description

        return ProductDetailsHolder(binding)
    }


    class ProductDetailsHolder(private val binding: ProductDetailsBinding) : ClickableViewHolder(binding.root) {
        override fun bind(data: Any?, index: Int, count: Int) {
            bind(data as ProductDetailsItem?, index, count)
        }

        fun bind(productDetails: ProductDetailsItem?, index: Int, count: Int) {
            val context = binding.countText.context
            // A count of -1 leaves the holder unchanged
            if (productDetails == null || productDetails.count != -1) {
                val itemCount = productDetails?.count
                // For example, count 1 uses the item string, count 3 fills the items string with
                // 3, and a null item shows 0; each case then makes the layout visible.
                when {
                    itemCount == null -> binding.countText.text = "0"
                    itemCount == 1 -> binding.countText.text = context.getString(app.R.string.item)
                    else -> binding.countText.text = context.getString(app.R.string.items, itemCount)
                }
                ViewUtils.show(binding.productDetailsLayout)
            }
        }
    }

    fun showCount(count: Int) {
        val productDetails = ProductDetailsItem(count)
        val items = ListUtils.listOfItems<BaseModel>(productDetails)
        submitList(items)
    }

}
