/*
 * Click listener that forwards each click, with the clicked view, to LoginActivity.handleClickD
 * along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickD implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickD(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickD(activity, v);
    }
}
