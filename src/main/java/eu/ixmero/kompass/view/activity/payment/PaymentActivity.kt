/*
 * Shows the subscription purchase screen: a snapping list of cards at the top and a bottom sheet
 * with three plans, each identified by a product id. setupViews wires everything in a fixed order.
 * The billing client is connected with this activity as its listener, and loaded products reach
 * handlePurchases, which fills the plan rows and the price line. Clicks go through the companion
 * helpers to the presenter, which calls back into the PaymentView methods to highlight plans, open
 * the sheet or start a purchase. purchasePending, scrollPending and currencyCode are state shared
 * between these callbacks.
 */
package eu.ixmero.kompass.view.activity.payment

import databinding.ActivityPaymentBinding
import app.event.PurchaseEvent as PurchaseEvent2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.billing.BillingClientManager
import billing.BillingListener
import billing.PurchaseItem
import app.logging.Logger
import app.view.PaymentView
import app.map.ui.InputDialog
import app.styles.NetworkUtils
import extensions.UiViewUtils
import extensions.applyStatusBarStyle
import extensions.clearLightSystemBars
import extensions.collapseSheet
import extensions.expandSheet
import extensions.getColorRes
import extensions.hideSheet
import extensions.isExpanded
import extensions.setLightSystemBars
import extensions.setupToolbar
import extensions.showToastResource
import util.Navigator
import app.util.ViewUtils
import presentation.PaymentPresenter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.help.cards.ActivityEventListener
import app.help.cards.SupportCardAdapter
import di.ServiceInjector
import base.ViewBindingActivity
import java.util.Locale
import javax.inject.Inject

class PaymentActivity : ViewBindingActivity(), PaymentView, BillingListener, ActivityEventListener {

    @Inject
    lateinit var paymentActivityPresenter: PaymentPresenter

    @Inject
    lateinit var billingClientManager: BillingClientManager

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set to true by onPurchaseStarted; while true, the continue button opens FinishOnSubmitDialog
     * instead of asking the presenter.
     */
    private var purchasePending = false

    private lateinit var layoutAdapter: SupportCardAdapter

    lateinit var snapHelper: GravitySnapHelper
    /**
     * Blocks further automatic page advances during one scroll gesture; onScrollIdle clears it
     * once the list is idle.
     */
    private var scrollPending = false
    private lateinit var binding: ActivityPaymentBinding
    /**
     * Overwritten by each show*Plan call, so after handlePurchases it holds the currency of the
     * last matching product, which updatePriceText then uses.
     */
    private var currencyCode = ""
    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun initBinding() {
        binding = ActivityPaymentBinding.inflate(layoutInflater)
    }

    /**
     * Every step reads binding, so initBinding must have run before this. setupBottomSheet comes
     * first because it initializes the presenter and assigns bottomSheetBehavior, which the click
     * listeners and onBackPressed need.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        applyStatusBarStyle(this, binding.statusBarView)
        setupBottomSheet()
        setupToolbar()
        setupRecyclerView()
        initBillingClient()
        setupClickListeners()
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun getPresenter2(): PaymentPresenter {
        return paymentActivityPresenter
    }

    override fun showInternetState(hasInternet: Boolean) {
        // The no-connection banner is visible exactly when hasInternet is false.
        UiViewUtils.setVisible(binding.layoutInternetConnection.internetConnectionLayout, !hasInternet)
    }

    override fun onRetryClicked() {
        reloadData()
    }

    override fun expandBottomSheet() {
        expandSheet(bottomSheetBehavior)
    }

    override fun onPurchaseStarted() {
        purchasePending = true
    }

    override fun showErrorDialog() {
        InputDialog(
            this,
            0,
            2131951682,
            2131952387,
            0,
            false
        ).show()
    }

    /**
     * Billing results are passed straight to the presenter; if presenter is null, the safe cast
     * and call do nothing.
     */
    override fun onPurchasesUpdated(id: Int, purchaseList: List<PurchaseItem?>) {
        (presenter as PaymentPresenter?)?.onPurchasesUpdated(id, purchaseList)
    }

