/*
 * Forwards each click to the static TourPlanningFragment2.dispatchRouteClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsClickListener(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment2.dispatchRouteClick(this.settingsScreen, view);
    }
}
