/*
 * Forwards each click to the static MapFragment.onMapButtonClick, passing the fragment captured at
 * construction together with the clicked view.
 */
package app.poi;

import android.view.View;

public final class MapButtonClickListener implements View.OnClickListener {
    public final MapFragment mapScreen;

    public MapButtonClickListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        MapFragment.onMapButtonClick(this.mapScreen, view);
    }
}
