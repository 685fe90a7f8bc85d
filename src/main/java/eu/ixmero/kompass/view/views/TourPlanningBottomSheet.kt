/*
 * Hosts the tour planning layout and acts as the PlanningInstructionsCallbacks of its three child
 * panels, so events from those panels and from the six buttons all meet here. Panel visibility
 * toggles are handled locally, and plan actions go to the TourPlanningPanelListener set by
 * setListeners. Until setListeners runs, that listener is null and forwarded events are dropped.
 * showTour hands the same tour to all three panels.
 */
package eu.ixmero.kompass.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.map.ui.BottomSheetCallbacks
import app.map.ui.PlanningInstructionsCallbacks
import app.map.ui.TourPlanningBottomSheetClick1
import app.map.ui.TourPlanningBottomSheetClick2
import app.map.ui.TourPlanningBottomSheetClick3
import app.map.ui.TourPlanningBottomSheetClick4
import app.map.ui.TourPlanningBottomSheetClick5
import app.map.ui.TourPlanningBottomSheetClick6
import app.map.ui.TourPlanningPanelListener
import eu.ixmero.kompass.R
import eu.ixmero.kompass.model.db_models.TourDb

/**
 * The tour planning sheet; expanded while it is shown. It holds the planned points
 * (PlanningPointsFloatingPanel), the route's summary and details (PlanningInstructions*) and the
 * planning's buttons, and hands what the user does to the planning screen.
 */
class TourPlanningBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PlanningInstructionsCallbacks {

    private var planningPanelListener: TourPlanningPanelListener? = null
    private val pointsPanel: PlanningPointsFloatingPanel
    private val instructionsPanel: PlanningInstructionsFloatingPanel
    private val detailsPanel: PlanningInstructionsPanelDetails
    private val progress: View

    init {
        orientation = VERTICAL
        setBackgroundResource(R.color.map_panel_background)
        // Inflation must come before the lookups below, because requireViewById throws
        // IllegalArgumentException when the layout lacks one of these ids.
        LayoutInflater.from(context).inflate(R.layout.tour_planning_bottom_sheet, this, true)
        pointsPanel = requireViewById(R.id.planning_points_panel)
        instructionsPanel = requireViewById(R.id.planning_instructions_panel)
        detailsPanel = requireViewById(R.id.planning_instructions_details)
        progress = requireViewById(R.id.planning_progress)
        // Registering the sheet on each panel routes the panels' callbacks to the overrides below.
        pointsPanel.setCallbacks(this)
        instructionsPanel.setCallbacks(this)
        detailsPanel.setCallbacks(this)
        requireViewById<View>(R.id.planning_style_button).setOnClickListener(TourPlanningBottomSheetClick1(this))
        requireViewById<View>(R.id.planning_more_button).setOnClickListener(TourPlanningBottomSheetClick2(this))
        requireViewById<View>(R.id.start_route_button).setOnClickListener(TourPlanningBottomSheetClick3(this))
        requireViewById<View>(R.id.close_planning_button).setOnClickListener(TourPlanningBottomSheetClick4(this))
        requireViewById<View>(R.id.planning_points_button).setOnClickListener(TourPlanningBottomSheetClick5(this))
        requireViewById<View>(R.id.planning_details_button).setOnClickListener(TourPlanningBottomSheetClick6(this))
    }

    /**
     * Only the planning listener is kept; bottomSheetListener is not stored.
     */
    fun setListeners(planningPanelListener: TourPlanningPanelListener, bottomSheetListener: BottomSheetCallbacks) {
        this.planningPanelListener = planningPanelListener
    }

    /**
     * Visibility stands for the expanded state: VISIBLE counts as expanded, while INVISIBLE and
     * GONE do not.
     */
    fun isExpanded(): Boolean {
        return visibility == View.VISIBLE
    }

    /**
     * Shows the planned tour's points and, once it has a route, the route's length, time, ascent
     * and descent.
     */
    fun showTour(tour: TourDb, routed: Boolean) {
        pointsPanel.showPoints(tour.wayPoints)
        instructionsPanel.showRoute(tour, routed)
        detailsPanel.showRoute(tour, routed)
    }

    /**
     * Editable means the points panel is shown; false removes it from the layout with GONE.
     */
    override fun setEditable(editable: Boolean) {
        pointsPanel.visibility = if (editable) View.VISIBLE else View.GONE
    }

    override fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onDetailsOpened() {
        // Toggles the details panel: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        detailsPanel.visibility = if (detailsPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun onStepSelected(position: Int) {
        // The step position is passed on unchanged as the point index.
        planningPanelListener?.onPointSelected(position)
    }

    override fun onStepAdded() {
        planningPanelListener?.onStepAdded()
    }

    /** Points are removed through their own options, so the sheet has no separate remove step. */
    override fun onStepRemoved() {
    }

    /**
     * Reset, save and close are forwarded without changing any of the sheet's own views.
     */
    override fun onPlanReset() {
        planningPanelListener?.onPlanReset()
    }

    override fun onPlanSaved() {
        planningPanelListener?.onPlanSaved()
    }

    override fun onPlanClosed() {
        planningPanelListener?.onPlanClosed()
    }

    companion object {
        /** Activity and routing style. */
        @JvmStatic
        fun onPlanningClick1(sheet: TourPlanningBottomSheet, view: View) {
            sheet.planningPanelListener?.onStyleRequested()
        }

        /** More actions: reverse, start again, close. */
        @JvmStatic
        fun onPlanningClick2(sheet: TourPlanningBottomSheet, view: View) {
            sheet.planningPanelListener?.onMoreRequested()
        }

        /** Start the route. */
        @JvmStatic
        fun onPlanningClick3(sheet: TourPlanningBottomSheet, view: View) {
            sheet.planningPanelListener?.onRouteRequest()
        }

        @JvmStatic
        fun onPlanningClick4(sheet: TourPlanningBottomSheet, view: View) {
            // Goes through onPlanClosed, so the close button and a panel's close request reach the
            // listener the same way.
            sheet.onPlanClosed()
        }

        /** Shows or hides the points. */
        @JvmStatic
        fun onPlanningClick5(sheet: TourPlanningBottomSheet, view: View) {
            // The new editable state is the opposite of the current one: visible points hide, and
            // hidden points show.
            sheet.setEditable(sheet.pointsPanel.visibility != View.VISIBLE)
        }

        /** Shows or hides the route's details. */
        @JvmStatic
        fun onPlanningClick6(sheet: TourPlanningBottomSheet, view: View) {
            sheet.onDetailsOpened()
        }
    }
}
