/*
 * Stateless dialog button listener that passes the dialog and the pressed button index to
 * EditProfileActivity.onDialogDismiss.
 */
package account.listeners;

import android.content.DialogInterface;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditProfileActivity.onDialogDismiss(dialog, which);
    }
}
