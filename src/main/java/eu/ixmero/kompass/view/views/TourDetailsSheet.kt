package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.map.ui.BottomSheetListener
import app.map.ui.RouteSheetListener

/**
 * The sheet with the selected tour's details; expanded while it is shown.
 */
class TourDetailsSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var routeSheetListener: RouteSheetListener? = null
    private var bottomSheetListener: BottomSheetListener? = null

    fun setListeners(routeSheetListener: RouteSheetListener, bottomSheetListener: BottomSheetListener) {
        this.routeSheetListener = routeSheetListener
        this.bottomSheetListener = bottomSheetListener
    }

    fun isExpanded(): Boolean {
        return visibility == View.VISIBLE
    }
}
