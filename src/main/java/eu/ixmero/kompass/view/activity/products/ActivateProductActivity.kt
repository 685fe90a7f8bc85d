/*
 * Runs a screen where the user types an unlock code for a product passed in the launching intent.
 * Each edit clears stale messages. Once the text is at least as long as the shortest security code
 * and the device is online, the text and product go to the presenter's showTourSelection. Results
 * return through the UnlockProductView callbacks. An error shows the error layout with a
 * clear-input icon; activation shows the success layout and, two seconds later on the main thread,
 * hands the scanned product to Navigator.finishWithProduct and finishes.
 */
package eu.ixmero.kompass.view.activity.products

import base.PresenterActivity
import app.contract.UnlockProductView
import databinding.ActivateProductBinding
import app.dialog.UnlockProductData
import eu.ixmero.kompass.R
import app.ui.extensions.applyLightStatusBar
import app.ui.extensions.clearLightSystemBars
import app.ui.extensions.getColorRes
import app.ui.extensions.hide
import androidx.core.view.isVisible
import app.ui.extensions.loadImageWithDefault
import app.ui.extensions.setLightSystemBars
import app.ui.extensions.setScrimColor
import app.ui.extensions.setVisible
import app.ui.extensions.setupToolbar
import app.ui.extensions.show
import app.ui.extensions.showToast
import di.ServiceInjector
import app.product.ProductNavigationObject
import util.Navigator
import util.isNetworkConnected
import app.view.TourMapView
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs

class ActivateProductActivity : PresenterActivity<TourMapView>(), UnlockProductView {

    companion object {
        /**
         * Delay between activation and closing, during which the success layout stays on screen.
         */
        private const val DELAY_MILLIS = 2000L
    }

    private lateinit var binding: ActivateProductBinding
    /**
     * Shortest security code length. It stays Int.MAX_VALUE when the product has no codes, so no
     * input is ever long enough to submit.
     */
    private var minLength = Int.MAX_VALUE

    /**
     * Extras are read from the intent on first access and then cached. The value is null if the
     * extra is absent.
     */
    private val unlockProductLazy: Lazy<UnlockProductData?> =
        lazy { intent.getParcelableExtra<UnlockProductData>("Unlock.Product.Key") }

    private val scannedProductLazy: Lazy<ProductNavigationObject?> =
        lazy { intent.getParcelableExtra<ProductNavigationObject>("Scanned.Product.Key") }

    @Inject
    lateinit var activateProductPresenter: TourMapView

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun screenName() = ""

    override fun inflateBinding() {
        binding = ActivateProductBinding.inflate(layoutInflater)
    }

    override fun provideRootView(): View = binding.root

    override fun providePresenter(): TourMapView = activateProductPresenter

    override fun onNetworkStateChanged(isOnline: Boolean) {
        binding.internetConnection.internetConnectionLayout.setVisible(!isOnline)
    }

    /**
     * Success path: restores the keyboard end icon, shows success, clears error and loading, then
     * schedules the delayed finish.
     */
    override fun onProductActivated() {
        resetViews()
        startBackgroundWork()
    }

    override fun showLoading() {
        binding.loadingLayout.show()
    }

    override fun onActivationError() {
        binding.errorLayout.show()
        // The close icon empties the field. That edit reaches the watcher, which hides the error
        // again.
        binding.inputCodeLayout.setEndIconDrawable(R.drawable.ic_close_white_24dp)
        binding.inputCodeLayout.setEndIconOnClickListener { clearInput() }
        hideLoading()
    }

    override fun hideLoading() {
        binding.loadingLayout.hide()
    }

    override fun setupViews(state: Bundle?) {
        setupToolbar()
        applyLightStatusBar()
        setupInputWatcher()
        binding.productBackgroundImage.loadImageWithDefault(getUnlockProduct()?.coverUrl)
        // Sets the threshold hasMinLength compares against. Before this runs, minLength is
        // Int.MAX_VALUE and nothing is submitted.
        computeMinLength()
        // A missing or blank question leaves the layout's own text unchanged.
        getUnlockProduct()?.securityQuestion
            ?.takeUnless { it.isBlank() }
            ?.let { binding.securityQuestionText.text = it }
    }

