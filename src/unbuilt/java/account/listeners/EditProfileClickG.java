/*
 * Click listener that passes the activity, the captured AlertDialog and the clicked view to
 * EditProfileActivity.onSelectFromGalleryClick, so the handler can both start a gallery pick and
 * reach the dialog.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickG implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final AlertDialog dialog;

    public EditProfileClickG(EditProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditProfileActivity.onSelectFromGalleryClick(activity, dialog, v);
    }
}
