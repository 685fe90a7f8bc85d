/*
 * Builds the profile menu as a FrameLayout whose init inflates the binding, fills the list of
 * expandable groups and wires the menu items to companion handlers that receive the layout
 * explicitly. Most handlers forward to the optional ProfileListener only when one is set, so a
 * click with no listener does nothing. The sub-items and footer toggles pass their group to
 * showOnlyGroup, which sizes that group and collapses the other three. Help and legal items open
 * pages through Navigator, choosing the path by NetworkUtils.isConnected(). The two switches get
 * change listeners only when their setters run, and onDetachedFromWindow drops the listener, the
 * POI switch callback and the group list.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.PopupWindow
import ui.callbacks.ViewIndexCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import databinding.ProfileItemsLayoutBinding
import eu.ixmero.kompass.model.db_models.UserDb
import app.ui.extensions.hide
import app.ui.extensions.show
import app.styles.NetworkUtils
import util.Navigator
import utils.ServiceModule
import app.util.ViewUtils

/**
 * Custom view that shows the profile menu items and forwards their clicks to a [ProfileListener].
 */
class ProfileItemsLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ViewIndexCallback {

    /**
     * Assigned in initView, which runs from init, so it is set before any other member can use it.
     */
    lateinit var binding: ProfileItemsLayoutBinding
    /**
     * Holds the groups that showOnlyGroup walks, added in initView as purchases, profile,
     * sub-items, footer; 6 is only the initial capacity. Only initView adds to it.
     */
    private val expandableGroups: MutableList<ViewGroup> = ArrayList(6)
    /**
     * Read on every click and toggle; while null, those events go nowhere. Set to null by
     * clearListener and on detach.
     */
    var listener: ProfileListener? = null
    /**
     * onViewIndexed dismisses it when it is non-null.
     */
    private var tutorialPopUp: PopupWindow? = null

    init {
        initView()
    }

    /**
     * Each companion handler that forwards an event calls exactly one of these methods.
     */
    interface ProfileListener {
        fun onPhotoSelected(photo: View?)
        fun onEditProfile()
        fun onPoiPopUpToggled(enabled: Boolean)
        fun onEditPreferences()
        fun onSettings()
        fun onTrackPausingToggled(enabled: Boolean)
        fun onSignInClick()
        fun onPurchasesClick()
        fun onUploadSize()
        fun onDataPolicyClick()
        fun onDeleteAccount()
        fun onLogoutClick()
        fun onPurchasementsClick()
    }

