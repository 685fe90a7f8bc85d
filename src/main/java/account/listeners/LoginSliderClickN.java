/*
 * Click listener that forwards each click, with the clicked view, to the static
 * LoginSliderActivity.handleClickN along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;

public final class LoginSliderClickN implements  View.OnClickListener {

    public final LoginSliderActivity activity;

    public LoginSliderClickN(LoginSliderActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        LoginSliderActivity.handleClickN(activity, v);
    }
}
