package eu.ixmero.kompass.view.activity.account

import account.listeners.UserProductsClickH
import account.listeners.UserProductsClickI
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import contract.ProductListContract
import databinding.ActivityUserProductsBinding
import di.ServiceInjector
import ui.product.ProductsPagerAdapter
import util.Navigator

/**
 * The user's products (opened from the profile tab through Navigator.openPurchases): the products
 * the user has unlocked, and the way to add one by scanning it.
 */
class UserProductsActivity : AppCompatActivity() {

    /** The product list's presenter, set by UserProductsInjector. */
    lateinit var profileView: ProductListContract

    lateinit var binding: ActivityUserProductsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUserProductsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val pagerAdapter = ProductsPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> pagerAdapter.configureTab(tab, position) }.attach()
        binding.backButton.setOnClickListener(UserProductsClickH(this))
        binding.addProductButton.setOnClickListener(UserProductsClickI(this))
    }

    companion object {
        /** Back. */
        @JvmStatic
        fun handleClickH(activity: UserProductsActivity, view: View) {
            activity.finish()
        }

        /** Adds a product by scanning it. */
        @JvmStatic
        fun handleClickI(activity: UserProductsActivity, view: View) {
            Navigator.openScanProduct(activity)
        }
    }
}
