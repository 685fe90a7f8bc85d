/*
 * Click listener for the password dialog's save action. It passes the dialog's binding, the
 * activity, the AlertDialog and the clicked view to EditProfileActivity.onPasswordDialogSave, so
 * each instance is bound to one dialog and its fields.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import databinding.DialogChangePasswordBinding;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickC implements View.OnClickListener {
    public final DialogChangePasswordBinding presenter;
    public final EditProfileActivity activity;
    public final AlertDialog dialog;

    /**
     * Arguments go binding first, then activity, then dialog; EditProfileClickE takes activity
     * before binding.
     */
    public EditProfileClickC(
            DialogChangePasswordBinding presenter,
            EditProfileActivity activity,
            AlertDialog dialog) {
        this.presenter = presenter;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditProfileActivity.onPasswordDialogSave(presenter, activity, dialog, v);
    }
}
