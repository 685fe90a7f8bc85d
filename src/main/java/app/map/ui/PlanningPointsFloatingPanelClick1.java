/*
 * Relays a View click to the static PlanningPointsFloatingPanel.onPointsClick1, handing over the
 * panel captured in the constructor and the clicked View; the reference is passed exactly as
 * given.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PlanningPointsFloatingPanel;

public final class PlanningPointsFloatingPanelClick1 implements View.OnClickListener {
    public final PlanningPointsFloatingPanel planningPointsFloatingPanel;

    public PlanningPointsFloatingPanelClick1(PlanningPointsFloatingPanel planningPointsFloatingPanel) {
        this.planningPointsFloatingPanel = planningPointsFloatingPanel;
    }

    @Override
    public final void onClick(View view) {
        PlanningPointsFloatingPanel.onPointsClick1(planningPointsFloatingPanel, view);
    }
}
