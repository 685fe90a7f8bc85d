package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import app.styles.NetworkUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the screens that make their binding in inflateBinding and hand their presenter over in
 * providePresenter (the unlock screen). The screen is injected, bound and attached to its presenter
 * before setupViews; each time it shows, it is told whether the device is online.
 */
abstract class PresenterActivity<P> : AppCompatActivity() {

    abstract fun injectDependencies()

    /** The name the screen is reported under. */
    abstract fun screenName(): String

    abstract fun inflateBinding()

    abstract fun provideRootView(): View

    abstract fun providePresenter(): P

    abstract fun onNetworkStateChanged(isOnline: Boolean)

    abstract fun setupViews(state: Bundle?)

    val presenter: P
        get() = providePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateBinding()
        setContentView(provideRootView())
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>).attachView(this)
        setupViews(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onNetworkStateChanged(NetworkUtils.isConnected())
        FirebaseAnalytics.getInstance(this).logEvent("screen_view", Bundle().apply { putString("screen_name", screenName()) })
    }

    fun close() {
        finish()
    }

    override fun onDestroy() {
        (presenter as BasePresenter<*>).destroy()
        super.onDestroy()
    }
}
