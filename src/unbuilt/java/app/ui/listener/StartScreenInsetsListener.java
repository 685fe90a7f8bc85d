/*
 * Implements K_2 by passing the view and the E0_2 value it receives to the activity's static
 * handleWindowInsets, and returns that method's result unchanged.
 */
package app.ui.listener;

import K.E0_2;
import K.K_2;

import android.view.View;

import eu.ixmero.kompass.view.activity.StartScreenActivity;

public final class StartScreenInsetsListener implements K_2 {
    public final StartScreenActivity activity;

    public StartScreenInsetsListener(StartScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final E0_2 a(final View view, final E0_2 insetsCompat) {
        return StartScreenActivity.handleWindowInsets(this.activity, view, insetsCompat);
    }

}
