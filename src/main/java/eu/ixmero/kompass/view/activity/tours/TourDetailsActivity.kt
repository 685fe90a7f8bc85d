/*
 * Shows one tour with a map preview and a weather card built from the tour's points.
 * onCreateActivity wires the buttons, passes the lifecycle on to the MapView and starts loadTour.
 * The presenter answers through the TourDetailsView2 callbacks. showTourDetails stores the tour
 * that later clicks, the privacy menu and the map drawing read, so these do nothing useful before
 * it arrives. The tour's first point drives both the weather request and the weather screen.
 * Likes, privacy changes and deletion go to the presenter and come back as setTourLiked,
 * onPrivacyChanged and onTourDeleted.
 */
package eu.ixmero.kompass.view.activity.tours

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contract.TourDetailsView2
import app.dialog.InfoDialog
import app.help.cards.DailyWeatherAdapter
import app.presenter.OfflineMapPresenter
import app.presenter.TourDetailsPresenter
import app.service.DownloadMapService
import app.tours.listeners.TourDetailsDeleteClickListener
import app.tours.listeners.TourDetailsDialogButtonListener
import app.tours.listeners.TourDetailsDialogClickListener
import app.tours.listeners.TourDetailsEditClickListener
import app.tours.listeners.TourDetailsFavoriteClickListener
import app.tours.listeners.TourDetailsHeaderClickListener
import app.tours.listeners.TourDetailsInfoSupplier
import app.tours.listeners.TourDetailsMapClickListener
import app.tours.listeners.TourDetailsMapReadyCallback
import app.tours.listeners.TourDetailsMarkerCallback
import app.tours.listeners.TourDetailsMenuItemClickListener
import app.tours.listeners.TourDetailsOffsetChangedListener
import app.tours.listeners.TourDetailsPrimaryClickListener
import app.tours.listeners.TourDetailsReloadClickListener
import app.tours.listeners.TourDetailsRetryClickListener
import app.tours.listeners.TourDetailsRouteClickListener
import app.tours.listeners.TourDetailsShareClickListener
import app.tours.listeners.TourFilter
import base.BaseActivity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import databinding.ActivityTourDetailsBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.DailyWeatherInformation
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.OfflineRegionModel
import eu.ixmero.kompass.model.TourDetailsModel
import util.Navigator

/**
 * One tour of the server: its photo, numbers, description, elevation profile, map, products and
 * weather, with what can be done with it (like, share, hand the route to the map, and for the
 * user's own tour: privacy and delete).
 */
class TourDetailsActivity : BaseActivity<TourDetailsPresenter, ActivityTourDetailsBinding>(), TourDetailsView2 {

    lateinit var tourDetailsPresenter: TourDetailsPresenter

    /** Builds the map style the preview shows, as the map tab does. */
    lateinit var mapStylePresenter: OfflineMapPresenter

    lateinit var binding: ActivityTourDetailsBinding

    /** The coming days' weather in the weather card. */
    lateinit var dailyWeatherAdapter: DailyWeatherAdapter

    /**
     * Null until the first showTourDetails. showError uses this to choose between the full error
     * layout and a toast.
     */
    private var tour: TourDetailsModel? = null
    private var ownTour = false
    /**
     * Only DailyWeatherInformation entries of the latest forecast are kept.
     */
    private var dailyWeather: List<DailyWeatherInformation> = emptyList()

    /** The weather card, shown once the first forecast arrives. */
    private lateinit var weatherCard: Lazy<Any?>

    /**
     * Read from the intent on every access. A missing extra gives "", which still goes to the
     * presenter.
     */
    val tourId: String
        get() = intent.getStringExtra(EXTRA_TOUR_ID) ?: ""

    override val screenName: String
        get() = "tour_details"

    override val presenter: TourDetailsPresenter
        get() = tourDetailsPresenter

