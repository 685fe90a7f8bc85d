/*
 * Forwards each click to the static MapFragment.onDownloadClick, passing the fragment captured at
 * construction along with the clicked view.
 */
package app.poi;

import android.view.View;

public final class MapFollowClickListener implements View.OnClickListener {
    public final MapFragment mapScreen;

    public MapFollowClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment.onDownloadClick(this.mapScreen, view);
    }
}
