/*
 * Shows unlocked products in a RecyclerView list that is diffed by product id, and forwards every
 * tap on a row to the caller's ProductClickCallback with that row's UnlockedProductDb.
 * submitProducts copies the incoming list before ListAdapter diffs it. Each created holder
 * inflates a product item binding, and bind fills in the title, cover, banner, optional
 * description and click listeners. It then forces the unlocked button state.
 */
package ui.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.ViewUtils
import app.ui.extensions.loadImageWithDefault
import app.ui.extensions.loadImageWithFallback
import databinding.ProductItemBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.UnlockedProductDb

class ProductAdapter(
    private val onClickCallback: ProductClickCallback,
    private val context: Context,
) : ListAdapter<ProductItem, RecyclerView.ViewHolder>(diffCallback) {

    interface ProductClickCallback {
        fun onProductClick(product: UnlockedProductDb)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are left unbound, but onCreateViewHolder only ever creates this type.
        if (holder is ProductViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType is not overridden, so it returns 0 for every position, and any other
        // value throws.
        when (viewType) {
            0 -> return ProductViewHolder.create(parent, onClickCallback)
            else -> throw IllegalArgumentException("Invalid type")
        }
    }

    /**
     * Reflects the list last committed by the differ, which can lag behind a submit whose diff is
     * still running.
     */
    fun isListEmpty(): Boolean = currentList.isEmpty()

    fun submitProducts(products: List<ProductItem>) {
        // The differ skips a submit of the same list instance it already holds. Passing a fresh
        // copy means every call is diffed, and later edits to the caller's list do not touch the
        // committed one.
        val mutableList: MutableList<ProductItem> = products.toMutableList()
        submitList(mutableList)
    }

    class ProductViewHolder private constructor(
        private val binding: ProductItemBinding,
        private val callback: ProductClickCallback,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup, onClickCallback: ProductClickCallback): ProductViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProductItemBinding.inflate(inflater, parent, false)
                return ProductViewHolder(binding, onClickCallback)
            }
        }

        /**
         * Holders are reused, so every view state set here must be set on both branches to clear
         * what an earlier item left behind.
         */
        fun bind(item: ProductItem) {
            val p = item.unlockedProduct
            binding.productInfoLayout.productTitleTextView.text = p.title

            // The cover falls back to the placeholder drawable, while the banner relies on the
            // helper's default.
            loadImageWithFallback(binding.productImageView, p.coverUrl, R.drawable.img_placeholder)
            loadImageWithDefault(binding.backgroundImageView, p.bannerImageUrl)

            // The card, the open button and the action button all report the same product.
            binding.productInfoLayout.cardLayout.setOnClickListener {
                callback.onProductClick(p)
            }

            // Product short desc if provided
            if (!p.productTypeDescription.isNullOrBlank()) {
                binding.productInfoLayout.productDescriptionTextView.text = p.productTypeDescription
                ViewUtils.show(binding.productInfoLayout.productDescriptionTextView)
            } else {
                // The description is hidden when it is null, empty or only whitespace, such as "
                // ".
                ViewUtils.hide(binding.productInfoLayout.productDescriptionTextView)
            }

            binding.productInfoLayout.openProductButton.setOnClickListener {
                callback.onProductClick(p)
            }
            binding.productActionButton.setOnClickListener {
                callback.onProductClick(p)
            }
            updateButtonVisibility()
        }

        /**
         * Always shows the unlocked layout and download button and hides the locked ones, whatever
         * the item holds.
         */
        private fun updateButtonVisibility() {
            ViewUtils.hide(binding.productInfoLayout.lockedProductLayout)
            ViewUtils.show(binding.productInfoLayout.unlockedProductLayout)
            ViewUtils.show(binding.downloadProductButton)
            ViewUtils.hide(binding.lockedProductButton)
        }
    }
    companion object {
        private val diffCallback: DiffUtil.ItemCallback<ProductItem> = object : DiffUtil.ItemCallback<ProductItem>() {
            override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
                // Rows are matched by productId, so an edited product keeps its row and is rebound
                // instead of removed and reinserted.
                return oldItem.unlockedProduct.productId == newItem.unlockedProduct.productId
            }

            override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
                // Relies on ProductItem's equals. Items with the same id that compare unequal are
                // rebound in place.
                return newItem == oldItem
            }
        }
    }
}
