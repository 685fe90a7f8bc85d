/*
 * Callback that casts the untyped result to a_2 and forwards it with the captured activity to
 * handleActivityResult; any other type throws ClassCastException.
 */
package app.ui.listener;

import media.a_2;
import media.b_2;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenResultCallback implements b_2 {
    public final StartScreenActivity activity;

    public StartScreenResultCallback(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object result) {
        StartScreenActivity.handleActivityResult(this.activity, (a_2) result);
    }

}
