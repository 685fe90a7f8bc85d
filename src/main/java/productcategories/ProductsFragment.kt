/*
 * Lists the products of one category in a RecyclerView and hands their loading and filtering to a
 * presenter. onCreateView injects and inflates. onViewCreated attaches this fragment as the
 * presenter's view, wires the adapter and sends every search edit to filterProducts. onResume
 * loads either all products or only the unlocked ones, and onDestroyView destroys the presenter.
 * The presenter answers through the view methods, which show rows, the loading and empty views,
 * and toasts. The category and tab come from the hosting activity's intent, so that activity must
 * be started with those extras.
 */
package productcategories

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ProductsView
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.ProductsContract
import databinding.FragmentProductsBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import app.base.BasePresenter
import ui.category.ProductsTabNavigationCallBack
import ui.product.ProductAdapter
import ui.product.ProductItem
import util.Navigator

/**
 * The products of the category the screen was opened with: all of them, or with tab 1 the ones
 * the user has unlocked, filtered by title as the user types. A tapped product goes to the
 * screen's callback.
 */
class ProductsFragment(
    private val navigationCallBack: ProductsTabNavigationCallBack? = null,
) : Fragment(), ProductsView, ProductAdapter.ProductClickCallback {

    /**
     * It must be set before onViewCreated first reads it; an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsPresenter: ProductsContract

    private lateinit var binding: FragmentProductsBinding
    private lateinit var adapter: ProductAdapter

    /**
     * Read from the activity's intent on each access, not from fragment arguments; a missing extra
     * becomes the empty string.
     */
    private val categoryId: String
        get() = requireActivity().intent.getStringExtra(Navigator.EXTRA_CATEGORY_ID).orEmpty()

    /**
     * Tab 1 means unlocked products; a missing extra reads as 0, so the full list loads.
     */
    private val unlockedOnly: Boolean
        get() = requireActivity().intent.getIntExtra(Navigator.EXTRA_PRODUCTS_TAB, 0) == 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ServiceInjector.inject(this)
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast lets this fragment be attached as the presenter's view; a presenter
        // that is not a BasePresenter throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (productsPresenter as BasePresenter<Any>).attachView(this)
        adapter = ProductAdapter(this, requireContext())
        binding.productsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.productsRecyclerView.adapter = adapter
        // Each finished edit sends the whole current text together with the category, so clearing
        // the field filters with the empty string.
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                productsPresenter.filterProducts(categoryId, text?.toString().orEmpty())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Loads again each time the list shows, so a product unlocked meanwhile shows as such.
     */
    override fun onResume() {
        super.onResume()
        if (unlockedOnly) productsPresenter.loadUnlockedProducts(categoryId) else productsPresenter.loadProducts(categoryId)
    }

    /**
     * The presenter is destroyed together with the view; a new view attaches it again in
     * onViewCreated.
     */
    override fun onDestroyView() {
        (productsPresenter as BasePresenter<*>).destroy()
        super.onDestroyView()
    }

    override fun onProductClick(product: UnlockedProductDb) {
        // A fragment that the system made again (as on a rotation) has no callback; its activity is one.
        (navigationCallBack ?: requireActivity() as ProductsTabNavigationCallBack).onProductSelected(product)
    }

    override fun updateView() {
        binding.loadingView.show()
    }

    override fun notifyChanged() {
        Navigator.showOfflineNotice(requireContext())
    }

    override fun showItems(items: List<ProductItem>) {
        adapter.submitProducts(items)
        // The empty text follows each submitted list, so a filter that matches nothing shows it
        // and a later match hides it.
        if (items.isEmpty()) binding.emptyText.show() else binding.emptyText.hide()
    }

    override fun hideLoading() {
        binding.loadingView.hide()
    }

    override fun showErrorMessage(message: String?) {
        // A null message is dropped without a toast.
        message?.let { showError(it) }
    }

    override fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showEmpty() {
        binding.emptyText.show()
    }

    override fun showEmptyMessage(message: String) {
        binding.emptyText.show()
    }

    /**
     * The product's map is kept on the device; its download belongs to the offline maps.
     */
    override fun showMapSaved(response: GeneralProductMapResponse, offlineMap: OfflineMapDb) {
        Toast.makeText(requireContext(), R.string.downloaded, Toast.LENGTH_SHORT).show()
    }

    override fun showProduct(productId: String) {}

    override fun showMapCount(mapCount: MapCount) {
        Toast.makeText(requireContext(), R.string.products_map_limit, Toast.LENGTH_LONG).show()
    }
}
