package app.ui.extensions

import D0.a_2
import H0.g_2
import H0.h_2
import S0.f_2
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import app.R
import com.bumptech.glide.Glide

private fun placeholderResId() = R.drawable.img_grad_bundled

/**
 * The same resource is used for both U and i, so loading and failure look identical.
 */
private fun placeholderOptions() =
    f_2()
        .U(placeholderResId())
        .i(placeholderResId())
        .g(a_2.e)

fun ImageView.showPlaceholder() {
    Glide
        .with(this)
        .load(placeholderResId())
        .into(this)
}

fun ImageView.loadImageIfUrl(url: String?, style: h_2?) {
    // Null or empty URLs leave the current image untouched; no placeholder is shown.
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(
                g_2(
                    url,
                    style
                )
            )
            .g(a_2.e)
            .into(this)
    }
}

fun ImageView.loadImageWithListener(url: String?, style: h_2?) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(
                g_2(
                    url,
                    style
                )
            )
            .apply(placeholderOptions())
            .into(this)
    } else {
        // A null or empty URL shows the bundled placeholder instead of keeping the old image.
        this.showPlaceholder()
    }
}

/**
 * There are no placeholder options, so the previous image stays visible until the load finishes.
 */
fun ImageView.loadUrlCached(url: String?) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(url)
            .into(this)
    }
}

fun ImageView.loadImageUrl(url: String?) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(url)
            .apply(placeholderOptions())
            .into(this)
    } else {
        this.showPlaceholder()
    }
}

fun ImageView.loadImageWithDefault(url: String?) {
    // The resource id is passed raw; it shows directly when url is null or empty.
    this.loadImageWithFallback(
        url,
        2131231229
    )
}

fun ImageView.loadResourceImage(resId: Int) {
    Glide
        .with(this)
        .load(resId)
        .apply(placeholderOptions())
        .into(this)
}

fun ImageView.loadResourceCached(resId: Int) {
    Glide
        .with(this)
        .load(resId)
        .g(a_2.e)
        .into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap) {
    Glide
        .with(this)
        .load(bitmap)
        .apply(placeholderOptions())
        .into(this)
}

fun ImageView.loadUri(uri: Uri) {
    Glide
        .with(this)
        .load(uri)
        .apply(placeholderOptions())
        .into(this)
}

/**
 * fallbackResId serves as both placeholder and error image, and is loaded directly when url is
 * missing.
 */
fun ImageView.loadImageWithFallback(url: String?, fallbackResId: Int) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(url)
            .apply(
                f_2()
                    .U(fallbackResId)
                    .g(a_2.e)
                    .i(fallbackResId)
            )
            .into(this)
    } else {
        Glide
            .with(this)
            .load(fallbackResId)
            .into(this)
    }
}
