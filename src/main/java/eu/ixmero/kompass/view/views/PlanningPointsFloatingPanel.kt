/*
 * Rebuilds a list of text rows, one per waypoint, inside a child layout each time showPoints runs,
 * and remembers how many points there are. The first row is labelled as the start, the last as the
 * destination and the rest as via points; a waypoint that is not valid shows a not-set text
 * instead of its name. Taps report a row's index through the callbacks from setCallbacks: the
 * start and destination through the companion functions, via rows through a lambda, and the add
 * button through onStepAdded.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.map.ui.PlanningInstructionsCallbacks
import app.map.ui.PlanningPointsFloatingPanelClick1
import app.map.ui.PlanningPointsFloatingPanelClick2
import app.map.ui.PlanningPointsFloatingPanelClick3
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.WaypointDb

/**
 * The planned points, one row each: the start, the via points and the destination, each with its
 * name, and a button that adds a via point. A tapped row is reported by its position.
 */
class PlanningPointsFloatingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var callbacks: PlanningInstructionsCallbacks? = null
    /**
     * Read by the destination click to find the last index; updated on each showPoints call.
     */
    private var pointCount = 0

    fun setCallbacks(callbacks: PlanningInstructionsCallbacks) {
        this.callbacks = callbacks
        requireViewById<View>(R.id.add_via_point_button).setOnClickListener(PlanningPointsFloatingPanelClick3(this))
    }

    fun showPoints(points: List<WaypointDb>) {
        val list = requireViewById<LinearLayout>(R.id.planning_points_list)
        // Old rows are removed first so repeated calls do not stack duplicate rows.
        list.removeAllViews()
        pointCount = points.size
        points.forEachIndexed { position, point ->
            val label = when (position) {
                0 -> R.string.start_point
                points.size - 1 -> R.string.destination_point
                else -> R.string.via_point
            }
            val name = if (point.isWayPointValid) point.name else context.getString(R.string.planning_point_not_set)
            val row = TextView(context)
            row.text = context.getString(R.string.planning_point_row, context.getString(label), name)
            // setPadding takes pixels, so the space does not scale with screen density.
            row.setPadding(0, 8, 0, 8)
            // The same order applies to listeners; each via row captures its own index, so the
            // second of four points reports 1.
            row.setOnClickListener(
                when (position) {
                    0 -> PlanningPointsFloatingPanelClick1(this)
                    points.size - 1 -> PlanningPointsFloatingPanelClick2(this)
                    else -> View.OnClickListener { callbacks?.onStepSelected(position) }
                }
            )
            list.addView(row)
        }
    }

    companion object {
        /** The start. */
        @JvmStatic
        fun onPointsClick1(panel: PlanningPointsFloatingPanel, view: View) {
            panel.callbacks?.onStepSelected(0)
        }

        /** The destination. */
        @JvmStatic
        fun onPointsClick2(panel: PlanningPointsFloatingPanel, view: View) {
            // With five points this reports 4, using the count from the latest showPoints call.
            panel.callbacks?.onStepSelected(panel.pointCount - 1)
        }

        /** Adds a via point. */
        @JvmStatic
        fun onPointsClick3(panel: PlanningPointsFloatingPanel, view: View) {
            panel.callbacks?.onStepAdded()
        }
    }
}
