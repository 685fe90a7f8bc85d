/*
 * Routes each View click to the static MoreOptionsBottomSheet.onOptionThreeClick, passing the
 * sheet stored at construction and the clicked View; Click2 maps to option three.
 */
package app.map.ui;

import android.view.View;

import eu.ixmero.kompass.view.views.MoreOptionsBottomSheet;

public final class MoreOptionsBottomSheetClick2 implements View.OnClickListener {
    public final MoreOptionsBottomSheet moreOptionsBottomSheet;

    public MoreOptionsBottomSheetClick2(MoreOptionsBottomSheet moreOptionsBottomSheet) {
        this.moreOptionsBottomSheet = moreOptionsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        MoreOptionsBottomSheet.onOptionThreeClick(moreOptionsBottomSheet, view);
    }
}
