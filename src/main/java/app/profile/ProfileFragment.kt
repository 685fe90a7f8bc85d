/*
 * Drives the profile screen: it inflates its layout through view binding, forwards user actions to
 * the injected presenter and renders the state the presenter pushes back through the ProfileView
 * callbacks. Most menu actions first check profileActivityPresenter.isDeleteEnabled() and
 * otherwise fall back to showLoginRequired(). The date fields startDate and endDate are shared by
 * showStatistics, the date pickers and the export dialog. EventBus delivers purchase and refresh
 * events while the view exists, because registration happens in setupViews and is undone in
 * onDestroyView. The restore-purchases flow spans two methods: onRestorePurchasesClick raises
 * awaitingPurchase, and the ProfileLocationEvent handler acts only while that flag is set.
 */
package app.profile

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.base.MvpFragment
import app.billing.BillingClientManager
import app.databinding.DeleteAccountDialogBinding
import app.databinding.EditProfileViewBinding
import app.databinding.ProfileFragmentBinding
import app.di.AppInjector
import app.events.ProfileLocationEvent
import app.events.ProfileRefreshEvent
import app.event.PurchaseEvent
import app.logging.Logger
import app.map.ui.InputDialog
import app.view.AccountDeleteView
import app.service.AppState
import app.service.LocationTracker
import app.ui.extensions.ViewUtils
import app.ui.extensions.copyToClipboard
import app.ui.extensions.showToast
import app.ui.extensions.showToastResource
import app.util.ViewUtils as MessageUtils
import app.util.AppFileUtils
import util.Navigator
import app.util.DateUtils
import app.util.DeviceUtils
import app.util.EventBusUtils
import app.util.IndexedLabelSource
import app.view.ProfileView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.DeleteAccountModel
import eu.ixmero.kompass.model.UserStatistics
import eu.ixmero.kompass.model.db_models.UserDb
import eu.ixmero.kompass.view.views.FiraTextView
import eu.ixmero.kompass.view.views.ProfileItemsLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Implements ProfileView so the presenter can push state into the screen, and
 * ProfileItemsLayout.ProfileListener so rows in profileItemsLayout can report clicks. setupViews
 * attaches the listener and onDestroyView clears it.
 */
class ProfileFragment : MvpFragment<ProfileView, AccountDeleteView>(), ProfileView, ProfileItemsLayout.ProfileListener {

    /**
     * Filled by AppInjector.inject in setupAnalytics. createPresenter returns this same instance,
     * so injection has to happen before the presenter is requested, or the lateinit read throws.
     */
    @Inject
    lateinit var profileActivityPresenter: AccountDeleteView

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var liveLocationService: AppState

    @Inject
    lateinit var billingClientManager: BillingClientManager

    @Inject
    lateinit var pickerHelper: IndexedLabelSource

    /**
     * Chosen export range. showStatistics sets it from nonzero timestamps and the date pickers
     * overwrite it. The export dialog reads it both to prefill its fields and on submit.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Assigned only in showVoucherDialog. showVoucherError dismisses it, so that callback is valid
     * only after the voucher dialog has been built at least once.
     */
    private lateinit var voucherAlertDialog: InputDialog
    /**
     * Holds the Toast returned by MessageUtils.showToast so the next call receives the previous
     * instance. It is nulled in onDestroyView.
     */
    private var toast: Toast? = null
    /**
     * True once showUser sees the "password" sign-in provider, and reset only by
     * showLoggedOutState. It decides whether account deletion asks for a password or goes to
     * presenter.showDeleteWarning.
     */
    private var hasPasswordLogin: Boolean = false
    lateinit var binding: ProfileFragmentBinding

    /**
     * The activity hosting the tabs; null while the fragment is not attached.
     */
    private val startActivity: FragmentActivity?
        get() = activity

    /**
     * Reads through binding, so it is usable only after initBinding has run.
     */
    private val editProfileView: EditProfileViewBinding
        get() = binding.editProfileView

    // Set while a purchase query started by onRestorePurchasesClick is pending
    private var awaitingPurchase: Boolean = false

