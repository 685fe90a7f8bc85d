/*
 * Click handler that forwards the clicked view and the stored owner sheet to
 * UserTourOptionsBottomSheet.onOptionOneClick.
 */
package app.map.ui;

import android.view.View;

public final class OwnerQuinaryClickListener implements View.OnClickListener {
    public final UserTourOptionsBottomSheet owner;

    public OwnerQuinaryClickListener(UserTourOptionsBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserTourOptionsBottomSheet.onOptionOneClick(this.owner, view);
    }
}
