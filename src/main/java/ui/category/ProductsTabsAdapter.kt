/*
 * Feeds a ViewPager2 with a single page, a ProductsFragment built with the navigation callback,
 * and labels tabs through configureTab.
 */
package ui.category

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import eu.ixmero.kompass.R
import productcategories.ProductsFragment

class ProductsTabsAdapter(
    private val activity: FragmentActivity,
    private val productsTabNavigationCallBack: ProductsTabNavigationCallBack,
) : FragmentStateAdapter(activity) {

    companion object {
        private const val NUM_PAGES = 1
    }
    private val titleResId = R.string.products

    // Every tab uses the same title
    private fun titleFor(position: Int) = titleResId

    override fun getItemCount(): Int = NUM_PAGES
    /**
     * Any position other than 0 throws, which matches the page count of one.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ProductsFragment(productsTabNavigationCallBack)
        else -> throw IndexOutOfBoundsException()
    }

    /**
     * titleFor ignores the position, so every tab gets R.string.products.
     */
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(titleFor(position))
    }

}
