/*
 * Captures a fragment and a string at construction; run hands both to
 * TourPlanningFragment.loadRouteForLocation, so the text is fixed when the runnable is built.
 */
package app.poi;

public final class InfoTextRunnable implements Runnable {
    public final TourPlanningFragment infoScreen;
    public final String text;

    public InfoTextRunnable(TourPlanningFragment tourPlanningFragment, String str) {
        this.infoScreen = tourPlanningFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        TourPlanningFragment.loadRouteForLocation(this.infoScreen, this.text);
    }
}
