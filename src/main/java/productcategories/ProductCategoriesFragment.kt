package productcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MvpFragment
import app.databinding.FragmentCategoriesBinding
import app.databinding.LoginRequiredBinding
import app.event.EventBusHelper
import app.help.cards.PlaceholderAdapter
import app.util.AppNavigator
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.DialogView
import app.contract.ProductCategoriesView
import ui.callbacks.ViewIndexCallback
import ui.category.CategoryListAdapter
import eu.ixmero.kompass.model.ProductsCategory
import eu.ixmero.kompass.view.activity.products.ProductsActivity
import javax.inject.Inject

class ProductsCategoriesFragment : MvpFragment<ProductCategoriesView, DialogView>(), ProductCategoriesView,
    ViewIndexCallback {

    @Inject
    lateinit var productsCategoriesPresenter: DialogView

    @Inject
    lateinit var categoriesAdapter: CategoryListAdapter

    lateinit var binding: FragmentCategoriesBinding

    /**
     * Goes through binding on each read, so it is only usable after inflateView has run.
     */
    private val loginRequiredBinding: LoginRequiredBinding
        get() = binding.loginRequiredView

    override val isBackEnabled: Boolean
        get() = false

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?) {
        // The view is not added to container here. Only the binding is created.
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
    }

    /**
     * Returns the injected instance, so injection must finish before this runs. Otherwise lateinit
     * throws.
     */
    override fun createPresenter(): DialogView {
        return productsCategoriesPresenter
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getTitle(): String? {
        return "";
    }

    override fun setLoadingState(toLoad: Boolean) {
        loadingView.setLoading(toLoad)
    }

    override fun setupViews(headerView: View?, savedInstanceState: Bundle?) {
        // Lets taps on category rows reach onViewIndexed.
        categoriesAdapter.setCallback(this)
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Category rows come first and the placeholder rows follow them, so the first category is
        // at list position 0.
        binding.categoriesRecyclerView.adapter = ConcatAdapter(categoriesAdapter, PlaceholderAdapter())
        loginRequiredBinding.loginButton.setOnClickListener {
            AppNavigator.openLogin(requireContext())
        }
        loginRequiredBinding.registerButton.setOnClickListener {
            AppNavigator.openRegister(requireContext())
        }
    }

    override fun injectDependencies() {
        EventBusHelper.register(this)
    }

    override fun showCategories(categories: List<ProductsCategory>) {
        categoriesAdapter.setItems(categories)
        binding.categoriesRecyclerView.show()
    }

    override fun showLoginRequired() {
        binding.loginRequiredLayout.show()
        binding.categoriesRecyclerView.hide()
    }

    override fun showContent() {
        // The empty state is only shown when no categories are loaded
        if (categoriesAdapter.isEmpty()) {
            binding.emptyView.root.show()
        }
    }

    override fun hideContent() {
        binding.emptyView.root.hide()
    }

    override fun onDataCleared() {}

    /**
     * Casts the item at this position to ProductsCategory. Any other item type there throws
     * ClassCastException.
     */
    override fun onViewIndexed(v: View?, position: Int) {
        (categoriesAdapter.getItem(position) as ProductsCategory).let { cat ->
            AppNavigator.openProducts(
                requireContext(),
                ProductsActivity.CategoryArgs(cat.id, cat.name, cat.productCount, cat.imageUrl),
                0
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any presenter dialog each time the fragment comes back to the foreground.
        presenter.dismissDialog()
    }
}
