/*
 * Adapts Android's check-change callback to a static handler that also needs the row's context:
 * the holder, listener and map are fixed at construction and passed on with the button and its new
 * checked state.
 */
package app.offlinemaps;

import android.widget.CompoundButton;

/**
 * A map row's check box: hands the change to UserOfflineMapsAdapter.MapViewHolder.onCheckedChanged.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final UserOfflineMapsAdapter.MapViewHolder holder;
    private final MapListener listener;
    private final OfflineMap map;

    public CheckedChangeListener(UserOfflineMapsAdapter.MapViewHolder holder, MapListener listener, OfflineMap map) {
        this.holder = holder;
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        UserOfflineMapsAdapter.MapViewHolder.onCheckedChanged(holder, listener, map, button, checked);
    }
}
