/*
 * Ties a delete tap to the map this row was built for: the listener and map are final and set at
 * construction, so showing another map in the row needs a new instance.
 */
package app.offlinemaps;

import android.view.View;

/**
 * A map row's delete button: hands the tap to UserOfflineMapsAdapter.MapViewHolder.onDeleteClick.
 */
public final class DeleteMapClickListener implements View.OnClickListener {
    private final MapListener listener;
    private final OfflineMap map;

    public DeleteMapClickListener(MapListener listener, OfflineMap map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public void onClick(View view) {
        UserOfflineMapsAdapter.MapViewHolder.onDeleteClick(listener, map, view);
    }
}
