/*
 * Finds a product from a barcode the camera reads or from an ISBN the user types or the intent
 * carries, then routes it by whether the user already owns it. Camera frames go to decode, which
 * runs each one through the ZXing reader while the scanning flag is set. The first code read
 * clears the flag and is handed to the presenter on the main thread. The presenter answers through
 * the ScanView callbacks, most importantly openProduct. The flag is set again only by
 * setupCameraSource or by restartScanner, so there is at most one lookup at a time.
 */
package eu.ixmero.kompass.view.activity.products

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.base.BasePresenter
import app.network.ErrorHandler
import app.presenter.UserSession
import app.product.ProductNavigationObject
import app.product.onRequestPermissionsResult
import app.product.requestCameraPermission
import app.ui.extensions.hide
import app.ui.extensions.show
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import contract.IsbnScanProfileDetailView
import databinding.ScanProductBinding
import di.ServiceInjector
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.GoVistaResponse
import eu.ixmero.kompass.model.db_models.UnlockedProductDb
import interactor.FetchProductsByCategoryInteractor
import standin.camera.Camera
import ui.ScanView
import ui.list.DisposableObserverBase
import util.Navigator

/**
 * Finds a product by the barcode the camera sees on it, or by its typed ISBN (the deep link
 * /item/unlock?isbn= hands one over). A product the user owns opens its activation result; a
 * locked one opens its unlock screen, or the unlock prompt for a guest or a product without a
 * question to answer.
 */
class ScanProductActivity : AppCompatActivity(), ScanView {

    lateinit var isbnScanPresenter: IsbnScanProfileDetailView

    lateinit var errorHandler: ErrorHandler

    /** The products of a scanned product's category, where its unlock question is. */
    lateinit var categoryProductsInteractor: FetchProductsByCategoryInteractor

    lateinit var binding: ScanProductBinding

    /**
     * Created with the activity and stopped in onDestroy; restartScanner checks isRunning to tell
     * whether frames are arriving.
     */
    private val camera = Camera()
    /**
     * One reader is reused for every frame.
     */
    private val reader = MultiFormatReader()

    /**
     * Volatile so that a write made on the main thread is seen by whichever thread runs decode,
     * and the other way round.
     */
    @Volatile
    private var scanning = false

    /**
     * Kept so onDestroy can dispose a category lookup that is still running; each openProduct call
     * for a locked product replaces it.
     */
    private var categoryObserver: DisposableObserverBase<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit collaborators are filled before
        // anything below reads them.
        ServiceInjector.inject(this)
        super.onCreate(savedInstanceState)
        binding = ScanProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        (isbnScanPresenter as BasePresenter<Any>).attachView(this)
        binding.searchButton.setOnClickListener { findTyped(binding.isbnEditText.text.toString()) }
        isbnScanPresenter.resetProfile()
        val isbn = intent.getStringExtra(Navigator.EXTRA_ISBN)
        // An intent without an ISBN (null or "") starts the camera flow through
        // requestCameraPermission. With an ISBN, the code is looked up directly and the camera is
        // not started here.
        if (isbn.isNullOrEmpty()) requestCameraPermission() else findTyped(isbn)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the request code and the grants to the shared permission extension, which decides
        // between setupCameraSource and the denial messages.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onDestroy() {
        // Disposing the observer keeps a late category response from reaching unlock after the
        // screen is gone.
        categoryObserver?.dispose()
        camera.stop()
        (isbnScanPresenter as BasePresenter<*>).destroy()
        super.onDestroy()
    }

    private fun findTyped(isbn: String) {
        // Input that is empty or only spaces, such as "   ", starts no lookup.
        if (isbn.isBlank()) return
        // Frames that are still arriving stop being decoded while the typed code is looked up.
        scanning = false
        isbnScanPresenter.showTypedCode(isbn)
        isbnScanPresenter.findProduct(isbn)
    }

    /**
     * Starts the camera; each frame is searched for a barcode until one is read.
     */
    fun setupCameraSource() {
        // Set before the camera starts so the very first frame is already decoded.
        scanning = true
        camera.start { width, height, pixels -> decode(width, height, pixels) }
    }

    private fun decode(width: Int, height: Int, pixels: IntArray) {
        // Drops every frame after a successful read, and every frame during a lookup, until
        // restartScanner sets the flag again.
        if (!scanning) return
        // Each frame's pixels become a luminance source, are binarized, and are searched for any
        // barcode format the reader knows.
        val code = try {
            reader.decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))).text
        } catch (e: NotFoundException) {
            // NotFoundException only means this frame holds no code: the frame is skipped and the
            // next one is tried.
            return
        }
        // Cleared before the hand-off so that frames decoded in the meantime cannot start a second
        // lookup for the same code.
        scanning = false
        // The presenter and the views are used on the main thread.
        runOnUiThread {
            isbnScanPresenter.showScannedCode(code)
            isbnScanPresenter.findProduct(code)
        }
    }

    fun onCameraPermissionDenied() {
        showMessage(getString(R.string.scan_product_camera_denied))
    }

    fun showPermissionsDeniedInfoDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.scan_product_camera_denied)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showMessage(message: String) {
        binding.messageText.text = message
        binding.messageText.show()
    }

    override fun showNoConnection() {
        Navigator.showOfflineNotice(this)
    }

    override fun showProgress() {
        binding.messageText.hide()
        binding.progress.show()
    }

    override fun hideProgress() {
        binding.progress.hide()
    }

    override fun showScanInfo() {
        binding.scanInfoText.show()
    }

    override fun showIsbn(isbn: String) {
        binding.isbnText.text = isbn
    }

    override fun restartScanner() {
        // Re-arms decoding only while the camera runs. After a typed lookup without the camera,
        // the flag stays false.
        if (camera.isRunning) scanning = true
    }

    override fun resetSearch() {
        restartScanner()
    }

    override fun handleError(error: Throwable) {
        showMessage(errorHandler.errorMessage(error))
    }

    override fun openProduct(product: ProductNavigationObject) {
        hideProgress()
        // An owned product opens its activation result at once, with no category fetch.
        if (product.isUnlocked) {
            Navigator.openActivationResult(this, product)
            return
        }
        // A locked product's unlock question is found in its category's product list. The entry is
        // matched by productId compared as a string, and if nothing matches, nothing further
        // happens.
        categoryProductsInteractor.execute(object : DisposableObserverBase<Any>() {
            override fun onNext(value: Any) {
                super.onNext(value)
                (value as GoVistaResponse).products.firstOrNull { it.productId == product.productId.toString() }
                    ?.let { unlock(it, product) }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                handleError(e)
            }
        }.also { categoryObserver = it }, FetchProductsByCategoryInteractor.Params.create(product.categoryId))
    }

    private fun unlock(unlockedProduct: UnlockedProductDb, product: ProductNavigationObject) {
        // Builds the same unlock data that ProductsActivity builds for a tapped product, so both
        // entry points show the same question and answers.
        val unlockData = ProductsActivity.unlockDataOf(unlockedProduct)
        // A guest, or a product without a security code, gets the unlock dialog. Otherwise the
        // activation screen opens and also receives the scanned product.
        if (!UserSession.isLoggedIn() || unlockedProduct.isSecurityCodeMissing) {
            app.dialog.UnlockProductDialog.newInstance(unlockData).show(supportFragmentManager, "unlock_product")
        } else {
            Navigator.openActivateProduct(this, unlockData, product)
        }
    }
}
