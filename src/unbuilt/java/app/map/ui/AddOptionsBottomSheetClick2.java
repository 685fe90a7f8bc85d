/*
 * Routes each View click to the static AddOptionsBottomSheet.onSecondOptionClicked, passing the
 * sheet given at construction and the clicked View; here the class number and option happen to
 * match.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.AddOptionsBottomSheet;

public final class AddOptionsBottomSheetClick2 implements View.OnClickListener {
    public final AddOptionsBottomSheet addOptionsBottomSheet;

    public AddOptionsBottomSheetClick2(AddOptionsBottomSheet addOptionsBottomSheet) {
        this.addOptionsBottomSheet = addOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        AddOptionsBottomSheet.onSecondOptionClicked(addOptionsBottomSheet, view);
    }
}
