package eu.ixmero.kompass.view.activity.products

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.UnlockProductData
import app.dialog.UnlockProductDialog
import app.presenter.UserSession
import app.product.ProductsOffsetListener
import app.product.ProductsTabSelectedListener
import app.ui.extensions.setupToolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityProductsBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import ui.category.ProductsTabNavigationCallBack
import ui.category.ProductsTabsAdapter
import util.Navigator

/**
 * The products of a category (opened from the products tab through Navigator.openProducts). A
 * tapped product that the user has unlocked opens its details; a locked one opens its unlock
 * screen, or, for a guest or a product without a question to answer, the unlock prompt.
 */
class ProductsActivity : AppCompatActivity(), ProductsTabNavigationCallBack {

    lateinit var binding: ActivityProductsBinding

    private lateinit var tabsAdapter: ProductsTabsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar, intent.getStringExtra(Navigator.EXTRA_CATEGORY_NAME).orEmpty(), R.drawable.ic_back)
        tabsAdapter = ProductsTabsAdapter(this, this)
        binding.viewPager.adapter = tabsAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ProductsTabSelectedListener(this)).attach()
        binding.appBarLayout.addOnOffsetChangedListener(ProductsOffsetListener(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onProductSelected(product: UnlockedProductDb) {
        if (product.isUnlocked == true) {
            Navigator.openMapProductDetails(this, product)
            return
        }
        val unlockData = unlockDataOf(product)
        if (!UserSession.isLoggedIn() || product.isSecurityCodeMissing) {
            UnlockProductDialog.newInstance(unlockData).show(supportFragmentManager, UNLOCK_DIALOG)
        } else {
            Navigator.openActivateProduct(this, unlockData, null)
        }
    }

    companion object {
        private const val UNLOCK_DIALOG = "unlock_product"

        /**
         * The tab bar shows while the toolbar scrolls away.
         */
        @JvmStatic
        fun handleOffsetChange(activity: ProductsActivity, layout: AppBarLayout, offset: Int) {
            activity.binding.tabLayout.alpha = 1f
        }

        @JvmStatic
        fun handleTab(activity: ProductsActivity, tab: TabLayout.Tab, position: Int) {
            activity.tabsAdapter.configureTab(tab, position)
        }

        /**
         * What the unlock screen and prompt need of a product: its question, the answers it
         * accepts and where it is sold.
         */
        @JvmStatic
        fun unlockDataOf(product: UnlockedProductDb) = UnlockProductData(
            product.title.orEmpty(), product.categoryId.orEmpty(), product.productId.orEmpty(),
            product.productIsbn.orEmpty(), product.shopLink.orEmpty(), product.publishNumber.orEmpty(),
            product.security?.getQuestion().orEmpty(), ArrayList(product.security?.getAnswersAsList().orEmpty()),
            product.coverUrl.orEmpty(), product.price.orEmpty()
        )
    }
}
