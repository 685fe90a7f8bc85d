/*
 * Forwards each click to the static TourPlanningFragment.onDownloadClick, passing the fragment
 * captured at construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class InfoLinkClickListener implements View.OnClickListener {
    public final TourPlanningFragment infoScreen;

    public InfoLinkClickListener(TourPlanningFragment tourPlanningFragment) {
        this.infoScreen = tourPlanningFragment;
    }

    @Override
    public final void onClick(View view) {
        TourPlanningFragment.onDownloadClick(this.infoScreen, view);
    }
}
