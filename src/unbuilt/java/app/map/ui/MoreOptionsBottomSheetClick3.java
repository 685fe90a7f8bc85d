/*
 * Passes each View click to the static MoreOptionsBottomSheet.onOptionFiveClick with the sheet
 * held in the final field; Click3 maps to option five, not three.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MoreOptionsBottomSheet;

public final class MoreOptionsBottomSheetClick3 implements View.OnClickListener {
    public final MoreOptionsBottomSheet moreOptionsBottomSheet;

    public MoreOptionsBottomSheetClick3(MoreOptionsBottomSheet moreOptionsBottomSheet) {
        this.moreOptionsBottomSheet = moreOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreOptionsBottomSheet.onOptionFiveClick(moreOptionsBottomSheet, view);
    }
}