    override fun closeScreen() {
        finish()
    }

    override fun onPurchaseError(code: Int) {
        Logger.log("onPurchaseFailed")
        showToastResource(this, code)
    }

    override fun onBackPressed() {
        // Back first collapses an expanded sheet and leaves the screen only when the sheet is not
        // expanded.
        if (isExpanded(bottomSheetBehavior)) {
            collapseSheet(bottomSheetBehavior)
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Used by onContinueClicked after a purchase has started; submitting the dialog runs the base
     * handling and then closes the activity.
     */
    class FinishOnSubmitDialog(private val activity: PaymentActivity) : InputDialog(
        activity,
        2131952822,
        2131952419,
        2131952387,
        0,
        false
    ) {
        public override fun submitText(inputValue: String) {
            super.submitText(inputValue)
            activity.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with connect in initBillingClient, so the billing connection is released when the
        // screen goes away.
        billingClientManager.disconnect()
    }

    /**
     * With sticky delivery, a PurchaseEvent posted before this subscriber registered is still
     * delivered. Removing it here keeps later registrations from receiving the same event again.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: PurchaseEvent2?) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun getScreenName(): String {
        return "pro"
    }

    override fun scrollToPage(presentationId: Int) {
        // Valid page ids are 0..3 on phones and 0..7 on tablets. For example, id 4 is accepted on
        // a tablet but ignored on a phone, as are negative ids.
        var max = 3
        if(NetworkUtils.isTablet()){
             max = 7
        }

        if (presentationId < 0 || presentationId > max) return
        // The scroll is posted with a 100 ms delay instead of running at once, and it goes through
        // the snap helper so the page lands on its snap position.
        binding.recyclerView.postDelayed({ snapHelper.scrollToPosition(presentationId) }, 100)
    }

    override fun onSkuDetailsLoaded(skuDetailsList: List<PurchaseItem>) {
        // runOnUiThread makes sure the plan views are updated on the main thread, whatever thread
        // the billing callback arrives on.
        runOnUiThread { handlePurchases(skuDetailsList, this) }
    }

    override fun startPurchase(subscriptionType: String) {
        billingClientManager.launchPurchase(this, subscriptionType)
    }

    private fun initBillingClient() {
        // The listener is set before connecting so callbacks that arrive once the connection is up
        // reach this activity.
        billingClientManager.setListener(this)
        billingClientManager.connect()
    }

    private fun setupBottomSheet() {
        (presenter as PaymentPresenter).initialize()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)
        // The sheet starts hidden, and the presenter opens it later through expandBottomSheet.
        hideSheet(bottomSheetBehavior)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                // The dimming overlay follows the drag, and its alpha is the sheet's slide offset.
                // It is hidden again only when the sheet settles in the collapsed state.
                UiViewUtils.show(binding.dimmingView)
                binding.dimmingView.setAlpha(slideOffset)
            }

            override fun onStateChanged(view: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    UiViewUtils.hide(binding.dimmingView)
                }
            }
        })
    }

    private fun setupClickListeners() {
        binding.continueButton.setOnClickListener { onContinueClicked(this, it) }
        // Tapping the dimmed area collapses the sheet instead of closing the screen.
        binding.dimmingView.setOnClickListener { hideBottomSheet(this, it) }
        oneMonthLayout.setOnClickListener { selectMonthlyPlan(this, it) }
        threeMonthLayout.setOnClickListener { selectQuarterlyPlan(this, it) }
        oneYearLayout.setOnClickListener { selectYearlyPlan(this, it) }
        binding.bottomSheet.closeSheetButton.setOnClickListener { collapseBottomSheet(this, it) }
        binding.bottomSheet.termsTextView.setOnClickListener { onTermsClicked(this, it) }
        binding.bottomSheet.buyButton.setOnClickListener { onBuyClicked(this, it) }
    }

    private fun setupToolbar() {
        // Tablets and phones use different toolbar resources and opposite system-bar appearance:
        // light bars are set on tablets and cleared on phones.
        if(NetworkUtils.isTablet()){
            setupToolbar(this, binding.toolbarLayout.toolbar, "", 2131230855)
            setLightSystemBars(this)
        }else{
            setupToolbar(this, binding.toolbarLayout.toolbar, "", 2131231540)
            clearLightSystemBars(this)
        }

    }

    private fun setupRecyclerView() {
        layoutAdapter = SupportCardAdapter(this,this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = layoutAdapter
        // snapHelper is assigned inside attachSnapHelper only if the list has no fling listener
        // yet.
        attachSnapHelper(binding.recyclerView)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // On each scroll-state change, the tablet toolbar image is updated first, then the
                // tab indicators, and then scrollPending is reset if the list is idle.
                if(NetworkUtils.isTablet()){
                    updateKompassImageVisibility()
                }
                updateTabIndicators()
                onScrollIdle()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only vertical movement matters; any downward scroll (dy > 0) can trigger a page
                // advance.
                onPageSelected(dy)
            }
        })
    }

    private fun onPageSelected(dy: Int) {
        // Advances at most one page per gesture. For example, with page 0 first visible, a
        // downward drag schedules scrollToPage(1), and more scroll events are ignored until the
        // list goes idle.
        if (!scrollPending && dy > 0) {
            scrollToNextPage()
            scrollPending = true
        }
    }

    private fun updateTabIndicators() {
        val position = firstVisiblePosition
        // Phones only; tablets have no tab indicators.
        if (NetworkUtils.isTablet()){
            return
        }

        // Positions 0 to 2 each show exactly one of the three indicators. Any other position,
        // including -1 from an empty list, leaves them as they are.
        when (position) {
            0 -> {
                UiViewUtils.show(binding.firstTabActive)
                UiViewUtils.hide(binding.secondTabActive)
                UiViewUtils.hide(binding.thirdTabActive)
            }
            1 -> {
                UiViewUtils.hide(binding.firstTabActive)
                UiViewUtils.show(binding.secondTabActive)
                UiViewUtils.hide(binding.thirdTabActive)
            }
            2 -> {
                UiViewUtils.hide(binding.firstTabActive)
                UiViewUtils.hide(binding.secondTabActive)
                UiViewUtils.show(binding.thirdTabActive)
            }
        }
    }

    private fun updateKompassImageVisibility() {
        // The toolbar image fades in once the first card has scrolled away and fades out when it
        // is back at the top. Checking visibility first stops the fade from restarting on every
        // state change.
        if (firstVisiblePosition != 0) {
            if (!UiViewUtils.isVisible(kompassImageViewLayout)) {
                UiViewUtils.startFadeIn(kompassImageViewLayout)
                UiViewUtils.show(kompassImageViewLayout)
            }
        } else if (UiViewUtils.isVisible(kompassImageViewLayout)) {
            UiViewUtils.startFadeOut(kompassImageViewLayout)
            UiViewUtils.hide(kompassImageViewLayout)
        }
    }


    private fun scrollToNextPage() {
        // Goes one past the first visible card, so the bounds check in scrollToPage stops it after
        // the last valid page.
        scrollToPage(firstVisiblePosition + 1)
    }

    private fun updatePriceText() {
        val title = getString(2131951731)
        val price = billingClientManager.getPrice()
        // -1.0 means no price is available
        if (price != -1.0) {
            // Formats with two decimals in the device locale. For example, 4.5 becomes "4.50", or
            // "4,50" where a comma is the decimal separator.
            val priceStr = String.format(Locale.getDefault(), "%.2f", price)
            val priceRawText = getString(2131951992, priceStr, currencyCode)
            val priceText = "$title $priceRawText"
            // The combined text is title, a space, then the formatted price with currencyCode, and
            // only the title part is made bold.
            ViewUtils.boldSubstring(binding.supportTextView, priceText, title)
        }
    }

    private val firstVisiblePosition: Int
        get() = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    private fun onScrollIdle() {
        if (binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            scrollPending = false
        }
    }

    private fun showMonthlyPlan(item: PurchaseItem) {
        val priceTest = getString(2131952391)
        val priceCrippedText = stripPriceSuffix(priceTest)
        // Each plan row shows its label, stripped of any parenthesized part, together with the
        // store's formatted price. The row is made visible only once its product has loaded.
        val priceText: String = getString(2131952684, priceCrippedText, item.formattedPrice)
        oneMonthPaymentOption.text = priceText
        oneMonthPaymentOption.visibility = View.VISIBLE
        currencyCode = item.currencyCode
        val renewFee = String.format("%s", item.formattedPrice)
        binding.bottomSheet.oneMonthPriceText.text =
            getString(2131952683, (presenter as PaymentPresenter).formatOneMonthPrice(item.priceAmount))
    }

    private fun showQuarterlyPlan(item: PurchaseItem) {
        val priceTest = getString(2131952707)
        val priceCrippedText = stripPriceSuffix(priceTest)
        val priceText: String = getString(2131952684, priceCrippedText, item.formattedPrice)
        threeMonthPaymentOption.text = priceText
        threeMonthPaymentOption.visibility = View.VISIBLE
        currencyCode = item.currencyCode
        val discoutText = getString(2131952260)
        val renewFee = String.format("%s %s", discoutText, priceCrippedText)
        binding.bottomSheet.threeMonthPriceText.text =
            getString(2131952683, (presenter as PaymentPresenter).formatThreeMonthPrice(item.priceAmount))
    }

    private fun showOneYearPlan(item: PurchaseItem) {
        val priceTest = getString(2131952394)
        val priceCrippedText = stripPriceSuffix(priceTest)
        val priceText: String = getString(2131952684, priceCrippedText, item.formattedPrice)
        oneYearPaymentOption.text = priceText
        oneYearPaymentOption.visibility = View.VISIBLE
        currencyCode = item.currencyCode
        binding.bottomSheet.oneYearPriceText.text =
            getString(2131952683, (presenter as PaymentPresenter).formatOneYearPrice(item.priceAmount))
    }

    override fun resetPlanHighlight(productId: String?) {
        // Null or unrecognized product ids leave every row unchanged.
        if (productId != null) {
            when (productId) {
                "kompasspro1" -> resetOption(
                    oneMonthLayout,
                    oneMonthPaymentOption
                )

                "kompasspro3" -> resetOption(
                    threeMonthLayout,
                    threeMonthPaymentOption
                )

                "kompasspro12" -> resetOption(
                    oneYearLayout,
                    oneYearPaymentOption
                )
            }
        }
    }

    override fun highlightPlan(productId: String?) {
        if (productId != null) {
            when (productId) {
                "kompasspro1" -> {
                    highlightOption(oneMonthLayout, oneMonthPaymentOption)
                    // Besides restyling the row, each recognized plan sets its own renewal-period
                    // text in the sheet.
                    renewTimeTextView.text = getString(2131952562)
                }

                "kompasspro3" -> {
                    highlightOption(threeMonthLayout, threeMonthPaymentOption)
                    renewTimeTextView.text = getString(2131952564)
                }

                "kompasspro12" -> {
                    highlightOption(oneYearLayout, oneYearPaymentOption)
                    renewTimeTextView.text = getString(2131952563)
                }
            }
        }
    }

    private fun highlightOption(layout: LinearLayout, textView: TextView) {
        layout.setBackgroundResource(2131231466)
        textView.setTextColor(getColorRes(this, 2131099681))
    }

    private fun resetOption(layout: LinearLayout, textView: TextView) {
        layout.setBackgroundResource(2131231326)
        textView.setTextColor(getColorRes(this, 2131099866))
    }

    private val renewTimeTextView: TextView
        get() = binding.bottomSheet.subscriptionRenewTimeTextView

    // Cuts off a trailing part in parentheses, e.g. "Title (note)" -> "Title "
    private fun stripPriceSuffix(priceTest: String): String {
        // The cut is made at the first "(", wherever the ")" appears. For example, "a) b (c"
        // becomes "a) b ". A string without both characters is returned unchanged.
        var priceCrippedText = priceTest
        if (priceCrippedText.contains("(") && priceCrippedText.contains(")")) {
            priceCrippedText = priceCrippedText.substring(0, priceCrippedText.indexOf("("))
        }
        return priceCrippedText
    }

    private val oneMonthLayout: LinearLayout
        get() = binding.bottomSheet.oneMonthLayout

    private val oneYearLayout: LinearLayout
        get() = binding.bottomSheet.oneYearLayout

    private val oneMonthPaymentOption: TextView
        get() = binding.bottomSheet.tvOneMonthPaymentOption

    private val oneYearPaymentOption: TextView
        get() = binding.bottomSheet.tvOneYearPaymentOption

    private val threeMonthPaymentOption: TextView
        get() = binding.bottomSheet.tvThreeMonthPaymentOption

    private val threeMonthLayout: LinearLayout
        get() = binding.bottomSheet.threeMonthLayout

    private val kompassImageViewLayout: LinearLayout
        get() = binding.toolbarLayout.kompassImageViewLayout


    private fun attachSnapHelper(recyclerView: RecyclerView) {
        if (recyclerView.onFlingListener == null) {
            snapHelper = GravitySnapHelper(Gravity.BOTTOM)
            snapHelper.attachToRecyclerView(recyclerView)
        }
    }

    companion object {
        private fun hideBottomSheet(activity: PaymentActivity, view: View) {
            collapseSheet(activity.bottomSheetBehavior)
        }

        private fun onContinueClicked(activity: PaymentActivity, view: View) {
            // Once a purchase has started, continue offers FinishOnSubmitDialog instead of the
            // presenter's normal continue handling.
            if (activity.purchasePending) {
                FinishOnSubmitDialog(activity).show()
            } else {
                activity.paymentActivityPresenter.onContinueClicked()
            }
        }

        private fun selectMonthlyPlan(activity: PaymentActivity, view: View) {
            (activity.presenter as PaymentPresenter).selectPlan("kompasspro1")
        }

        private fun selectQuarterlyPlan(activity: PaymentActivity, view: View) {
            (activity.presenter as PaymentPresenter).selectPlan("kompasspro3")
        }

        private fun collapseBottomSheet(activity: PaymentActivity, view: View) {
            collapseSheet(activity.bottomSheetBehavior)
        }

        private fun onTermsClicked(activity: PaymentActivity, view: View) {
            if(NetworkUtils.isTablet()){
                // Tablets open a page titled by the presenter, while phones open a fixed web
                // address.
                Navigator.openWebPageWithTitle(activity, (activity.presenter as PaymentPresenter).getTermsTitle())
            }else{
                Navigator.openWebPage(activity, "https://link.app-vendor.example/agb")
            }
        }

        private fun onBuyClicked(activity: PaymentActivity, view: View) {
            // The purchase is logged before the presenter starts buying.
            activity.logEvent("subscription_buy")
            (activity.presenter as PaymentPresenter).buySubscription()
        }

        private fun handlePurchases(products: List<PurchaseItem>, activity: PaymentActivity) {
            // Products with any other id are skipped. updatePriceText runs once after the loop, so
            // it sees the currencyCode of the last matching product.
            for (item in products) {
                when (item.productId) {
                    "kompasspro1" -> activity.showMonthlyPlan(item)
                    "kompasspro3" -> activity.showQuarterlyPlan(item)
                    "kompasspro12" -> activity.showOneYearPlan(item)
                }
            }
            activity.updatePriceText()
        }

        private fun selectYearlyPlan(activity: PaymentActivity, view: View) {
            (activity.presenter as PaymentPresenter).selectPlan("kompasspro12")
        }
    }
}
