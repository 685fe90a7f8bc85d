package app.ui.extensions

import android.widget.ImageView

/**
 * View helpers for callers that pass the view as an argument.
 */
object ViewUtils {

    @JvmStatic
    fun setImageResource(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }
}
