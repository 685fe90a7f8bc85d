/*
 * Fires on both focus gain and loss, forwarding the view and the focused flag with the stored
 * fragment to TourPlanningFragment2.dispatchSearchFocusChange, which must handle both cases.
 */
package app.poi;

import android.view.View;

public final class SettingsFocusChangeListener implements View.OnFocusChangeListener {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsFocusChangeListener(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        TourPlanningFragment2.dispatchSearchFocusChange(this.settingsScreen, view, focused);
    }
}
