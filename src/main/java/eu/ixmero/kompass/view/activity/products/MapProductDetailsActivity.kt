/*
 * Shows one unlocked map product: its text, its area from geoData added to a Mapbox map, its
 * tours, and a button that starts the download. The product comes from the intent. The injected
 * locationSource presenter is given the product id at start and the download request on the button
 * press, and it answers through the ProductMapView methods here. Map setup runs in steps:
 * getMapAsync calls handleMapReady, which loads mapStyleUrl, and once that style has loaded,
 * handleStyleLoaded adds the area and moves the camera. The MapView is passed the activity's
 * lifecycle calls, as Mapbox requires.
 */
package eu.ixmero.kompass.view.activity.products

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import app.product.MapProductDetailsClickListener
import app.product.MapProductDetailsMapReadyCallback
import app.product.MapProductDetailsOffsetListener
import app.product.MapProductDetailsStyleLoadedCallback
import app.product.MapProductDetailsViewClickListener
import app.product.MapProductTours
import app.presenter.TourListPresenter
import app.product.ProductNavigationObject
import app.product.UnlockedProductDetailsNavigationObject
import app.ui.ProductMapView
import app.ui.extensions.hide
import app.ui.extensions.show
import app.view.SettingsView
import com.google.android.material.appbar.AppBarLayout
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import databinding.MapProductDetailsBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.GeneralProductMapResponse
import eu.ixmero.kompass.model.MapCount
import eu.ixmero.kompass.model.db_models.OfflineMapDb
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import util.Navigator

/**
 * An unlocked map product: its area on the map and its numbers, the download of its map
 * (the offline maps download it once its map area is made and kept), and its tours.
 */
class MapProductDetailsActivity : AppCompatActivity(), ProductMapView {

    /** The product details' presenter (ProductMapPresenter). */
    lateinit var locationSource: SettingsView

    /** The presenter of the product's tours. */
    lateinit var tourListPresenter: TourListPresenter

    /** The style the map shows the product on. */
    lateinit var mapStyleUrl: String

    lateinit var binding: MapProductDetailsBinding

    /**
     * Read from the intent in onCreate, where the !! throws if the extra is missing. The click and
     * map callbacks read it afterwards.
     */
    lateinit var product: UnlockedProductDetailsNavigationObject

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and everything after it, because the presenters
        // and mapStyleUrl are lateinit and are read later.
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding = MapProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        (locationSource as BasePresenter<Any>).attachView(this)
        product = intent.getParcelableExtra(Navigator.EXTRA_PRODUCT_DETAILS)!!
        binding.productTitle.text = product.title
        binding.productDescription.text = product.description
        binding.productArea.text = getString(R.string.map_product_area, product.area, product.productMemory)
        binding.downloadButton.setOnClickListener(MapProductDetailsClickListener(this))
        binding.closeButton.setOnClickListener(MapProductDetailsViewClickListener(this))
        binding.appBarLayout.addOnOffsetChangedListener(MapProductDetailsOffsetListener(this))
        // MapView.onCreate gets the saved state before getMapAsync, which later calls
        // handleMapReady through the callback.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(MapProductDetailsMapReadyCallback(this))
        locationSource.showSettingsTitle(product.productId)
        MapProductTours(this, tourListPresenter)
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
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        (locationSource as BasePresenter<*>).destroy()
        tourListPresenter.destroy()
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun showCalculatingLoader() {
        binding.loadingView.show()
    }

    override fun hideLoading() {
        binding.loadingView.hide()
    }

    override fun initUnlockedProduct(product: UnlockedProductDb) {
        // A null isUnlocked does not equal true, so the button stays disabled in that case.
        binding.downloadButton.isEnabled = product.isUnlocked == true
    }

    override fun initNoMapsError() {
        Toast.makeText(this, R.string.map_product_not_stored, Toast.LENGTH_LONG).show()
    }

    /**
     * The map area is made on the server and kept on the device; then the product downloads (a
     * guide's tours and pictures, and its map).
     */
    override fun initResponseMap(response: GeneralProductMapResponse, offlineMap: OfflineMapDb) {
        hideLoading()
        // The loader is hidden first; then the product and its stored offline map go to
        // Navigator.downloadProduct.
        Navigator.downloadProduct(this, product, offlineMap)
        Toast.makeText(this, R.string.downloaded, Toast.LENGTH_SHORT).show()
    }

