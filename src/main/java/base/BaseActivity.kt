package base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Base of the app's screens. A screen injects its dependencies, inflates its binding, attaches
 * itself to its presenter and then sets itself up in onCreateActivity. Once its first layout has
 * run, onLoadComplete is called.
 */
abstract class BaseActivity<P : BasePresenter<*>, B> : AppCompatActivity() {

    /** The name the screen is reported under. */
    abstract val screenName: String

    abstract val presenter: P

    abstract val rootView: View

    abstract fun injectDependencies()

    abstract fun inflateBinding()

    abstract fun onCreateActivity(savedInstanceState: Bundle?)

    open fun onLoadComplete() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        inflateBinding()
        setContentView(rootView)
        @Suppress("UNCHECKED_CAST")
        (presenter as BasePresenter<Any>).attachView(this)
        onCreateActivity(savedInstanceState)
        rootView.post { onLoadComplete() }
    }

    override fun onResume() {
        super.onResume()
        logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    fun logEvent(name: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(this).logEvent(name, bundle)
    }
}
