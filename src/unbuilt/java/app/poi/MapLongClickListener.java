/*
 * Passes long clicks to MapFragment.onSearchAction and returns its boolean; true tells Android the
 * long click was consumed, so no ordinary click follows.
 */
package app.poi;

import android.view.View;

public final class MapLongClickListener implements View.OnLongClickListener {
    public final MapFragment mapScreen;

    public MapLongClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        return MapFragment.onSearchAction(this.mapScreen, view);
    }
}
