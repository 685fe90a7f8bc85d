/*
 * Passes editor actions to MapFragment.onEditorActionCallback and returns its boolean; under
 * Android's contract true marks the action as handled, so the text view's default handling is
 * skipped.
 */
package app.poi;

import android.view.KeyEvent;
import android.widget.TextView;

public final class MapEditorActionListener implements TextView.OnEditorActionListener {
    public final MapFragment mapScreen;

    public MapEditorActionListener(MapFragment mapFragment) {
        this.mapScreen = mapFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return MapFragment.onEditorActionCallback(this.mapScreen, textView, i, keyEvent);
    }
}
