/*
 * Click handler that forwards the clicked view and the stored owner sheet to
 * UserTourOptionsBottomSheet.onOptionThreeClick.
 */
package app.map.ui;

import android.view.View;

public final class OwnerTertiaryClickListener implements View.OnClickListener {
    public final UserTourOptionsBottomSheet owner;

    public OwnerTertiaryClickListener(UserTourOptionsBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserTourOptionsBottomSheet.onOptionThreeClick(this.owner, view);
    }
}
