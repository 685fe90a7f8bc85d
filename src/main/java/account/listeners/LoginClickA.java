/*
 * Click listener that forwards each click, with the clicked view, to LoginActivity.handleClickA
 * along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickA implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickA(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickA(activity, v);
    }
}
