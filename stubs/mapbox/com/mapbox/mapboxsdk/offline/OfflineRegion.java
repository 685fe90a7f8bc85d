// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * One offline region of the {@link OfflineManager}. There are no tiles to fetch, so a download
 * set active completes at once: the observer gets one status whose completed counts equal the
 * required count (the number of tiles of the definition's bounds and zoom range). Callbacks run
 * on the main looper.
 */
public class OfflineRegion {

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private byte[] metadata;
    private OfflineRegionObserver observer;
    private int state = STATE_INACTIVE;
    private boolean downloaded;
    private boolean deleted;
    private boolean deliverInactiveMessages;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata != null ? metadata.clone() : new byte[0];
    }

    public long getID() {
        return id;
    }

    public OfflineRegionDefinition getDefinition() {
        return definition;
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public boolean isDeliveringInactiveMessages() {
        return deliverInactiveMessages;
    }

    public void setDeliverInactiveMessages(boolean deliverInactiveMessages) {
        this.deliverInactiveMessages = deliverInactiveMessages;
    }

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    /** STATE_ACTIVE completes the download at once and reports it to the observer. */
    public void setDownloadState(int state) {
        this.state = state;
        if (state == STATE_ACTIVE) {
            downloaded = true;
            manager.post(() -> {
                OfflineRegionObserver current = observer;
                if (current != null && (this.state == STATE_ACTIVE || deliverInactiveMessages)) {
                    current.onStatusChanged(status());
                }
            });
        }
    }

    public void getStatus(final OfflineRegionStatusCallback callback) {
        final OfflineRegionStatus status = status();
        manager.post(() -> callback.onStatus(status));
    }

    public void updateMetadata(byte[] bytes, final OfflineRegionUpdateMetadataCallback callback) {
        final byte[] copy = bytes != null ? bytes.clone() : new byte[0];
        metadata = copy;
        manager.post(() -> callback.onUpdate(copy));
    }

    public void delete(final OfflineRegionDeleteCallback callback) {
        if (deleted || !manager.remove(this)) {
            manager.post(() -> callback.onError("This region has already been deleted"));
            return;
        }
        deleted = true;
        observer = null;
        manager.post(callback::onDelete);
    }

    private OfflineRegionStatus status() {
        long tiles = tileCount(definition);
        long completed = downloaded ? tiles : 0;
        return new OfflineRegionStatus(state, completed, 0, completed, 0, tiles, true);
    }

    /** Web-mercator tiles covering the bounds at each whole zoom in the range (up to 22). */
    static long tileCount(OfflineRegionDefinition definition) {
        LatLngBounds bounds = definition.getBounds();
        if (bounds == null) {
            return 0;
        }
        int minZoom = (int) Math.max(0, Math.floor(definition.getMinZoom()));
        int maxZoom = (int) Math.floor(Math.min(22.0, definition.getMaxZoom()));
        long total = 0;
        for (int zoom = minZoom; zoom <= maxZoom; zoom++) {
            long n = 1L << zoom;
            long west = tileX(bounds.getLonWest(), n);
            long east = tileX(bounds.getLonEast(), n);
            long columns = bounds.getLonWest() <= bounds.getLonEast()
                    ? east - west + 1 : (n - west) + east + 1;
            long rows = tileY(bounds.getLatSouth(), n) - tileY(bounds.getLatNorth(), n) + 1;
            total += columns * rows;
        }
        return total;
    }

    private static long tileX(double longitude, long n) {
        long x = (long) Math.floor((longitude + 180.0) / 360.0 * n);
        return Math.max(0, Math.min(n - 1, x));
    }

    private static long tileY(double latitude, long n) {
        double lat = Math.max(-85.051128779806, Math.min(85.051128779806, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        long y = (long) Math.floor((0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * n);
        return Math.max(0, Math.min(n - 1, y));
    }

    /** Told about download progress and errors. */
    public interface OfflineRegionObserver {
        void onStatusChanged(OfflineRegionStatus status);

        void onError(OfflineRegionError error);

        void mapboxTileCountLimitExceeded(long limit);
    }

    /** Receives the region's status. */
    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    /** Told when the region has been deleted. */
    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    /** Receives the region's new metadata. */
    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }
}
