/*
 * Hands each View click to the static TourPlanningStyleTypeBottomSheet.onStyleClick3 together with
 * the sheet held in the final field, differing from its two siblings only in which static handler
 * it calls.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourPlanningStyleTypeBottomSheet;

public final class TourPlanningStyleTypeBottomSheetClick3 implements View.OnClickListener {
    public final TourPlanningStyleTypeBottomSheet tourPlanningStyleTypeBottomSheet;

    public TourPlanningStyleTypeBottomSheetClick3(TourPlanningStyleTypeBottomSheet tourPlanningStyleTypeBottomSheet) {
        this.tourPlanningStyleTypeBottomSheet = tourPlanningStyleTypeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningStyleTypeBottomSheet.onStyleClick3(tourPlanningStyleTypeBottomSheet, view);
    }
}
