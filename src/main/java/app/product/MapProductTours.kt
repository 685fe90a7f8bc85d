package app.product

import android.widget.Toast
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.help.cards.ProductDetailsAdapter
import app.presenter.TourListPresenter
import app.service.DownloadMapService
import app.ui.ProductToursView
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.DownloadState
import eu.ixmero.kompass.model.FetchProductDetailsModel
import eu.ixmero.kompass.model.MainTourDetailsModel
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.OfflineRegionModel
import eu.ixmero.kompass.view.activity.products.MapProductDetailsActivity
import navigation.SearchResultsAdapter
import util.Navigator

/**
 * The tours of a map product on its details screen, as TourListPresenter drives them: a heading
 * with their count (ProductDetailsAdapter), then one row a tour, which opens the tour's details.
 * An unlocked product's tours are kept on the device: they show from there first, then from the
 * server.
 */
class MapProductTours(
    private val activity: MapProductDetailsActivity,
    private val presenter: TourListPresenter
) : ProductToursView {

    private val product = activity.product

    private val header = ProductDetailsAdapter(
        activity.getString(R.string.product_tours_title), activity.getString(R.string.product_tours_description))

    private val tours = SearchResultsAdapter()

    init {
        tours.setCallback { _, index ->
            val tour = tours.getItem(index) as MainTourDetailsModel
            presenter.showProductInfo(tour.id, tour.title)
        }
        activity.binding.toursRecycler.layoutManager = LinearLayoutManager(activity)
        activity.binding.toursRecycler.adapter = ConcatAdapter(header, tours)
        presenter.attachView(this)
        presenter.showProductTitle(product.productId)
    }

    override fun setProductUnlocked(unlocked: Boolean) {
        val model = FetchProductDetailsModel(product.publishNumber, product.isbn, product.editionId, product.channelId, false)
        presenter.showProductDetailsView(model, unlocked)
    }

    override fun ready() {
        activity.showCalculatingLoader()
    }

    override fun hideLoading() {
        activity.hideLoading()
    }

    override fun showTourList(tours: List<MainTourDetailsModel>) {
        this.tours.setItems(tours)
        header.showCount(tours.size)
    }

    override fun showError(error: Throwable) {
        hideLoading()
        Toast.makeText(activity, R.string.network_error, Toast.LENGTH_LONG).show()
    }

    override fun showProductInfo(tourId: String, tourTitle: String, language: String, online: Boolean) {
        Navigator.openTourDetails(activity, tourId)
    }

    // The rows offer no like, deletion or download, so the presenter base sends nothing of these.

    override fun setTourLiked(liked: Boolean, tourId: String) {}

    override fun showMessage(message: Int) {}

    override fun showError(message: String) {}

    override fun showNoConnection() {}

    override fun hideProgress() {}

    override fun finishLoading() {}

    override fun onTourSaved() {}

    override fun onTourDeleted() {}

    override fun updateDownloadState(state: DownloadState, tourId: String) {}

    override fun showMapCountLimit(mapCount: MapCount) {}

    /** A tour's area downloads as on the tour details screen. */
    override fun startOfflineDownload(start: Boolean, bounds: LatLngBounds, region: OfflineRegionModel, tourId: String,
                                      downloadRequested: Boolean) {
        DownloadMapService(presenter.mapRepository).downloadArea(activity, region, bounds)
    }
}
