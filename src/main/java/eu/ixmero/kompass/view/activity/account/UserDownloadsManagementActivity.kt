/*
 * Shows the user's offline maps and downloaded tours in a two-page ViewPager2, each page a
 * RecyclerView built in code, along with a switch for offline mode. The injected presenter is
 * attached in onCreate and asked for maps and tours; its results come back through the
 * OfflineMapsView methods here, which feed UserOfflineMapsAdapter and ToursAdapter. Row actions
 * arrive through MapListener and ItemChangeCallback and go on to the presenter. Download progress
 * comes as EventBus events, received only between onStart and onStop, and moves a map row through
 * its progress, finished and cleared states.
 */
package eu.ixmero.kompass.view.activity.account

import account.listeners.UserDownloadsTabListener
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.download.DownloadProgressEvent
import app.map.ui.InputDialog
import app.map.ui.UserMapOptionsBottomSheet
import app.map.ui.ItemChangeCallback
import app.offlinemaps.MapListener
import app.offlinemaps.OfflineMap
import app.offlinemaps.UserOfflineMapsAdapter
import app.presenter.OfflineMapsPresenter
import app.ui.OfflineMapsView
import app.util.EventBusUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import di.ServiceInjector
import errors.ErrorMessages
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.CollectionItemDb
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import offline.OfflineDownloadManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.Navigator

/**
 * The user's downloads (opened through Navigator.openOfflineMapList and openMapDownloads): a tab
 * of the offline maps, to rename, download again, show on the map or delete, a tab of the
 * downloaded tours, and the switch of offline mode.
 */