    /**
     * Creates layout using layout inflater.
     */
    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated root as a child of this FrameLayout, so no addView
        // call is needed.
        binding = ProfileItemsLayoutBinding.inflate(inflater, this, true)
        ServiceModule.applyTheme(binding.themedView)
        // The list is filled before the click listeners are set, so a toggle click always finds
        // all four groups.
        expandableGroups.add(binding.purchasesGroup)
        expandableGroups.add(binding.profileGroup)
        expandableGroups.add(binding.subItemsGroup)
        expandableGroups.add(binding.footerGroup)
        // This call also runs bindClickListeners at its end, so one call registers both sets of
        // listeners.
        setupClickListeners()
    }

    /**
     * Registers the click listeners of the photo, logout and legal items.
     */
    private fun bindClickListeners() {
        // The handlers live in the companion object, so each lambda passes this layout along with
        // the clicked view.
        binding.photoItem.setOnClickListener { onPhotoSelected(this, it) }
        binding.logoutItem.setOnClickListener { onLogoutClick(this, it) }
        binding.termsItem.setOnClickListener { onTermsClick(this, it) }
        binding.imprintItem.setOnClickListener { onImprintClick(this, it) }
        binding.privacyItem.setOnClickListener { onPrivacyClick(this, it) }
    }

    /**
     * Registers the click listeners of the profile items.
     */
    private fun setupClickListeners() {
        binding.purchasesGroup.setOnClickListener { onPurchasesClick(this, it) }
        binding.purchasementsItem.setOnClickListener { onPurchasementsClick(this, it) }
        binding.deleteAccountItem.setOnClickListener { onDeleteAccountClick(this, it) }
        binding.editPreferencesItem.setOnClickListener { onEditPreferencesClick(this, it) }
        binding.editProfileItem.setOnClickListener { onEditProfileClick(this, it) }
        binding.groupsToggle.setOnClickListener { onToggleGroupsClick(this, it) }
        binding.helpItem.setOnClickListener { onHelpClick(this, it) }
        binding.footerToggle.setOnClickListener { onFooterClick(this, it) }
        binding.dataPolicyItem.setOnClickListener { onDataPolicyClick(this, it) }
        binding.tvLogin.setOnClickListener { onSettingsClick(this, it) }
        binding.tvPurchasements.setOnClickListener { onUploadSizeClick(this, it) }
        binding.tvDeleteAccount.setOnClickListener { onSignInClick(this, it) }
        bindClickListeners()
    }

    /**
     * Collapses all expandable groups except the selected one.
     */
    private fun showOnlyGroup(groupToExpand: ViewGroup) {
        // Example: for footerGroup, the footer goes through wrapContentOrCollapse, while
        // purchases, profile and sub-items each go through collapseHeight. The == check uses view
        // identity.
        for (group in expandableGroups) {
            if (group == groupToExpand) {
                ViewUtils.wrapContentOrCollapse(groupToExpand)
            } else {
                ViewUtils.collapseHeight(group)
            }
        }
    }

    /**
     * Whether the sub-items group currently has a measured height greater than zero.
     */
    private val isGroupExpanded: Boolean
        get() = binding.subItemsGroup.measuredHeight > 0

    /**
     * Clears the external listener.
     */
    fun clearListener() {
        // Detaching the listener turns later clicks into no-ops without unregistering the view
        // listeners.
        listener = null
    }

    /**
     * Clears displayed user information.
     */
    fun clearLoggedInUser() = setLoggedInUser(null)

    /**
     * Assigns a new user to the current layout.
     *
     * @param userDb new UserDb instance, or null if no user is logged in
     */
    fun setLoggedInUser(userDb: UserDb?) {
        // With null the user-only items are hidden and tvLogin gets one string resource; with a
        // user both items are shown and tvLogin gets another.
        if (userDb == null) {
            hide(binding.tvPurchasements)
            hide(binding.tvDeleteAccount)
            hide(binding.tvPurchasements)
            binding.tvLogin.setText(2131952643)
        } else {
            show(binding.tvDeleteAccount)
            show(binding.tvPurchasements)
            binding.tvLogin.setText(2131952645)
        }
    }

    fun setUploadSize(size: Int) {
        // Only 640, 1920 and 1024 are matched. Any other value, such as 800, leaves the previous
        // text in place.
        when (size) {
            640 -> binding.tvUploadSize.text = context.getString(2131952652)
            1920 -> binding.tvUploadSize.text = context.getString(2131952093)
            1024 -> binding.tvUploadSize.text = context.getString(2131952241)
        }
    }

    /**
     * Dismisses the tutorial pop-up, or reports to Crashlytics if there is none.
     *
     * @param view   view the callback was raised for
     * @param gravity position reported with the view
     */
    override fun onViewIndexed(view: View, gravity: Int) {
        // With a pop-up present, it is dismissed. Otherwise the view id and gravity are reported
        // instead.
        if (tutorialPopUp != null) {
            tutorialPopUp!!.dismiss()
        } else {
            val message = "TutorialPopUp is null. View Id: ${view.id}, position: $gravity"
            FirebaseCrashlytics.getInstance().log(message)
            // Recorded as a non-fatal exception, so the report reaches Crashlytics while the app
            // keeps running.
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException(message))
        }
    }

    override fun onDetachedFromWindow() {
        // The POI callback is removed before super runs, so no toggle reaches the listener while
        // the view detaches.
        binding.switchPoiPopUp.setOnCheckedChangeListener(null)
        super.onDetachedFromWindow()
        listener = null
        // After this, showOnlyGroup iterates over nothing, because only initView adds groups.
        expandableGroups.clear()
    }

    /**
     * Sets whether pop-up on map POIs is enabled.
     *
     * @param enabled whether pop-up on map POIs is enabled
     */
    fun setIsPoiPopUpEnabled(enabled: Boolean) {
        // The callback is removed first so that setChecked does not report this programmatic
        // change to the listener. It is reattached afterwards for user toggles.
        binding.switchPoiPopUp.setOnCheckedChangeListener(null)
        binding.switchPoiPopUp.setChecked(enabled)
        binding.switchPoiPopUp.setOnCheckedChangeListener { buttonView, isChecked ->
            onPoiPopUpToggled(this, buttonView, isChecked)
        }
    }

    /**
     * Sets whether pausing recording during tracks is enabled.
     *
     * @param enabled whether pausing recording during tracks is enabled
     */
    fun setIsTrackPausingEnabled(enabled: Boolean) {
        // No callback is removed here, so a callback from an earlier call still fires if
        // setChecked changes the state. setOnCheckedChangeListener replaces it, so repeated calls
        // do not stack.
        binding.switchTrackPausing.setChecked(enabled)
        binding.switchTrackPausing.setOnCheckedChangeListener { buttonView, isChecked ->
            onTrackPausingToggled(this, buttonView, isChecked)
        }
    }

    /**
     * Handlers take the layout as a parameter instead of using this; the view parameter is passed
     * through from the click.
     */
    companion object {
        private fun onEditProfileClick(profileItemsLayout: ProfileItemsLayout, view: View?) {
            if (profileItemsLayout.listener != null) {
                profileItemsLayout.listener!!.onEditProfile()
            }
        }

        private fun onToggleGroupsClick(profileItemsLayout: ProfileItemsLayout, view: View?) {
            // measuredHeight reflects the last measure pass, so the check sees the size from the
            // latest layout, not a pending change. The first three children are hidden when it is
            // greater than zero and shown otherwise, and then showOnlyGroup sizes the group.
            if (profileItemsLayout.isGroupExpanded) {
                profileItemsLayout.binding.subItemsGroup.getChildAt(0).visibility = View.GONE
                profileItemsLayout.binding.subItemsGroup.getChildAt(1).visibility = View.GONE
                profileItemsLayout.binding.subItemsGroup.getChildAt(2).visibility = View.GONE
            } else {
                profileItemsLayout.binding.subItemsGroup.getChildAt(0).visibility = View.VISIBLE
                profileItemsLayout.binding.subItemsGroup.getChildAt(1).visibility = View.VISIBLE
                profileItemsLayout.binding.subItemsGroup.getChildAt(2).visibility = View.VISIBLE
            }
            profileItemsLayout.showOnlyGroup(profileItemsLayout.binding.subItemsGroup)
        }

        private fun onHelpClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            // Online, the help page opens in the app. Offline, Navigator shows its offline notice
            // instead.
            if (NetworkUtils.isConnected()) {
                Navigator.openInApp(profileItemsLayout.context, "https://link.example/jbh6g")
            } else {
                Navigator.showOfflineNotice(profileItemsLayout.context)
            }
        }

        private fun onFooterClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            profileItemsLayout.showOnlyGroup(profileItemsLayout.binding.footerGroup)
        }

        private fun onDataPolicyClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                profileItemsLayout.listener!!.onDataPolicyClick()
            }
        }

        private fun onSettingsClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                profileItemsLayout.listener!!.onSettings()
            }
        }

        private fun onPhotoSelected(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // The listener receives null, not the clicked photo view.
                profileItemsLayout.listener!!.onPhotoSelected(null)
            }
        }

        private fun onLogoutClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                profileItemsLayout.listener!!.onLogoutClick()
            }
        }

        private fun onTermsClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            // Online, the address comes from a string resource and opens in the app. Offline, a
            // fixed address is handed to the browser.
            if (NetworkUtils.isConnected()) {
                Navigator.openInApp(profileItemsLayout.context, profileItemsLayout.context.getString(2131951677))
            } else {
                Navigator.openInBrowser(profileItemsLayout.context, "https://link.example/agb")
            }
        }

        private fun onImprintClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            // Uses the same online and offline split as the terms item, with its own resource and
            // fixed address.
            if (NetworkUtils.isConnected()) {
                Navigator.openInApp(profileItemsLayout.context, profileItemsLayout.context.getString(2131952066))
            } else {
                Navigator.openInBrowser(profileItemsLayout.context, "https://link.example/imp")
            }
        }

        private fun onPrivacyClick(profileItemsLayout: ProfileItemsLayout, view: View?) {
            // Both paths use the same address and differ only in opening it in the app or in the
            // browser.
            if (NetworkUtils.isConnected()) {
                Navigator.openInApp(profileItemsLayout.context, "https://link.example/dat")
            } else {
                Navigator.openInBrowser(profileItemsLayout.context, "https://link.example/dat")
            }
        }

        private fun onPoiPopUpToggled(
            profileItemsLayout: ProfileItemsLayout,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            if (profileItemsLayout.listener != null) {
                // Only isChecked is forwarded. The switch view itself is not passed on.
                profileItemsLayout.listener!!.onPoiPopUpToggled(isChecked)
            }
        }

        private fun onTrackPausingToggled(
            profileItemsLayout: ProfileItemsLayout,
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            if (profileItemsLayout.listener != null) {
                // Called from the change listener set in setIsTrackPausingEnabled, so the value
                // comes straight from the switch.
                profileItemsLayout.listener!!.onTrackPausingToggled(isChecked)
            }
        }

        private fun onPurchasesClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // Bound to the purchases group view itself, so tapping anywhere on the group
                // reaches the listener.
                profileItemsLayout.listener!!.onPurchasesClick()
            }
        }

        private fun onPurchasementsClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                profileItemsLayout.listener!!.onPurchasementsClick()
            }
        }

        private fun onUploadSizeClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // Wired to tvPurchasements in setupClickListeners.
                profileItemsLayout.listener!!.onUploadSize()
            }
        }

        private fun onSignInClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // Wired to tvDeleteAccount in setupClickListeners.
                profileItemsLayout.listener!!.onSignInClick()
            }
        }

        private fun onDeleteAccountClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // Wired to deleteAccountItem, so it fires regardless of which user, if any, is
                // set.
                profileItemsLayout.listener!!.onDeleteAccount()
            }
        }

        private fun onEditPreferencesClick(profileItemsLayout: ProfileItemsLayout, view: View) {
            if (profileItemsLayout.listener != null) {
                // Has the same listener-null guard as every other forwarding handler.
                profileItemsLayout.listener!!.onEditPreferences()
            }
        }
    }
}
