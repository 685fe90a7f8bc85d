/*
 * Forwards a View click to the static TourPlanningBottomSheet.onPlanningClick1 with the sheet
 * captured at construction and the clicked View; the final field keeps that sheet fixed.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourPlanningBottomSheet;

public final class TourPlanningBottomSheetClick1 implements View.OnClickListener {
    public final TourPlanningBottomSheet tourPlanningBottomSheet;

    public TourPlanningBottomSheetClick1(TourPlanningBottomSheet tourPlanningBottomSheet) {
        this.tourPlanningBottomSheet = tourPlanningBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningBottomSheet.onPlanningClick1(tourPlanningBottomSheet, view);
    }
}
