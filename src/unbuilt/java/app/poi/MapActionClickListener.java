/*
 * Forwards each click to the static MapFragment.onMapActionsClick, passing the captured fragment
 * together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class MapActionClickListener implements View.OnClickListener {
    public final MapFragment mapScreen;

    public MapActionClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment.onMapActionsClick(this.mapScreen, view);
    }
}
