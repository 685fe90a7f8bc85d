/*
 * Fragment that lists product categories, backed by an injected DialogView presenter and a
 * CategoryListAdapter. setupAnalytics performs the dependency injection, so the injected fields
 * are usable only after it runs. The presenter drives the screen through the ProductCategoriesView
 * callbacks, which switch between the category list, the login-required layout and the empty view.
 * Tapping a category opens its products. When the refresh argument is set, onStartContent asks the
 * presenter to show its info dialog, and every onResume dismisses the presenter's dialog.
 */
package productcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import app.base.MvpFragment
import app.databinding.FragmentCategoriesBinding
import app.databinding.LoginRequiredBinding
import app.di.AppInjector
import app.event.EventBusHelper
import app.help.cards.PlaceholderAdapter
import util.Navigator
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.DialogView
import app.contract.ProductCategoriesView
import ui.callbacks.ViewIndexCallback
import ui.category.CategoryListAdapter
import eu.ixmero.kompass.model.ProductsCategory
import javax.inject.Inject

class ProductCategoriesFragment : MvpFragment<ProductCategoriesView, DialogView>(), ProductCategoriesView,
    ViewIndexCallback {

    /**
     * createPresenter returns this field, so it must be injected before the base class asks for a
     * presenter.
     */
    @Inject
    lateinit var productsCategoriesPresenter: DialogView

    @Inject
    lateinit var categoriesAdapter: CategoryListAdapter

    /**
     * Assigned in initBinding. Any view access through binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCategoriesBinding

    private val loginRequiredBinding: LoginRequiredBinding
        get() = binding.loginRequiredView

    val isBackEnabled: Boolean
        get() = false

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): DialogView {
        return productsCategoriesPresenter
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getScreenTitle(): String {
        return "";
    }

    fun setLoadingState(toLoad: Boolean) {
        binding.loadingView.visibility = if (toLoad) VISIBLE else GONE
    }

    /**
     * The adapter callback is this fragment, so row taps arrive in onViewIndexed.
     */
    override fun setupViews(headerView: View, savedInstanceState: Bundle?) {
        categoriesAdapter.setCallback(this)
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The PlaceholderAdapter rows follow the category rows in the same RecyclerView.
        binding.categoriesRecyclerView.adapter = ConcatAdapter(categoriesAdapter, PlaceholderAdapter())
        // Both buttons live in the login-required layout that openLoginScreen reveals.
        loginRequiredBinding.loginButton.setOnClickListener {
            Navigator.openLogin(requireContext())
        }
        loginRequiredBinding.registerButton.setOnClickListener {
            Navigator.openRegister(requireContext())
        }
    }

    override fun setupAnalytics() {
        // The lateinit presenter and adapter are filled here, before any use of them.
        AppInjector.inject(this)
        EventBusHelper.register(this)
    }

    override fun displayCategories(categories: List<*>) {
        categoriesAdapter.setItems(categories)
        // The list is shown again here, but a login layout that is already visible stays visible.
        binding.categoriesRecyclerView.show()
    }

    override fun openLoginScreen() {
        binding.loginRequiredLayout.show()
        binding.categoriesRecyclerView.hide()
    }

    override fun showNoCategoriesMessage() {
        // The empty state is only shown when no categories are loaded
        if (categoriesAdapter.isEmpty()) {
            binding.emptyView.root.show()
        }
    }

    override fun hideProgress() {
        binding.emptyView.root.hide()
    }

    fun onDataCleared() {}

    /**
     * Casts the item at the tapped position to ProductsCategory and opens its products with 0 as
     * the last argument. A non-category item at that position throws ClassCastException.
     */
    override fun onViewIndexed(v: View?, position: Int) {
        (categoriesAdapter.getItem(position) as ProductsCategory).let { cat ->
            Navigator.openProducts(
                requireContext(),
                cat,
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Any dialog the presenter opened, including one opened by refresh, is dismissed on each
        // resume.
        presenter.dismissDialog()
    }

    override fun hideLoading() {
        setLoadingState(false)
    }

    override fun showError(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Loads the categories from the backend again. Before the view exists there is nothing to
     * refresh: the categories load when the fragment is shown.
     */
    fun refresh() {
        if (view != null) {
            presenter.showInfoDialog()
        }
    }

    override fun onStartContent() {
        // A missing arguments bundle or a missing key counts as false, so a fragment built without
        // newInstance never refreshes here.
        if (arguments?.getBoolean(ARG_REFRESH) == true) {
            refresh()
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onStartContent.
         */
        private const val ARG_REFRESH = "product_categories_refresh"

        /**
         * With refresh set, the fragment loads the categories from the backend each time it starts.
         */
        @JvmStatic
        fun newInstance(refresh: Boolean): ProductCategoriesFragment {
            val fragment = ProductCategoriesFragment()
            // The flag is stored in the arguments bundle, so the framework keeps it when it
            // recreates the fragment.
            fragment.arguments = Bundle().apply { putBoolean(ARG_REFRESH, refresh) }
            return fragment
        }
    }
}
