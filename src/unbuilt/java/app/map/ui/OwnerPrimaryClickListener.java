/*
 * Click handler that forwards the clicked view and the stored owner sheet to
 * UserMapOptionsBottomSheet.onFirstOptionClick.
 */
package app.map.ui;

import android.view.View;

public final class OwnerPrimaryClickListener implements View.OnClickListener {
    public final UserMapOptionsBottomSheet owner;

    public OwnerPrimaryClickListener(UserMapOptionsBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UserMapOptionsBottomSheet.onFirstOptionClick(this.owner, view);
    }
}
