/*
 * Renders the products section: it shows an empty layout when there are no products and sets up a
 * horizontal, start-snapping list fed by a new ProductItemAdapter. On each bind the layout manager
 * and adapter are created and attached before setItems hands over the products. The shop-now
 * button is shown and given a click listener only when isTablet() returns true. A click goes
 * through onShopNowClick to openShopNow, which opens ShopLinks.getShopUrl() with Navigator.
 */
package app.products

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.isTablet
import app.products.ProductsAdapter.DataModel
import app.ui.extensions.ViewUtils
import app.ui.extensions.attachStartSnapHelper
import util.Navigator
import app.util.NetworkUtils.ShopLinks
import databinding.ProductsBinding

class ProductsViewHolder(
    private val binding: ProductsBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productsSectionModel: DataModel.ProductsSectionModel) {
        // With no products, the empty layout is shown.
        if (productsSectionModel.products.size > 0) {
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
        }

        // setup startScreenProductsRecyclerView
        val startScreenProductsRecyclerView = binding.startScreenProductsRecyclerView
        startScreenProductsRecyclerView.attachStartSnapHelper()
        binding.startScreenProductsRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new adapter is built on every bind, so it starts without items from an earlier model.
        val productAdapter = ProductItemAdapter()
        binding.startScreenProductsRecyclerView.adapter = productAdapter

        if (isTablet()) {
            binding.shopNowButton.setOnClickListener { view -> onShopNowClick(this, view) }
            ViewUtils.show(binding.shopNowButton)
        } else {
            ViewUtils.hide(binding.shopNowButton)
        }

        // The items are handed over last, after the layout manager and adapter are attached.
        productAdapter.setItems(productsSectionModel.products)
    }

    private fun openShopNow(holder: ProductsViewHolder, view: View) {
        if (isTablet()) {
            Navigator.openUrl(holder.context, ShopLinks.getShopUrl())
        } else {
            Navigator.openUrl(holder.context, ShopLinks.getShopUrl())
        }
    }

    companion object {
        /**
         * Static entry point used by the click listener; it forwards the holder and view to that
         * holder's private openShopNow.
         */
        fun onShopNowClick(holder: ProductsViewHolder, view: View) {
            holder.openShopNow(holder, view)
        }
    }
}
