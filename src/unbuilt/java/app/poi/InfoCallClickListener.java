/*
 * Forwards each click to the static TourPlanningFragment.onNavigateBackClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoCallClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoCallClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onNavigateBackClick(this.infoScreen, view);
    }
}
