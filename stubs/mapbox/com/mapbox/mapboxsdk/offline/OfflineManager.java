// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the offline regions of this process in memory (nothing is stored on disk). Callbacks run
 * on the main looper, as on a device.
 */
public class OfflineManager {

    private static OfflineManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OfflineRegion> regions = new ArrayList<>();
    private long lastId;

    private final Context application;

    private OfflineManager(Context application) {
        this.application = application;
    }

    /** One manager per application (a new application starts with no regions). */
    public static synchronized OfflineManager getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new OfflineManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Hands the regions that exist now, oldest first. */
    public void listOfflineRegions(final ListOfflineRegionsCallback callback) {
        final OfflineRegion[] list;
        synchronized (regions) {
            list = regions.toArray(new OfflineRegion[0]);
        }
        post(() -> callback.onList(list));
    }

    /** Stores a new region with the definition and metadata; it downloads once made active. */
    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata,
                                    final CreateOfflineRegionCallback callback) {
        final OfflineRegion region;
        synchronized (regions) {
            region = new OfflineRegion(this, ++lastId, definition, metadata);
            regions.add(region);
        }
        post(() -> callback.onCreate(region));
    }

    boolean contains(OfflineRegion region) {
        synchronized (regions) {
            return regions.contains(region);
        }
    }

    boolean remove(OfflineRegion region) {
        synchronized (regions) {
            return regions.remove(region);
        }
    }

    void post(Runnable runnable) {
        handler.post(runnable);
    }

    void postDelayed(Runnable runnable, long millis) {
        handler.postDelayed(runnable, millis);
    }

    /** Receives the new region. */
    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    /** Receives the list of regions. */
    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