    private fun computeMinLength() {
        // Keeps the smallest length. For example, codes "ABCD" and "XYZ123" give minLength 4, so
        // "ABC" is ignored and "ABCD" is submitted.
        for (code in getUnlockProduct()?.securityCodes!!) {
            if (code.length < minLength) {
                minLength = code.length
            }
        }
    }

    private fun setupInputWatcher() {
        binding.inputCodeEditText.addTextChangedListener(object : TextWatcher {
            // Fires on every edit, including the programmatic clear from clearInput.
            override fun afterTextChanged(editable: Editable?) {
                refreshMessages()
                if (editable != null) {
                    submitCode(editable.toString())
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun startBackgroundWork() {
        // The thread only posts to a main-looper Handler, so finishAndReturn itself runs on the
        // main thread after DELAY_MILLIS.
        Thread { postDelayedAction() }.start()
    }

    private fun refreshMessages() {
        hideError()
        // While success is showing, the next edit hides it and removes the end icon.
        if (binding.successLayout.isVisible) showSuccess()
    }

    private fun resetViews() {
        binding.inputCodeLayout.setEndIconDrawable(R.drawable.keyboard_icon)
        binding.inputCodeLayout.setEndIconOnClickListener { }
        binding.successLayout.show()
        hideError()
        hideLoading()
    }

    private fun hideError() {
        // The end icon is cleared only when an error was visible, which removes the close icon set
        // by onActivationError.
        if (binding.errorLayout.isVisible) {
            binding.errorLayout.hide()
            binding.inputCodeLayout.endIconDrawable = null
        }
    }

    private fun showSuccess() {
        binding.inputCodeLayout.endIconDrawable = null
        binding.successLayout.hide()
    }

    private fun setupToolbar() {
        binding.toolbarTitle.text = getString(R.string.activate_product_title)
        setupToolbar(binding.toolbar, "", R.drawable.ic_back)
        binding.collapsingToolbarLayout.setScrimColor(getColorRes(R.color.toolbar_title_color))
        // Switches title colour, up icon and system bars between the collapsed and expanded app bar
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                when {
                    // With a scroll range of 400: an offset of -400 applies collapsed styling and
                    // -150 applies expanded styling. At -300 neither branch matches, so the
                    // previous styling stays.
                    abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                        binding.toolbarTitle.setTextColor(getColorRes(R.color.product_white))
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_dark)
                        setLightSystemBars()
                    }
                    abs(verticalOffset) <= appBarLayout.totalScrollRange / 2 -> {
                        binding.toolbarTitle.setTextColor(getColorRes(R.color.toolbar_title_color))
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                        clearLightSystemBars()
                    }
                }
            }
        )
    }

    private fun clearInput() {
        binding.inputCodeEditText.setText("")
    }

    private fun submitCode(input: String) {
        if (!hasMinLength(input)) return

        // Offline input is not sent. The toast repeats on every edit that passes the length check.
        if (!isNetworkConnected()) {
            showToast(getString(R.string.no_network_message))
        } else {
            // The text is re-read from the field rather than taken from input. Nothing is sent
            // when the intent carried no unlock product.
            getUnlockProduct()?.let {
                presenter.showTourSelection(
                    binding.inputCodeEditText.text.toString(),
                    it
                )
            }
        }
    }

    private fun finishAndReturn() {
        // The scanned product may be null if the intent lacked that extra.
        Navigator.finishWithProduct(this, getScannedProduct())
        finish()
    }

    private fun hasMinLength(code: String) = code.length >= minLength

    private fun postDelayedAction() {
        Handler(Looper.getMainLooper()).postDelayed({ finishAndReturn() }, DELAY_MILLIS)
    }

    private fun getUnlockProduct() = unlockProductLazy.value

    private fun getScannedProduct() = scannedProductLazy.value
}
