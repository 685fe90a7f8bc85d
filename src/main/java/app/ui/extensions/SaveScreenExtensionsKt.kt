package app.ui.extensions

import android.app.Activity
import android.view.View
import android.widget.TextView

// The helpers the tour save screen uses beside those of the other screens.

fun Activity.closeKeyboard() = hideKeyboard()

/** The photo picker has returned: the keyboard it may have left open is closed. */
fun Activity.finishPicking() = hideKeyboard()

fun View.isDisplayed(): Boolean = isViewVisible()

fun TextView.setDrawableStart(resId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
}
