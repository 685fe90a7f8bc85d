package app.ui.extensions

import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachStartSnapHelper() {
    // Skipped when a fling listener already exists, so repeated calls attach only once.
    if (onFlingListener == null) {
        b1.a_2(Gravity.START).b(this)
    }
}
