/*
 * Shows the tours of one Discover collection in the shared tour list screen, without its tabs. The
 * collection is read from the intent once. load hands its tour ids to the presenter, which reports
 * back through startLoading, stopLoading and showTours. Rows are built with no public or private
 * state, so they show no more button.
 */
package eu.ixmero.kompass.view.activity.tours

import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.presenter.TourCollectionPresenter
import app.ui.TourCollectionView
import app.ui.extensions.hide
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.FetchingToursModel
import eu.ixmero.kompass.model.StartScreenTour

/**
 * The tours of a collection of the Discover tab, from the server, each opening its details.
 */
class TourCollectionActivity : GeneralTourActivity<TourCollectionPresenter>(), TourCollectionView {

    lateinit var tourCollectionPresenter: TourCollectionPresenter

    /**
     * Read lazily, and only once. A missing extra gives null, which leaves the title empty and
     * makes load ask for an empty id list.
     */
    private val collection: StartScreenTour? by lazy {
        IntentCompat.getParcelableExtra(intent, EXTRA_COLLECTION, StartScreenTour::class.java)
    }

    override val presenter: TourCollectionPresenter
        get() = tourCollectionPresenter

    override val screenName: String
        get() = "tour_collection"

    /**
     * An empty tab name, since this screen shows no tabs.
     */
    override val firstTab: String
        get() = ""

    override fun injectDependencies() {
        ServiceInjector.inject(this)
    }

    override fun setupScreen() {
        binding.titleText.text = collection?.title
        binding.firstTabButton.hide()
        binding.secondTabButton.hide()
        binding.backButton.setOnClickListener { finish() }
        binding.retryButton.setOnClickListener { load() }
    }

    override fun load() {
        // The ids are copied into an ArrayList before being passed, so the presenter gets a list
        // even when the collection has none.
        presenter.showExportOptions(ArrayList(collection?.toursIds ?: emptyList()))
    }

    override fun onLikeClick(row: TourRow) {
        // Mirrors the like button on the details screen: a liked row calls showTourProgress, an
        // unliked one calls showTourStatus.
        if (row.liked) presenter.showTourProgress(true, row.id) else presenter.showTourStatus(true, row.id, true)
    }

    override fun startLoading() {
        showProgress()
    }

    override fun stopLoading() {
        hideProgress()
    }

    override fun showTours(tours: FetchingToursModel) {
        // publicTour is null, so RowHolder hides the more button and shows only the downloaded
        // state.
        showRows(tours.tours.map { TourRow(it.id, it.title, it.subtitle, it.liked, it.isTourDownloaded, null, it.version) },
            R.string.user_tours_none)
    }

    companion object {
        private const val EXTRA_COLLECTION = "tour_collection"

        @JvmStatic
        fun intent(context: Context, collection: StartScreenTour): Intent =
            Intent(context, TourCollectionActivity::class.java).putExtra(EXTRA_COLLECTION, collection)
    }
}
