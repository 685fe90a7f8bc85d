/*
 * When run, calls TourPlanningFragment.focusSearchField on the fragment captured at construction;
 * it takes no other input.
 */
package app.poi;

public final class InfoRefreshRunnable implements Runnable {
    public final TourPlanningFragment infoScreen;

    public InfoRefreshRunnable(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void run() {
        TourPlanningFragment.focusSearchField(this.infoScreen);
    }
}
