/*
 * Builds the start screen as one vertical list joined from several section adapters through a
 * `ConcatAdapter`, and acts as the MVP view that the presenter fills with notifications, news,
 * trails, tour collections and products. Presenter callbacks cast untyped lists and hand them to
 * the matching adapter, while taps in the sections come back through the listener interfaces and
 * mostly open other screens via the navigator. Adapters are created in `setupViews`, so every view
 * callback that touches them relies on that having run first. Once resumed, the fragment also
 * receives event bus events, and each of these re-shows the photo picker through the presenter.
 */
package app.profile

import com.bumptech.glide.load.model.LazyHeaders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.insets.ColorProtection
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.MvpFragment
import app.view.StartScreenView
import app.databinding.StartScreenBinding
import app.di.AppInjector
import app.notifications.NotificationsAdapter
import app.presenter.StartScreenPresenter
import app.products.ProductsAdapter
import app.startscreen.adapters.TrailsAdapter
import app.startscreen.adapters.TrailsAdapterListener
import startscreen.news.StartScreenAdapter
import app.startscreen.search.SearchAdapter
import app.startscreen.search.SearchAdapterListener
import app.startscreen.top.TopAdapter
import app.startscreen.top.TopAdapterListener
import app.startscreen.tours.TourCollectionViewHolder
import app.startscreen.tours.TourCollectionsAdapter
import app.styles.NetworkUtils
import app.ui.ProAdvertisementAdapter
import util.Navigator
import app.util.AppUtils
import app.util.EventBusUtils
import navigation.SearchCoordinatesNavigationObject
import com.mapbox.mapboxsdk.geometry.LatLng
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.SearchLocationResult
import eu.ixmero.kompass.model.StartScreenTour
import eu.ixmero.kompass.model.StartScreenToursCollection
import eu.ixmero.kompass.model.StartScreenNews
import eu.ixmero.kompass.model.StartScreenProduct
import eu.ixmero.kompass.model.StartScreenTrail
import eu.ixmero.kompass.model.SystemNotification
import app.event.PurchaseEvent
import events.FeedFinishedEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartScreenFragment : MvpFragment<StartScreenView, StartScreenPresenter>(), StartScreenView,
    TourCollectionViewHolder.TourClickListener, SearchAdapterListener, TopAdapterListener, TrailsAdapterListener {

    /**
     * Returned by `createPresenter` and assigned outside this class; it must be set before the
     * presenter is requested, or access throws `UninitializedPropertyAccessException`.
     */
    lateinit var startScreenPresenter: StartScreenPresenter

    /**
     * Handed to the tour collection and news adapters in `setupViews`, so it must be set before
     * that method runs.
     */
    lateinit var lazyHeaders: LazyHeaders

    private lateinit var topAdapter: app.startscreen.top.TopAdapter
    private lateinit var searchAdapter: SearchAdapter
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var newsAdapter: startscreen.news.StartScreenAdapter
    private lateinit var trailsAdapter: TrailsAdapter
    private lateinit var tourCollectionsAdapter: TourCollectionsAdapter
    private lateinit var productsAdapter: app.products.ProductsAdapter
    private lateinit var proAdvertisementAdapter: app.ui.ProAdvertisementAdapter

    private lateinit var concatAdapter: androidx.recyclerview.widget.ConcatAdapter

    lateinit var binding: StartScreenBinding

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = StartScreenBinding.inflate(inflater, container, false)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun createPresenter(): StartScreenPresenter {
        return startScreenPresenter
    }

    /**
     * Section order in the list follows the argument order of the `ConcatAdapter`: top first, pro
     * advertisement last.
     */
    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        topAdapter = app.startscreen.top.TopAdapter(requireContext(), this)
        searchAdapter = SearchAdapter(requireContext(), this)
        notificationsAdapter = NotificationsAdapter(requireContext())
        trailsAdapter = TrailsAdapter(requireContext(), this)
        tourCollectionsAdapter = TourCollectionsAdapter(requireContext(), lazyHeaders, this)
        productsAdapter = app.products.ProductsAdapter(requireContext())
        proAdvertisementAdapter = app.ui.ProAdvertisementAdapter(requireContext())

        // Connectivity is checked once here. When offline, the news and products sections are left
        // out for the life of this view, even though `productsAdapter` is still created;
        // `newsAdapter` is assigned only on the online branch.
        if (NetworkUtils.isConnected()) {
            newsAdapter = startscreen.news.StartScreenAdapter(requireContext(), lazyHeaders)

            concatAdapter = androidx.recyclerview.widget.ConcatAdapter(
                topAdapter,
                searchAdapter,
                notificationsAdapter,
                newsAdapter,
                trailsAdapter,
                tourCollectionsAdapter,
                productsAdapter,
                proAdvertisementAdapter
            )
        } else {
            concatAdapter = androidx.recyclerview.widget.ConcatAdapter(
                topAdapter,
                searchAdapter,
                notificationsAdapter,
                trailsAdapter,
                tourCollectionsAdapter,
                proAdvertisementAdapter
            )
        }

        binding.recyclerView.adapter = concatAdapter

        // Paints the top system-inset area white, so list content scrolling under the status bar
        // is covered at that edge.
        binding.protectionLayout.setProtections(
            listOf(ColorProtection(WindowInsetsCompat.Side.TOP, ContextCompat.getColor(requireContext(), R.color.white)))
        )
    }

    /**
     * The only work done here is passing this fragment to `AppInjector.inject`.
     */
    override fun setupAnalytics() {
        AppInjector.inject(this)
    }

    override fun getScreenTitle(): String {
        return ""
    }

    /**
     * Steps run in the order written: the picker is hidden, trails are reset to activity types,
     * the picker is shown again, and the search section is hidden last.
     */
    override fun onStartContent() {
        super.onStartContent()
        setScreenTitle(getScreenTitle())
        presenter.hidePhotoPicker()
        trailsAdapter.showActivityTypes()
        presenter.showPhotoPicker()
        searchAdapter.hide()
    }

    /**
     * Trails are reset to activity types on every resume as well as on start, and `registerSafely`
     * is called on each resume.
     */
    override fun onResumeContent() {
        super.onResumeContent()
        trailsAdapter.showActivityTypes()
        EventBusUtils.registerSafely(this)
    }

    override fun onActivityTypeSelected(activityType: String) {
        Navigator.openSearchForActivityType(requireActivity(), activityType)
    }

    override fun onCoordinatesSelected(coordinates: LatLng, destination: String) {
        val screenData = SearchCoordinatesNavigationObject(coordinates, destination)
        Navigator.openSearchForCoordinates(requireActivity(), screenData)
    }

    override fun onMapRequested() {
        Navigator.openMap(requireActivity())
    }

    override fun setTopLoading(isLoading: Boolean) {
        topAdapter.setLoading(isLoading)
    }

    /**
     * Refresh state drives the top section's loading indicator; only the start of a refresh, not
     * its end, re-shows the photo picker.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {
        setTopLoading(isRefreshing)
        if (isRefreshing) {
            presenter.showPhotoPicker()
        }
    }

    override fun onSearchResultSelected(result: SearchLocationResult, term: String) {
        searchAdapter.setResult(result, term)
    }

    override fun isSearchEnabled() = false

    /**
     * The screen opened depends on `presenter.isPhotoUploading`: true opens this single tour,
     * false opens the tour list.
     */
    override fun onTourClick(tour: StartScreenTour) {
        if (presenter.isPhotoUploading()) {
            Navigator.openTour(requireActivity(), tour)
        } else {
            Navigator.openTours(requireActivity())
        }
    }

    /**
     * The cast is unchecked because of type erasure: a list of other elements passes here and
     * fails only when an element is used as a `SystemNotification`.
     */
    override fun showNotifications(notifications: ArrayList<*>) {
        notificationsAdapter.setNotifications(notifications as ArrayList<SystemNotification>)
    }

    override fun showNews(news: java.util.ArrayList<*>) {
        newsAdapter.setNews(news as ArrayList<StartScreenNews>)
    }

    override fun clearSearchResults() {
        searchAdapter.clear()
    }

    /**
     * A result already selected in the search section wins over the typed destination. Its
     * coordinates are read longitude first, latitude second, so [13.4, 52.5] becomes LatLng(52.5,
     * 13.4), and a null place name becomes an empty title. Without a selection, the destination
     * text goes to `startNavigation`.
     */
    override fun onDestinationSelected(destination: String) {
        val result = searchAdapter.getSelectedResult()
        if (result != null) {
            val latitude = result.getGeometry().getCoordinates()[1].toDouble()
            val longitude = result.getGeometry().getCoordinates()[0].toDouble()
            val coordinates = LatLng(latitude, longitude)
            val title = result.getProperties().getName() ?: ""
            val screenData = SearchCoordinatesNavigationObject(coordinates, title)
            Navigator.openSearchForCoordinates(requireActivity(), screenData)
        } else {
            startNavigation(destination)
        }
    }

    /**
     * Clearing does not empty the section; it switches it back to activity types.
     */
    override fun clearTrails() {
        trailsAdapter.showActivityTypes()
    }

    override fun showTrails(trails: ArrayList<*>) {
        trailsAdapter.setTrails(trails as ArrayList<StartScreenTrail>)
    }

    override fun onProAdvertisementClicked() {
        Navigator.openPurchases(requireActivity())
    }

    override fun setProAdvertisementVisible(visible: Boolean) {
        proAdvertisementAdapter.setVisible(visible)
    }

    override fun showProducts(products: java.util.ArrayList<*>) {
        productsAdapter.setProducts(products as ArrayList<StartScreenProduct>)
    }

    override fun hideSearch() {
        searchAdapter.hide()
    }

    override fun showError(error: String) {
        // All toasts are skipped while AppUtils.alwaysTrue() is true. Otherwise only an
        // error whose text exactly equals the localized location-data message is silenced.
        if (!AppUtils.alwaysTrue() && error != getString(R.string.errorStartScreenLocationData)) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showTourCollections(tourCollections: java.util.ArrayList<*>) {
        tourCollectionsAdapter.setTourCollections(tourCollections as ArrayList<StartScreenToursCollection>)
    }

    /**
     * Forwards the destination to `presenter.showPhotoError`; `onDestinationSelected` falls back
     * to this when no search result is selected.
     */
    override fun startNavigation(destination: String) {
        presenter.showPhotoError(destination)
    }

    /**
     * EventBus delivers this on the main thread once the fragment has been registered in
     * `onResumeContent`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseEvent(event: PurchaseEvent) {
        presenter.showPhotoPicker()
    }

    /** The collection feed of the place is in: the tab shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedFinishedEvent(event: FeedFinishedEvent) {
        // Reacts the same way as a purchase event.
        presenter.showPhotoPicker()
    }
}
