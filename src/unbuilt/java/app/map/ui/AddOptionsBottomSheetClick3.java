/*
 * Passes each View click to the static AddOptionsBottomSheet.onFirstOptionClicked with the stored
 * sheet and View; note Click3 reaches the first option, mirroring Click1 reaching the third.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.AddOptionsBottomSheet;

public final class AddOptionsBottomSheetClick3 implements View.OnClickListener {
    public final AddOptionsBottomSheet addOptionsBottomSheet;

    public AddOptionsBottomSheetClick3(AddOptionsBottomSheet addOptionsBottomSheet) {
        this.addOptionsBottomSheet = addOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AddOptionsBottomSheet.onFirstOptionClicked(addOptionsBottomSheet, view);
    }
}
