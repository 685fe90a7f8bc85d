package app.util

import android.view.View

/**
 * Small view animations.
 */
object ViewAnimations {

    /**
     * Fades the view out to half opacity and back once, to draw the eye to it.
     */
    @JvmStatic
    fun highlight(view: View) {
        view.animate().alpha(0.5f).setDuration(300L).withEndAction {
            view.animate().alpha(1f).setDuration(300L).start()
        }.start()
    }
}
