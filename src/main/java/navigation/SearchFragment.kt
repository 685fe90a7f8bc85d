package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MvpFragment
import app.di.AppInjector
import app.logging.Logger
import app.ui.ToursMapView
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.MapView2
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import databinding.FragmentSearchBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.FilterToursQueryModel
import eu.ixmero.kompass.model.MainTourDetailsModel
import eu.ixmero.kompass.model.PointModel
import eu.ixmero.kompass.model.SearchLocationResult
import javax.inject.Inject
import util.Navigator

/**
 * The search tab: tours from the backend, page by page, for the filter in use. A place typed in the
 * search field, or coordinates handed over, limit the search to the area around that place; an
 * activity type or a filter from the filter screen narrow it further. The map of the results is
 * left to the map tab.
 */
class SearchFragment : MvpFragment<ToursMapView, MapView2>(), ToursMapView {

    @Inject
    lateinit var toursMapPresenter: MapView2

    lateinit var binding: FragmentSearchBinding

    val resultsAdapter = SearchResultsAdapter()

    private var filter = FilterToursQueryModel()
    private var currentPage = 1
    private var toursTotal = 0
    private var scrollListener: SearchResultsScrollListener? = null

    /**
     * A request made before the view exists runs once the view is set up.
     */
    private var pendingRequest: (() -> Unit)? = null

    override fun setupAnalytics() {
        AppInjector.inject(this)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
    }

    override fun createContentView(): View = binding.root

