/*
 * Click listener that forwards each click, with the clicked view, to LoginActivity.handleClickE
 * along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickE implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickE(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickE(activity, v);
    }
}