    override fun update(mapCount: MapCount) {
        // The limit message shows whatever mapCount holds; its values are not read.
        Toast.makeText(this, R.string.products_map_limit, Toast.LENGTH_LONG).show()
    }

    /**
     * Both settings results are ignored on this screen.
     */
    override fun showSettingsSuccess() {}

    override fun showSettingsMapError() {}

    companion object {
        /**
         * The id of the GeoJSON source that the product's area is added under.
         */
        const val PRODUCT_AREA_SOURCE = "product-area"

        /** Download: the product's map area is made and kept. */
        @JvmStatic
        fun handleClick(activity: MapProductDetailsActivity, view: View) {
            activity.locationSource.showSettingsError(activity.product.productId, activity.product.productType)
        }

        @JvmStatic
        fun handleViewClick(activity: MapProductDetailsActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun handleOffsetChange(activity: MapProductDetailsActivity, layout: AppBarLayout, offset: Int) {
            // The offset runs from 0 with the bar expanded to minus totalScrollRange when
            // collapsed, so alpha fades from 1 to 0. For example, with a range of 400, an offset
            // of -100 gives 0.75. coerceAtLeast(1) stops a range of 0 from causing a division by
            // zero.
            activity.binding.mapView.alpha = 1f + offset.toFloat() / layout.totalScrollRange.coerceAtLeast(1)
        }

        @JvmStatic
        fun handleMapReady(activity: MapProductDetailsActivity, map: MapboxMap) {
            // The style is loaded from mapStyleUrl. The callback is given the map as well, so
            // handleStyleLoaded can move its camera.
            map.setStyle(Style.Builder().fromUri(activity.mapStyleUrl), MapProductDetailsStyleLoadedCallback(activity, map))
        }

        /**
         * Draws the product's area and fits the camera to it.
         */
        @JvmStatic
        fun handleStyleLoaded(activity: MapProductDetailsActivity, map: MapboxMap, style: Style) {
            // Without geoData, the style is left as it is and the camera is not moved.
            val area = activity.product.geoData ?: return
            // The nesting is polygons, then rings, then positions. Each position lists longitude
            // first and latitude second, as in GeoJSON, hence it[0] and then it[1].
            val polygons = area.coordinates.map { polygon ->
                polygon.map { ring -> ring.map { Point.fromLngLat(it[0], it[1]) } }
            }
            style.addSource(GeoJsonSource(PRODUCT_AREA_SOURCE, FeatureCollection.fromFeature(Feature.fromGeometry(MultiPolygon.fromLngLats(polygons)))))
            val bounds = LatLngBounds.Builder()
            // Two flattens give every point of every ring. The bounds include them all, and the
            // camera fits them with 32 pixels of padding.
            polygons.flatten().flatten().forEach { bounds.include(LatLng(it.latitude(), it.longitude())) }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 32))
        }

        /** The details of a product of a list. */
        @JvmStatic
        fun detailsOf(product: UnlockedProductDb) = UnlockedProductDetailsNavigationObject(
            product.categoryId.orEmpty(), product.publishNumber.orEmpty(), product.productIsbn.orEmpty(),
            product.coverUrl.orEmpty(), product.title.orEmpty(), product.isUnlocked == true, product.productId.orEmpty(),
            product.shopLink.orEmpty(), product.gpxDownloadUrl.orEmpty(), product.productTypeDescription.orEmpty(),
            product.bannerImageUrl.orEmpty(), product.downloadType.orEmpty(), product.memory, product.mapArea,
            product.geoData, product.downloadStatus, product.staticMapImageUrl, product.editionId, product.channelId
        )

        /** The details of a scanned product that the user owns. */
        @JvmStatic
        fun detailsOf(product: ProductNavigationObject) = UnlockedProductDetailsNavigationObject(
            product.categoryId, product.publishNumber.orEmpty(), product.isbn, product.productImage.orEmpty(),
            product.title.orEmpty(), true, product.productId.toString(), product.shopLink, product.downloadGpxUrl,
            product.description, product.bannerImageUrl, product.downloadType.orEmpty(), product.memory, product.mapArea,
            product.geoData, 0, product.staticMapImageUrl, product.editionId, product.channelId
        )
    }
}
