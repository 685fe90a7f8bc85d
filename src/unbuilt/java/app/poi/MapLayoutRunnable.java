/*
 * Holds a ConstraintLayout and a fragment; run passes them, layout first, to
 * MapFragment.onLayoutAttached, so both must already exist when the runnable is created.
 */
package app.poi;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MapLayoutRunnable implements Runnable {
    public final ConstraintLayout layout;
    public final MapFragment mapScreen;

    public MapLayoutRunnable(ConstraintLayout constraintLayout, MapFragment mapFragment) {
        this.layout = constraintLayout;
        this.mapScreen = mapFragment;
    }

    @Override
    public final void run() {
        MapFragment.onLayoutAttached(this.layout, this.mapScreen);
    }
}
