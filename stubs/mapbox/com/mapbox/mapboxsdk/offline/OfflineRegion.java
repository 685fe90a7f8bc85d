// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.offline;

/**
 * One offline region of the {@link OfflineManager}. Callbacks run on the main looper. No tiles
 * can be fetched here: an active region counts its tiles off in timed steps, reporting each step to
 * its observer, until all are there.
 */
public class OfflineRegion {

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    /** How many steps a whole download takes, and how long each step takes. */
    private static final int STEPS = 10;
    private static final long STEP_MILLIS = 100;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private final long requiredCount;
    private byte[] metadata;
    private OfflineRegionObserver observer;
    private int downloadState = STATE_INACTIVE;
    private long completedCount;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata != null ? metadata.clone() : new byte[0];
        this.requiredCount = definition instanceof OfflineTilePyramidRegionDefinition
                ? ((OfflineTilePyramidRegionDefinition) definition).tileCount() : 1;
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

    public void setObserver(OfflineRegionObserver observer) {
        this.observer = observer;
    }

    /** STATE_ACTIVE downloads what is missing, STATE_INACTIVE pauses. */
    public void setDownloadState(int state) {
        boolean start = state == STATE_ACTIVE && downloadState != STATE_ACTIVE;
        downloadState = state;
        if (start) {
            manager.postDelayed(this::step, STEP_MILLIS);
        }
    }

    private void step() {
        if (downloadState != STATE_ACTIVE || !manager.contains(this)) {
            return;
        }
        completedCount = Math.min(requiredCount, completedCount + Math.max(1, requiredCount / STEPS));
        OfflineRegionStatus status = new OfflineRegionStatus(downloadState, completedCount, requiredCount);
        if (observer != null) {
            observer.onStatusChanged(status);
        }
        if (!status.isComplete()) {
            manager.postDelayed(this::step, STEP_MILLIS);
        }
    }

    public void getStatus(OfflineRegionStatusCallback callback) {
        OfflineRegionStatus status = new OfflineRegionStatus(downloadState, completedCount, requiredCount);
        manager.post(() -> callback.onStatus(status));
    }

    public void updateMetadata(byte[] bytes, OfflineRegionUpdateMetadataCallback callback) {
        metadata = bytes != null ? bytes.clone() : new byte[0];
        byte[] updated = metadata;
        manager.post(() -> callback.onUpdate(updated));
    }

    public void delete(final OfflineRegionDeleteCallback callback) {
        downloadState = STATE_INACTIVE;
        if (!manager.remove(this)) {
            manager.post(() -> callback.onError("This region has already been deleted"));
            return;
        }
        manager.post(callback::onDelete);
    }

    /** Told of the download's progress. */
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

    /** Told when the region's metadata has been replaced. */
    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }

    /** Told when the region has been deleted. */
    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }
}
