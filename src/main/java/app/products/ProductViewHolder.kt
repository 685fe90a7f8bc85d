/*
 * Binds one StartScreenProduct to a product card: an image with a fallback drawable, the title,
 * the type and a formatted price. When isTablet() returns true, a click on the card goes through
 * the companion's onProductClick to openProduct, which hands the product URL to Navigator.openUrl
 * with the holder's context. Instances come only from create, because the constructor is private.
 */
package app.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ClickableViewHolder
import app.config.isTablet
import app.ui.extensions.loadImageWithFallback
import util.Navigator
import databinding.ProductItemBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.StartScreenProduct

class ProductViewHolder private constructor(
    private val binding: ProductItemBinding,
    private val context: Context
) : ClickableViewHolder(binding.root) {
    /**
     * The untyped item is cast, so anything other than a StartScreenProduct throws
     * ClassCastException.
     */
    override fun bind(o: Any?, kind: Int, pos: Int) {
        bindProduct(o as StartScreenProduct, kind, pos)
    }

    fun bindProduct(
        product: StartScreenProduct, kind: Int,
        pos: Int
    ) {
        val imageView = binding.layoutImage
        imageView.loadImageWithFallback(
            product.imageUrl,
            R.drawable.layout_fallback_background_tertiary
        )
        binding.title.text = product.title
        binding.type.text = product.type
        // The price is turned into text with toString() and passed as the argument of the
        // product_price format string.
        binding.price.text = context.getString(R.string.product_price, product.price.toString())

        if (isTablet()) {
            // The listener is attached only in this branch; other devices get no click handling
            // from this bind.
            binding.productLayout.setOnClickListener { view ->
                onProductClick(
                    this,
                    product,
                    view
                )
            }
        }
    }

    private fun openProduct(
        holder: ProductViewHolder, product: StartScreenProduct,
        view: View
    ) {
        Navigator.openUrl(holder.context, product.url)
    }

    companion object {
        fun create(parent: ViewGroup): ProductViewHolder {
            val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ProductViewHolder(binding, parent.context)
        }

        fun onProductClick(
            holder: ProductViewHolder,
            product: StartScreenProduct,
            view: View
        ) {
            holder.openProduct(holder, product, view)
        }
    }
}
