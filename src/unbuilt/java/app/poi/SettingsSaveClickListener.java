package app.poi;

import android.view.View;

/**
 * Forwards each click to the static TourPlanningFragment2.dispatchStyleClick, passing the fragment
 * captured at construction together with the clicked view.
 */
public final class SettingsSaveClickListener implements View.OnClickListener {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsSaveClickListener(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment2.dispatchStyleClick(this.settingsScreen, view);
    }
}
