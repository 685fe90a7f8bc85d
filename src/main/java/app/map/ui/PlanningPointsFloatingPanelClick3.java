/*
 * Relays each View click to the static PlanningPointsFloatingPanel.onPointsClick3, passing the
 * panel held in the final field and the clicked View, with no work of its own.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PlanningPointsFloatingPanel;

public final class PlanningPointsFloatingPanelClick3 implements View.OnClickListener {
    public final PlanningPointsFloatingPanel planningPointsFloatingPanel;

    public PlanningPointsFloatingPanelClick3(PlanningPointsFloatingPanel planningPointsFloatingPanel) {
        this.planningPointsFloatingPanel = planningPointsFloatingPanel;
    }

    @Override
    public final void onClick(View view) {
        PlanningPointsFloatingPanel.onPointsClick3(planningPointsFloatingPanel, view);
    }
}
