/*
 * Forwards a View click to the static PlanningInstructionsFloatingPanel.onInstructionsClick with
 * the PlanningInstructionsCallbacks given at construction and the clicked View; the listener holds
 * only that callbacks object, never a panel instance.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PlanningInstructionsFloatingPanel;

public final class PlanningInstructionsFloatingPanelClick1 implements View.OnClickListener {
    public final PlanningInstructionsCallbacks planningInstructionsCallbacks;

    public PlanningInstructionsFloatingPanelClick1(PlanningInstructionsCallbacks planningInstructionsCallbacks) {
        this.planningInstructionsCallbacks = planningInstructionsCallbacks;
    }

    @Override
    public final void onClick(View view) {
        PlanningInstructionsFloatingPanel.onInstructionsClick(planningInstructionsCallbacks, view);
    }
}
