package eu.ixmero.kompass.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.map.ui.FragmentCallbacks
import eu.ixmero.kompass.R

/**
 * The main screen: the app's tabs. Each tab's fragment is added to the container once and then
 * shown and hidden, so a tab keeps its state while another one shows.
 */
class StartScreenActivity : AppCompatActivity(), FragmentCallbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
    }

    override fun addFragment(f: Fragment?) = display(f)

    override fun removeFragment(f: Fragment?) = display(f)

    override fun showFragment(f: Fragment?) = display(f)

    override fun replaceFragment(f: Fragment?) = display(f)

    override fun popFragment(f: Fragment?) = display(f)

    /**
     * Shows the selected tab's fragment in the container and hides the others.
     */
    private fun display(fragment: Fragment?) {
        if (fragment == null) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== fragment }.forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment)
        }
        transaction.commitNow()
    }
}
