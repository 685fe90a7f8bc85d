/*
 * Forwards each click to the static TourPlanningFragment.onBackClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoShareClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoShareClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onBackClick(this.infoScreen, view);
    }
}
