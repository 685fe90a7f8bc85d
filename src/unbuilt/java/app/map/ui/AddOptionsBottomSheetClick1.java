/*
 * Forwards a View click to the static AddOptionsBottomSheet.onThirdOptionClicked with the captured
 * sheet and the View; the class number does not follow option order, as Click1 reaches the third.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.AddOptionsBottomSheet;

public final class AddOptionsBottomSheetClick1 implements View.OnClickListener {
    public final AddOptionsBottomSheet addOptionsBottomSheet;

    public AddOptionsBottomSheetClick1(AddOptionsBottomSheet addOptionsBottomSheet) {
        this.addOptionsBottomSheet = addOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AddOptionsBottomSheet.onThirdOptionClicked(addOptionsBottomSheet, view);
    }
}
