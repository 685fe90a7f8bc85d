/*
 * When run, calls TourPlanningFragment2.dispatchStyleRequest on the fragment captured at
 * construction; it takes no other input.
 */
package app.poi;

public final class SettingsRunnable implements Runnable {
    public final TourPlanningFragment2 settingsScreen;

    public SettingsRunnable(TourPlanningFragment2 settingsFragment) {
        this.settingsScreen = settingsFragment;
    }

    @Override
    public final void run() {
        TourPlanningFragment2.dispatchStyleRequest(this.settingsScreen);
    }
}
