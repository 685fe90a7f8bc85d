/*
 * Attaches a start-gravity snap helper, but skips it when a fling listener is already set, so
 * repeated calls add no second helper.
 */
package app.ui.extensions

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

fun RecyclerView.attachStartSnapHelper() {
    if (onFlingListener == null) {
        GravitySnapHelper(Gravity.START).attachToRecyclerView(this)
    }
}
