package productlist

import androidx.fragment.app.Fragment

/**
 * Makes the product list pages; "user" is the list of the user's own products.
 */
object FragmentFactory {
    @JvmStatic
    fun newInstance(type: String): Fragment = ProductListFragment.newInstance(type)
}
