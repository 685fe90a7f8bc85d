package eu.ixmero.kompass.view.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.map.ui.FragmentCallbacks
import app.map.ui.MainTabsController
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import com.google.android.material.tabs.TabLayout
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.FetchProductDetailsModel
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.LocationDb
import navigation.SearchCoordinatesNavigationObject
import eu.ixmero.kompass.view.activity.tours.FilterToursActivity
import util.Navigator
import app.poi.TourPlanningFragment

/**
 * The main screen: the app's tabs. Each tab's fragment is added to the container once and then
 * shown and hidden, so a tab keeps its state while another one shows.
 */
class StartScreenActivity : AppCompatActivity(), FragmentCallbacks {

    private lateinit var tabs: MainTabsController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_screen)
        tabs = MainTabsController(ActivityCompat.requireViewById<TabLayout>(this, R.id.tab_layout), this, this)
        // A place asked for before the tabs exist is handed over first, so the map tab is built on it.
        tabs.showNearbyTours(IntentCompat.getParcelableExtra(intent, "location", LatLng::class.java))
        intent.removeExtra("location")
        tabs.init()
        openRequestedTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openRequestedTab(intent)
    }

    /**
     * Opens the tab that util.Navigator asks for in the intent's extras, with what it is to show.
     */
    private fun openRequestedTab(intent: Intent) {
        if (intent.extras == null) return
        val coordinates = IntentCompat.getParcelableExtra(intent, "search_coordinates", SearchCoordinatesNavigationObject::class.java)
        when {
            intent.hasExtra("activity_type") -> tabs.setActivityType(intent.getStringExtra("activity_type") ?: "")
            coordinates != null -> tabs.setSearchCoordinates(coordinates)
            intent.getBooleanExtra("fresh_tours", false) -> tabs.showRecording()
            intent.getBooleanExtra("record_tour_notification_action", false) -> tabs.showRecording()
            intent.getBooleanExtra("gpx_import", false) -> {
                tabs.selectTab(0)
                // The map imports the file once its view and presenter are set up.
                window.decorView.post { mapTab()?.onGpxFileSelected(intent) }
            }
            intent.hasExtra("tour_id") -> {
                tabs.setTourId(intent.getStringExtra("tour_id")?.toLongOrNull() ?: -1)
                handedTourId = intent.getStringExtra("tour_id")
                tabs.selectTab(0)
            }
            intent.hasExtra("location") -> tabs.showNearbyTours(IntentCompat.getParcelableExtra(intent, "location", LatLng::class.java))
            else -> tabs.selectTab(intent.getIntExtra("tab", 0))
        }
    }

    /**
     * The tour filter's result: the search tab shows the filter's tours and searches on with it.
     */
    @Deprecated("The filter screen is started for a result from the search tab")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = FilterToursActivity.result(data)
        if (requestCode == Navigator.TOUR_FILTER_REQUEST && resultCode == RESULT_OK && result != null) {
            tabs.setTourFilter(result.filterToursQueryModel, result.fetchingToursModel, FilterToursActivity.zoomToLastUserLocation(data))
        }
    }

    override fun addFragment(f: Fragment?) = display(f)

    override fun removeFragment(f: Fragment?) = display(f)

    override fun showFragment(f: Fragment?) = display(f)

    override fun replaceFragment(f: Fragment?) = display(f)

    override fun popFragment(f: Fragment?) = display(f)

    /**
     * Shows the selected tab's fragment in the container and hides the others.
     */
    private fun display(fragment: Fragment?) {
        if (fragment == null) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it !== fragment && it.id == R.id.fragment_container }.forEach { transaction.hide(it) }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fragment_container, fragment)
        }
        transaction.commitNow()
    }

    // ---------------------------------------------------------------------------------------------
    // The map tab's host

    private val selectedTours = ArrayList<CollectionItemDb>()
    private val displayedTours = ArrayList<CollectionItemDb>()
    private var navigating = false
    private var destination: Location? = null
    private var handedTourId: String? = null
    private var productDetails: FetchProductDetailsModel? = null

    /** The tours chosen to be shown or followed on the map. */
    fun getSelectedTours(): List<CollectionItemDb> {
        return selectedTours
    }

    fun clearSelectedTours() {
        selectedTours.clear()
        destination = null
    }

    /** The tour handed to the map (Navigator.openTourOnMap) that it has not shown yet, once. */
    fun takeHandedTourId(): String? {
        val tourId = handedTourId
        handedTourId = null
        return tourId
    }

    /** The tour to be followed on the map, and the place it leads to. */
    fun selectTour(tour: CollectionItemDb, destination: Location) {
        selectedTours.clear()
        selectedTours.add(tour)
        this.destination = destination
    }

    /** The points of the first selected tour. */
    fun getTourCoordinates(): List<LocationDb> {
        return selectedTours.firstOrNull()?.points ?: emptyList()
    }

    /** The tours the map shows. */
    fun getDisplayedTours(): List<CollectionItemDb> {
        return displayedTours
    }

    fun setTours(tours: List<*>) {
        displayedTours.clear()
        displayedTours.addAll(tours.filterIsInstance<CollectionItemDb>())
    }

    fun isNavigating(): Boolean {
        return navigating
    }

    fun setNavigating(navigating: Boolean) {
        this.navigating = navigating
    }

    /** The product whose tours the map shows, if the map was opened for one. */
    fun getProductDetails(): FetchProductDetailsModel? {
        return productDetails
    }

    fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST
        )
    }

    /** The place the map leads to: the end of the route being followed, if any. */
    fun getLastLocation(): Location? {
        return destination
    }

    /** The tabs are the bottom navigation; full screen hides them. */
    fun onMapFullScreenEntered() {
        ActivityCompat.requireViewById<View>(this, R.id.tab_layout).visibility = View.GONE
    }

    fun onMapFullScreenExited() {
        showBottomNavigation()
    }

    fun isBottomNavigationVisible(): Boolean {
        return ActivityCompat.requireViewById<View>(this, R.id.tab_layout).visibility == View.VISIBLE
    }

    fun getBottomNavigationHeight(): Int {
        return ActivityCompat.requireViewById<View>(this, R.id.tab_layout).height
    }

    fun showBottomNavigation() {
        ActivityCompat.requireViewById<View>(this, R.id.tab_layout).visibility = View.VISIBLE
    }

    /** A back press the map did not use closes the main screen. */
    fun onMapBackPressed() {
        finish()
    }

    /** The main screen keeps nothing that depends on whether the map is shown. */
    fun onMapHiddenChanged(hidden: Boolean) {
    }

    /** The main screen keeps nothing that depends on the offline map shown. */
    fun onOfflineMapOpened() {
    }

    fun showMapUnavailable() {
        Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
    }

    /** Opens the legend of the map style with this key. */
    fun openLegend(styleName: String) {
        startActivity(Intent(this, LegendInformationActivity::class.java)
            .putExtra(LegendInformationActivity.MAP_STYLE, styleName))
    }

    /** The main screen has no toolbar. */
    fun refreshToolbar() {
    }

    /** A place picked on the map opens the search tab with the tours around it. */
    fun showNavigationObject(navigationObject: SearchCoordinatesNavigationObject) {
        tabs.setSearchCoordinates(navigationObject)
    }

    // ---------------------------------------------------------------------------------------------
    // Tour recording on the map tab

    /** The main screen has no menu of its own that changes with the recording. */
    fun refreshRecordingMenu() {
    }

    fun requestRecordingLocationPermission() {
        requestLocationPermission()
    }

    fun requestLiveTrackingLocationPermission() {
        requestLocationPermission()
    }

    /** Recording hides the tabs while its panel shows. */
    fun hideBottomNavigation() {
        ActivityCompat.requireViewById<View>(this, R.id.tab_layout).visibility = View.GONE
    }

    /** The tour being navigated, if any. */
    fun getNavigationItem(): CollectionItemDb? {
        return if (navigating) selectedTours.firstOrNull() else null
    }

    /** The map tab's fragment, once it was shown. */
    private fun mapTab(): TourPlanningFragment? =
        supportFragmentManager.fragments.filterIsInstance<TourPlanningFragment>().firstOrNull()

    /** Opens the details of a tour the map shows. */
    fun openCollectionItem(item: CollectionItemDb) {
        Navigator.openTourDetails(this, item.id)
    }

    companion object {
        private const val LOCATION_PERMISSION_REQUEST = 1
    }
}
