/*
 * Forwards each click to the static TourPlanningFragment.onSaveMapClick, passing the captured
 * fragment along with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onSaveMapClick(this.infoScreen, view);
    }
}
