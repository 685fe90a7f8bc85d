/*
 * Fills four TextViews, found by id among this panel's children, with a planned tour's distance,
 * duration, ascent and descent, and wires two buttons to the callbacks. When the tour is not
 * routed, all four texts are blanked instead. The two companion functions forward to onPlanSaved
 * and onPlanReset of the callbacks they are given.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ui.PlanningInstructionsCallbacks
import app.map.ui.PlanningInstructionsPanelDetailsClick1
import app.map.ui.PlanningInstructionsPanelDetailsClick2
import app.util.FormatUtils
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.TourDb
import kotlin.math.roundToInt

/**
 * The planned route's length, time, ascent and descent, with the buttons that save the tour and
 * start again.
 */
class PlanningInstructionsPanelDetails @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setCallbacks(callbacks: PlanningInstructionsCallbacks) {
        // Both buttons must already be among the children; requireViewById throws otherwise.
        requireViewById<View>(R.id.save_plan_button).setOnClickListener(PlanningInstructionsPanelDetailsClick1(callbacks))
        requireViewById<View>(R.id.reset_plan_button).setOnClickListener(PlanningInstructionsPanelDetailsClick2(callbacks))
    }

    /**
     * Each text is written on every call, so an unrouted tour clears values left from an earlier
     * routed one.
     */
    fun showRoute(tour: TourDb, routed: Boolean) {
        requireViewById<TextView>(R.id.planning_distance_text).text =
            if (routed) FormatUtils.formatDistance(tour.distance, context) else ""
        requireViewById<TextView>(R.id.planning_duration_text).text =
            if (routed) FormatUtils.formatDuration(tour.duration, context) else ""
        // Ascent and descent are rounded to whole numbers before formatting: 123.5 gives 124,
        // 123.4 gives 123.
        requireViewById<TextView>(R.id.planning_ascent_text).text =
            if (routed) context.getString(R.string.planning_ascent, tour.upAltitude.roundToInt()) else ""
        requireViewById<TextView>(R.id.planning_descent_text).text =
            if (routed) context.getString(R.string.planning_descent, tour.downAltitude.roundToInt()) else ""
    }

    companion object {
        @JvmStatic
        fun onDetailsClick1(callbacks: PlanningInstructionsCallbacks, view: View) {
            callbacks.onPlanSaved()
        }

        @JvmStatic
        fun onDetailsClick2(callbacks: PlanningInstructionsCallbacks, view: View) {
            callbacks.onPlanReset()
        }
    }
}
