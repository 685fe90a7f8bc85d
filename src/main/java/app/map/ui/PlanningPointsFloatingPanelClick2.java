/*
 * Relays a View click to the static PlanningPointsFloatingPanel.onPointsClick2 with the panel
 * stored at construction and the clicked View, so one panel can register several such listeners.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PlanningPointsFloatingPanel;

public final class PlanningPointsFloatingPanelClick2 implements View.OnClickListener {
    public final PlanningPointsFloatingPanel planningPointsFloatingPanel;

    public PlanningPointsFloatingPanelClick2(PlanningPointsFloatingPanel planningPointsFloatingPanel) {
        this.planningPointsFloatingPanel = planningPointsFloatingPanel;
    }

    @Override
    public final void onClick(View view) {
        PlanningPointsFloatingPanel.onPointsClick2(planningPointsFloatingPanel, view);
    }
}
