/*
 * Tells the user a product is locked and offers three ways forward: buy it through a URL when
 * online, sign in, or close and go to the main screen. The product arrives as a parcelable in the
 * arguments, placed there by newInstance and read lazily when the view is built. Each button hands
 * off to Navigator with the current context.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.R
import app.databinding.UnlockProductBinding
import app.styles.NetworkUtils
import app.ui.extensions.hide
import app.ui.extensions.show
import util.Navigator

class UnlockProductDialog : DialogFragment() {
    lateinit var binding: UnlockProductBinding

    /**
     * This is null when the arguments or the key are missing. The title, price and URL uses below
     * then receive null.
     */
    private val productData: UnlockProductData? by lazy { readProductData() }

    companion object Factory {
        private const val KEY_PRODUCT = "Unlock.Product.Key"

        fun newInstance(unlockProductData: UnlockProductData): UnlockProductDialog {
            return UnlockProductDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PRODUCT, unlockProductData)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UnlockProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productTitleText.text = productData?.productTitle
        binding.closeButton.setOnClickListener(this::onDismissClick)

        // Connectivity is checked once, when the view is built. The buy button stays hidden if the
        // connection returns later.
        if (NetworkUtils.isOnline()) {
            // The price is passed as a format argument into the buy label's string resource.
            binding.buyProductButton.text = getString(R.string.dialog_unlock_package_buy, productData?.price)
            binding.buyProductButton.setOnClickListener(this::onBuyClick)
            binding.buyProductButton.show()
        } else {
            binding.buyProductButton.hide()
        }

        binding.signInButton.setOnClickListener(this::onLoginClick)
    }

    private fun onDismissClick(view: View) = onCloseClick(view)

    private fun onLoginClick(view: View) = onSignInClick(view)

    private fun onBuyClick(view: View) = onPurchaseClick(view)

    private fun onCloseClick(view: View) {
        // The dialog is dismissed first and then the app goes to the main screen; requireContext
        // throws if the fragment is no longer attached.
        dismiss()
        Navigator.navigateToMain(requireContext())
    }

    private fun onSignInClick(view: View) {
        Navigator.openSignIn(requireContext())
    }

    private fun onPurchaseClick(view: View) {
        // When no product data was read, a null URL is passed through unchanged.
        Navigator.openUrl(requireContext(), productData?.buyProductUrl)
    }

    private fun readProductData() = readProductFromArguments()

    private fun readProductFromArguments() = arguments?.getParcelable<UnlockProductData>(KEY_PRODUCT)
}
