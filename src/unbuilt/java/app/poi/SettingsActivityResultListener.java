/*
 * Casts each activity result to e.a_2 and passes it, with the stored fragment, to
 * TourPlanningFragment2.dispatchSaveResult; other result types throw ClassCastException.
 */
package app.poi;

public final class SettingsActivityResultListener implements e.b_2 {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsActivityResultListener(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TourPlanningFragment2.dispatchSaveResult(this.settingsScreen, (e.a_2) obj);
    }
}
