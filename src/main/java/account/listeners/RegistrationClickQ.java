/*
 * Click listener that forwards each click, with the clicked view, to the static
 * RegistrationActivity.handleClickQ along with the activity captured at construction.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

public final class RegistrationClickQ implements View.OnClickListener {

    public final RegistrationActivity activity;

    public RegistrationClickQ(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegistrationActivity.handleClickQ(activity, v);
    }
}
