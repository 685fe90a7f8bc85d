/*
 * Click listener that passes the activity, the captured AlertDialog and the clicked view to
 * EditProfileActivity.onPhotoFromCameraClick, so the handler can both start a camera capture and
 * reach the dialog.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickH implements View.OnClickListener {
    public final EditProfileActivity activity;
    public final AlertDialog dialog;

    public EditProfileClickH(EditProfileActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditProfileActivity.onPhotoFromCameraClick(activity, dialog, v);
    }
}