    override val rootView: View
        get() = binding.root

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun inflateBinding() {
        binding = ActivityTourDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { finish() }
        binding.favoriteButton.setOnClickListener(TourDetailsFavoriteClickListener(this))
        binding.shareButton.setOnClickListener(TourDetailsShareClickListener(this))
        // The gate uses isWaypointSaved, as handleFavoriteClick does: when it is false, the
        // sign-in prompt shows instead of calling setTourFavorite.
        binding.downloadButton.setOnClickListener {
            if (presenter.isWaypointSaved()) presenter.setTourFavorite(tourId, true) else showLoginRequired()
        }
        binding.routeButton.setOnClickListener(TourDetailsRouteClickListener(this))
        binding.navigationButton.setOnClickListener(TourDetailsPrimaryClickListener(this))
        binding.privacyButton.setOnClickListener(TourDetailsEditClickListener(this))
        binding.deleteButton.setOnClickListener(TourDetailsDeleteClickListener(this))
        binding.retryButton.setOnClickListener(TourDetailsRetryClickListener(this))
        binding.reloadButton.setOnClickListener(TourDetailsReloadClickListener(this))
        binding.mapView.setOnClickListener(TourDetailsMapClickListener(this))
        binding.weatherLayout.setOnClickListener(TourDetailsHeaderClickListener(this, binding.weatherTitle,
            binding.weatherIcon, binding.weatherText, this, binding.weatherBadge))
        binding.appBar.addOnOffsetChangedListener(TourDetailsOffsetChangedListener(this))
        // The MapView needs onCreate with the saved state before getMapAsync or the other
        // lifecycle calls below.
        binding.mapView.onCreate(savedInstanceState)
        binding.weatherRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.weatherRecycler.adapter = dailyWeatherAdapter
        // A Kotlin lazy runs its supplier only on the first read of value, so the card is made
        // visible once, when showDailyWeather first has a day to show.
        weatherCard = lazy(TourDetailsInfoSupplier(binding.weatherText, binding.weatherLayout, binding.weatherIcon))
        loadTour()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // Pause, stop and destroy reach the MapView before super, while the activity is still in
        // its earlier state; start, resume and low memory reach it after super.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Loads the tour from the server (from the device when there is no connection) and its
     * elevation profile.
     */
    private fun loadTour() {
        // The error layout is hidden on each reload, so a retry from the error state goes back to
        // showing only progress.
        binding.progressBar.shown = true
        binding.errorLayout.shown = false
        presenter.showWaypointError(tourId)
    }

    override fun showTourDetails(tour: TourDetailsModel, ownTour: Boolean) {
        // Stored before getMapAsync below, because handleStyleLoaded, the menu and the favourite
        // click all read it.
        this.tour = tour
        this.ownTour = ownTour
        binding.progressBar.shown = false
        binding.errorLayout.shown = false
        binding.contentLayout.shown = true
        binding.toolbarTitle.text = tour.title
        binding.tourHeader.showTour(tour)
        binding.descriptionText.text = tour.description
        // The products line is hidden for null or empty products. The text is still filled, with
        // an empty list when there are none.
        binding.productsText.shown = !tour.products.isNullOrEmpty()
        binding.productsText.text = getString(R.string.tour_products, tour.products?.joinToString(", ") ?: "")
        binding.ownTourLayout.shown = ownTour
        binding.privacyText.shown = ownTour
        // The server sends isPublic as a number: only 1 counts as public, and any other value
        // shows private.
        showPrivacy(tour.isPublic == 1)
        showLiked(tour.isLiked)
        // Weather is requested for the first point of the route. A tour without points asks for
        // none, and its card stays hidden.
        tour.points.firstOrNull()?.let { start -> presenter.showWaypointList(TourFilter(start.latitude, start.longitude)) }
        binding.mapView.getMapAsync(TourDetailsMapReadyCallback(this))
    }

    private fun showPrivacy(publicTour: Boolean) {
        binding.privacyText.text = getString(R.string.tour_privacy_state,
            getString(if (publicTour) R.string.tour_public else R.string.tour_private))
    }

    private fun showLiked(liked: Boolean) {
        // Keeps the stored tour in step, so the next favourite click picks the right action.
        tour?.isLiked = liked
        binding.tourHeader.showLiked(liked)
        binding.favoriteButton.setText(if (liked) R.string.tour_unlike else R.string.tour_like)
    }

    override fun showGraphBitmap(graph: Bitmap) {
        binding.elevationImage.setImageBitmap(graph)
    }

    override fun showGraphImageUri(graph: Uri) {
        binding.elevationImage.setImageURI(graph)
    }

    override fun showDownloadStatus(downloaded: Boolean) {
        tour?.isDownloaded = downloaded
    }

    override fun showDailyWeather(dailyWeather: List<*>) {
        this.dailyWeather = dailyWeather.filterIsInstance<DailyWeatherInformation>()
        // An empty forecast returns here, leaving the card hidden and the adapter unchanged.
        val today = this.dailyWeather.firstOrNull() ?: return
        weatherCard.value
        binding.weatherText.text = getString(R.string.tour_weather_day, today.dayOfWeek, today.minTemp, today.maxTemp)
        Glide.with(this).load(today.icon).into(binding.weatherIcon)
        // The first entry is both the card's text and the first day of the row. For example, seven
        // forecasts give the adapter days one to three.
        dailyWeatherAdapter.setItems(this.dailyWeather.take(3))
    }

    override fun share(tourId: String, title: String, userName: String, connected: Boolean) {
        // The shared text holds the title and a link string built from the tour id.
        val text = getString(R.string.tour_share_text, title, getString(R.string.tour_share_link, tourId))
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.tour_share_title)))
    }

    override fun setTourLiked(liked: Boolean, tourId: String) {
        // Only a like change for the tour shown here updates the screen.
        if (tourId == this.tourId) showLiked(liked)
    }

    override fun onPrivacyChanged(publicTour: Boolean, tourId: String) {
        // The server gave the tour a new version: read it again.
        loadTour()
    }

    override fun showMessage(message: Int) {
        when (message) {
            2 -> showLoginRequired()
            3 -> Toast.makeText(this, R.string.tour_liked_message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Liking and saving tours belong to an account: asks a guest to sign in.
     */
    private fun showLoginRequired() {
        InfoDialog().show(supportFragmentManager, LOGIN_REQUIRED)
    }

    override fun showError(message: String) {
        binding.progressBar.shown = false
        // Before a tour is loaded, the error replaces the content and offers retry. After that,
        // the content stays and the error only shows as a toast.
        if (tour == null) {
            binding.errorText.text = message
            binding.errorLayout.shown = true
            binding.retryButton.shown = true
            binding.reloadButton.shown = false
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showNoConnection() {
        binding.progressBar.shown = false
        binding.errorText.setText(R.string.not_connected_with_internet)
        binding.errorLayout.shown = true
        // A missing connection offers reload instead of retry. Both buttons run loadTour.
        binding.retryButton.shown = false
        binding.reloadButton.shown = true
    }

    override fun hideProgress() {
        binding.progressBar.shown = false
    }

    override fun finishLoading() {
        binding.progressBar.shown = false
    }

    override fun onTourSaved() {
        binding.progressBar.shown = false
    }

    override fun onTourDeleted() {
        Toast.makeText(this, R.string.tour_deleted, Toast.LENGTH_SHORT).show()
        // The caller gets the deleted tour's id in an OK result before this screen closes.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DELETED_TOUR_ID, tourId))
        finish()
    }

    override fun updateDownloadState(state: DownloadState, tourId: String) {
        // Only download changes for this tour are stored. No view is redrawn here.
        if (tourId == this.tourId) showDownloadStatus(state == DownloadState.DOWNLOADED)
    }

    override fun showMapCountLimit(mapCount: MapCount) {
        Toast.makeText(this, getString(R.string.tour_map_limit, mapCount.tourMapCounter.toInt()), Toast.LENGTH_LONG).show()
    }

    /**
     * The tour's area downloads as an area of the map tab does, and then counts among the user's
     * map areas on the server.
     */
    override fun startOfflineDownload(start: Boolean, bounds: LatLngBounds, region: OfflineRegionModel, tourId: String,
                                      downloadRequested: Boolean) {
        hideProgress()
        DownloadMapService(presenter.mapRepository).downloadArea(this, region, bounds)
    }

    private fun openOnMap() {
        Navigator.openTourOnMap(this, tourId)
    }

    companion object {
        const val EXTRA_TOUR_ID = "tour_id"
        const val EXTRA_DELETED_TOUR_ID = "deleted_tour_id"
        const val LOGIN_REQUIRED = "login_required"
        /**
         * Item ids of the privacy popup; handleMenuItemClick treats MENU_PUBLIC as public and any
         * other id as private.
         */
        private const val MENU_PRIVATE = 0
        private const val MENU_PUBLIC = 1

        @JvmStatic
        fun intent(context: Context, tourId: String): Intent =
            Intent(context, TourDetailsActivity::class.java).putExtra(EXTRA_TOUR_ID, tourId)

        /**
         * Likes the tour, or takes the like back; a guest is asked to sign in first.
         */
        @JvmStatic
        fun handleFavoriteClick(activity: TourDetailsActivity, view: View) {
            val presenter = activity.presenter
            when {
                // A guest is stopped first. Otherwise the like state stored on the tour picks
                // taking the like back or liking it. A tour that is not loaded yet counts as not
                // liked.
                !presenter.isWaypointSaved() -> activity.showLoginRequired()
                activity.tour?.isLiked == true -> presenter.showTourProgress(true, activity.tourId)
                else -> presenter.showTourStatus(true, activity.tourId, true)
            }
        }

        @JvmStatic
        fun handleShareClick(activity: TourDetailsActivity, view: View) {
            // Passes the id and the title, or "" before the tour loads; the presenter answers
            // through share.
            activity.presenter.showWaypointDetails(activity.tourId, activity.tour?.title ?: "")
        }

        /** Hands the tour's route to the map tab. */
        @JvmStatic
        fun handleRouteClick(activity: TourDetailsActivity, view: View) {
            activity.openOnMap()
        }

        /** Navigation runs on the map tab: the tour is handed over to it. */
        @JvmStatic
        fun handlePrimaryClick(activity: TourDetailsActivity, view: View) {
            activity.openOnMap()
        }

        @JvmStatic
        fun handleMapClick(activity: TourDetailsActivity, view: View) {
            activity.openOnMap()
        }

        /** Offers the user's own tour as public or private. */
        @JvmStatic
        fun handleEditClick(activity: TourDetailsActivity, view: View) {
            val menu = PopupMenu(activity, view)
            menu.menu.add(Menu.NONE, MENU_PUBLIC, Menu.NONE, R.string.tour_public)
            menu.menu.add(Menu.NONE, MENU_PRIVATE, Menu.NONE, R.string.tour_private)
            menu.setOnMenuItemClickListener(TourDetailsMenuItemClickListener(activity))
            menu.show()
        }

        @JvmStatic
        fun handleMenuItemClick(activity: TourDetailsActivity, menuItem: MenuItem): Boolean {
            // Before the tour has loaded, the click is not handled and returns false.
            val tour = activity.tour ?: return false
            activity.presenter.changePrivacy(tour, menuItem.itemId == MENU_PUBLIC)
            return true
        }

        /** Asks before the user's own tour is deleted. */
        @JvmStatic
        fun handleDeleteClick(activity: TourDetailsActivity, view: View) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.tour_delete_question)
                .setPositiveButton(R.string.tour_delete_confirm, TourDetailsDialogButtonListener(activity))
                .setNegativeButton(R.string.tour_cancel, TourDetailsDialogClickListener())
                .show()
        }

        /** The deletion was confirmed: the server deletes the tour, then the stored copy goes. */
        @JvmStatic
        fun handleDialogButtonClick(activity: TourDetailsActivity, dialogInterface: DialogInterface, which: Int) {
            // Progress shows until onTourDeleted closes the screen or showError hides it.
            activity.binding.progressBar.shown = true
            activity.presenter.showTourError(activity.tourId)
        }

        @JvmStatic
        fun handleDialogClick(dialogInterface: DialogInterface, which: Int) {
            dialogInterface.dismiss()
        }

        @JvmStatic
        fun handleRetryClick(activity: TourDetailsActivity, view: View) {
            activity.loadTour()
        }

        @JvmStatic
        fun handleReloadClick(activity: TourDetailsActivity, view: View) {
            activity.loadTour()
        }

        /** The weather card opens the tour's weather. */
        @JvmStatic
        fun handleHeaderClick(activity: TourDetailsActivity, titleView: TextView, iconView: ImageView, subtitleView: TextView,
                              context: Context, badgeView: ImageView, view: View) {
            // Without a loaded tour with at least one point there is no place for the weather, so
            // the tap is ignored.
            val start = activity.tour?.points?.firstOrNull() ?: return
            // The title shown on the card is used only when the tour has no title.
            TourWeatherActivity.start(context, activity.tour?.title ?: titleView.text.toString(),
                TourFilter(start.latitude, start.longitude))
        }

        /** The weather card's views: the card is shown when first asked for. */
        @JvmStatic
        fun supplyInfo(textView: TextView, layout: LinearLayout, imageView: ImageView): Any {
            // Shows the card and returns its layout, which becomes the lazy value of weatherCard.
            layout.shown = true
            return layout
        }

        /** The title shows in the bar once the tour's own title has scrolled away. */
        @JvmStatic
        fun handleOffsetChanged(activity: TourDetailsActivity, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // Full opacity only while the bar is fully expanded (offset 0). Any scroll, such as
            // -40, gives 0.5.
            activity.binding.toolbarTitle.alpha = if (verticalOffset == 0) 1f else 0.5f
        }

        @JvmStatic
        fun handleMapReady(activity: TourDetailsActivity, map: MapboxMap) {
            // With no style from the presenter, the preview map stays without a style, and the
            // route is not drawn.
            val style = activity.mapStylePresenter.createStyleBuilder2(activity) ?: return
            map.setStyle(style, TourDetailsMarkerCallback(activity, map))
        }

        /** Draws the tour on the preview map and fits the map to it. */
        @JvmStatic
        fun handleStyleLoaded(activity: TourDetailsActivity, map: MapboxMap, style: Style) {
            val points = activity.tour?.points?.map { LatLng(it.latitude, it.longitude) } ?: return
            // A line and its bounds need two points at least; LatLngBounds.Builder refuses to
            // build from fewer.
            if (points.size < 2) return
            map.addPolyline(PolylineOptions().addAll(points).color(Color.RED).width(3f))
            // The camera fits the bounds of every point, with 24 pixels of padding on each side.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().includes(points).build(), 24))
        }
    }
}

/** Whether the view shows; a hidden view takes no room. */
private var View.shown: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // GONE rather than INVISIBLE, so a hidden view frees its space in the layout.
        visibility = if (value) View.VISIBLE else View.GONE
    }
