package eu.ixmero.kompass.view.activity.tours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClickableViewHolder
import app.dialog.InfoDialog
import app.help.cards.BaseCategoryAdapter
import app.presenter.TourDetailsPresenter2
import app.service.DownloadMapService
import app.tours.listeners.GeneralTourSupplier
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.TourListView
import base.BaseActivity
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import databinding.ActivityTourListBinding
import databinding.TourListItemBinding
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.OfflineRegionModel
import util.Navigator

/**
 * A list of tours with two tabs (the user's favourites, the user's own tours): a tapped tour opens
 * its details, and the tours' likes, deletion and downloads go through the presenter base the
 * tour details share (TourDetailsPresenter2).
 */
abstract class GeneralTourActivity<P : TourDetailsPresenter2> : BaseActivity<P, ActivityTourListBinding>(), TourListView {

    lateinit var binding: ActivityTourListBinding

    protected val toursAdapter = TourRowsAdapter(this)

    /** The tab the screen shows: the one the intent asks for, else the first one. */
    var tab: String by TabDelegate()

    override val rootView: View
        get() = binding.root

    override fun inflateBinding() {
        binding = ActivityTourListBinding.inflate(layoutInflater)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        binding.toursRecycler.layoutManager = LinearLayoutManager(this)
        binding.toursRecycler.adapter = toursAdapter
        setupScreen()
        load()
    }

    /** Names the screen and its tabs and sets their clicks. */
    abstract fun setupScreen()

    /** Loads the tours of the current tab. */
    abstract fun load()

    /** The tab shown when the intent names none. */
    abstract val firstTab: String

    /** The like button of a row was tapped. */
    abstract fun onLikeClick(row: TourRow)

    /** The more button of a row was tapped. */
    open fun onMoreClick(row: TourRow, view: View) {}

    fun showRows(rows: List<TourRow>, emptyMessage: Int) {
        binding.progressBar.hide()
        binding.retryButton.hide()
        toursAdapter.setItems(rows)
        if (rows.isEmpty()) {
            binding.messageText.setText(emptyMessage)
            binding.messageText.show()
        } else {
            binding.messageText.hide()
        }
    }

    fun showProgress() {
        binding.messageText.hide()
        binding.retryButton.hide()
        binding.progressBar.show()
    }

    override fun setTourLiked(liked: Boolean, tourId: String) {
        toursAdapter.rows().find { it.id == tourId }?.liked = liked
        toursAdapter.notifyDataSetChanged()
    }

    override fun showMessage(message: Int) {
        when (message) {
            2 -> InfoDialog().show(supportFragmentManager, TourDetailsActivity.LOGIN_REQUIRED)
            3 -> Toast.makeText(this, R.string.tour_liked_message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showError(message: String) {
        binding.progressBar.hide()
        binding.messageText.text = message
        binding.messageText.show()
        binding.retryButton.show()
    }

    override fun showNoConnection() {
        showError(getString(R.string.not_connected_with_internet))
    }

    override fun hideProgress() {
        binding.progressBar.hide()
    }

    override fun finishLoading() {
        binding.progressBar.hide()
    }

    override fun onTourSaved() {
        binding.progressBar.hide()
    }

    override fun onTourDeleted() {
        Toast.makeText(this, R.string.tour_deleted, Toast.LENGTH_SHORT).show()
        load()
    }

    override fun updateDownloadState(state: DownloadState, tourId: String) {
        toursAdapter.rows().find { it.id == tourId }?.downloaded = state == DownloadState.DOWNLOADED
        toursAdapter.notifyDataSetChanged()
    }

    override fun showMapCountLimit(mapCount: MapCount) {
        Toast.makeText(this, getString(R.string.tour_map_limit, mapCount.tourMapCounter.toInt()), Toast.LENGTH_LONG).show()
    }

    /** A tour's area downloads as on the tour details screen. */
    override fun startOfflineDownload(start: Boolean, bounds: LatLngBounds, region: OfflineRegionModel, tourId: String,
                                      downloadRequested: Boolean) {
        hideProgress()
        DownloadMapService(presenter.mapRepository).downloadArea(this, region, bounds)
    }

    /** Asks before the tour is deleted, then runs the deletion. */
    fun confirmDelete(delete: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(R.string.tour_delete_question)
            .setPositiveButton(R.string.tour_delete_confirm) { _, _ -> delete() }
            .setNegativeButton(R.string.tour_cancel, null)
            .show()
    }

    /** One tour of the list. */
    data class TourRow(val id: String, val title: String, val subtitle: String?, var liked: Boolean,
                       var downloaded: Boolean, val publicTour: Boolean?, val version: Int)

    /** The rows, each opening its tour; the like and more buttons go to the screen. */
    class TourRowsAdapter(private val screen: GeneralTourActivity<*>) : BaseCategoryAdapter() {

        @Suppress("UNCHECKED_CAST")
        fun rows(): List<TourRow> = dataSet as List<TourRow>

        override fun createHolder(parent: ViewGroup, viewType: Int): ClickableViewHolder =
            RowHolder(TourListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), screen)
    }

    class RowHolder(private val binding: TourListItemBinding, private val screen: GeneralTourActivity<*>) :
        ClickableViewHolder(binding.root) {

        override fun bind(obj: Any, position: Int, extra: Int) {
            val row = obj as TourRow
            binding.title.text = row.title
            binding.subtitle.text = row.subtitle
            val states = listOfNotNull(
                row.publicTour?.let { screen.getString(if (it) R.string.tour_public else R.string.tour_private) },
                if (row.downloaded) screen.getString(R.string.tour_state_downloaded) else null)
            binding.stateText.text = states.joinToString(" · ")
            binding.likeButton.setText(if (row.liked) R.string.tour_unlike else R.string.tour_like)
            binding.root.setOnClickListener { Navigator.openTourDetails(screen, row.id) }
            binding.likeButton.setOnClickListener { screen.onLikeClick(row) }
            if (row.publicTour != null) binding.moreButton.show() else binding.moreButton.hide()
            binding.moreButton.setOnClickListener { screen.onMoreClick(row, it) }
        }
    }

    /** Reads the tab from the intent once, through GeneralTourSupplier, until a tab is chosen. */
    class TabDelegate {
        private var chosen: String? = null

        operator fun getValue(screen: GeneralTourActivity<*>, property: kotlin.reflect.KProperty<*>): String =
            chosen ?: (GeneralTourSupplier(screen).invoke() as String).also { chosen = it }

        operator fun setValue(screen: GeneralTourActivity<*>, property: kotlin.reflect.KProperty<*>, value: String) {
            chosen = value
        }
    }

    companion object {
        const val EXTRA_TAB = "tour_list_tab"

        /** The tab the intent asks for, else the screen's first tab. */
        @JvmStatic
        fun supplyValue(activity: GeneralTourActivity<*>): Any = activity.intent.getStringExtra(EXTRA_TAB) ?: activity.firstTab
    }
}
