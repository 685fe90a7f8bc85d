/*
 * Runs the screen where a recorded or planned tour gets a name, description, tags, photos, a
 * privacy choice and an activity type before it is handed on for storing. Intent extras give the
 * tour key and timing, and onTourLoaded later fills the views from the loaded tour; the methods
 * that can run before that check that the tour is set. Picked photo URIs go to the presenter, and
 * onImagesSelected adds photos to a list headed by an add tile and capped at six. Save calls
 * requestSave, and onPermissionResult either saves at once on Wi-Fi or first shows a dialog,
 * ending in saveTour. Back and cancel go through confirmExit.
 */
package eu.ixmero.kompass.view.activity.tours

import app.map.ui.TextCallbacks
import app.map.ui.PlanningTourStyleTypesBottomSheetInterface
import app.map.ui.InputDialog

import databinding.ActivitySaveTourBinding

import app.event.PurchaseEvent
import events.TourSavedEvent

import app.view.TourListDetailView
import app.presenter.TourPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.ui.extensions.applyLightStatusBarColor
import app.ui.extensions.closeKeyboard
import app.ui.extensions.finishPicking
import app.ui.extensions.attachStartSnapHelper
import app.ui.extensions.checkOrRequestPermission
import app.ui.extensions.getColorRes
import app.ui.extensions.getDrawableRes
import app.ui.extensions.hide
import app.ui.extensions.isDisplayed
import app.ui.extensions.setDrawableStart
import app.ui.extensions.show
import app.ui.extensions.showToast
import app.ui.extensions.showToastResource

import app.ui.SaveTourView

import app.help.cards.BadgeSelectionListener
import app.help.cards.AddPhotoItemAdapter
import app.help.cards.PhotosAdapter

import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.Properties
import eu.ixmero.kompass.model.TourPhoto
import eu.ixmero.kompass.model.db_models.LocationDb
import eu.ixmero.kompass.model.db_models.TagDb
import eu.ixmero.kompass.model.db_models.TagDbParcelableList
import eu.ixmero.kompass.model.db_models.TourDb
import eu.ixmero.kompass.model.db_models.WaypointDb
import eu.ixmero.kompass.view.views.ClearFocusEditText
import eu.ixmero.kompass.view.views.FiraTextView

import util.Navigator as AppNavigator
import app.util.DeviceUtils
import app.util.FormatUtils

import app.dialog.PlanningTourStyleSheetFragment
import app.dialog.TourTagsDialogFragment

import ui.callbacks.ViewIndexCallback

import badges.TagBadgesAdapter

import di.ServiceInjector as ActivityInjector

import base.BaseActivity

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mapbox.mapboxsdk.geometry.LatLng

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * Acts as the screen's view and as the listener for text, indexed-view taps, badge taps and the
 * activity-type sheet. All callbacks arrive on this one instance.
 */
