/*
 * Sets view visibility directly and runs 300 ms alpha fades with AlphaAnimation.
 */
package extensions

import android.view.View
import android.view.animation.AlphaAnimation

/**
 * Shows, hides and fades views.
 */
object UiViewUtils {
    private const val FADE_MILLIS = 300L

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    @JvmStatic
    fun isVisible(view: View) = view.visibility == View.VISIBLE

    @JvmStatic
    fun startFadeIn(view: View) = fade(view, 0f, 1f)

    @JvmStatic
    fun startFadeOut(view: View) = fade(view, 1f, 0f)

    private fun fade(view: View, from: Float, to: Float) {
        // startAnimation does not change visibility, so a fade alone neither shows nor hides the
        // view.
        view.startAnimation(AlphaAnimation(from, to).apply { duration = FADE_MILLIS })
    }
}
