/*
 * Passes touch events on a view to MapFragment.onMapTouch and returns its boolean; true tells
 * Android the event was consumed, so the view's own touch handling is skipped.
 */
package app.poi;

import android.view.MotionEvent;
import android.view.View;

public final class MapTouchListener implements View.OnTouchListener {
    public final MapFragment mapScreen;

    public MapTouchListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return MapFragment.onMapTouch(this.mapScreen, view, motionEvent);
    }
}
