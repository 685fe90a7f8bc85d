/*
 * Click listener that forwards each click to LoginActivity.handleClickK with the activity, the
 * AlertDialog given at construction and the clicked view, so one listener instance serves exactly
 * one dialog.
 */
package account.listeners;

import android.app.AlertDialog;
import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickK implements View.OnClickListener {

    public final LoginActivity activity;
    public final AlertDialog dialog;

    public LoginClickK(LoginActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickK(activity, dialog, v);
    }
}
