/*
 * Sends each View click to the static PlanningInstructionsPanelDetails.onDetailsClick2 with the
 * stored PlanningInstructionsCallbacks and the clicked View, differing from its sibling listener
 * only in which static handler it reaches.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.PlanningInstructionsPanelDetails;

public final class PlanningInstructionsPanelDetailsClick2 implements View.OnClickListener {
    public final PlanningInstructionsCallbacks planningInstructionsCallbacks;

    public PlanningInstructionsPanelDetailsClick2(PlanningInstructionsCallbacks planningInstructionsCallbacks) {
        this.planningInstructionsCallbacks = planningInstructionsCallbacks;
    }

    @Override
    public final void onClick(View view) {
        PlanningInstructionsPanelDetails.onDetailsClick2(planningInstructionsCallbacks, view);
    }
}