class UserDownloadsManagementActivity : AppCompatActivity(), OfflineMapsView, MapListener,
    ItemChangeCallback {

    /** Set by the component. */
    lateinit var presenter: OfflineMapsPresenter

    /**
     * Created in onCreate rather than here, because UserOfflineMapsAdapter is given this activity
     * as both of its arguments; ToursAdapter needs nothing and is made with the activity.
     */
    private lateinit var mapsAdapter: UserOfflineMapsAdapter
    private val toursAdapter = ToursAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_downloads)
        mapsAdapter = UserOfflineMapsAdapter(this, this)
        val pager = findViewById<ViewPager2>(R.id.view_pager)!!
        // Each page is built once here. The maps list gets the id offline_maps_list, which is how
        // onMapCheckedChanged finds it later.
        pager.adapter = PagesAdapter(listOf(page(R.id.offline_maps_list, mapsAdapter), page(R.id.downloaded_tours_list, toursAdapter)))
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_layout)!!, pager, UserDownloadsTabListener(this)).attach()
        findViewById<ImageView>(R.id.back_button)!!.setOnClickListener { finish() }
        // Offline mode: the map shows the downloaded maps and the app starts without network.
        val offline = findViewById<SwitchCompat>(R.id.offline_mode_switch)!!
        // The switch takes the stored state before its listener is set, so this first change of
        // isChecked does not write the mode back.
        offline.isChecked = OfflineDownloadManager.isOfflineMode()
        offline.setOnCheckedChangeListener { _, checked -> OfflineDownloadManager.setOfflineMode(checked) }
        // Attaching comes first because the loads below report back through this view.
        presenter.attachView(this)
        presenter.loadMaps()
        presenter.loadTours()
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so progress events sent while the screen is stopped do
        // not reach it.
        EventBusUtils.registerSafely(this)
    }

    override fun onStop() {
        EventBusUtils.unregisterSafely(this)
        super.onStop()
    }

    override fun onDestroy() {
        presenter.detachView()
        presenter.disposeInteractors()
        super.onDestroy()
    }

    /**
     * ViewPager2 requires each page to fill it, hence MATCH_PARENT in both directions. The linear
     * layout manager lists the rows top to bottom.
     */
    private fun page(id: Int, adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(this)
        list.id = id
        list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        return list
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadProgressEvent) {
        // Progress picks one of three cases. At 100 or more, the map id goes to the presenter as
        // downloaded. A negative value clears the row's download state. Anything in between, such
        // as 42, updates the row's progress.
        when {
            event.progress >= 100 -> presenter.onMapDownloaded(event.id)
            event.progress < 0 -> mapsAdapter.clearMapState(event.id)
            else -> mapsAdapter.onDownloadProgress(event)
        }
    }

    override fun showMaps(maps: List<OfflineMap>) {
        mapsAdapter.submitMaps(maps)
    }

    override fun stopLoading() {
        findViewById<View>(R.id.loading_view)!!.visibility = View.GONE
    }

    override fun showError(error: Throwable) {
        Toast.makeText(this, ErrorMessages.from(this, error), Toast.LENGTH_LONG).show()
    }

    override fun showMapOnMap(map: OfflineMapDb) {
        Navigator.openLocation(this, map.latLngBounds.center)
    }

    override fun showMapDownloaded(map: OfflineMapDb) {
        // The row's download state is cleared first, then the whole list is reloaded so it shows
        // the map as stored.
        mapsAdapter.clearMapState(map.id)
        presenter.loadMaps()
    }

    /**
     * A map's check box downloads it again, unless it downloads already; a change made while the
     * list lays out its rows is no tap.
     */
    override fun onMapCheckedChanged(id: Long, name: String, downloading: Boolean, checked: Boolean, type: String) {
        // Nothing happens while the row is already downloading, while the list is computing
        // layout, or when the list isn't found, since a null from ?. does not equal false.
        // Otherwise the row is marked as downloading before the presenter updates the map.
        if (!downloading && findViewById<RecyclerView>(R.id.offline_maps_list)?.isComputingLayout == false) {
            mapsAdapter.setMapDownloading(id)
            presenter.updateMap(id)
        }
    }

    override fun onMapOpen(map: OfflineMap) {
        UserMapOptionsBottomSheet(map.id, map.mapName).show(supportFragmentManager, "UserMapOptionsBottomSheet")
    }

    override fun onMapDelete(map: OfflineMap) {
        // Only the positive button deletes; the negative one has no listener and just closes the
        // dialog.
        AlertDialog.Builder(this)
            .setTitle(map.mapName)
            .setMessage(R.string.offline_map_delete_question)
            .setPositiveButton(R.string.yes) { _, _ -> presenter.deleteMap(map.id) }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    /** Rename: an empty name is refused. */
    override fun onItemChanged(mapId: Long, mapName: String) {
        val dialog = object : InputDialog(this, R.string.offline_map_rename, 0, R.string.offline_map_rename, R.string.cancel, true) {
            override fun submitText(text: String) {
                // isBlank also refuses a name made only of spaces. In that case super.submitText
                // is skipped and nothing is renamed.
                if (text.isBlank()) {
                    Toast.makeText(this@UserDownloadsManagementActivity, R.string.map_download_name_empty, Toast.LENGTH_SHORT).show()
                } else {
                    super.submitText(text)
                    presenter.renameMap(mapId, text)
                }
            }
        }
        // The current name is filled in before the dialog shows, so the user edits it instead of
        // typing it anew.
        dialog.setInputText(mapName)
        dialog.show()
    }

    override fun onItemSelected(mapId: Long, mapName: String) {
        presenter.openMap(mapId)
    }

    override fun showTours(tours: List<CollectionItemDb>) {
        // The list is replaced as a whole and every row is rebound; there is no per-item diff.
        toursAdapter.tours = tours
        toursAdapter.notifyDataSetChanged()
    }

    /** The downloaded tours: title and subtitle; a tour opens its details. */
    private class ToursAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var tours: List<CollectionItemDb> = emptyList()

        override fun getItemCount() = tours.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val tour = tours[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)?.text = tour.title
            holder.itemView.findViewById<TextView>(android.R.id.text2)?.text = tour.subtitle
            // The click listener is set again on each bind, so a recycled row opens the tour it
            // now shows.
            holder.itemView.setOnClickListener { Navigator.openTourDetails(it.context, tour.id) }
        }
    }

    /** The pages of the tabs, each a list. */
    private class PagesAdapter(private val pages: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = pages.size

        /**
         * Each position is its own view type, so onCreateViewHolder can use the type as an index
         * into pages: position 0 gets the maps list and position 1 the tours list.
         */
        override fun getItemViewType(position: Int) = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(pages[viewType]) {}

        /**
         * Nothing to bind, because each page is a ready list with its own adapter.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    companion object {
        /** The tabs' names: the maps, then the tours. */
        @JvmStatic
        fun handleTabSelected(activity: UserDownloadsManagementActivity, tab: TabLayout.Tab, position: Int) {
            // Position 0 is named for the maps; any other position is named for the tours.
            tab.setText(if (position == 0) R.string.user_downloads_maps else R.string.user_downloads_tours)
        }
    }
}
