/*
 * Click listener for the email dialog's save action. It passes the dialog's binding, the activity,
 * the AlertDialog and the clicked view to EditProfileActivity.onEmailDialogSave, tying each
 * instance to one dialog.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import databinding.DialogChangeEmailBinding;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickJ  implements View.OnClickListener
{
    public final DialogChangeEmailBinding presenter;
    public final EditProfileActivity activity;
    public final AlertDialog dialog;

    public EditProfileClickJ(DialogChangeEmailBinding presenter, EditProfileActivity activity, AlertDialog dialog) {
        this.presenter = presenter;
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        EditProfileActivity.onEmailDialogSave(presenter, activity, dialog, v);
    }
}
