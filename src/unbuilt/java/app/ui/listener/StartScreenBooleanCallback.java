/*
 * Callback that casts the untyped result to Boolean and passes it with the captured activity to
 * handleBooleanResult; null gets through the cast, and any other type throws ClassCastException.
 */
package app.ui.listener;

import media.b_2;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenBooleanCallback implements b_2 {
    public final StartScreenActivity activity;

    public StartScreenBooleanCallback(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object result) {
        StartScreenActivity.handleBooleanResult(this.activity, (Boolean) result);
    }

}
