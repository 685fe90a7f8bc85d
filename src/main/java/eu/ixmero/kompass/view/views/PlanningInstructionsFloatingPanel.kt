/*
 * Shows one summary line for a planned tour in a TextView found by id among this panel's children,
 * and makes the whole panel clickable through the callbacks. A routed tour fills a string resource
 * with its formatted distance and duration; otherwise a fixed no-route text is shown.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.map.ui.PlanningInstructionsCallbacks
import app.map.ui.PlanningInstructionsFloatingPanelClick1
import app.util.FormatUtils
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.TourDb

/**
 * The planned route in one line, its length and time; tapping it shows or hides the details.
 */
class PlanningInstructionsFloatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun setCallbacks(callbacks: PlanningInstructionsCallbacks) {
        setOnClickListener(PlanningInstructionsFloatingPanelClick1(callbacks))
    }

    fun showRoute(tour: TourDb, routed: Boolean) {
        // requireViewById throws if no child has this id, so the layout must already be inside
        // this panel.
        requireViewById<TextView>(R.id.planning_summary_text).text = if (routed) {
            context.getString(R.string.planning_summary, FormatUtils.formatDistance(tour.distance, context),
                FormatUtils.formatDuration(tour.duration, context))
        } else {
            context.getString(R.string.planning_no_route)
        }
    }

    companion object {
        @JvmStatic
        fun onInstructionsClick(callbacks: PlanningInstructionsCallbacks, view: View) {
            callbacks.onDetailsOpened()
        }
    }
}
