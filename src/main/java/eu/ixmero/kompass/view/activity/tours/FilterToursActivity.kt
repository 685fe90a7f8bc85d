/*
 * Lets the user narrow a tour search and hands back the chosen filter and its tours. Toggles,
 * checkboxes, three two-thumb sliders, tag badges and a sort menu hold the whole filter state.
 * Each change calls refreshSearch, which emits into a subject debounced by one second. When that
 * subject fires, the observer rebuilds the FilterToursQueryModel from the controls and pushes it
 * to the presenter, and the presenter reports back through showTours. On the search button the
 * last result is returned to the calling activity. Opening the screen reads a model from the
 * intent and applies it to the same controls the other way round, converting units.
 */
package eu.ixmero.kompass.view.activity.tours

import adapters.TagBadgesAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import base.PresenterScreenActivity as BaseActivity
import ui.callbacks.ViewIndexCallback
import databinding.ActivitiesLayoutBinding
import databinding.ActivityFilterToursBinding
import databinding.FilterBarBinding
import databinding.SearchToursBinding
import app.dialog.ScrollDialog
import app.dialog.TourDetailsDialogFragment
import app.dialog.TourTagsDialogFragment
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.FilterToursQueryModel
import eu.ixmero.kompass.model.FilterToursResultNavigationObject
import eu.ixmero.kompass.model.db_models.TagDb
import eu.ixmero.kompass.model.db_models.TagDbParcelableList
import extensions.applyLightStatusBarColor
import app.ui.extensions.getColorRes
import extensions.getDrawableRes
import app.ui.extensions.gone
import extensions.hasCallingActivity
import extensions.hideView
import extensions.isHidden
import extensions.setRange
import extensions.setValues
import extensions.setVisible
import app.ui.extensions.setupToolbar
import extensions.showView
import extensions.styleCheckBoxAccent
import extensions.styleCheckBoxPlain
import extensions.styleCheckBoxPrimary
import extensions.styleCheckBoxSecondary
import di.ServiceInjector as ActivityInjector
import app.logging.Logger
import ui.list.DisposableObserverBase
import app.view.FilterView
import schedulers.SchedulerProvider
import io.reactivex.subjects.PublishSubject as SearchSubject
import app.util.UnitConverter
import utils.colorSubstring
import app.util.joinDistanceLabels
import app.util.joinTrailTypes
import views.ToursView
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FilterToursActivity : BaseActivity<FilterView>(), ToursView, ViewIndexCallback {

    /**
     * Injected by ActivityInjector.inject in injectDependencies and returned from createPresenter,
     * so the base class must inject before it creates the presenter.
     */
    @Inject
    lateinit var searchToursPresenter: FilterView

    /**
     * Read once, on first use in updateTitle; null when the intent carries no title.
     */
    private val filtersTitle: String? by lazy {
        intent?.getStringExtra(KEY_TITLE)
    }

    /**
     * Sort key sent as filterModel.ordering: "nearby", "distance", "duration", "difficulty", or
     * whatever string the incoming model held.
     */
    private var ordering = ""
        get() = field
    /**
     * Owns the tag badges and their isSelected flags; null until setBadgesRecycler runs in
     * initViews.
     */
    private var badgeAdapter: TagBadgesAdapter? = null

    /**
     * Emits a signal on each filter change; only the debounced subscription in setupSearchDebounce
     * turns these into searches.
     */
    private var searchSubject: SearchSubject<Boolean>? = null

    /**
     * Latest result from the presenter; onApplyFiltersClick does nothing while this is still null.
     */
    private var toursResults: FilterToursResultNavigationObject? = null

    /**
     * Assigned in loadFilterFromIntent; updateFilterModel writes into this same instance, so it
     * must run after initViews.
     */
    private lateinit var filterModel: FilterToursQueryModel
    /**
     * Set by the presenter and copied into the result intent by finishWithResult.
     */
    private var zoomToLastUserLocation = false

    private lateinit var binding: ActivityFilterToursBinding

    override fun inflateBinding() {
        binding = ActivityFilterToursBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View {
        return binding.root
    }

    /**
     * Shows the connection banner only while offline.
     */
    override fun showInternetConnectionState(isConnectedToInternet: Boolean) {
        binding.internetConnection.internetConnectionLayout.setVisible(!isConnectedToInternet)
    }

    /**
     * Order matters: the subject exists before any listener can emit, listeners are wired before
     * the reset, and the reset puts every control at its default before the incoming filter
     * overrides it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setupSearchDebounce()
        applyLightStatusBarColor()
        setBadgesRecycler()
        setupToolbar()
        setupViews()
        resetAllFilters()
        loadFilterFromIntent()
    }

    /**
     * Stores the result for the search button and shows its tour count.
     */
    override fun showTours(tours: FilterToursResultNavigationObject) {
        toursResults = tours

        val numberOfTours = tours.fetchingToursModel.numberOfTours
        binding.resultsNumberTextView.text = getString(R.string.results, numberOfTours)
    }

    override fun setZoomToLastUserLocation(fetchAndZoom: Boolean) {
        zoomToLastUserLocation = fetchAndZoom
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    override fun createPresenter(): FilterView {
        return searchToursPresenter
    }

    /**
     * Toggles the badge at index. If the adapter is null nothing toggles, but the search is still
     * refreshed.
     */
    override fun onViewIndexed(view: View?, index: Int) {
        val tag = badgeAdapter?.getItem(index) as TagDb?
        if (tag != null) {
            tag.isSelected = !tag.isSelected
        }
        // Redraws every badge, not only the toggled one.
        badgeAdapter?.notifyDataSetChanged()

        updateFacilitiesResetVisibility()
        refreshSearch()
    }

    override fun getAnalyticsScreenName() = FILTER_TOURS_TRACKING_SCREEN_NAME

    override fun setSelectedTags(tags: List<TagDb>) {
        badgeAdapter?.setTags(tags)
    }

    /**
     * Shows the count text and hides the progress bar; isResultsLoading reads that bar.
     */
    override fun showLoadingState() {
        binding.resultsNumberTextView.showView()
        binding.resultsProgressBar.hide()
    }

    override fun hideLoadingState() {
        binding.resultsNumberTextView.gone()
        binding.resultsProgressBar.show()
    }

    /**
     * Releases the adapter, then disposes the search observer so a debounced signal cannot rebuild
     * the filter after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        badgeAdapter?.release()
        searchObserver.dispose()
    }

    /**
     * Builds the badge adapter and registers this activity as its index callback, so taps on a
     * badge come back through onViewIndexed.
     */
    private fun setBadgesRecycler() {
        badgeAdapter = TagBadgesAdapter()
        val recyclerView = searchToursLayout.badgesRecyclerView
        // Grid of badges that never scrolls on its own
        recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, 6) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = badgeAdapter
        badgeAdapter?.setViewIndexCallback(this)
    }

    private fun setupToolbar() {
        setupToolbar(binding.toolbar, "", R.drawable.ic_arrow_back_2)
        binding.titleView.setTextColor(getColorRes(R.color.app_white))
        updateTitle()
    }

    private fun setupViews() {
        binding.searchButton.setOnClickListener { onApplyFiltersClick() }

        setupSliders()
        setClickListeners()
        setupFilterListeners()

        searchToursLayout.locationButton.setOnClickListener { showFilterDialog() }
        searchToursLayout.sortButton.setOnClickListener { view -> showSortMenu(view) }
        binding.typeButton.setOnClickListener { onResetAllClick() }
        searchToursLayout.durationLayout.setOnClickListener { onTagsButtonClick() }
        searchToursLayout.resetFacilitiesButton.setOnClickListener { onResetFacilitiesClick() }
    }

    /**
     * Guards against a second subscription if this runs again while the first observer is still
     * attached.
     */
    private fun setupSearchDebounce() {
        if (searchSubject != null && searchSubject!!.hasObservers()) {
            return
        }

        searchSubject = SearchSubject.create()
        // Debounce passes on only the last signal after a second with no further signal. Dragging
        // a slider fires many thumb changes, but it yields one applyFilters call.
        searchSubject!!
                .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProvider.scheduler())
                .observeOn(SchedulerProvider.scheduler())
                .subscribe(searchObserver)
    }

    private fun updateTitle() {
        val freshTitle = filtersTitle

        // Falls back to the default search title when the extra is missing or empty.
        binding.titleView.text = if (freshTitle.isNullOrEmpty()) getString(R.string.title_search_tours) else freshTitle
    }

    /**
     * Starts from a fresh model. An intent model replaces it, is forced back to page 1 and is
     * copied into the controls before being pushed.
     */
    private fun loadFilterFromIntent() {
        filterModel = FilterToursQueryModel()

        if (intent.hasExtra(FILTER_KEY)) {
            val intentFilterModel = intent?.getParcelableExtra<FilterToursQueryModel>(FILTER_KEY)
            if (intentFilterModel != null) {
                filterModel = intentFilterModel
            }

            filterModel.page = 1

            applyFilterModel(filterModel)

            // An intent model with an empty tag list clears the presenter's filter. A null model
            // falls through to setSelectedTags with the fresh model's tagKeys.
            val intentTagKeys = intentFilterModel?.tagKeys
            if (intentTagKeys != null && intentTagKeys.isEmpty()) {
                presenter.clearFilter()
            } else {
                setSelectedTags(filterModel.tagKeys)
            }
        } else {
            presenter.clearFilter()
        }

        // Runs on both paths, so the presenter always receives an initial filter.
        pushFilterToPresenter()
    }

    /**
     * While the intent still holds the zoom key, the filter is saved instead of applied. The key
     * is then removed, so only the first push saves and later pushes apply.
     */
    private fun pushFilterToPresenter() {
        if (intent.hasExtra(KEY_ZOOM_TO_LAST_USER_LOCATION)) {
            presenter.saveFilter(filterModel)
            intent.removeExtra(KEY_ZOOM_TO_LAST_USER_LOCATION)
        } else {
            presenter.applyFilter(filterModel)
        }
    }

    private fun applyFilterModel(filterModel: FilterToursQueryModel) {
        applyDifficulty(filterModel.difficulty)
        applyActivityType(filterModel.activityType)
        applyDistanceMax(filterModel.distanceMax)
        applyDistanceMin(filterModel.distanceMin)
        applyDurationMax(filterModel.durationMax)
        applyDurationMin(filterModel.durationMin)
        applyAscentMin(filterModel.ascentMin)
        applyAscentMax(filterModel.ascentMax)
        setOrdering(filterModel.ordering)
    }

    /**
     * Finishes only when the progress bar is hidden and a result has arrived. Disabling the button
     * stops a second tap from finishing twice.
     */
    private fun onApplyFiltersClick() {
        if (!isResultsLoading() && toursResults != null) {
            binding.searchButton.isEnabled = false
            finishWithResult()
        }
    }

    /**
     * Loading means the progress bar is visible.
     */
    private fun isResultsLoading(): Boolean {
        return !binding.resultsProgressBar.isHidden()
    }

    /**
     * Returns only when started for a result; otherwise the tap does nothing and the screen stays
     * open.
     */
    private fun finishWithResult() {
        if (this.hasCallingActivity()) {
            val resultIntent = Intent()
            resultIntent.putExtra(REQUEST_LOCATIONS_RESULT_KEY, toursResults)

            // The zoom flag is added only when true; zoomToLastUserLocation in the companion reads
            // a missing flag as false.
            if (zoomToLastUserLocation) {
                resultIntent.putExtra(KEY_ZOOM_TO_LAST_USER_LOCATION, true)
            }

            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun showFilterDialog() {
        val sheet = TourDetailsDialogFragment()
        val fm = supportFragmentManager
        sheet.show(fm, "Fragment.Tag")
    }

    private fun showFilterSheet() {
        ScrollDialog().show(supportFragmentManager, "Fragment.Tag")
    }

    private fun setClickListeners() {
        searchToursLayout.applyButton.setOnClickListener { showFilterSheet() }

        searchToursLayout.resetActivitiesButton.setOnClickListener { onActivitiesResetClick() }
        activitiesLayout.hikingLayout.setOnClickListener { onHikingToggleClick() }
        activitiesLayout.bikeLayout.setOnClickListener { onBikeToggleClick() }
    }

    private fun setupFilterListeners() {
        searchToursLayout.resetDifficultyButton.setOnClickListener { onDifficultyResetClick() }

        // Each difficulty box gets its own style when checked and the plain style when cleared.
        // The reset button and the search then update; the medium and hard listeners below do the
        // same.
        searchToursLayout.easyCheckBox.setOnCheckedChangeListener { _, isEasyChecked ->
            if (isEasyChecked)
                searchToursLayout.easyCheckBox.styleCheckBoxPrimary()
            else
                searchToursLayout.easyCheckBox.styleCheckBoxPlain()

            updateDifficultyResetVisibility()
            refreshSearch()
        }

        searchToursLayout.mediumCheckBox.setOnCheckedChangeListener { _, isMediumChecked ->
            if (isMediumChecked)
                searchToursLayout.mediumCheckBox.styleCheckBoxAccent()
            else
                searchToursLayout.mediumCheckBox.styleCheckBoxPlain()

            updateDifficultyResetVisibility()
            refreshSearch()
        }

        searchToursLayout.hardCheckBox.setOnCheckedChangeListener { _, isHardChecked ->
            if (isHardChecked)
                searchToursLayout.hardCheckBox.styleCheckBoxSecondary()
            else
                searchToursLayout.hardCheckBox.styleCheckBoxPlain()

            updateDifficultyResetVisibility()
            refreshSearch()
        }
    }

    private fun onActivitiesResetClick() {
        resetActivitiesFilter()
        searchToursLayout.resetActivitiesButton.hideView()
        refreshSearch()
    }

    /**
     * Deselecting both trails also unchecks their hidden checkboxes, which hold the state that
     * buildActivityType reads.
     */
    private fun resetActivitiesFilter() {
        deselectHikingTrail()
        deselectBikeTrail()
        searchToursLayout.resetActivitiesButton.hideView()
    }

    /**
     * The hidden checkbox, not the background, decides which way the toggle goes.
     */
    private fun onHikingToggleClick() {
        if (isHikingTrailChecked()) {
            deselectHikingTrail()
        } else {
            selectHikingTrail()
        }

        updateActivitiesResetVisibility()
        refreshSearch()
    }

    /**
     * Selected style: filled background, inverted text, checkbox ticked; deselectHikingTrail
     * undoes all three.
     */
    private fun selectHikingTrail() {
        activitiesLayout.hikingLayout.background = getDrawableRes(R.drawable.round_button_tertiary)
        activitiesLayout.hikingLabel.setTextColor(getColorRes(R.color.app_primary_text_invert))
        activitiesLayout.hikingCheckBox.isChecked = true
    }

    private fun deselectHikingTrail() {
        activitiesLayout.hikingLayout.background = getDrawableRes(R.drawable.border_button_tertiary)
        activitiesLayout.hikingLabel.setTextColor(getColorRes(R.color.selector_primary_invert))
        activitiesLayout.hikingCheckBox.isChecked = false
    }

    private fun onBikeToggleClick() {
        if (isBikeTrailChecked()) {
            deselectBikeTrail()
        } else {
            selectBikeTrail()
        }

        updateActivitiesResetVisibility()
        refreshSearch()
    }

    private fun selectBikeTrail() {
        activitiesLayout.bikeLayout.background = getDrawableRes(R.drawable.round_button_quaternary)
        activitiesLayout.bikeLabel.setTextColor(getColorRes(R.color.app_primary_text))
        activitiesLayout.bikeCheckBox.isChecked = true
    }

    private fun deselectBikeTrail() {
        activitiesLayout.bikeLayout.background = getDrawableRes(R.drawable.border_button_tertiary)
        activitiesLayout.bikeLabel.setTextColor(getColorRes(R.color.selector_primary_invert))
        activitiesLayout.bikeCheckBox.isChecked = false
    }

    private fun onDifficultyResetClick() {
        resetDifficultyFilter()
        refreshSearch()
    }

    /**
     * Unchecking fires the checkbox listeners, which already refresh the search when a box
     * changes.
     */
    private fun resetDifficultyFilter() {
        searchToursLayout.easyCheckBox.isChecked = false
        searchToursLayout.mediumCheckBox.isChecked = false
        searchToursLayout.hardCheckBox.isChecked = false

        searchToursLayout.resetDifficultyButton.hideView()
    }

    /**
     * Length runs 1–25 km, duration 0–10 and ascent 0–1000 m in steps of 100. The reset functions
     * and the getters below repeat these bounds, so they must change together.
     */
    private fun setupSliders() {
        setupSlider(filter_length_position, lengthFilterBar, 1, 25, "km", 1)
        setupSlider(filter_duration_position, durationFilterBar, 0, 10, "h", 1)
        setupSlider(filter_altitude_position, altitudeFilterBar, 0, 1000, "m", 100)
    }

    /**
     * The external bounds are the slider's defaults. They are kept in the listener so each thumb
     * move can tell whether the range differs from them.
     */
    private fun setupSlider(type: Int, filterBarLayout: FilterBarBinding,
                            minValueExternal: Int, maxValueExternal: Int, unit: String, step: Int) {
        setupSliderDefaults(type, filterBarLayout, minValueExternal, maxValueExternal, unit, step)

        filterBarLayout.multiSlider.setOnThumbValueChangeListener { multiSlider, _, _, _ ->
            val minValueInternal = multiSlider.getThumb(MIN_INDEX).value
            val maxValueInternal = multiSlider.getThumb(MAX_INDEX).value
            onFilterSliderChanged(type, filterBarLayout, unit, minValueExternal, maxValueExternal, minValueInternal, maxValueInternal)
        }
    }

    private fun setupSliderDefaults(type: Int, filterBarLayout: FilterBarBinding,
                                    minValueExternal: Int, maxValueExternal: Int,
                                    unit: String, step: Int) {
        // Passes step as the number of slider steps the two thumbs must stay apart.
        filterBarLayout.multiSlider.setStepsThumbsApart(step)
        setResetButtonListener(type)

        filterBarLayout.multiSlider.setRange(minValueExternal, maxValueExternal)
        updateFilterLabels(filterBarLayout, minValueExternal, maxValueExternal, unit, type)
    }

    private fun setResetButtonListener(type: Int) {
        when (type) {
            filter_length_position -> searchToursLayout.resetLengthButton.setOnClickListener { resetLengthFilter() }
            filter_duration_position -> searchToursLayout.resetDurationButton.setOnClickListener { resetDurationFilter() }
            filter_altitude_position -> searchToursLayout.resetAltitudeButton.setOnClickListener { resetAltitudeFilter() }
        }
    }

    /**
     * Duration labels come from presenter.getFilterLabel; length and ascent show the raw number.
     * When the max thumb sits at the slider maximum, the plus format is used with the raw number,
     * so length at 25 shows the plus form of "25 km".
     */
    private fun updateFilterLabels(filterBarLayout: FilterBarBinding, minValueInternal: Int,
                                   maxValueInternal: Int, unit: String, type: Int) {
        val minLabel: TextView = filterBarLayout.minValue
        val maxLabel: TextView = filterBarLayout.maxValue

        var minValue = minValueInternal.toString()
        var maxValue = maxValueInternal.toString()

        if (type == filter_duration_position) {
            minValue = presenter.getFilterLabel(minValueInternal)
            maxValue = presenter.getFilterLabel(maxValueInternal)
        }

        minLabel.text = getString(R.string.units_string_space, minValue, unit)

        if (maxValueInternal == filterBarLayout.multiSlider.max) {
            maxLabel.text = getString(R.string.units_string_space_plus, maxValueInternal.toString(), unit)
        } else {
            maxLabel.text = getString(R.string.units_string_space, maxValue, unit)
        }

        updateSliderLabelPositions(filterBarLayout, minValueInternal, maxValueInternal)
    }

    /**
     * Places each value label above its thumb by setting a horizontal bias from the thumb's
     * progress.
     */
    private fun updateSliderLabelPositions(filterBarLayout: FilterBarBinding, minValueInternal: Int, maxValueInternal: Int) {
        val min = filterBarLayout.multiSlider.min
        val max = filterBarLayout.multiSlider.max

        // The min label is shifted left and the max label right by this amount, so the two labels
        // stay apart when the thumbs are close.
        val UNIT = 0.15f

        val minBiasFloat = UnitConverter.progressPercent(min, max, minValueInternal).toFloat() - UNIT
        val maxBiasFloat = UnitConverter.progressPercent(min, max, maxValueInternal).toFloat() + UNIT

        val constraintSet = ConstraintSet()
        // Cloning copies the layout's current constraints, so applyTo changes only the two biases
        // and keeps the rest.
        constraintSet.clone(filterBarLayout.filterBarLayout)
        // Bias is clamped into 0..1, so a label at either end stays inside the bar.
        if (minBiasFloat > 0.0f)
            constraintSet.setHorizontalBias(filterBarLayout.minValue.id, minBiasFloat)
        else
            constraintSet.setHorizontalBias(filterBarLayout.minValue.id, 0.0f)

        if (maxBiasFloat < 1.0f)
            constraintSet.setHorizontalBias(filterBarLayout.maxValue.id, maxBiasFloat)
        else
            constraintSet.setHorizontalBias(filterBarLayout.maxValue.id, 1.0f)

        constraintSet.applyTo(filterBarLayout.filterBarLayout)
    }

    private fun onFilterSliderChanged(type: Int, filterBarLayout: FilterBarBinding,
                                      unit: String, minValueExternal: Int, maxValueExternal: Int,
                                      minValueInternal: Int, maxValueInternal: Int) {
        updateFilterLabels(filterBarLayout, minValueInternal, maxValueInternal, unit, type)
        updateResetButtonVisibility(type, minValueInternal, maxValueInternal,
                minValueExternal, maxValueExternal)
        refreshSearch()
    }

    /**
     * The reset button shows only while a thumb is off its default. Moving a length thumb from
     * 1–25 to 3–25 shows it; moving it back hides it.
     */
    private fun updateResetButtonVisibility(type: Int, minValueInternal: Int, maxValueInternal: Int, minValueExternal: Int, maxValueExternal: Int) {
        if (minValueInternal != minValueExternal || maxValueInternal != maxValueExternal) {
            when (type) {
                filter_length_position -> searchToursLayout.resetLengthButton.showView()
                filter_duration_position -> searchToursLayout.resetDurationButton.showView()
                filter_altitude_position -> searchToursLayout.resetAltitudeButton.showView()
            }
        } else {
            when (type) {
                filter_length_position -> searchToursLayout.resetLengthButton.hideView()
                filter_duration_position -> searchToursLayout.resetDurationButton.hideView()
                filter_altitude_position -> searchToursLayout.resetAltitudeButton.hideView()
            }
        }
    }

    /**
     * Puts the thumbs back to the defaults from setupSliders and hides the button.
     */
    private fun resetAltitudeFilter() {
        altitudeFilterBar.multiSlider.setValues(0, 1000)
        searchToursLayout.resetAltitudeButton.hideView()
    }

    private fun resetDurationFilter() {
        durationFilterBar.multiSlider.setValues(0, 10)
        searchToursLayout.resetDurationButton.hideView()
    }

    private fun resetLengthFilter() {
        lengthFilterBar.multiSlider.setValues(1, 25)
        searchToursLayout.resetLengthButton.hideView()
    }

    /**
     * Reads a comma-separated list. The tokens "40", "60" and "80" tick easy, medium and hard; any
     * other token is ignored, and a box not listed is unchecked.
     */
    private fun applyDifficulty(difficulty: String) {

        val difficultyLevels = difficulty.split(",").toMutableList()
        if(difficultyLevels.isEmpty())
            difficultyLevels.add(difficulty)
        var easyEnabled = false
        var mediumEnabled = false
        var hardEnabled = false
        difficultyLevels.forEach { diffLvl ->
            when (diffLvl) {
                "40" -> easyEnabled = true
                "60" -> mediumEnabled = true
                "80" -> hardEnabled = true
            }
        }
        searchToursLayout.easyCheckBox.isChecked = easyEnabled
        searchToursLayout.mediumCheckBox.isChecked = mediumEnabled
        searchToursLayout.hardCheckBox.isChecked = hardEnabled
    }

    /**
     * An empty string means no difficulty restriction. It is sent when all three boxes or none are
     * checked, because both cases exclude no level. Easy plus medium becomes
     * joinDistanceLabels(true, true, false).
     */
    private fun buildDifficulty(): String {
        if (isDifficultyUnfiltered()) {
            return ""
        }

        return joinDistanceLabels(isEasyChecked(), isMediumChecked(), isHardChecked())
    }

    private fun isDifficultyUnfiltered(): Boolean {
        return ((isHardChecked()
                && isEasyChecked()
                && isMediumChecked()
                || (!isHardChecked()
                && !isEasyChecked()
                && !isMediumChecked())))
    }

    /**
     * Reads a comma-separated list in which "HikingTrail" and "BikeTrail" select their toggles.
     * Each toggle is set both ways, so one not listed is cleared.
     */
    private fun applyActivityType(activityType: String) {
        var hikingEnabled = false
        var bikeEnabled = false

        val activityTypes = activityType.split(",").toMutableList()
        if(activityTypes.isEmpty())
            activityTypes.add(activityType)
        activityTypes.forEach { type ->
            if ("HikingTrail" == type) {
                hikingEnabled = true
            } else if ("BikeTrail" == type) {
                bikeEnabled = true
            }
        }

        if (hikingEnabled) {
            selectHikingTrail()
        } else {
            deselectHikingTrail()
        }

        if (bikeEnabled) {
            selectBikeTrail()
        } else {
            deselectBikeTrail()
        }
    }

    /**
     * Built from the hidden checkboxes that the toggles and applyActivityType keep in step.
     */
    private fun buildActivityType(): String {
        return joinTrailTypes(isHikingTrailChecked(), isBikeTrailChecked())
    }

    private fun isHikingTrailChecked(): Boolean {
        return activitiesLayout.hikingCheckBox.isChecked
    }

    private fun isBikeTrailChecked(): Boolean {
        return activitiesLayout.bikeCheckBox.isChecked
    }

    /**
     * Any menu item refreshes the search through onSortMenuItemClick.
     */
    private fun showSortMenu(view: View) {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.menuInflater.inflate(R.menu.menu_tour_ordering, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item -> onSortMenuItemClick(item) }
        popupMenu.show()

    }

    /**
     * Each known item sets its key, relabels the button and refreshes the search. An unknown item
     * returns false, so it counts as not handled.
     */
    private fun onSortMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.order_nearby) {
            ordering = "nearby"
            updateOrderingLabel()
            refreshSearch()
            return true
        }

        if (item.itemId == R.id.order_distance) {
            ordering = "distance"
            updateOrderingLabel()
            refreshSearch()
            return true
        }

        if (item.itemId == R.id.order_duration) {
            ordering = "duration"
            updateOrderingLabel()
            refreshSearch()
            return true
        }

        if (item.itemId == R.id.order_difficulty) {
            ordering = "difficulty"
            updateOrderingLabel()
            refreshSearch()
            return true
        }

        return false
    }

    /**
     * The qualified this assigns the property, which the parameter of the same name shadows.
     */
    private fun setOrdering(ordering: String) {
        this@FilterToursActivity.ordering = ordering
        updateOrderingLabel()
    }

    private fun updateOrderingLabel() {
        // A key outside the four known ones leaves the button text empty.
        val label = when (ordering) {
            "duration" -> getString(R.string.sort_by_duration)
            "nearby" -> getString(R.string.sort_by_nearest)
            "distance" -> getString(R.string.sort_by_distance)
            "difficulty" -> getString(R.string.sort_by_difficulty)
            else -> ""
        }

        searchToursLayout.sortButton.text = label
        searchToursLayout.sortButton.colorSubstring(label, label, R.color.eu_button)
    }

    /**
     * -1 means unset and leaves the slider's default. Metres become whole km by integer division,
     * so 12500 sets 12.
     */
    private fun applyDistanceMin(distanceMin: Int) {
        if (distanceMin != -1) {
            lengthFilterBar.multiSlider
                    .getThumb(0)
                    .value = distanceMin / 1000
        }
    }

    private fun applyDistanceMax(distanceMax: Int) {
        if (distanceMax != -1) {
            lengthFilterBar.multiSlider
                    .getThumb(1)
                    .value = distanceMax / 1000
        }
    }

    /**
     * Example: 5400 s becomes 5,400,000 ms, which millisToHalfHours turns into 3, the thumb value.
     */
    fun applyDurationMin(durationMin: Int) {
        if (durationMin != -1) {
            // stored durations are in seconds
            durationFilterBar.multiSlider
                    .getThumb(0)
                    .value = millisToHalfHours(durationMin * 1000)
        }
    }

    private fun applyDurationMax(durationMax: Int) {
        if (durationMax != -1) {
            // stored durations are in seconds
            durationFilterBar.multiSlider
                    .getThumb(1)
                    .value = millisToHalfHours(durationMax * 1000)
        }
    }

    /**
     * Ascent is used as is, in metres.
     */
    private fun applyAscentMin(ascentMin: Int) {
        if (ascentMin != -1) {
            altitudeFilterBar.multiSlider
                    .getThumb(0)
                    .value = ascentMin
        }
    }

    private fun applyAscentMax(ascentMax: Int) {
        if (ascentMax != -1) {
            altitudeFilterBar.multiSlider
                    .getThumb(1)
                    .value = ascentMax
        }
    }

    /**
     * Never returns -1: the minimum thumb is always sent, in metres; 1 km becomes 1000.
     */
    private fun getDistanceMin(): Int {
        return lengthFilterBar.multiSlider
                .getThumb(0)
                .value * 1000
    }

    /**
     * At 25 km or above the maximum is sent as -1, unbounded; 12 km becomes 12000.
     */
    private fun getDistanceMax(): Int {
        val maxValueInternal = lengthFilterBar.multiSlider
                .getThumb(1)
                .value

        return if (maxValueInternal >= 25) {
            -1
        } else maxValueInternal * 1000
    }

    /**
     * A minimum of 0 is sent as -1. Otherwise half-hour steps become seconds, so 3 becomes
     * 5,400,000 ms divided by 1000, that is 5400.
     */
    fun getDurationMinValue(): Int {
        val minValueInternal = durationFilterBar.multiSlider
                .getThumb(0)
                .value

        return if (minValueInternal <= 0) {
            -1
        } else halfHoursToMillis(minValueInternal) / 1000
    }

    /**
     * At 10 or above the maximum is sent as -1; below that it is converted the same way as the
     * minimum.
     */
    private fun getDurationMax(): Int {
        val maxValueInternal = durationFilterBar.multiSlider
                .getThumb(1)
                .value

        return if (maxValueInternal >= 10) {
            -1
        } else halfHoursToMillis(maxValueInternal) / 1000
    }

    /**
     * Integer division truncates, so 2,700,000 ms (45 minutes) gives 1.
     */
    private fun millisToHalfHours(millis: Int): Int {
        return millis / 30 / 60 / 1000
    }

    /**
     * 1,800,000 ms is one half hour.
     */
    private fun halfHoursToMillis(halfHours: Int): Int {
        return halfHours * 1800000
    }

    private fun getAscentMin(): Int {
        return altitudeFilterBar.multiSlider
                .getThumb(0)
                .value
    }

    /**
     * At 1000 m or above the maximum is sent as -1, unbounded.
     */
    private fun getAscentMax(): Int {
        val maxValueInternal = altitudeFilterBar.multiSlider
                .getThumb(1)
                .value

        return if (maxValueInternal >= 1000) {
            -1
        } else maxValueInternal
    }

    /**
     * Puts every control back to its default, then triggers one search for the result.
     */
    private fun onResetAllClick() {
        resetAllFilters()
        refreshSearch()
    }

    /**
     * Passes the adapter's whole tag list, each tag with its own isSelected flag, to the dialog.
     */
    private fun showTagPicker(tags: List<TagDb>?) {
        val dialogFragment = TourTagsDialogFragment.newInstance(TagDbParcelableList(tags), getString(R.string.title_dialog_tags))
        val fm = supportFragmentManager

        dialogFragment.show(fm, "Fragment.Tag")
    }

    private fun onTagsButtonClick() {
        val tags = this.badgeAdapter?.getDataSet()
        showTagPicker(tags)
    }

    private fun onResetFacilitiesClick() {
        resetFacilitiesFilter()
        refreshSearch()
    }

    /**
     * Returns the adapter's whole data set, and updateFilterModel stores it as tagKeys; it is
     * empty when no adapter exists.
     */
    private fun getSelectedTags(): List<TagDb> {
        if (badgeAdapter != null) {
            return badgeAdapter!!.getDataSet()
        }
        return emptyList()
    }

    /**
     * Swaps the count text for the progress bar at once, so the search button stays disabled in
     * effect until the debounced search reports back.
     */
    private fun refreshSearch() {
        hideLoadingState()

        // Emits only while the debounced observer is subscribed; after onDestroy has disposed it,
        // changes no longer start a search.
        if (searchSubject != null && searchSubject!!.hasObservers()) {
            searchSubject!!.onNext(true)
        }
    }

    private fun resetFacilitiesFilter() {
        badgeAdapter?.clearSelection()

        searchToursLayout.resetFacilitiesButton.hideView()
    }

    /**
     * The reset button shows while the adapter reports any selection; a null adapter also counts
     * as a selection.
     */
    private fun updateFacilitiesResetVisibility() {
        if (badgeAdapter?.isSelectionEmpty() == true) {
            searchToursLayout.resetFacilitiesButton.hideView()
        } else {
            searchToursLayout.resetFacilitiesButton.showView()
        }
    }

    /**
     * Order does not matter between these, but ordering is reset to "nearby" rather than to an
     * empty key.
     */
    private fun resetAllFilters() {
        resetActivitiesFilter()
        resetDifficultyFilter()
        resetAltitudeFilter()
        resetDurationFilter()
        resetLengthFilter()
        resetFacilitiesFilter()
        resetOrdering()
    }

    private fun isEasyChecked() = searchToursLayout.easyCheckBox.isChecked

    private fun isMediumChecked() = searchToursLayout.mediumCheckBox.isChecked

    private fun isHardChecked() = searchToursLayout.hardCheckBox.isChecked

    private val searchToursLayout: SearchToursBinding
        get() = binding.searchToursLayout

    private val activitiesLayout: ActivitiesLayoutBinding
        get() = searchToursLayout.activitiesLayout

    private val lengthFilterBar: FilterBarBinding
        get() = searchToursLayout.lengthFilterBar

    private val durationFilterBar: FilterBarBinding
        get() = searchToursLayout.durationFilterBar

    private val altitudeFilterBar: FilterBarBinding
        get() = searchToursLayout.altitudeFilterBar

    private fun resetOrdering() {
        this.ordering = "nearby"
        updateOrderingLabel()
    }

    /**
     * Reads every control back into the shared model, the reverse of applyFilterModel; a field
     * left out here would keep its incoming value.
     */
    private fun updateFilterModel() {
        filterModel.difficulty = buildDifficulty()
        filterModel.distanceMax = getDistanceMax()
        filterModel.distanceMin = getDistanceMin()
        filterModel.durationMax = getDurationMax()
        filterModel.durationMin = getDurationMinValue()
        filterModel.ascentMax = getAscentMax()
        filterModel.ascentMin = getAscentMin()
        filterModel.activityType = buildActivityType()
        filterModel.ordering = ordering
        filterModel.tagKeys = getSelectedTags()
    }

    /**
     * Must rebuild the model before pushing it, or the presenter receives the previous state.
     */
    private fun applyFilters() {
        updateFilterModel()
        pushFilterToPresenter()
    }

    /**
     * Shown when any difficulty box is checked, including all three, even though buildDifficulty
     * sends an empty restriction then.
     */
    private fun updateDifficultyResetVisibility() {
        if (isHardChecked() || isMediumChecked() || isEasyChecked()) {
            searchToursLayout.resetDifficultyButton.showView()
        } else {
            searchToursLayout.resetDifficultyButton.hideView()
        }
    }

    private fun updateActivitiesResetVisibility() {
        if (isBikeTrailChecked() || isHikingTrailChecked()) {
            searchToursLayout.resetActivitiesButton.showView()
        } else {
            searchToursLayout.resetActivitiesButton.hideView()
        }
    }


    /**
     * Created when the activity is constructed, so it exists before setupSearchDebounce subscribes
     * it from initViews.
     */
    private val searchObserver = object : DisposableObserverBase<Boolean>() {
        override fun onNext(aBoolean: Boolean) {
            applyFilters()
        }

        // Errors are only logged; after onError the subscription ends, and later filter changes
        // start no search.
        override fun onError(e: Throwable) {
            Logger.error(e)
        }
    }

    companion object {
        /**
         * Opens the filter on the given filter; the chosen filter and its tours come back as the
         * result (see result).
         */
        @JvmStatic
        fun startForResult(activity: Activity, filter: FilterToursQueryModel, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, FilterToursActivity::class.java).putExtra(FILTER_KEY, filter), requestCode)
        }

        /** The chosen filter and its tours, from the screen's result. */
        @JvmStatic
        fun result(data: Intent?): FilterToursResultNavigationObject? = data?.getParcelableExtra(REQUEST_LOCATIONS_RESULT_KEY)

        /** Whether the result asks the map to zoom to the user's last position. */
        @JvmStatic
        fun zoomToLastUserLocation(data: Intent?): Boolean = data?.getBooleanExtra(KEY_ZOOM_TO_LAST_USER_LOCATION, false) == true

        /**
         * Extra under which finishWithResult stores the tours and result reads them back.
         */
        private const val REQUEST_LOCATIONS_RESULT_KEY = "Request.Locations.Result.Key"

        /**
         * Quiet period in ms before a filter change triggers a search.
         */
        private const val SEARCH_DEBOUNCE_MILLIS: Long = 1000

        /**
         * Slider ids used in the when blocks to pick each slider's reset button.
         */
        private const val filter_length_position = 0
        private const val filter_duration_position = 1
        private const val filter_altitude_position = 2

        /**
         * Thumb indices of a slider; the apply and get functions use the literals 0 and 1 for the
         * same thumbs.
         */
        private const val MIN_INDEX = 0
        private const val MAX_INDEX = 1

        /**
         * Checked in the incoming intent by pushFilterToPresenter and written to the result by
         * finishWithResult.
         */
        private const val KEY_ZOOM_TO_LAST_USER_LOCATION = "Zoom.To.Last.User.Location.Key"

        private const val KEY_TITLE = "Filters.Title.Key"
        /**
         * Extra holding the incoming FilterToursQueryModel, set by startForResult.
         */
        private const val FILTER_KEY = "Filter.Key"
        private const val FILTER_TOURS_TRACKING_SCREEN_NAME = "filter_kompass"
    }
}
