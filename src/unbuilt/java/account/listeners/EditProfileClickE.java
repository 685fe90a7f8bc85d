/*
 * Click listener for saving a name edit. It passes the activity, the name dialog's binding, the
 * AlertDialog and the clicked view to EditProfileActivity.onNameSaveClick.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import databinding.DialogEditNameBinding;

import eu.ixmero.kompass.view.activity.account.EditProfileActivity;

public final class EditProfileClickE implements View.OnClickListener {
    public final DialogEditNameBinding presenter;
    public final EditProfileActivity activity;
    public final AlertDialog dialog;

    /**
     * Activity comes first here, then binding, unlike EditProfileClickC and EditProfileClickJ,
     * which take the binding first.
     */
    public EditProfileClickE(EditProfileActivity activity,
                                             DialogEditNameBinding presenter, AlertDialog dialog) {
        this.activity = activity;
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        EditProfileActivity.onNameSaveClick(activity, presenter, dialog, v);
    }
}
