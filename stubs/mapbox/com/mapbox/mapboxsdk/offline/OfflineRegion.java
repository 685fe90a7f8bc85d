// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.offline;

/** One offline region of the {@link OfflineManager}. Callbacks run on the main looper. */
public class OfflineRegion {

    private final OfflineManager manager;
    private final byte[] metadata;

    OfflineRegion(OfflineManager manager, byte[] metadata) {
        this.manager = manager;
        this.metadata = metadata != null ? metadata.clone() : new byte[0];
    }

    public byte[] getMetadata() {
        return metadata;
    }

    public void delete(final OfflineRegionDeleteCallback callback) {
        if (!manager.remove(this)) {
            manager.post(() -> callback.onError("This region has already been deleted"));
            return;
        }
        manager.post(callback::onDelete);
    }

    /** Told when the region has been deleted. */
    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }
}
