/*
 * Forwards each click to the static MapFragment.onMoreFabClick, passing the fragment captured at
 * construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class MapTrackClickListener implements View.OnClickListener {
    public final MapFragment mapScreen;

    public MapTrackClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment.onMoreFabClick(this.mapScreen, view);
    }
}
