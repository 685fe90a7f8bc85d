package app.ui.extensions

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.view.TouchDelegate
import android.view.View
import app.util.DeviceUtils
import com.google.android.material.tabs.TabLayout

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("hideView")
fun hide(view: View) {
    view.hide()
}

@JvmName("showView")
fun show(view: View) {
    view.show()
}

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

/**
 * Shows the view and fades it in from transparent over the given time.
 */
fun View.fadeIn(duration: Long) {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * Widens the view's touch area on every side by the given dimension resource, through its
 * parent's touch delegate.
 */
fun View.expandTouchArea(extraRes: Int) {
    val parentView = parent as? View ?: return
    parentView.post {
        val extra = resources.getDimensionPixelOffset(extraRes)
        val rect = Rect()
        getHitRect(rect)
        rect.top -= extra
        rect.left -= extra
        rect.bottom += extra
        rect.right += extra
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * A click listener that ignores a second click within a second of the first.
 */
fun View.setSafeOnClickListener(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            action(view)
        }
    }
}

fun View.setClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}

fun Context.hasLocationPermission(): Boolean = DeviceUtils.canUseLocation(this)

/**
 * Pads the tab bar at its start and end by the given dimension resource.
 */
fun TabLayout.applyTabPadding(paddingRes: Int) {
    val padding = resources.getDimensionPixelSize(paddingRes)
    setPaddingRelative(padding, paddingTop, padding, paddingBottom)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
