package app.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dialog.InfoDialog

/**
 * Base of the app's fragments that a presenter drives. The fragment is injected first
 * (setupAnalytics), inflates its binding, takes its presenter and attaches to it, then sets up its
 * views. Starting, resuming and visibility changes reach it as onStartContent, onResumeContent and
 * onVisibilityChanged.
 */
abstract class MvpFragment<V, P : Any> : Fragment() {

    lateinit var presenter: P

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?)

    abstract fun createContentView(): View

    abstract fun createPresenter(): P

    /** Injects the fragment's dependencies; runs before anything else. */
    open fun setupAnalytics() {}

    open fun setupViews(view: View, savedInstanceState: Bundle?) {}

    open fun getScreenTitle(): String = ""

    open fun onStartContent() {}

    open fun onResumeContent() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    /** True when the fragment handled the back press itself. */
    open fun handleBackPressed(): Boolean = false

    fun setScreenTitle(title: String) {
        activity?.title = title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupAnalytics()
        initBinding(inflater, container)
        val previous = if (::presenter.isInitialized) presenter else null
        presenter = createPresenter()
        // A view made again gets a freshly injected presenter; the one it replaces is destroyed.
        if (previous !== presenter) (previous as? BasePresenter<*>)?.destroy()
        @Suppress("UNCHECKED_CAST")
        (presenter as? BasePresenter<Any>)?.attachView(this)
        return createContentView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        onStartContent()
    }

    override fun onResume() {
        super.onResume()
        onResumeContent()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(!hidden)
    }

    override fun onDestroyView() {
        hideProgress()
        (presenter as? BasePresenter<*>)?.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        (presenter as? BasePresenter<*>)?.destroy()
        super.onDestroy()
    }

    private var progressDialog: ProgressDialog? = null

    /** True while the fragment has no view: before onCreateView and after onDestroyView. */
    val isViewDestroyed: Boolean
        get() = view == null

    /** Shows a progress dialog until hideProgress; a second call keeps the one shown. */
    @Suppress("DEPRECATION")
    open fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(requireContext(), null, null, true)
        }
    }

    open fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /** Tells that the action needs an account, and offers login and registration. */
    open fun showLoginRequired() {
        InfoDialog().show(childFragmentManager, "login_required")
    }
}
