/*
 * Click listener that passes only the captured AlertDialog and the clicked view to
 * EditProfileActivity.onEmailDialogCancel; it keeps no activity reference.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickI implements View.OnClickListener {
    public final AlertDialog dialog;


    public EditProfileClickI(AlertDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        EditProfileActivity.onEmailDialogCancel(dialog, view);
    }
}
