/*
 * Click listener that forwards each click, with the clicked view, to the static
 * LoginSliderActivity.handleClickP along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;

public final class LoginSliderClickP implements View.OnClickListener {

    public final LoginSliderActivity activity;

    public LoginSliderClickP(LoginSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LoginSliderActivity.handleClickP(activity, v);
    }
}
