package eu.ixmero.kompass.view.activity.products

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.product.ProductActivationResultActionClickListener
import app.product.ProductActivationResultClickListener
import app.product.ProductActivationResultModelClickListener
import app.product.ProductActivationResultOffsetListener
import app.product.ProductNavigationObject
import app.ui.extensions.loadImageWithDefault
import com.google.android.material.appbar.AppBarLayout
import databinding.ProductActivationResultBinding
import util.Navigator

/**
 * A product the user owns, after its unlock or a scan: what it is, and what can be done with it
 * (open its details with its map and tours, download its map).
 */
class ProductActivationResultActivity : AppCompatActivity() {

    lateinit var binding: ProductActivationResultBinding

    private lateinit var product: ProductNavigationObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProductActivationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        product = intent.getParcelableExtra(Navigator.EXTRA_SCANNED_PRODUCT)!!
        binding.productTitle.text = product.title
        binding.productDescription.text = product.description
        binding.productImage.loadImageWithDefault(product.bannerImageUrl)
        binding.openProductButton.setOnClickListener(ProductActivationResultActionClickListener(this))
        binding.downloadButton.setOnClickListener(ProductActivationResultModelClickListener(this, product))
        binding.closeButton.setOnClickListener(ProductActivationResultClickListener(this))
        binding.appBarLayout.addOnOffsetChangedListener(ProductActivationResultOffsetListener(this))
    }

    companion object {
        /** Opens the product's details. */
        @JvmStatic
        fun handleActionClick(activity: ProductActivationResultActivity, view: View) {
            Navigator.openMapProductDetails(activity, activity.product)
        }

        @JvmStatic
        fun handleClick(activity: ProductActivationResultActivity, view: View) {
            activity.finish()
        }

        /** The product downloads for use offline: a guide's tours and pictures, and its map. */
        @JvmStatic
        fun handleModelClick(activity: ProductActivationResultActivity, model: ProductNavigationObject, view: View) {
            Navigator.downloadProduct(activity, model)
        }

        /** The picture fades as the bar scrolls away. */
        @JvmStatic
        fun handleOffsetChange(activity: ProductActivationResultActivity, layout: AppBarLayout, offset: Int) {
            activity.binding.productImage.alpha = 1f + offset.toFloat() / layout.totalScrollRange.coerceAtLeast(1)
        }
    }
}
