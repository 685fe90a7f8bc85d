/*
 * Click listener that forwards each click, with the clicked view, to the static
 * LoginSliderActivity.handleClickO along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.LoginSliderActivity;

public final class LoginSliderClickO implements  View.OnClickListener{

    public final LoginSliderActivity activity;

    public LoginSliderClickO(LoginSliderActivity activity){this.activity = activity;}

    @Override
    public final void onClick(View v) {
        LoginSliderActivity.handleClickO(activity, v);
    }
}
