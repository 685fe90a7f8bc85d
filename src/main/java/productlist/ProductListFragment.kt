/*
 * Lists the user's products in a RecyclerView, with loading and filtering done by a presenter that
 * belongs to the hosting activity. onCreateView takes that presenter and inflates the layout.
 * onViewCreated attaches this fragment as the presenter's view, wires the adapter, sends each
 * search edit to filterProducts and loads once. onDestroyView destroys the presenter. The
 * presenter answers through the view methods, which show rows, progress, the empty text and
 * toasts.
 */
package productlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BasePresenter
import app.ui.extensions.hide
import app.ui.extensions.show
import contract.ProductListContract
import databinding.FragmentProductsBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import eu.ixmero.kompass.view.activity.account.UserProductsActivity
import ui.ProductListView
import ui.product.ProductAdapter
import ui.product.ProductItem
import util.Navigator

/**
 * The user's products, stored and from the server, filtered by title as the user types; a tapped
 * product opens its details.
 */
class ProductListFragment : Fragment(), ProductListView, ProductAdapter.ProductClickCallback {

    lateinit var productListPresenter: ProductListContract

    private lateinit var binding: FragmentProductsBinding
    private lateinit var adapter: ProductAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The presenter is fetched again for each new view; any host other than
        // UserProductsActivity throws ClassCastException.
        productListPresenter = (requireActivity() as UserProductsActivity).profileView
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast lets this fragment be attached as the presenter's view.
        @Suppress("UNCHECKED_CAST")
        (productListPresenter as BasePresenter<Any>).attachView(this)
        adapter = ProductAdapter(this, requireContext())
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.productsRecyclerView.adapter = adapter
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // The whole current text goes to the presenter; a null Editable becomes the empty
                // string.
                productListPresenter.filterProducts(text?.toString().orEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Loads once per created view, after attachView, so the presenter already has this
        // fragment to report to.
        productListPresenter.loadProducts()
    }

    /**
     * Destroyed with each view; the next view fetches and attaches the presenter again.
     */
    override fun onDestroyView() {
        (productListPresenter as BasePresenter<*>).destroy()
        super.onDestroyView()
    }

    override fun onProductClick(product: UnlockedProductDb) {
        Navigator.openMapProductDetails(requireContext(), product)
    }

    override fun showProgress() {
        binding.loadingView.show()
    }

    override fun hideProgress() {
        binding.loadingView.hide()
    }

    override fun showProducts(products: List<ProductItem>) {
        adapter.submitProducts(products)
        // The empty text follows the submitted list: it shows when there are no rows and hides
        // otherwise.
        if (products.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
    }

    override fun showEmptyState() {
        // Rows are cleared first, so rows from an earlier load do not stay next to the empty text.
        adapter.submitProducts(emptyList())
        binding.emptyText.show()
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The product's map is kept on the device; its download belongs to the offline maps.
     */
    override fun onMapSaved(response: GeneralProductMapResponse, offlineMap: OfflineMapDb) {
        Toast.makeText(requireContext(), R.string.downloaded, Toast.LENGTH_SHORT).show()
    }

    override fun setSelectedProductId(productId: String) {}

    override fun showMapCountLimit(mapCount: MapCount) {
        Toast.makeText(requireContext(), R.string.products_map_limit, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val ARG_TYPE = "product_list_type"

        /**
         * The type is kept in the fragment arguments, which survive when the system recreates the
         * fragment.
         */
        fun newInstance(type: String) = ProductListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }
    }
}
