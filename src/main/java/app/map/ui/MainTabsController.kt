/*
 * Builds a five-tab bar and, each time a tab is selected, hands that tab's fragment to
 * FragmentCallbacks through a different callback method per tab. Each fragment is created on first
 * use and cached in a field. Outside callers store a navigation request (nearby location, map or
 * recording start, activity type, tour filter, search coordinates) in a pending field and then
 * select the matching tab. The selection listener's resolve methods then consume that request:
 * they either build the fragment with it or push it into the cached instance, and clear it. Tabs
 * exist only after init, so selectTab calls made before init do nothing.
 */
package app.map.ui

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.R
import app.poi.TourPlanningFragment
import app.profile.ProfileFragment
import app.profile.StartScreenFragment
import app.ui.extensions.applyTabPadding
import com.google.android.material.tabs.TabLayout
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.FilterToursQueryModel
import navigation.SearchCoordinatesNavigationObject
import navigation.SearchFragment
import productcategories.ProductCategoriesFragment

/**
 * Keeps one instance per tab so state survives switching. Because the same object is returned
 * again, a request sent to an existing fragment goes through its update methods rather than its
 * factory.
 */
class MainTabsController(
    private val tabLayout: TabLayout,
    val callback: FragmentCallbacks,
    private val context: Context
) {
    /**
     * Cached fragments, filled lazily by the resolve methods and never cleared here.
     */
    private var aboutFragment: Fragment? = null
    private var infoFragment: Fragment? = null
    private var searchFragment: SearchFragment? = null
    private var tourListFragment: TourPlanningFragment? = null
    private var mapSettingsFragment: ProductCategoriesFragment? = null

    /**
     * Pending requests are written by the public request methods and cleared by the resolve
     * methods when tab 0 or tab 2 is selected.
     */
    private var mapRequested = false
    private var offlineMapRequested = false
    private var recordingRequested = false
    private var pendingNearbyLocation: LatLng? = null
    private var pendingFilter: FilterToursQueryModel? = null
    private var pendingFetching: FetchingToursModel? = null
    private var filterFlag = false
    private var pendingActivityType: String? = null
    private var productCategoriesEnabled = false
    private var pendingSearchCoordinates: SearchCoordinatesNavigationObject? = null
    private var firstTabTinted = false

    /**
     * These three arrays are parallel and indexed by tab position, so their order must match the
     * order in which setupTabs adds the tabs.
     */
    private val tabTitles =
        arrayOf(
            R.string.about,
            R.string.maps,
            R.string.search,
            R.string.main_item2,
            R.string.info
        )
    private val tabIcons =
        intArrayOf(
            R.drawable.ic_more,
            R.drawable.ic_map,
            R.drawable.ic_magnifying_glass,
            R.drawable.ic_direction_filter,
            R.drawable.ic_info
        )
    private val tabSelectedIcons =
        intArrayOf(
            R.drawable.ic_more_selected,
            R.drawable.ic_map_selected,
            R.drawable.ic_magnifying_glass_selected,
            R.drawable.ic_direction_filter_selected,
            R.drawable.ic_info_selected
        )

    /**
     * The value -1 is written by resetTourId after the list fragment has received the id, so a
     * tour id set here reaches only one tab-0 selection.
     */
    private var tourId: Long = -1
    /**
     * Only positions 0–4 are acted on; any other value is ignored. Selecting the tab that is
     * already current fires onTabReselected, which still resolves the fragment.
     */
    fun selectTab(position: Int) {
        when (position) {
            0, 1, 2, 3, 4 -> {
                tabLayout.getTabAt(position)?.select()
            }
        }
    }

    fun setActivityType(activityType: String) {
        pendingActivityType = activityType
        selectTab(2)
    }

    fun setSearchCoordinates(searchCoordinatesNavigationObject: SearchCoordinatesNavigationObject) {
        pendingSearchCoordinates = searchCoordinatesNavigationObject
        selectTab(2)
    }

    /**
     * The filter, the fetching model and the flag are consumed together by applyTourFilter. Tab 2
     * uses them only when both models are non-null.
     */
    fun setTourFilter(
        filterToursQueryModel: FilterToursQueryModel,
        fetchingToursModel: FetchingToursModel,
        filterFlag: Boolean
    ) {
        this.pendingFetching = fetchingToursModel
        this.pendingFilter = filterToursQueryModel
        this.filterFlag = filterFlag
        selectTab(2)
    }

    /**
     * Before init there is no tab 0, so only the field changes and no badge is added or removed.
     */
    fun setFirstTabTinted(firstTabTinted: Boolean) {
        this.firstTabTinted = firstTabTinted
        if (tabLayout.getTabAt(0) != null) {
            if (firstTabTinted) {
                tintFirstTab()
            } else {
                resetFirstTab()
            }
        }
    }

    /**
     * getOrCreateBadge attaches a badge to the tab, and the badge takes the POI badge colour as
     * its background.
     */
    private fun tintFirstTab() {
        val tab = tabLayout.getTabAt(0)
        if (tab != null) {
            val tabBadge = tab.getOrCreateBadge()
            tabBadge?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.poi_badge_color
                )
            )
        }
    }

    /**
     * Returns Unit when a tab 0 existed and its badge was removed, and null otherwise.
     * setFirstTabTinted ignores this result.
     */
    private fun resetFirstTab(): Unit? {
        val tab = tabLayout.getTabAt(0)
        if (tab != null) {
            tab.removeBadge()
            return Unit
        }
        return null
    }

    /**
     * Gives the tab at tabPosition its selected icon and every other tab its plain icon.
     */
    fun highlightTab(tabPosition: Int) {
        val tabCount = tabLayout.tabCount
        // The range includes tabCount itself; getTabAt returns null for that index, so the ?.let
        // skips it.
        for (i in 0..tabCount) {
            if (i == tabPosition) {
                tabLayout.getTabAt(i)?.let {
                    updateTabIcon(
                        it, true
                    )
                }
            } else {
                tabLayout.getTabAt(i)?.let {
                    updateTabIcon(
                        it, false
                    )
                }
            }
        }
    }

    /**
     * Looks up the icon by tab.position, so a tab position of 5 or higher would overrun the
     * five-entry arrays.
     */
    private fun updateTabIcon(tab: TabLayout.Tab, selected: Boolean) {
        val iconResId = if (selected) {
            tabSelectedIcons[tab.position]
        } else {
            tabIcons[tab.position]
        }

        tab.setIcon(iconResId)

    }

    fun setTourId(id: Long) {
        tourId = id
    }

    fun resetTourId() {
        tourId = -1
    }

    /**
     * The tabs must exist before the listener is registered, so setupTabs runs first. selectTab(0)
     * then delivers the first fragment.
     */
    fun init() {
        setupTabs()
        addTabSelectedListener()
        // Clearing the tint lets the selected and unselected drawables show their own colours.
        tabLayout.tabIconTint = null
        // addTab marks the first tab added as selected before the listener exists. So this call
        // arrives as a reselection, and onTabReselected forwards it to onTabSelected.
        selectTab(0)
    }

    fun showNearbyTours(location: LatLng?) {
        pendingNearbyLocation = location
        selectTab(0)
    }

    /**
     * The offline flag is only ever set here. resolveMapFragment reads it only when it creates a
     * new list fragment.
     */
    fun showToursList(isOffline: Boolean) {
        mapRequested = true
        if (isOffline) offlineMapRequested = true
        selectTab(0)
    }

    fun showRecording() {
        recordingRequested = true
        selectTab(0)
    }

    /**
     * The same tab-0 fragment serves the map, recording, nearby and list requests. The callback
     * method used depends on the tab position.
     */
    private fun addTabSelectedListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { highlightTab(it.position) }
                // A null tab gives a null position, so it falls into the else branch as well.
                when (tab?.position) {
                    0 -> {
                        callback.popFragment(resolveToursFragment())
                    }
                    1 -> {
                        callback.replaceFragment(resolveAboutFragment())
                    }
                    2 -> {
                        callback.showFragment(resolveSearchFragment())
                    }
                    3 -> {
                        callback.removeFragment(resolveMapSettingsFragment())
                    }
                    4 -> {
                        callback.addFragment(resolveInfoFragment())
                    }
                    else -> {
                        throw IndexOutOfBoundsException()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Re-running selection means a request sent to the tab that is already current is
            // still delivered, for example setActivityType while the search tab is open.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected(tab)
            }
        })
    }

    /**
     * Each new tab takes the title and icon at its index, so tab i matches entry i of the three
     * arrays.
     */
    private fun setupTabs() {
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        tabLayout.applyTabPadding(R.dimen.maps_tab_padding)
        for (i in 0 until tabTitles.size) {
            val tab = tabLayout.newTab()
            tab.setText(tabTitles[i])
            tab.setIcon(tabIcons[i])
            tabLayout.addTab(tab)
        }
    }



    /**
     * Precedence is map request, then recording, then nearby location, then the default list.
     * Only one request is handled per selection, and the others stay pending until tab 0 is
     * selected again.
     */
    private fun resolveToursFragment(): Fragment? {
        if (mapRequested) {
            mapRequested = false
            return resolveMapFragment()
        }
        if (recordingRequested) {
            recordingRequested = false
            return resolveRecordingFragment()
        }
        // Nearby comes before the default list, and resolveNearbyToursFragment clears this value
        // itself.
        val nearbyLocation = pendingNearbyLocation
        if (nearbyLocation != null) {
            return resolveNearbyToursFragment()
        }
        if (tourListFragment == null) {
            tourListFragment = TourPlanningFragment.newInstanceForMap(tourId, "", nearbyLocation)
        } else {
            tourListFragment?.showMap(tourId, "")
        }
        // After a default-list selection the id goes back to -1, so a later plain tab-0 selection
        // uses -1 unless setTourId is called again.
        resetTourId()
        return tourListFragment
    }

    /**
     * Builds the fragment with the coordinates or passes them to the existing one, then clears the
     * pending location.
     */
    private fun resolveNearbyToursFragment(): Fragment? {
        if (tourListFragment == null) {
            tourListFragment = TourPlanningFragment.newInstanceForCoordinates(pendingNearbyLocation)
        } else {
            pendingNearbyLocation?.let { location ->
                tourListFragment?.setDeepLinkCoordinates(location)
            }
        }
        pendingNearbyLocation = null
        return tourListFragment
    }

    /**
     * Creates a planning fragment, in offline mode if an offline map was requested, or asks the
     * existing one to start planning. With an existing fragment the offline flag is not read and
     * stays as it was.
     */
    private fun resolveMapFragment(): Fragment? {
        if (tourListFragment == null) {
            tourListFragment = if (offlineMapRequested) {
                offlineMapRequested = false
                TourPlanningFragment.newInstanceForPlanning(true)
            } else {
                TourPlanningFragment.newInstanceForPlanning(false)
            }
        } else {
            tourListFragment?.requestTourPlanningStart()
        }
        return tourListFragment
    }

    /**
     * Creates the tab-0 fragment in recording mode, or asks the existing one to start recording.
     */
    private fun resolveRecordingFragment(): Fragment? {
        if (tourListFragment == null) {
            tourListFragment = TourPlanningFragment.newInstanceForRecording()
        } else {
            tourListFragment?.requestMapRecordingStart()
        }
        return tourListFragment
    }

    /**
     * Both branches share the mapSettingsFragment cache. Whichever branch runs first decides which
     * constructor built the instance, and the plain branch never refreshes it.
     */
    private fun resolveMapSettingsFragment(): Fragment? {
        return if (productCategoriesEnabled) {
            showMapSettingsFragment()
        } else {
            if (mapSettingsFragment == null) {
                mapSettingsFragment = ProductCategoriesFragment()
            }
            mapSettingsFragment
        }
    }

    /**
     * The info tab (position 4) shows a ProfileFragment, created once.
     */
    private fun resolveInfoFragment(): Fragment? {
        if (infoFragment == null) {
            infoFragment = ProfileFragment()
        }
        return infoFragment
    }

    /**
     * The first tab (position 1) shows a StartScreenFragment, created once.
     */
    private fun resolveAboutFragment(): Fragment? {
        if (aboutFragment == null) {
            aboutFragment = StartScreenFragment()
        }
        return aboutFragment
    }

    /**
     * Precedence is activity type, then tour filter, then search coordinates, then the plain
     * search screen. Only one request is consumed per selection; the rest wait for the next tab-2
     * selection.
     */
    private fun resolveSearchFragment(): Fragment? {
        val queryActivity = pendingActivityType
        if (queryActivity != null) {
            return applySearchQuery(queryActivity)
        }

        // Both filter values must be present. If only one has been set, neither is cleared and the
        // code falls through to coordinates or the plain screen.
        if (pendingFilter != null && pendingFetching != null) {
            return applyTourFilter()
        }
        // The cached field is overwritten with whatever applySearchCoordinates returns. That is a
        // new instance only when none existed yet.
        if (pendingSearchCoordinates != null) {
            searchFragment = applySearchCoordinates()
        } else if (searchFragment == null) {
            searchFragment = SearchFragment()
        }
        return searchFragment
    }

    private fun applySearchQuery(query: String): SearchFragment? {
        if (searchFragment == null) {
            searchFragment = SearchFragment.newInstanceForActivityType(query)
        } else {
            searchFragment?.updateActivityType(query)
        }
        pendingActivityType = null
        return searchFragment
    }

    /**
     * The nested lets run the factory or the update only when both pending models are non-null.
     * The pending values and the flag are reset either way.
     */
    private fun applyTourFilter(): SearchFragment? {
        if (searchFragment == null) {
            searchFragment = pendingFilter?.let { filter ->
                pendingFetching?.let { fetching ->
                    SearchFragment.newInstanceForTourFilter(
                        filter,
                        fetching,
                        filterFlag
                    )
                }
            }
        } else {
            pendingFilter?.let { filter ->
                pendingFetching?.let { fetching ->
                    searchFragment?.updateTourFilter(
                        filter,
                        fetching,
                        filterFlag
                    )
                }
            }

        }
        pendingFilter = null
        pendingFetching = null
        filterFlag = false
        return searchFragment
    }

    /**
     * Creates the search fragment for the pending coordinates or updates the existing one, then
     * clears the pending value.
     */
    private fun applySearchCoordinates(): SearchFragment? {
        if (searchFragment == null) {
            searchFragment = pendingSearchCoordinates?.let { stubSearchCoordinates ->
                SearchFragment.newInstanceForSearchCoordinates(
                    stubSearchCoordinates
                )
            }
        } else {
            pendingSearchCoordinates?.let { searchFragment?.updateSearchCoordinates(it) }
        }
        pendingSearchCoordinates = null
        return searchFragment
    }

    /**
     * Creates the categories fragment with the argument true, or refreshes the cached one.
     */
    private fun showMapSettingsFragment(): Fragment? {
        if (mapSettingsFragment == null) {
            mapSettingsFragment = ProductCategoriesFragment.newInstance(true)
        } else {
            mapSettingsFragment?.refresh()
        }
        return mapSettingsFragment
    }

    companion object

}
