/*
 * Click handler that forwards the clicked view and the stored owner sheet to
 * UserMapOptionsBottomSheet.onSecondOptionClick.
 */
package app.map.ui;

import android.view.View;

public final class OwnerSecondaryClickListener implements View.OnClickListener {
    public final UserMapOptionsBottomSheet owner;

    public OwnerSecondaryClickListener(UserMapOptionsBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserMapOptionsBottomSheet.onSecondOptionClick(this.owner, view);
    }
}
