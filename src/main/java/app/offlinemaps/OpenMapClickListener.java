/*
 * Captures the MapListener and OfflineMap at construction, and each tap forwards both, with the
 * tapped view, to the static handler, so these fields decide which map a tap opens.
 */
package app.offlinemaps;

import android.view.View;

/**
 * A map row's open button: hands the tap to UserOfflineMapsAdapter.MapViewHolder.onMapClick.
 */
public final class OpenMapClickListener implements View.OnClickListener {
    private final MapListener listener;
    private final OfflineMap map;

    public OpenMapClickListener(MapListener listener, OfflineMap map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        UserOfflineMapsAdapter.MapViewHolder.onMapClick(listener, map, view);
    }
}
