/*
 * Hands each View click to the static TourPlanningBottomSheet.onPlanningClick3 together with the
 * sheet given to the constructor, which is passed on unchecked.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourPlanningBottomSheet;

public final class TourPlanningBottomSheetClick3 implements View.OnClickListener {
    public final TourPlanningBottomSheet tourPlanningBottomSheet;

    public TourPlanningBottomSheetClick3(TourPlanningBottomSheet tourPlanningBottomSheet) {
        this.tourPlanningBottomSheet = tourPlanningBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningBottomSheet.onPlanningClick3(tourPlanningBottomSheet, view);
    }
}