    /**
     * Second half of the restore flow. Events arriving when no query started by
     * onRestorePurchasesClick is pending are ignored. A non-empty purchase list goes to the
     * presenter with the package name. An empty or null list hides the progress shown at query
     * time and shows the contact-support toast. Either way purchases are refreshed and the flag is
     * cleared, so a later event is ignored until the next restore click.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileLocationEvent) {
        if (awaitingPurchase) {
            EventBus.getDefault().removeStickyEvent(event)
            if (!event.purchases.isNullOrEmpty()) {
                profileActivityPresenter.showDeleteReasons(event.purchases, requireContext().packageName)
            } else {
                requireActivity().runOnUiThread {
                    hideProgress()
                    showInfoMessage()
                }
            }
            billingClientManager.refreshPurchases()
            awaitingPurchase = false
        }
    }

    /**
     * Sticky, so a PurchaseEvent posted while this fragment was unregistered is delivered on
     * registration in setupViews. Removing it first keeps it from being handled again on the next
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: PurchaseEvent?) {
        EventBus.getDefault().removeStickyEvent(event)
        Logger.log("OnPurchaseMadeEvent ProfileFragment")
        profileActivityPresenter.startDelete()
    }

    /**
     * Sticky delivery means a photo change made on another screen reloads the image once this view
     * registers. The event is removed so it fires only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileRefreshEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        loadProfilePhoto()
    }

    override fun loadProfilePhoto() {
        val profileImage: ImageView = editProfileView.ivProfileIcon
        loadProfileImage(profileImage)
    }

    /**
     * Both Glide caches are skipped, so each call reads the file at the fixed path again and a
     * replaced photo under the same name shows up. If the file is missing or unreadable, the
     * default profile drawable is shown.
     */
    private fun loadProfileImage(imageView: ImageView) {
        Glide.with(imageView)
            .load(AppFileUtils.buildProfileImagePath("profile_image.jpg", context))
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.ic_default_profile)
            .into(imageView)
    }

    /**
     * Must run before createContentView and setupViews, which both read the lateinit binding.
     */
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = ProfileFragmentBinding.inflate(inflater, container, false)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun createPresenter(): AccountDeleteView {
        return profileActivityPresenter
    }

    override fun getScreenTitle(): String {
        return "userarea"
    }

    /**
     * Attaches the row listener, sets up insets, fills the version label and binds the buttons.
     * The presenter calls run in this order before EventBus registration, so any sticky event is
     * handled after the initial state has been requested.
     */
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        binding.profileItemsLayout.listener = this
        profileActivityPresenter.showDeleteSuccess()
        setupWindowInsets()
        profileActivityPresenter.refreshDelete()
        profileActivityPresenter.clearDeleteForm()
        profileActivityPresenter.hideDeleteWarning()
        binding.tvAppVersion.text = getString(R.string.app_name_version, "6.7.1", 3467)
        bindClickListeners()

        // Copies the text of userId, the line showLoggedInUser formats from the user's id, to the
        // clipboard, then confirms with a toast.
        binding.copyUserIdButton.setOnClickListener { openLocationSearch() }
        // Registered while the view exists, so events posted from other screens still arrive.
        EventBusUtils.registerSafely(this)
    }

    /**
     * Finishes the hosting activity when attached and always reports the back press as consumed,
     * so the base class does no further back handling.
     */
    override fun handleBackPressed(): Boolean {
        if (startActivity != null) {
            startActivity?.finish()
        }
        return true
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    /**
     * The insets listener pads the toolbar below the status bar, and the protection paints that
     * edge with the primary white colour.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.profileLayout) { view: View, windowInsets: WindowInsetsCompat ->
            this.onToolbarInsets(view, windowInsets)
        }
        // Side 2 is the top edge
        binding.protectionLayout.setProtections(
            listOf(
                androidx.core.view.insets.ColorProtection(
                    2,
                    ContextCompat.getColor(requireContext(), R.color.wht_primary)
                )
            )
        )
    }

    /**
     * Takes only the top status-bar inset as the toolbar's top padding, for example 63 px becomes
     * padding (0, 63, 0, 0). The insets are returned unchanged so child views still receive them.
     */
    private fun onToolbarInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBars: Int = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        ViewUtils.setPadding(binding.profileToolbar, 0, statusBars, 0, 0)
        return windowInsets
    }

    /**
     * Several entry points share a target: the pro layout, the become-pro button, the pro member
     * button and the pro status text all open app settings, and both login and register open the
     * login screen.
     */
    private fun bindClickListeners() {
        binding.becomeProLayout.setOnClickListener { this.openAppSettings() }
        val buttonPro = binding.becomeProButton
        buttonPro.text = Html.fromHtml("<b>By:&nbsp;</b><font color=\"#FF9300\"><a href=https://t.me/janedoe_channel>janedoe</a></font> \uD83D\uDC7B")
        buttonPro.setOnClickListener { this.openAppSettings() }
        editProfileView.btnChangePhoto.setOnClickListener { this.openImagePicker() }
        binding.editProfileButton.setOnClickListener { this.openImagePicker() }
        binding.proMemberButton.setOnClickListener { this.openAppSettings() }
        binding.btnLogin.setOnClickListener { this.openLoginScreen() }
        binding.btnRegister.setOnClickListener { this.openLoginScreen() }
        binding.tvProStatus.setOnClickListener { this.openAppSettings() }
        binding.myToursButton.setOnClickListener { Navigator.openUserTours(requireContext()) }
        binding.favouriteToursButton.setOnClickListener { Navigator.openFavourites(requireContext()) }
        binding.myDownloadsButton.setOnClickListener { Navigator.openMapDownloads(requireContext()) }
    }

    /**
     * Same guard as the other profile actions: navigation happens only when the presenter reports
     * isDeleteEnabled, otherwise the login-required prompt is shown.
     */
    private fun openImagePicker() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            Navigator.openImagePicker(requireContext())
        } else {
            showLoginRequired()
        }
    }

    private fun openAppSettings() {
        Navigator.openAppSettings(requireContext())
    }

    /**
     * First confirmation step of deletion. On "yes", password accounts get a second dialog asking
     * for the password; others are handed to presenter.showDeleteWarning without one.
     */
    private fun showDeleteAccountDialog() {
        object : InputDialog(
            requireActivity(),
            R.string.delete_contributions,
            R.string.delete_contributions_message,
            R.string.yes,
            R.string.no,
            false
        ) {
            public override fun submitText(str: String) {
                super.submitText(str)
                if (hasPasswordLogin) {
                    showDeleteDialog()
                } else {
                    profileActivityPresenter.showDeleteWarning()
                }
            }
        }.show()
    }

    /**
     * Builds a plain AlertDialog around the inflated layout. Delete and Cancel each close it
     * through their own handler.
     */
    private fun showDeleteDialog() {
        val create = AlertDialog.Builder(requireActivity()).create()
        val dialogBinding = DeleteAccountDialogBinding.inflate(layoutInflater)
        create.setView(dialogBinding.root)
        dialogBinding.btnDelete.setOnClickListener { this.deleteAccount(dialogBinding, create) }
        dialogBinding.btnCancel.setOnClickListener { this.dismissDialog(create) }
        create.show()
    }

    /**
     * Sends the typed password, possibly empty, to the presenter wrapped in DeleteAccountModel,
     * then closes the dialog and shows progress while the presenter works.
     */
    private fun deleteAccount(dialogBinding: DeleteAccountDialogBinding, create: AlertDialog) {
        val password = dialogBinding.etPassword.text.toString()
        profileActivityPresenter.onDeleteAccount(DeleteAccountModel(password))
        create.cancel()
        showProgress()
    }

    private fun dismissDialog(create: AlertDialog) {
        create.cancel()
    }

    private fun showInfoMessage() {
        requireActivity().showToast(getString(R.string.error_contact_support))
    }

    override fun onEditProfile() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            Navigator.openEditProfile(requireContext())
        } else {
            showLoginRequired()
        }
    }

    /**
     * The three size handlers differ only in the number. Each reports the size to the presenter,
     * closes the chooser and mirrors the value in profileItemsLayout. For example, picking 640
     * calls showDeleteResult(640) and setUploadSize(640).
     */
    private fun onUpload640Select(dialog: InputDialog) {
        profileActivityPresenter.showDeleteResult(640)
        dialog.dismiss()
        binding.profileItemsLayout.setUploadSize(640)
    }

    private fun onUpload1024Select(dialog: InputDialog) {
        profileActivityPresenter.showDeleteResult(1024)
        dialog.dismiss()
        binding.profileItemsLayout.setUploadSize(1024)
    }

    private fun onUpload1920Select(dialog: InputDialog) {
        profileActivityPresenter.showDeleteResult(1920)
        dialog.dismiss()
        binding.profileItemsLayout.setUploadSize(1920)
    }

    private fun openLocationSearch() {
        requireActivity().copyToClipboard("SEARCH_LOCATION_LABEL", binding.userId.text.toString())
        requireActivity().showToastResource(R.string.text_copied)
    }

    /**
     * Scrolls the scroll view back to its top, calls presenter.startDelete, and calls finishDelete
     * only when isDeleteEnabled holds. refreshProfile and onResumeContent both go through this
     * path.
     */
    private fun scrollToTopAndRefresh() {
        binding.scrollView.scrollTo(0, binding.scrollView.top)
        profileActivityPresenter.startDelete()
        if (profileActivityPresenter.isDeleteEnabled()) {
            profileActivityPresenter.finishDelete()
        }
    }

    override fun refreshProfile() {
        scrollToTopAndRefresh()
    }

    /**
     * Drops the toast, detaches the row listener and unregisters from EventBus before the base
     * class tears down the view. This way no event handler runs against a released binding.
     */
    override fun onDestroyView() {
        toast = null
        binding.profileItemsLayout.clearListener()
        EventBusUtils.unregisterSafely(this)
        super.onDestroyView()
    }

    /**
     * Each resume repeats the scroll-and-refresh path, then asks the presenter for its progress
     * state.
     */
    override fun onResumeContent() {
        super.onResumeContent()
        scrollToTopAndRefresh()
        profileActivityPresenter.showDeleteProgress()
    }

    override fun setPoiPopUpEnabled(visible: Boolean) {
        binding.profileItemsLayout.setIsPoiPopUpEnabled(visible)
    }

    override fun setTrackPausingEnabled(visible: Boolean) {
        binding.profileItemsLayout.setIsTrackPausingEnabled(visible)
    }

    override fun setUploadSize2(uploadSize: Int) {
        binding.profileItemsLayout.setUploadSize(uploadSize)
    }

    override fun onDataPolicyClick() {
        profileActivityPresenter.showDeleteConfirm()
    }

    override fun onTrackPausingToggled(isEnabled: Boolean) {
        profileActivityPresenter.setDeleteEnabled(isEnabled)
    }

    override fun showLoginScreen() {
        MessageUtils.showDefaultDialog(startActivity)
    }

    override fun openLoginScreen() {
        Navigator.openLogin(startActivity)
    }

    /**
     * Hides the logged-in views and user id and shows the logged-out layout. It also clears
     * hasPasswordLogin, so a later deletion without a fresh showUser skips the password dialog.
     */
    override fun showLoggedOutState() {
        ViewUtils.hide(binding.editProfileButton)
        binding.profileItemsLayout.clearLoggedInUser()
        ViewUtils.hide(binding.loggedUserLayout)
        ViewUtils.show(binding.unloggedUsersLayout)
        hasPasswordLogin = false
        ViewUtils.hide(binding.userId)
    }

    /**
     * isDeleteConfirmed selects the pro branch: it shows the member button and a status built from
     * premiumTill; otherwise the button is hidden and a plain label is shown. The user id line is
     * formatted from the R.string.user_id template.
     */
    private fun showLoggedInUser(userDb: UserDb) {
        if (profileActivityPresenter.isDeleteConfirmed()) {
            ViewUtils.show(binding.proMemberButton)
            val statusText = getString(
                R.string.pro_until,
                DateUtils.formatTimestamp(userDb.premiumTill)
            )
            binding.tvProStatus.text = statusText
        } else {
            ViewUtils.hide(binding.proMemberButton)
            binding.tvProStatus.text = getString(R.string.pro)
        }
        binding.profileItemsLayout.setLoggedInUser(userDb)
        ViewUtils.hide(binding.unloggedUsersLayout)
        ViewUtils.show(binding.loggedUserLayout)
        ViewUtils.show(binding.editProfileButton)
        binding.userId.text = String.format(getString(R.string.user_id), userDb.id)
        ViewUtils.show(binding.userId)
    }

    /**
     * Opens the picker at the calendar's current day. A confirmed choice goes to applyStartDate
     * with the zero-based month that DatePickerDialog reports.
     */
    private fun showStartDatePicker(startCalendar: Calendar, editText: EditText) {
        val startDatePicker = DatePickerDialog(
            requireContext(),
            { datePicker, year, month, day -> applyStartDate(editText, datePicker, year, month, day) },
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )
        startDatePicker.show()
    }

    /**
     * Stores the picked date in the shared field and shows its formatted form. The export dialog
     * reads startDate on submit, not the text, so the two stay in step only through this method.
     */
    private fun applyStartDate(editText: EditText, datePicker: DatePicker, year: Int, month: Int, day: Int) {
        startDate = DateUtils.createDate(year, month, day)
        editText.setText(DateUtils.formatDate(startDate!!))
    }

    private fun applyEndDate(editText: EditText, datePicker: DatePicker, year: Int, month: Int, day: Int) {
        endDate = DateUtils.createDate(year, month, day)
        editText.setText(DateUtils.formatDate(endDate!!))
    }

    private fun showEndDatePicker(startCalendar: Calendar, editText: EditText) {
        val startDatePicker = DatePickerDialog(
            requireContext(),
            { datePicker, year, month, day -> applyEndDate(editText, datePicker, year, month, day) },
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )
        startDatePicker.show()
    }

    override fun onPurchasementsClick() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            Navigator.openPurchases(requireContext())
        } else {
            showLoginRequired()
        }
    }

    /**
     * Builds the range-export dialog. On submit, the current startDate and endDate are passed to
     * the presenter as epoch milliseconds. The inflated layout supplies the two date fields, and
     * each field opens its own picker on tap.
     */
    override fun onPurchasesClick() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            val exportDialog = object : InputDialog(
                startActivity,
                R.string.pref_title_export_location_history,
                0,
                R.string.ok,
                0, false, R.color.blk_primary
            ) {
                public override fun submitText(str: String) {
                    super.submitText(str)
                    // A field never set stays null here, so the presenter may receive an
                    // open-ended range on either side.
                    val startTime: Long? = startDate?.time
                    val endTime: Long? = endDate?.time
                    profileActivityPresenter.showDeleteRange(startTime, endTime)
                }
            }
            val layerLinearLayout =
                LayoutInflater.from(getContext()).inflate(R.layout.dialog_export_kml, null) as LinearLayout
            val startDateEditText = layerLinearLayout.findViewById<EditText>(R.id.startDate)!!
            val endDateEditText = layerLinearLayout.findViewById<EditText>(R.id.end_date)!!

            // Each picker opens at the stored date when there is one, otherwise at today. The
            // stored date is also written into the field so the dialog reopens showing the
            // previous choice.
            val startCalendar = Calendar.getInstance()
            if (startDate != null) {
                startCalendar.setTime(startDate!!)
                startDateEditText.setText(DateUtils.formatDate(startDate!!))
            }
            startDateEditText.setOnClickListener { view: View? -> showStartDatePicker(startCalendar, startDateEditText) }

            val endCalendar = Calendar.getInstance()
            if (endDate != null) {
                endCalendar.setTime(endDate!!)
                endDateEditText.setText(DateUtils.formatDate(endDate!!))
            }
            endDateEditText.setOnClickListener { view: View? -> showEndDatePicker(endCalendar, endDateEditText) }

            exportDialog.addContentView(layerLinearLayout, 1)

            exportDialog.show()
        } else {
            showLoginRequired()
        }
    }

    /**
     * isSmall becomes left and right padding and isLarge top and bottom padding, both in pixels.
     * The text size is in sp, because TextView.textSize is set that way.
     */
    private fun styleStatView(
        statView: TextView,
        isSmall: Int,
        isLarge: Int,
        layoutParams: LinearLayout.LayoutParams,
        largeTextSize: Float
    ) {
        statView.layoutParams = layoutParams
        statView.setPadding(isSmall, isLarge, isSmall, isLarge)
        statView.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.f_wht_primary)
        )
        statView.textSize = largeTextSize
    }

    override fun onSignInClick() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            Navigator.openSignIn(requireContext())
        } else {
            showLoginRequired()
        }
    }

    override fun onDeleteAccount() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            showDeleteAccountDialog()
        } else {
            showLoginRequired()
        }
    }

    private fun showZeroValue(statView: TextView) {
        statView.text = "0"
    }

    /**
     * Stops once the view is destroyed, because the three display methods write into binding views
     * that no longer exist.
     */
    private fun updateStats(timeInMotion: Long, distance: Float, altitudeUp: Float) {
        if (isViewDestroyed) {
            return
        }
        showDistance(distance)
        showAltitudeUp(altitudeUp)
        showTimeInMotion(timeInMotion)
    }

    /**
     * Values of zero or less show "0". Values of 10000 and above are shown in thousands through
     * R.string.value_in_thousands, so 12500 becomes 12. Values between show the truncated number,
     * so 845.7 becomes 845.
     */
    private fun showAltitudeUp(altitudeUp: Float) {
        if (altitudeUp <= 0.0f) {
            showZeroValue(binding.tvAltitudeUp)
        } else if (altitudeUp >= 10000.0f) {
            binding.tvAltitudeUp.text = getString(R.string.value_in_thousands, (altitudeUp / 1000).toInt())
        } else {
            binding.tvAltitudeUp.text = altitudeUp.toInt().toString()
        }
    }

    /**
     * distance is divided by 1000, so the input is treated as metres. Below 1000, one decimal of
     * the kilometre value is shown: 500 becomes "0.5". From 10,000 km upward, value_in_thousands
     * is used: 25,000,000 becomes 25. Otherwise whole kilometres are shown with a singular or
     * plural unit: 1500 gives 1 "kilometer" and 12,345 gives 12 "kilometers".
     */
    private fun showDistance(distance: Float) {
        val kilometers = distance / 1000.0f
        if (kilometers <= 0.0f) {
            showZeroValue(binding.tvDistance)
        } else if (distance < 1000.0f) {
            binding.tvDistance.text = String.format("%.1f", kilometers)
        } else if (kilometers >= 10000.0f) {
            binding.tvDistance.text =
                requireActivity().getString(R.string.value_in_thousands, (kilometers / 1000).toInt())
        } else {
            val wholeKilometers = kilometers.toInt()
            if (wholeKilometers == 1) {
                binding.tvDistanceUnit.text = getString(R.string.kilometer)
            } else {
                binding.tvDistanceUnit.text = getString(R.string.kilometers)
            }
            binding.tvDistance.text = wholeKilometers.toString()
        }
    }

    /**
     * Input is in milliseconds. Negative values show "0". Values below one hour show whole
     * minutes, so 1,500,000 gives 25 minutes and 0 gives 0 minutes. From one hour upward, whole
     * hours are shown with a singular unit only for exactly 1, so 7,200,000 gives 2 hours.
     */
    private fun showTimeInMotion(timeInMotion: Long) {
        if (timeInMotion < 0L) {
            showZeroValue(binding.tvTimeFirst)
        } else if (timeInMotion < 3600000L) {
            val minutes = timeInMotion.toInt() / 60000
            binding.tvTimeFirst.text = minutes.toString()
            binding.tvTimeUnit.text = getString(R.string.minutes)
        } else {
            val hours = (timeInMotion / 3600000L).toInt()
            if (hours == 1) {
                binding.tvTimeUnit.text = getString(R.string.hour)
            } else {
                binding.tvTimeUnit.text = getString(R.string.hours)
            }
            binding.tvTimeFirst.text = hours.toString()
        }
    }

    /**
     * The become-pro layout and the spacer are always in opposite states: non-pro users see the
     * promotion and pro users see the spacer in its place.
     */
    private fun updateProVisibility(isPro: Boolean) {
        if (!isPro) {
            ViewUtils.show(binding.becomeProLayout)
            ViewUtils.hide(binding.missingProAdvertisementSpace)
        } else {
            ViewUtils.hide(binding.becomeProLayout)
            ViewUtils.show(binding.missingProAdvertisementSpace)
        }
    }

    /**
     * Passes the held toast into MessageUtils.showToast and keeps whatever instance it returns for
     * the next call.
     */
    override fun showToast(error: String) {
        toast = MessageUtils.showToast(toast, error, context)
    }

    override fun onSettings() {
        profileActivityPresenter.hideDeleteProgress()
    }

    override fun showMessage(message: String) {
        requireActivity().showToast(message)
    }

    override fun setupAnalytics() {
        AppInjector.inject(this)
    }

    /**
     * Starts the restore flow only when a network connection exists. The flag is set before the
     * query so the ProfileLocationEvent handler accepts the answer. Without a connection the
     * default dialog is shown instead.
     */
    override fun onRestorePurchasesClick() {
        if (DeviceUtils.isNetworkConnected(requireContext())) {
            awaitingPurchase = true
            billingClientManager.queryPurchases()
            showProgress()
        } else {
            showLoginScreen()
        }
    }

    /**
     * When isDeleteConfirmed is false, the switch is put back to enabled and a dialog offers the
     * app settings. The method then returns without informing the presenter. Otherwise, enabling
     * shows ProUpgradeDialog and disabling shows ProRenewDialog before the new value is sent to
     * the presenter.
     */
    override fun onPoiPopUpToggled(isEnabled: Boolean) {
        if (!profileActivityPresenter.isDeleteConfirmed()) {
            binding.profileItemsLayout.setIsPoiPopUpEnabled(true)
            val deleteVisible =
                object : InputDialog(activity, 0, R.string.pro_feature_only, R.string.yes, R.string.no, false) {
                    public override fun submitText(str: String) {
                        super.submitText(str)
                        openAppSettings()
                    }
                }
            deleteVisible.show()
            return
        }
        val createProVersionDialog: InputDialog
        if (isEnabled) {
            createProVersionDialog = ProUpgradeDialog(activity)
            createProVersionDialog.show()
        } else {
            createProVersionDialog = ProRenewDialog(activity)
            createProVersionDialog.show()
        }
        profileActivityPresenter.setDeleteVisible(isEnabled)
    }

    override fun onEditPreferences() {
        if (profileActivityPresenter.isDeleteEnabled()) {
            Navigator.openEditPreferences(requireContext())
        } else {
            showLoginRequired()
        }
    }

    /**
     * A timestamp of 0 leaves the existing date untouched, so an earlier range survives statistics
     * that carry no bound.
     */
    override fun showStatistics(userStatistics: UserStatistics) {
        if (userStatistics.fromTime != 0L) {
            startDate = Date(userStatistics.fromTime)
        }
        if (userStatistics.toTime != 0L) {
            endDate = Date(userStatistics.toTime)
        }
        // length is truncated to whole units before reaching showDistance, so 1234.9 arrives as
        // 1234.0.
        updateStats(userStatistics.timeInMotion, userStatistics.length.toInt().toFloat(), userStatistics.heightUp)
    }

    /**
     * Builds a chooser from three styled text rows added to an InputDialog. The wiring is fixed:
     * motionTypeMenuOption selects 1920, qualityMenuOption 640 and removeProfileImage 1024, and
     * each handler closes the dialog.
     */
    override fun onUploadSize() {
        val prompt = InputDialog(startActivity, R.string.choose_profile_image, 0, R.string.gallery, 0, false)
        val layoutParam = LinearLayout.LayoutParams(-1, -2)
        val motionTypeMenuOption = FiraTextView(context, null)
        val qualityMenuOption = FiraTextView(context, null)
        val removeProfileImage = FiraTextView(context, null)

        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.margin_large)
        val horizontalPadding = resources.getDimensionPixelOffset(R.dimen.margin_xlarge)

        styleStatView(motionTypeMenuOption, horizontalPadding, verticalPadding, layoutParam, 16f)
        styleStatView(qualityMenuOption, horizontalPadding, verticalPadding, layoutParam, 16f)
        styleStatView(removeProfileImage, horizontalPadding, verticalPadding, layoutParam, 16f)

        motionTypeMenuOption.setText(R.string.clear_all_records)
        qualityMenuOption.setText(R.string.add_location_to_route)
        removeProfileImage.setText(R.string.cd_remove)

        // The rows are added in this order, removeProfileImage first. The order in which the
        // dialog displays them depends on InputDialog.addContentView.
        prompt.addContentView(removeProfileImage, 1)
        prompt.addContentView(qualityMenuOption, 1)
        prompt.addContentView(motionTypeMenuOption, 1)

        motionTypeMenuOption.setOnClickListener { view: View? -> this.onUpload1920Select(prompt) }
        qualityMenuOption.setOnClickListener { view: View? -> this.onUpload640Select(prompt) }
        removeProfileImage.setOnClickListener { view: View? -> this.onUpload1024Select(prompt) }
        prompt.show()
    }

    /**
     * Asks for confirmation first; only "yes" reaches presenter.hideDeleteConfirm.
     */
    override fun onLogoutClick() {
        object : InputDialog(startActivity, R.string.logout, R.string.logout_confirmation, R.string.yes, R.string.no, false) {
            public override fun submitText(str: String) {
                super.submitText(str)
                profileActivityPresenter.hideDeleteConfirm()
            }
        }.show()
    }

    /**
     * Stops any active recording and its service, clears the user session, and cancels every
     * notification this app has posted. presenter.resetDelete runs last, after local state is
     * gone.
     */
    override fun logout() {
        if (liveLocationService.isRecording) {
            liveLocationService.stopRecording()
            Navigator.stopLocationService(requireActivity())
        }
        Navigator.clearUserSession(requireActivity())

        val notificationMgr = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationMgr.cancelAll()
        profileActivityPresenter.resetDelete()
    }

    override fun showLoadError() {
        Toast.makeText(context, getString(R.string.sync_moved_manually), Toast.LENGTH_LONG).show()
    }

    /**
     * Message-only dialogs with a single OK button. onPoiPopUpToggled uses ProUpgradeDialog when
     * the switch turns on and ProRenewDialog when it turns off.
     */
    class ProUpgradeDialog(activity: FragmentActivity?) :
        InputDialog(activity, 0, R.string.unlock_premium, R.string.ok, 0, false)

    class ProRenewDialog(activity: FragmentActivity?) :
        InputDialog(activity, 0, R.string.become_pro, R.string.ok, 0, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.back) {
            handleBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPhotoSelected(view: View?) {
        openAppSettings()
    }

    /**
     * The checkbox is added to the voucher dialog's content, and submitting requires it to be
     * ticked. The dialog is kept in voucherAlertDialog so showVoucherError can close it later.
     */
    override fun showVoucherDialog() {
        val privacyCheckbox = AppCompatCheckBox(requireContext())
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val margin = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_xlarge)
        layoutParams.setMargins(margin, 0, margin, 0)
        privacyCheckbox.layoutParams = layoutParams
        privacyCheckbox.setText(R.string.accept_age_restriction)
        privacyCheckbox.setTextColor(ContextCompat.getColor(requireContext(), R.color.lgt_primary))

        this.voucherAlertDialog = object : InputDialog(
            this.startActivity,
            R.string.redeem_voucher,
            R.string.voucher_text,
            R.string.submit,
            R.string.gallery,
            true
        ) {
            // Clears any checked-change listener on the checkbox when the dialog is dismissed.
            public override fun logDismissed() {
                super.logDismissed()
                privacyCheckbox.setOnCheckedChangeListener(null)
            }

            // Checks run in order: empty text, then the unticked checkbox, each with its own
            // toast. The dialog stays open after these toasts and after a valid submit, because no
            // dismiss happens in this override. Only a valid code reaches
            // presenter.showDeleteError.
            public override fun submitText(str: String) {
                if (TextUtils.isEmpty(str)) {
                    showToast(getString(R.string.enter_voucher))
                } else if (!privacyCheckbox.isChecked) {
                    showToast(getString(R.string.accept_privacy))
                } else {
                    showToast(getString(R.string.voucher_validation_progress))
                    profileActivityPresenter.showDeleteError(str)
                }
            }
        }
        this.voucherAlertDialog.setEditHint(R.string.voucher_hint)
        this.voucherAlertDialog.addContentView(privacyCheckbox, 3)
        this.voucherAlertDialog.show()
    }

    /**
     * Requires showVoucherDialog to have run at least once, otherwise the lateinit read throws.
     * Closes the dialog and reuses the held toast for the retry message.
     */
    override fun showVoucherError() {
        voucherAlertDialog.dismiss()
        toast = MessageUtils.showToast(toast, R.string.voucher_invalid_try_again, context)
    }

    /**
     * Pro visibility and username are set for any user. isDeleteEnabled then picks the logged-in
     * or logged-out layout, and presenter.refreshDelete always runs at the end.
     */
    override fun showUser(user: UserDb) {
        updateProVisibility(user.isUserPro())
        // Only sets the flag; a non-password provider leaves any earlier true value in place until
        // showLoggedOutState clears it.
        if (user.signInProvider == "password") {
            hasPasswordLogin = true
        }
        binding.tvUsername.text = user.username
        if (profileActivityPresenter.isDeleteEnabled()) {
            showLoggedInUser(user)
        } else {
            showLoggedOutState()
        }
        profileActivityPresenter.refreshDelete()
    }

    companion object
}
