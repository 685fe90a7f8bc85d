/*
 * Click listener that forwards each click to LoginActivity.handleClickH with the activity, the
 * ItemBinding captured at construction and the clicked view, so each instance stays tied to one
 * bound item.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginActivity;

public final class LoginClickH implements View.OnClickListener {

    public final LoginActivity activity;
    public final databinding.ItemBinding item;

    public LoginClickH(LoginActivity activity, databinding.ItemBinding item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        LoginActivity.handleClickH(activity, item, v);
    }
}
