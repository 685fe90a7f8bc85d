/*
 * Editor action listener that passes the text field, action id and key event to
 * RegistrationActivity.handleEditorAction and returns its result, which tells the framework
 * whether the action was consumed.
 */
package account.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import eu.ixmero.kompass.view.activity.account.RegistrationActivity;

public final class RegistrationEditorActionListener implements TextView.OnEditorActionListener {

    public final RegistrationActivity activity;

    public RegistrationEditorActionListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return RegistrationActivity.handleEditorAction(activity,v, actionId, event);
    }
}
