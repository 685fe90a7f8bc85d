/*
 * Click listener that forwards each click, with the clicked view, to LoginActivity.handleClickG
 * along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickG implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickG(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickG(activity, v);
    }
}
