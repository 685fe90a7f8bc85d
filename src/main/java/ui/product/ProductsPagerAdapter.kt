/*
 * Backs a ViewPager2 with one page, the fragment FragmentFactory.newInstance returns for "user".
 * Tab text comes from a fixed array of resource ids, chosen by position.
 */
package ui.product

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import productlist.FragmentFactory

class ProductsPagerAdapter(
    private val activity: FragmentActivity,
) : FragmentStateAdapter(activity) {

    private val tabTitleResIds = arrayOf(
        2131952217,
        2131952514,
        2131952755,
    )

    override fun getItemCount(): Int = 1
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentFactory.newInstance("user")
            else -> throw IndexOutOfBoundsException()
        }
    }
    fun configureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the array's three entries throws ArrayIndexOutOfBoundsException.
        tab.setText(tabTitleResIds[position])
    }
    companion object
}
