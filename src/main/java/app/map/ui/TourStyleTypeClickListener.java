/*
 * Click handler that forwards the clicked view, together with the sheet it was created for, to
 * TourPlanningStyleTypeBottomSheet.onStyleTypeClick.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourPlanningStyleTypeBottomSheet;

public final class TourStyleTypeClickListener implements View.OnClickListener {
    public final TourPlanningStyleTypeBottomSheet sheet;

    public TourStyleTypeClickListener(TourPlanningStyleTypeBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningStyleTypeBottomSheet.onStyleTypeClick(this.sheet, view);
    }
}
