/*
 * Loads images into an ImageView through Glide from URLs, resources, bitmaps and URIs. Most
 * loaders share one set of options that uses a single bundled drawable as both placeholder and
 * error image, with automatic disk caching. The URL loaders handle a null or empty URL in one of
 * two ways: some leave the view as it is, others show the placeholder. The header-taking variants
 * wrap the URL in a GlideUrl so the given headers are sent with the request.
 */
@file:JvmName("ImageViewExtensionsKt")

package app.ui.extensions

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestOptions
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import eu.ixmero.kompass.R
import com.bumptech.glide.Glide

private fun placeholderResId() = R.drawable.img_grad_bundled

/**
 * Placeholder and error are the same drawable, so a failed load looks the same as one still in
 * progress.
 */
private fun placeholderOptions() =
    RequestOptions()
        .placeholder(placeholderResId())
        .error(placeholderResId())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

fun ImageView.showPlaceholder() {
    Glide
        .with(this)
        .load(placeholderResId())
        .into(this)
}

/**
 * A null or empty url leaves whatever the view already shows, and no placeholder or error image is
 * set.
 */
fun ImageView.loadImageIfUrl(url: String?, style: Headers?) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(
                GlideUrl(
                    url,
                    style
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(this)
    }
}

/**
 * Same request as loadImageIfUrl, but with the shared placeholder options, and the placeholder is
 * shown for a null or empty url.
 */
fun ImageView.loadImageWithListener(url: String?, style: Headers?) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(
                GlideUrl(
                    url,
                    style
                )
            )
            .apply(placeholderOptions())
            .into(this)
    } else {
        this.showPlaceholder()
    }
}

/**
 * Sets no placeholder, error image or explicit cache strategy; a null or empty url does nothing.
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

/**
 * Delegates with a fixed integer resource id as the fallback.
 */
fun ImageView.loadImageWithDefault(url: String?) {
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
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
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
 * fallbackResId serves as placeholder, as error image and as the image shown for a null or empty
 * url.
 */
fun ImageView.loadImageWithFallback(url: String?, fallbackResId: Int) {
    if (url != null && url.length > 0) {
        Glide
            .with(this)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(fallbackResId)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(fallbackResId)
            )
            .into(this)
    } else {
        Glide
            .with(this)
            .load(fallbackResId)
            .into(this)
    }
}

/**
 * loadImageWithFallback for callers that hand the view over as an argument.
 */
@JvmName("loadImageWithFallbackInto")
fun loadImageWithFallback(imageView: ImageView, url: String?, fallbackResId: Int) =
    imageView.loadImageWithFallback(url, fallbackResId)

/**
 * loadImageWithDefault for callers that hand the view over as an argument.
 */
@JvmName("loadImageWithDefaultInto")
fun loadImageWithDefault(imageView: ImageView, url: String?) = imageView.loadImageWithDefault(url)
