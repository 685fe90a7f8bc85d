/*
 * Click listener that forwards each click, with the clicked view, to
 * RegistrationActivity.handleClickS along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

public final class RegistrationClickS implements View.OnClickListener {

    public final RegistrationActivity activity;

    public RegistrationClickS(RegistrationActivity activity){this.activity = activity;}

    @Override
    public final void onClick(View v) {
        RegistrationActivity.handleClickS(activity, v);
    }
}
