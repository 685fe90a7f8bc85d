/*
 * Forwards each click to the static TourPlanningFragment.onSearchButtonClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoBackClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoBackClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onSearchButtonClick(this.infoScreen, view);
    }
}
