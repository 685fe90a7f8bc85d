/*
 * Hands each View click to the static MoreOptionsBottomSheet.onOptionTwoClick together with the
 * captured sheet and clicked View; Click4 maps to option two.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MoreOptionsBottomSheet;

public final class MoreOptionsBottomSheetClick4 implements View.OnClickListener {
    public final MoreOptionsBottomSheet moreOptionsBottomSheet;

    public MoreOptionsBottomSheetClick4(MoreOptionsBottomSheet moreOptionsBottomSheet) {
        this.moreOptionsBottomSheet = moreOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreOptionsBottomSheet.onOptionTwoClick(moreOptionsBottomSheet, view);
    }
}
