package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.map.ui.BottomSheetListener
import app.map.ui.TourPlanningPanelListener

/**
 * The tour planning sheet; expanded while it is shown.
 */
class TourPlanningBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var planningPanelListener: TourPlanningPanelListener? = null
    private var bottomSheetListener: BottomSheetListener? = null

    fun setListeners(planningPanelListener: TourPlanningPanelListener, bottomSheetListener: BottomSheetListener) {
        this.planningPanelListener = planningPanelListener
        this.bottomSheetListener = bottomSheetListener
    }

    fun isExpanded(): Boolean {
        return visibility == View.VISIBLE
    }
}
