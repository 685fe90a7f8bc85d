/*
 * Focus listener that forwards the view and whether it gained or lost focus, together with the
 * held SaveTourActivity, to the static handleFocusChange.
 */
package app.tours.listeners;

import android.view.View;

import eu.ixmero.kompass.view.activity.tours.SaveTourActivity;

public final class SaveTourFocusChangeListener implements View.OnFocusChangeListener {
    public final SaveTourActivity activity;

    public SaveTourFocusChangeListener(SaveTourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SaveTourActivity.handleFocusChange(this.activity, view, hasFocus);
    }
}
