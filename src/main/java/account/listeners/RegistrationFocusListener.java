/*
 * Focus listener that forwards every focus gain or loss, with the view and the new focus state, to
 * RegistrationActivity.handleFocusChange.
 */
package account.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

public final class RegistrationFocusListener implements View.OnFocusChangeListener {

    public final RegistrationActivity activity;

    public RegistrationFocusListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RegistrationActivity.handleFocusChange(activity, v, hasFocus);
    }
}
