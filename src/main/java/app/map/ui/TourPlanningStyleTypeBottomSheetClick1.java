/*
 * Forwards a View click to the static TourPlanningStyleTypeBottomSheet.onStyleClick1, passing the
 * sheet captured at construction and the clicked View; the final field means one listener instance
 * always targets the same sheet.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourPlanningStyleTypeBottomSheet;

public final class TourPlanningStyleTypeBottomSheetClick1 implements View.OnClickListener {
    public final TourPlanningStyleTypeBottomSheet tourPlanningStyleTypeBottomSheet;

    public TourPlanningStyleTypeBottomSheetClick1(TourPlanningStyleTypeBottomSheet tourPlanningStyleTypeBottomSheet) {
        this.tourPlanningStyleTypeBottomSheet = tourPlanningStyleTypeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningStyleTypeBottomSheet.onStyleClick1(tourPlanningStyleTypeBottomSheet, view);
    }
}
