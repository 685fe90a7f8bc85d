/*
 * Forwards each click to the static TourPlanningFragment.onTourTipDismissClick, passing the
 * fragment captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoMailClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoMailClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onTourTipDismissClick(this.infoScreen, view);
    }
}