class SaveTourActivity : BaseActivity<TourPresenter, ActivitySaveTourBinding>(), SaveTourView, TextCallbacks, ViewIndexCallback, BadgeSelectionListener,
    PlanningTourStyleTypesBottomSheetInterface {
    override val screenName: String
        get() = ""

    @Inject
    lateinit var saveTourPresenter: TourPresenter

    @Inject
    lateinit var photosAdapter: PhotosAdapter

    @Inject
    lateinit var tourBadgesAdapter: TagBadgesAdapter

    /**
     * The picker returns at most five items. finishPicking runs on every result. An empty list, as
     * when the user cancels, sends nothing to the presenter.
     */
    private val photoPickLauncher = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        finishPicking()
        if (uris.isNotEmpty()) {
            saveTourPresenter.showTourItems(uris)
        }
    }
    /**
     * Set in inflateBinding. Every view getter below reads through it, so none of them may be used
     * before inflation.
     */
    private lateinit var binding: ActivitySaveTourBinding

    /**
     * Each getter reads the binding again on every access instead of caching the view.
     */
    private val badgesRecycler: RecyclerView get() = binding.rvBadges

    private val cancelTextView: FiraTextView get() = binding.tvCancel

    private val descriptionEditText: ClearFocusEditText get() = binding.etDescription

    private val distanceTextView: TextView get() = binding.tvDistance

    private val durationTextView: TextView get() = binding.tvDuration

    private val maxPhotosDescriptionView: TextView get() = binding.maximumPhotosLimitReachedDescription

    private val photosRecycler: RecyclerView get() = binding.rvPhotos

    private val privacySwitch: SwitchCompat get() = binding.switchPrivacy

    private val privateImageButton: ImageButton get() = binding.privateImageButton

    private val privateLayout: LinearLayout get() = binding.privateLinearLayout

    private val progressBar: ProgressBar get() = binding.progressBar

    private val publicImageButton: ImageButton get() = binding.publicImageButton

    private val publicLayout: LinearLayout get() = binding.publicLinearLayout

    private val scrollContainer: ScrollView get() = binding.scrollContainer

    private val tourNameEditText: EditText get() = binding.etTourName

    private val descriptionLayout: LinearLayout get() = binding.descriptionLayout

    private val facilitiesTitleLayout: ConstraintLayout get() = binding.facilitiesTitleLayout

    private val tourTypeTextView: TextView get() = binding.tourTypeTextView

    private val uploadImagesTextView: TextView get() = binding.uploadImagesTextView

    private val mainButtonsLayout: LinearLayout get() = binding.mainButtonsLayout

    /**
     * True when the caller asked for a result. Exit then sets RESULT_CANCELED instead of calling
     * showListTitle, and saveTour then passes the intent's duration and end time on.
     */
    private var forResult = false

    /**
     * Key of the tour being saved. onCreateActivity finishes at once when it is null or empty.
     */
    private var tourKey: String? = null

    /**
     * Both values come from intent extras (0 when absent) and are used only by saveTour when
     * forResult is set.
     */
    private var tourDuration: Long = 0

    private var tourEndTime: Long = 0

    /**
     * Kept while shown so onSaveClick can check it. Each dialog callback sets it back to null.
     */
    private var saveDialog: InputDialog? = null

    /**
     * Kept so confirmExit does not stack a second exit dialog. logDismissed clears it.
     */
    private var exitDialog: InputDialog? = null

    /**
     * Assigned only in onTourLoaded. Code that may run earlier guards with ::tour.isInitialized.
     */
    private lateinit var tour: TourDb

    /**
     * Holds the single add tile, which setupPhotosRecycler places before the photos in a
     * ConcatAdapter so it sits at position 0.
     */
    private val addPhotoAdapter = AddPhotoItemAdapter()

    private val addPhotoItem = TourPhoto(null, "AddPhotoItem")

    /**
     * The switch maps to the tour's privacy field: checked (public) gives 1, unchecked (private)
     * gives 0, matching the values setPrivacy takes.
     */
    private val privacyValue: Int
        get() = if (privacySwitch.isChecked) 1 else 0

    // Falls back to an empty list while the adapter has no data yet.
    private val photos: List<TourPhoto>
        get() = photosAdapter.dataSet ?: ArrayList()

    /**
     * Time of the last accepted picker launch, used by openPhotoPicker to drop taps under one
     * second apart.
     */
    private var lastCaptureTime = 0L

    /**
     * Kept as one instance so onDestroy can remove exactly this delayed post from the description
     * field.
     */
    private val showMainButtonsRunnable = Runnable { showMainButtons() }

    /**
     * Empty when the extra is missing. saveTour copies it to the tour only when it is not blank.
     */
    private var navigatedTourId = ""

    /**
     * Read by onActivityTypeClick. onTourLoaded turns it off for planned or imported tours, so
     * their type cannot be changed.
     */
    private var isActivityTypeEnabled = true

    /**
     * Records the flag and swaps the arrow drawable so the header shows whether it can be tapped.
     */
    private fun setActivityTypeEnabled(enabled: Boolean) {
        isActivityTypeEnabled = enabled
        if (enabled) {
            binding.activityTypeArrow.setImageDrawable(getDrawableRes(2131230995))
        } else {
            binding.activityTypeArrow.setImageDrawable(getDrawableRes(2131231171))
        }
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    override val presenter: TourPresenter
        get() = saveTourPresenter

    /**
     * The label is formatted with the count and the cap of six. The limit description shows only
     * at exactly six: for example, 6 shows it and 5 hides it.
     */
    override fun updatePhotoCount(count: Int) {
        uploadImagesTextView.text = getString(2131952063, count, 6)
        if (count == 6) {
            maxPhotosDescriptionView.show()
        } else {
            maxPhotosDescriptionView.hide()
        }
    }

    /**
     * The properties name wins over the city and is put into a formatted string. Without either, a
     * non-empty existing tour name is used. Otherwise the field is left as it is.
     */
    override fun setTourNameFromProperties(properties: Properties?, tour: TourDb) {
        if (properties != null && (properties.name != null || properties.city != null)) {
            val name: String = properties.name ?: properties.city
            tourNameEditText.setText(getString(2131952460, name))
        } else if (!TextUtils.isEmpty(tour.name)) {
            tourNameEditText.setText(tour.name)
        }
    }

    override fun onViewIndexed(
        view: View,
        index: Int,
    ) {
        // Dispatches on the id of the tapped child view. index is the item position the adapter
        // reported.
        when(view.id) {
            R.id.ivRemovePhotoButton -> {
                // Before the photo leaves the adapter, its saved image path is passed to the
                // presenter's showListMessage.
                val photo = photosAdapter.getItem(index) as TourPhoto
                (mvpPresenter as TourListDetailView).showListMessage(photo.savedImagePath)
                photosAdapter.removePhoto(photo)
                // Once below six photos, the add tile is offered again and the list scrolls to
                // position 0, where that tile lives.
                if (photosAdapter.dataSet.size < 6) {
                    addPhotoAdapter.submitItem(addPhotoItem)
                    photosRecycler.scrollToPosition(0)
                }
            }
            R.id.ivAddPhotoButton -> {
                // On Android 13 or later the system photo picker runs without a permission check.
                // Earlier versions need READ_EXTERNAL_STORAGE first, and a toast is shown when
                // checkOrRequestPermission returns false.
                if (DeviceUtils.isAndroid13OrLater()) {
                    openPhotoPicker()
                } else {
                    if (checkOrRequestPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        openPhotoPicker()
                    } else {
                        showToastResource(2131952847)
                    }
                }
            }
            R.id.tour_badge_iconView -> {
                val list = tourBadgesAdapter.getDataSet()
                // A null data set leaves the badge null, so nothing toggles, but the adapter is
                // still told to redraw.
                val badge = if (list != null) list[index] as TagDb? else null
                if (badge != null) {
                    // Selection is a flag on the TagDb itself. saveTour later hands the same data
                    // set on, so the toggles are what gets saved.
                    badge.isSelected = !badge.isSelected
                }
                tourBadgesAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showBadges(badges: List<TagDb>) {
        tourBadgesAdapter.setBadges(badges)
    }

    /**
     * Any touch while an EditText has focus brings the main buttons back, before the event is
     * dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus is EditText) {
            mainButtonsLayout.show()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Updates the tour only when it is loaded, but always updates the label and closes the sheet,
     * found by the same tag it was shown under.
     */
    override fun onTextSet(selectedTourPlanningStyle: String) {
        if (::tour.isInitialized) tour.activityType = selectedTourPlanningStyle
        setActivityTypeText(selectedTourPlanningStyle)
        dismissActivityTypeFragment()
    }

    /**
     * Granted on Wi-Fi saves with hasWifi false. Granted without Wi-Fi shows a dialog first.
     * Denied saves with true and shows a long toast.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            if (DeviceUtils.isWifiConnected(this)) {
                saveTour(false)
            } else {
                saveDialog =
                    object : InputDialog(
                        this,
                        2131952822,
                        2131952373,
                        2131952843,
                        2131952361,
                        false,
                    ) {
                        // Closing the dialog shows the toast and saves with true. Submitting saves
                        // with false. Both clear saveDialog.
                        override fun closeDialog() {
                            super.closeDialog()
                            saveDialog = null
                            Toast.makeText(
                                this@SaveTourActivity.applicationContext,
                                this@SaveTourActivity.getString(2131952838),
                                Toast.LENGTH_LONG
                            ).show()
                            saveTour(true)
                        }
                        override fun submitText(inputValue: String) {
                            super.submitText(inputValue)
                            saveTour(false)
                            saveDialog = null
                        }
                    }

                saveDialog?.show()
            }
        } else {
            saveTour(true)
            Toast.makeText(applicationContext, getString(2131952838), Toast.LENGTH_LONG).show()
        }
    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Sets both the formatted label and its start icon from the same activity type string.
     */
    private fun setActivityTypeText(activityType: String) {
        tourTypeTextView.text = FormatUtils.formatActivityType(this, activityType)
        tourTypeTextView.setDrawableStart(FormatUtils.getActivityTypeIcon(activityType))
    }

    override fun keepScreenOn() {
        AppNavigator.setKeepScreenOn(this, true)
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    /**
     * A tour from planning skips the dialog: the presenter gets showListTitle and the screen
     * closes at once.
     */
    fun confirmExit() {
        if (::tour.isInitialized && tour.isFromPlanning) {
            presenter.showListTitle(tourKey)
            finish()
            return
        }

        // A second exit request while the dialog is up is ignored.
        val isExitDialogCurrentlyShowing = exitDialog?.isShowing
        if (isExitDialogCurrentlyShowing == true) {
            return
        }

        exitDialog =
            object : InputDialog(
                this,
                2131952822,
                2131952848,
                2131952843,
                2131952361,
                false,
            ) {
                override fun logDismissed() {
                    super.logDismissed()
                    exitDialog = null
                }

                // Confirming leaves the screen. A caller waiting for a result gets
                // RESULT_CANCELED; otherwise showListTitle is called with the key.
                override fun submitText(inputValue: String) {
                    super.submitText(inputValue)
                    if (forResult) {
                        this@SaveTourActivity.setResult(Activity.RESULT_CANCELED)
                    } else {
                        presenter.showListTitle(tourKey)
                    }
                    this@SaveTourActivity.finish()
                }
            }

        exitDialog?.show()
    }

    override fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    override fun inflateBinding() {
        binding = ActivitySaveTourBinding.inflate(layoutInflater)
    }

    override val rootView: View get() = binding.root

    /**
     * Photo count is reset before anything else. The intent extras are read before the key check,
     * which returns before any listener or toolbar setup when the key is missing.
     */
    override fun onCreateActivity(savedInstanceState: Bundle?) {
        resetPhotoCount()
        forResult = intent.getBooleanExtra("save_tour_activity_is_for_result", false)
        tourKey = intent.getStringExtra("tour_key")
        navigatedTourId = intent.getStringExtra("isRecordingWithNavigation_key") ?: ""
        tourDuration = intent.getLongExtra("tour_duration", 0L)
        tourEndTime = intent.getLongExtra("tour_end_time", 0L)

        if (TextUtils.isEmpty(tourKey)) {
            finish()
            return
        }
        // The badges adapter is attached before refreshList is called.
        presenter.showListError(tourKey)
        setupBadgesRecycler()
        presenter.refreshList()
        // Touches on the scroll container go to onTourNameTouched, which only drops focus from the
        // name field.
        scrollContainer.setOnTouchListener { view, event -> onTourNameTouched(view, event) }
        setupToolbar()
        setupClickListeners()

        photosRecycler.attachStartSnapHelper()
    }

    /**
     * Back follows the same exit path as the cancel text and the toolbar back button.
     */
    override fun onBackPressed() {
        if (currentFocus is EditText) { mainButtonsLayout.show() }
        confirmExit()
    }

    override fun onDestroy() {
        badgesRecycler.removeCallbacks(null)
        // Stops the delayed show of the main buttons from running after the screen is destroyed.
        descriptionEditText.removeCallbacks(showMainButtonsRunnable)
        photosRecycler.removeCallbacks(null)
        scrollContainer.removeCallbacks(null)
        super.onDestroy()
    }

    /**
     * As a sticky subscriber it receives a posted purchase event and removes it from the sticky
     * store, so it is not delivered again.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: PurchaseEvent) {
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun setPrivateUnselected() {
        setPrivacyButtonState(privateImageButton, false)
        binding.privateLabel.setTypeface(null, Typeface.NORMAL)
        binding.privateLabel.setTextColor(getColorRes(2131099833))
    }

    private fun setPrivateSelected() {
        setPrivacyButtonState(privateImageButton, true)
        binding.privateLabel.setTypeface(null, Typeface.BOLD)
        binding.privateLabel.setTextColor(getColorRes(2131100559))
    }

    /**
     * One pair of image and background for selected and another for unselected.
     * setPublicButtonState follows the same pattern with its own images.
     */
    private fun setPrivacyButtonState(button: ImageButton, selected: Boolean) {
        if (selected) {
            button.setImageResource(2131231322)
            button.setBackgroundResource(2131230886)
        } else {
            button.setImageResource(2131231171)
            button.setBackgroundResource(2131230888)
        }
    }

    private fun setPublicUnselected() {
        binding.publicLabel.setTextColor(getColorRes(2131099833))
        binding.publicLabel.setTypeface(null, Typeface.NORMAL)
        setPublicButtonState(publicImageButton, false)
    }

    private fun setPublicSelected() {
        binding.publicLabel.setTextColor(getColorRes(2131100559))
        binding.publicLabel.setTypeface(null, Typeface.BOLD)
        setPublicButtonState(publicImageButton, true)
    }

    private fun setPublicButtonState(button: ImageButton, selected: Boolean) {
        if (selected) {
            button.setImageResource(2131231269)
            button.setBackgroundResource(2131230886)
        } else {
            button.setImageResource(2131231270)
            button.setBackgroundResource(2131230888)
        }
    }

    fun onHelpClick(view: View) {
        TourTagsDialogFragment.newInstance(TagDbParcelableList(tourBadgesAdapter.getDataSet()), "")
            .show(supportFragmentManager, "Fragment.Tag")
    }

    /**
     * Calls requestSave only when no save dialog exists or one is currently showing.
     */
    fun onSaveClick(view: View) {
        val isSaveDialogShowing = saveDialog?.isShowing
        if (saveDialog == null || isSaveDialogShowing == true) {
            saveTourPresenter.requestSave(this)
        }
    }

    private fun selectPrivacyPrivate() {
        setPrivacy(0)
    }

    private fun selectPrivacyPublic() {
        setPrivacy(1)
    }

    /**
     * 0 selects private and 1 public. The switch and both button styles are set together so they
     * never disagree.
     */
    private fun setPrivacy(privacy: Int) {
        if (privacy == 0) {
            privacySwitch.isChecked = false
            setPrivateSelected()
            setPublicUnselected()
        } else {
            privacySwitch.isChecked = true
            setPrivateUnselected()
            setPublicSelected()
        }
    }

    /**
     * Gaining focus hides the main buttons. Losing it shows them again 300 ms later through the
     * shared runnable.
     */
    private fun handleDescriptionFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            mainButtonsLayout.hide()
        } else {
            descriptionEditText.postDelayed(showMainButtonsRunnable, 300L)
        }
    }

    /**
     * The arrow points up while the section is open and down while it is closed. toggleFacilities
     * does the same for the facilities section.
     */
    fun onTourDescriptionClick(view: View) {
        val isDescriptionViewShown = descriptionLayout.isDisplayed()
        if (isDescriptionViewShown) {
            descriptionLayout.hide()
            setDownArrow(binding.collapseDescriptionImageView)
        } else {
            setUpArrow(binding.collapseDescriptionImageView)
            descriptionLayout.show()
        }
    }

    private fun setDownArrow(imageView: ImageView) {
        imageView.setImageResource(2131231145)
    }

    private fun setUpArrow(imageView: ImageView) {
        imageView.setImageResource(2131231148)
    }

    private fun toggleFacilities() {
        val facilitiesTitleLayout = facilitiesTitleLayout
        val facilitiesRecyclerViewLayout = binding.facilitiesRecyclerviewLayout
        if (facilitiesRecyclerViewLayout.isDisplayed()) {
            facilitiesRecyclerViewLayout.hide()
            setDownArrow(binding.facilitiesCollapseImage)
        } else {
            setUpArrow(binding.facilitiesCollapseImage)
            facilitiesRecyclerViewLayout.show()
        }
    }

    /**
     * Debounces launches: a tap 400 ms after an accepted one is ignored, while a tap 1000 ms or
     * more later launches. The keyboard is closed first, and a missing picker app gives a short
     * toast instead of a crash.
     */
    private fun openPhotoPicker() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCaptureTime >= 1000) {
            lastCaptureTime = currentTime
            closeKeyboard()
            try {
                photoPickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, getString(2131952655), Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun resetPhotoCount() {
        updatePhotoCount(0)
    }

    private fun setupToolbar() {
        applyLightStatusBarColor()
        val toolbarBinding = binding.toolbarLayout
        toolbarBinding.titleTextView.text = getString(2131952597)
        toolbarBinding.backButton.setOnClickListener { onBackPressed() }
    }

    private fun setupBadgesRecycler() {
        // Six columns. The grid never scrolls vertically on its own.
        badgesRecycler.layoutManager = object : GridLayoutManager(this, 6) {
            override fun canScrollVertically(): Boolean = false
        }
        badgesRecycler.adapter = tourBadgesAdapter
        tourBadgesAdapter.setSelectionListener(this)
    }

    /**
     * Adds images one by one until current plus new reaches six. For example, with 4 photos and 3
     * chosen, the first makes 5, the second makes 6 and stops, so 2 are added and the add tile is
     * hidden. The toast fires only when the total passes six, which happens when six are already
     * present and one more is taken.
     */
    override fun onImagesSelected(selectedImages: List<TourPhoto>) {
        val maxAllowed = 6
        val newSelection = ArrayList<TourPhoto>()
        for (image in selectedImages) {
            newSelection.add(image)
            if (photosAdapter.photoCount + newSelection.size >= maxAllowed) {
                break
            }
        }

        val totalCount = photosAdapter.photoCount + newSelection.size
        if (totalCount >= maxAllowed) {
            addPhotoAdapter.hideAddItem()
        }
        if (totalCount > maxAllowed) {
            val message = getString(2131952240)
            showToast(message)
        }

        photosAdapter.addPhotos(newSelection)
    }

    /**
     * Starts from an empty photo list on each load. Both adapters report taps to this activity,
     * and the add tile is placed first.
     */
    private fun setupPhotosRecycler() {
        photosAdapter.clear()
        photosAdapter.setSelectionListener(this)
        photosRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        addPhotoAdapter.setSelectionListener(this)
        photosAdapter.itemClickListener = this
        addPhotoAdapter.submitItem(addPhotoItem)
        val concatAdapter = ConcatAdapter(addPhotoAdapter, photosAdapter)
        photosRecycler.adapter = concatAdapter
        photosRecycler.visibility = View.VISIBLE
    }

    private fun setupClickListeners() {
        cancelTextView.setOnClickListener {
            confirmExit()
        }

        facilitiesTitleLayout.setOnClickListener {
            toggleFacilities()
        }

        privateLayout.setOnClickListener {
            selectPrivacyPrivate()
        }

        privateImageButton.setOnClickListener {
            selectPrivacyPrivate()
        }

        publicImageButton.setOnClickListener {
            selectPrivacyPublic()
        }

        publicLayout.setOnClickListener {
            selectPrivacyPublic()
        }

        descriptionEditText.setOnClickListener {
            hideMainButtons()
        }

        // Done on the keyboard clears focus, which runs the focus handler and brings the buttons
        // back after the delay.
        descriptionEditText.setOnEditorActionListener { tv, actionId, event ->
            onDescriptionEditorAction(tv, actionId, event)
        }

        descriptionEditText.setOnFocusChangeListener { _, hasFocus ->
            handleDescriptionFocusChange(hasFocus)
        }

        binding.headerLayout.setOnClickListener {
            onActivityTypeClick()
        }

    }

    private fun onActivityTypeClick() {
        if (isActivityTypeEnabled) {
            showActivityTypeDialog()
        }
    }

    /**
     * Opens only when the tour is loaded and has an activity type, preselecting that type. The tag
     * is the one dismissActivityTypeFragment looks for.
     */
    private fun showActivityTypeDialog() {
        if (::tour.isInitialized) {
            val activityType = tour.activityType
            if (activityType != null) {
                PlanningTourStyleSheetFragment.newInstance(activityType)
                    .show(supportFragmentManager, "TourPlanningStyleTypeDialogFragment.Fragment.Tag")
            }
        }
    }

    /**
     * Returning false lets the scroll container still handle the touch.
     */
    private fun onTourNameTouched(view: View, event: MotionEvent): Boolean {
        if (tourNameEditText.hasFocus()) {
            tourNameEditText.clearFocus()
            DeviceUtils.hideKeyboard(tourNameEditText)
        }
        return false
    }

    private fun onDescriptionEditorAction(
        tv: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            descriptionEditText.clearFocus()
        }
        return false
    }

    private fun dismissActivityTypeFragment() {
        val fragment = supportFragmentManager.findFragmentByTag("TourPlanningStyleTypeDialogFragment.Fragment.Tag")
        if (fragment != null) {
            (fragment as DialogFragment).dismiss()
        }
    }

    /**
     * A planned tour is named from its last waypoint. A recorded tour instead has its last point
     * shown on the map.
     */
    private fun setDefaultTourName(tour: TourDb) {
        if (tour.isFromPlanning) {
            val wayPoint = tour.wayPoints[tour.wayPoints.size - 1] as WaypointDb?
            tourNameEditText.setText(getString(2131952460, wayPoint?.name))
        } else {
            centerMapOnLastPoint(tour)
        }
    }

    /**
     * The tour is stored first, so later calls and guards see it. The elapsed time is shown only
     * for recorded tours with a positive start time. The type picker is off for planned or
     * imported tours.
     */
    override fun onTourLoaded(tour: TourDb) {
        this.tour = tour
        setupPhotosRecycler()
        if (!tour.isFromPlanning && tour.startTime > 0L) {
            saveTourPresenter.showTourDuration(tour.startTime)
        }

        setDefaultTourName(tour)
        setPrivacy(tour.privacy)
        tour.activityType?.let { setActivityTypeText(it) }

        distanceTextView.text = FormatUtils.formatDistance(tour.distance, baseContext)
        durationTextView.text = FormatUtils.formatDuration(tour.duration, baseContext)
        setActivityTypeEnabled(!tour.isFromPlanning && !tour.isImported)
    }

    /**
     * Takes the last recorded point and passes it, with the tour, to showTourOnMap.
     */
    private fun centerMapOnLastPoint(tour: TourDb) {
        val endLocation = tour.getPoints()[tour.getPoints().size - 1] as LocationDb?
        if (endLocation != null) {
            (mvpPresenter as TourListDetailView).showTourOnMap(LatLng(endLocation.latitude, endLocation.longitude), tour)
        }
    }

    private fun hideMainButtons() {
        mainButtonsLayout.hide()
    }

    private fun showMainButtons() {
        mainButtonsLayout.show()
    }

    /**
     * Does nothing before the tour is loaded. A missing or empty activity type becomes
     * "HikingTrail".
     */
    private fun saveTour(hasWifi: Boolean) {
        if (!::tour.isInitialized) return
        val activityType: String? = tour.activityType
        if (activityType == null || activityType.isEmpty()) {
            tour.activityType = "HikingTrail"
        }
        if (forResult) {
            (mvpPresenter as TourListDetailView?)?.showTourTimes(tour, tourDuration, tourEndTime)
        }
        tour.privacy = privacyValue
        var tourName = ""
        // An empty name field yields the start date as dd-MM-yyyy. A start time of 0 uses the
        // current time instead.
        if (TextUtils.isEmpty(tourNameEditText.text)) {
            var timeMillis: Long? = tour.startTime
            if (timeMillis != null && timeMillis == 0L) {
                timeMillis = System.currentTimeMillis()
            }
            val date = if (timeMillis != null) Date(timeMillis) else null
            val format: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            tourName = if (date != null) format.format(date) else ""
        } else {
            tourName = tourNameEditText.text.toString()
        }
        if (descriptionEditText.text != null) {
            tour.description = descriptionEditText.text.toString()
        }
        // A blank navigated id leaves the tour's own value untouched.
        if (!navigatedTourId.isBlank()) {
            tour.navigatedTourId = navigatedTourId
        }
        tour.name = tourName
        (mvpPresenter as TourListDetailView?)?.showTourList(hasWifi, tour, photos, 0.0F, tourBadgesAdapter.getDataSet())
        // Planned or imported tours also post a TourSavedEvent with the key. Both paths end with
        // RESULT_OK and finish.
        if (tour.isFromPlanning || tour.isImported) {
            EventBus.getDefault().post(TourSavedEvent(tour.key))
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The activity type picked in the sheet of types becomes the tour's. */
    override fun onActivityTypeSelected(activityType: String) {
        // Uses the same path as onTextSet, so the tour, the label and the open sheet are all
        // handled there.
        onTextSet(activityType)
    }

    /** The sheet's route styles do not apply to a tour being saved. */
    override fun onPlanningOptionSelected(option: String) {
    }

    /** The presenter in the form the screen's helpers read it. */
    private val mvpPresenter: TourPresenter get() = presenter

    companion object
}