    override fun createPresenter(): MapView2 = toursMapPresenter

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.toursRecyclerView.layoutManager = layoutManager
        // A tapped tour opens its details.
        resultsAdapter.setCallback { _, index ->
            Navigator.openTourDetails(requireContext(), (resultsAdapter.getItem(index) as MainTourDetailsModel).id)
        }
        binding.toursRecyclerView.adapter = resultsAdapter
        scrollListener = SearchResultsScrollListener(this, layoutManager).also {
            binding.toursRecyclerView.addOnScrollListener(it)
        }
        binding.searchButton.setOnClickListener { searchPlace(binding.searchEditText.text.toString().trim()) }
        // The filter screen starts from this tab's filter; its result comes back to the main screen.
        binding.filterButton.setOnClickListener { Navigator.openTourFilter(requireActivity(), filter) }
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPlace(binding.searchEditText.text.toString().trim())
                true
            } else {
                false
            }
        }

        val request = pendingRequest ?: requestFromArguments()
        pendingRequest = null
        request()
    }

    private fun requestFromArguments(): () -> Unit {
        val args = arguments
        val coordinates = args?.getParcelable<SearchCoordinatesNavigationObject>(ARG_SEARCH_COORDINATES)
        val tourFilter = args?.getParcelable<FilterToursQueryModel>(ARG_TOUR_FILTER)
        val fetchedTours = args?.getParcelable<FetchingToursModel>(ARG_FETCHED_TOURS)
        val activityType = args?.getString(ARG_ACTIVITY_TYPE)
        return when {
            coordinates != null -> { { searchAround(coordinates) } }
            tourFilter != null && fetchedTours != null -> { { showFilteredTours(tourFilter, fetchedTours) } }
            activityType != null -> { { searchActivityType(activityType) } }
            else -> { { searchNearby() } }
        }
    }

    private fun runWhenReady(request: () -> Unit) {
        if (view != null) {
            request()
        } else {
            pendingRequest = request
        }
    }

    fun updateActivityType(activityType: String) {
        runWhenReady { searchActivityType(activityType) }
    }

    /**
     * The filter screen has already searched, so its tours show as the first page; further pages
     * come with the same filter.
     */
    fun updateTourFilter(filterToursQueryModel: FilterToursQueryModel, fetchingToursModel: FetchingToursModel, filterFlag: Boolean) {
        runWhenReady { showFilteredTours(filterToursQueryModel, fetchingToursModel) }
    }

    fun updateSearchCoordinates(searchCoordinates: SearchCoordinatesNavigationObject) {
        runWhenReady { searchAround(searchCoordinates) }
    }

    /**
     * Tours around the user: the search is ordered by distance to the last known position, whose
     * place name shows when it is found.
     */
    private fun searchNearby() {
        binding.locationText.hide()
        presenter.hideMapLoading()
        searchTours()
    }

    private fun searchActivityType(activityType: String) {
        filter = FilterToursQueryModel().apply { this.activityType = activityType }
        binding.locationText.hide()
        searchTours()
    }

    private fun showFilteredTours(tourFilter: FilterToursQueryModel, fetchedTours: FetchingToursModel) {
        filter = tourFilter
        binding.locationText.hide()
        binding.progressBar.hide()
        showTours(fetchedTours, 1)
    }

    /**
     * An empty term searches without a place again; otherwise the first place found for the term
     * limits the search (showLocationSearchResults).
     */
    private fun searchPlace(term: String) {
        if (term.isEmpty()) {
            filter = filter.copy(southWestPoint = null, northEastPoint = null)
            binding.locationText.hide()
            searchTours()
            return
        }
        presenter.showMapMessage(term)
    }

    /**
     * Limits the search to a box of SEARCH_AREA_DEGREES around the coordinates, the area a map
     * around the place would show. Without coordinates only the name shows and the search keeps
     * its area.
     */
    private fun searchAround(searchCoordinates: SearchCoordinatesNavigationObject) {
        searchCoordinates.coordinates?.let { point ->
            filter = filter.copy(
                southWestPoint = PointModel(point.longitude - SEARCH_AREA_DEGREES, point.latitude - SEARCH_AREA_DEGREES),
                northEastPoint = PointModel(point.longitude + SEARCH_AREA_DEGREES, point.latitude + SEARCH_AREA_DEGREES)
            )
        }
        binding.locationText.text = getString(R.string.search_tours_near, searchCoordinates.locationName)
        binding.locationText.show()
        searchTours()
    }

    private fun searchTours() {
        toursTotal = 0
        scrollListener?.reset()
        presenter.applyTourFilter(filter.copy(page = 1))
    }

    /**
     * Asks for the next page while there are more tours than shown.
     */
    fun loadMore() {
        if (resultsAdapter.itemCount < toursTotal) {
            presenter.applyTourFilter(filter.copy(page = currentPage + 1))
        }
    }

    override fun showToursLoading() {
        binding.messageText.hide()
        binding.progressBar.show()
    }

    override fun hideToursLoading() {
        binding.progressBar.hide()
    }

    override fun showTours(tours: FetchingToursModel, page: Int) {
        toursTotal = tours.numberOfTours
        currentPage = page
        if (page <= 1) {
            resultsAdapter.setItems(tours.tours)
            binding.toursRecyclerView.scrollToPosition(0)
        } else {
            resultsAdapter.setItems(resultsAdapter.dataSet + tours.tours)
        }
        scrollListener?.reset()
        if (resultsAdapter.isEmpty()) {
            binding.messageText.setText(R.string.search_no_tours)
            binding.messageText.show()
        } else {
            binding.messageText.hide()
        }
    }

    override fun showError(message: String?) {
        binding.messageText.text = message
        binding.messageText.show()
    }

    override fun handleError(error: Throwable) {
        Logger.logError(error)
    }

    override fun showLocationSearchResults(result: SearchLocationResult, term: String) {
        val place = result.features[0]
        val latitude = place.geometry?.latitude
        val longitude = place.geometry?.longitude
        val coordinates = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
        searchAround(SearchCoordinatesNavigationObject(coordinates, place.properties?.name ?: term))
    }

    override fun showNoLocationsFound() {
        binding.messageText.setText(R.string.search_no_places)
        binding.messageText.show()
    }

    override fun showLocationLoading() {
        binding.progressBar.show()
    }

    override fun hideLocationLoading() {
        binding.progressBar.hide()
    }

    override fun showCurrentLocation(position: LatLng, locationName: String) {
        if (locationName.isNotEmpty() && binding.locationText.visibility != View.VISIBLE) {
            binding.locationText.text = getString(R.string.search_tours_near, locationName)
            binding.locationText.show()
        }
    }

    /**
     * The search tab shows no map, so there is no camera to move.
     */
    override fun moveToCameraPosition(position: CameraPosition) {}

    companion object {
        private const val ARG_ACTIVITY_TYPE = "search_activity_type"
        private const val ARG_TOUR_FILTER = "search_tour_filter"
        private const val ARG_FETCHED_TOURS = "search_fetched_tours"
        private const val ARG_SEARCH_COORDINATES = "search_coordinates"

        /**
         * Half the side of the searched box around a place, in degrees (about 11 km north-south).
         */
        private const val SEARCH_AREA_DEGREES = 0.1

        @JvmStatic
        fun newInstanceForActivityType(activityType: String): SearchFragment =
            withArguments(Bundle().apply { putString(ARG_ACTIVITY_TYPE, activityType) })

        @JvmStatic
        fun newInstanceForTourFilter(
            filterToursQueryModel: FilterToursQueryModel,
            fetchingToursModel: FetchingToursModel,
            filterFlag: Boolean
        ): SearchFragment = withArguments(Bundle().apply {
            putParcelable(ARG_TOUR_FILTER, filterToursQueryModel)
            putParcelable(ARG_FETCHED_TOURS, fetchingToursModel)
        })

        @JvmStatic
        fun newInstanceForSearchCoordinates(searchCoordinates: SearchCoordinatesNavigationObject): SearchFragment =
            withArguments(Bundle().apply { putParcelable(ARG_SEARCH_COORDINATES, searchCoordinates) })

        private fun withArguments(arguments: Bundle): SearchFragment {
            val fragment = SearchFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
