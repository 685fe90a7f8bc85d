/*
 * Click listener that forwards each click, with the clicked view, to the static
 * RegistrationActivity.handleClickT along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

public final class RegistrationClickT implements View.OnClickListener{

    public final RegistrationActivity activity;

    public RegistrationClickT(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegistrationActivity.handleClickT(activity, v);
    }
}
