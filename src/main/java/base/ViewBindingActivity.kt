package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import app.styles.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the screens that make their binding in initBinding and hand their presenter over in
 * getPresenter2 (the Pro purchase screen). The screen is injected, bound and attached to its
 * presenter before setupViews; each time it shows, it is told whether the device is online.
 */
abstract class ViewBindingActivity : AppCompatActivity() {

    abstract fun injectDependencies()

    abstract fun initBinding()

    abstract fun getRootView(): View

    abstract fun getPresenter2(): Any

    abstract fun setupViews(savedInstanceState: Bundle?)

    /** The name the screen is reported under. */
    abstract fun getScreenName(): String

    abstract fun showInternetState(hasInternet: Boolean)

    abstract fun onRetryClicked()

    val presenter: Any
        get() = getPresenter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        initBinding()
        setContentView(getRootView())
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>).attachView(this)
        setupViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        reloadData()
        logEvent("screen_view")
    }

    /** Tells the screen again whether the device is online. */
    fun reloadData() {
        showInternetState(NetworkUtils.isConnected())
    }

    fun logEvent(name: String) {
        FirebaseAnalytics.getInstance(this).logEvent(name, Bundle().apply { putString("screen_name", getScreenName()) })
    }

    override fun onDestroy() {
        (presenter as BasePresenter<*>).destroy()
        super.onDestroy()
    }
}
