/*
 * Receives an activity result, casts it to e.a_2 and passes it with the stored fragment to
 * TourPlanningFragment.refreshRoute; any other result type throws ClassCastException.
 */
package app.poi;

public final class InfoActivityResultListener implements e.b_2 {
    public final TourPlanningFragment infoScreen;

    public InfoActivityResultListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TourPlanningFragment.refreshRoute(this.infoScreen, (e.a_2) obj);
    }
}
