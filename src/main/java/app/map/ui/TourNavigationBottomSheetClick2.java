/*
 * Routes each View click to the static TourNavigationBottomSheet.onNavigationClick2 with the sheet
 * stored in the constructor and the clicked View, adding no logic of its own.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.TourNavigationBottomSheet;

public final class TourNavigationBottomSheetClick2 implements View.OnClickListener {
    public final TourNavigationBottomSheet tourNavigationBottomSheet;

    public TourNavigationBottomSheetClick2(TourNavigationBottomSheet tourNavigationBottomSheet) {
        this.tourNavigationBottomSheet = tourNavigationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        TourNavigationBottomSheet.onNavigationClick2(tourNavigationBottomSheet, view);
    }
}
