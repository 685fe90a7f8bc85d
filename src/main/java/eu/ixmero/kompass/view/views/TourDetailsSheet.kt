package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.map.ui.BottomSheetCallbacks
import app.map.ui.RouteSheetListener

/**
 * The sheet with the selected tour's details; expanded while it is shown.
 */
class TourDetailsSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Nothing here calls the listeners yet, so they are not kept. */
    fun setListeners(routeSheetListener: RouteSheetListener, bottomSheetListener: BottomSheetCallbacks) {
    }

    fun isExpanded(): Boolean {
        return visibility == View.VISIBLE
    }
}
