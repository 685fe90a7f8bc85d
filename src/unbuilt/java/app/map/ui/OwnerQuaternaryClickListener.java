/*
 * Click handler that forwards the clicked view and the stored owner sheet to
 * UserTourOptionsBottomSheet.onOptionTwoClick.
 */
package app.map.ui;

import android.view.View;

public final class OwnerQuaternaryClickListener implements View.OnClickListener {
    public final UserTourOptionsBottomSheet owner;

    public OwnerQuaternaryClickListener(UserTourOptionsBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserTourOptionsBottomSheet.onOptionTwoClick(this.owner, view);
    }
}
