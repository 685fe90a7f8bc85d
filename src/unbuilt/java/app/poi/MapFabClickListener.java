/*
 * Forwards each click to the static MapFragment.onLayersClick, passing the stored fragment and the
 * clicked view.
 */
package app.poi;

import android.view.View;

public final class MapFabClickListener implements View.OnClickListener {
    public final MapFragment mapScreen;

    public MapFabClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment.onLayersClick(this.mapScreen, view);
    }
}
