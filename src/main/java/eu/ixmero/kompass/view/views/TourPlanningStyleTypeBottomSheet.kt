package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import app.map.ui.PlanningTourStyleTypesBottomSheetInterface
import app.util.FormatUtils

/**
 * The activity types a tour can have, one button each; the selected one is marked, and a tap
 * tells the host the type picked.
 */
class TourPlanningStyleTypeBottomSheet(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setup(callback: PlanningTourStyleTypesBottomSheetInterface, selected: String) {
        removeAllViews()
        for (type in TYPES) {
            val button = Button(context)
            button.text = FormatUtils.formatActivityType(context, type)
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(FormatUtils.getActivityTypeIcon(type), 0, 0, 0)
            button.isSelected = type == selected
            button.tag = type
            button.setOnClickListener { callback.onTextSet(type) }
            addView(button)
        }
    }

    companion object {
        private val TYPES = listOf("HikingTrail", "BikeTrail")
    }
}
