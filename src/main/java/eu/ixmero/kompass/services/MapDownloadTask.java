/*
 * Runs one offline map download as a chain of asynchronous steps: begin saves the map record,
 * createRegion builds a tile region over the union of the bounds and activates it,
 * ProgressObserver turns the region's status into progress events and notification updates, and
 * onRegionDownloaded marks the map downloaded and may register it on the server. Every ending goes
 * through finish, which runs once, clears the pending Rx chains and tells the listener. In
 * migration mode, done and fail move on to the next queued map through migrateNext instead, and
 * failures collect in mapsNotMigrated.
 */
package eu.ixmero.kompass.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import com.mapbox.mapboxsdk.offline.OfflineTilePyramidRegionDefinition;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.download.DownloadProgressEvent;
import app.event.TaskIdEvent;
import app.repository.MapRepository;
import app.repository.UserRepository;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import events.MapsNotMigratedEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import util.Navigator;

/**
 * One offline map download of MapDownloadingService: the map is stored, its region is created in
 * the map's offline manager and downloaded with its progress in the notification, then it is
 * marked downloaded; an area drawn on the map is then registered on the server, and the stored
 * map and its region take the server's id. A migration downloads the listed maps of the old format
 * again, one after the other, and reports those it cannot.
 */
public class MapDownloadTask {

    /** The style whose tiles are kept offline; the style's name follows. */
    private static final String STYLE_URL = "https://map.mapvendor.example/mapbox/config/";

    /**
     * Counter shared by all tasks: each new task takes the next value as its default id, so the
     * first task gets 2; startDownload and startMigration replace it with the service's
     * notification id.
     */
    private static int lastId = 1;

    private final OfflineManager offlineManager;
    private final MapRepository mapRepository;
    private final Context context;
    private final MapDownloadTaskListener listener;
    private final UserRepository userRepository;
    /**
     * Fixed for the task's life: when true, done and fail go on to the next queued map instead of
     * ending the task.
     */
    private final boolean migrating;
    /**
     * Only then is a downloaded map without a server id registered on the server.
     */
    private final boolean downloadFromMapScreen;
    /**
     * Holds the running Rx chains so that finish and destroy can drop callbacks still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Consumed from its head by migrateNext, one map per download.
     */
    private final List<OfflineMapDb> mapsToMigrate = new ArrayList<>();
    /**
     * Map id as text to its names; posted once, in a MapsNotMigratedEvent, when the queue is
     * empty.
     */
    private final HashMap<String, List<String>> mapsNotMigrated = new HashMap<>();

    /**
     * Used as the notification id in notify, in the TaskIdEvent and in the cancel intent.
     */
    private int id = ++lastId;
    /**
     * Stays -1 until updateDownload or migrateNext sets it.
     */
    private long mapId = -1;
    private boolean waiting = true;
    /**
     * Once true, every later callback returns early and the listener is not told again.
     */
    private boolean finished;
    private NotificationCompat.Builder notificationBuilder;
    private Notification notification;
    private ArrayList<LatLngBounds> bounds;
    private OfflineRegionModel regionModel;
    private boolean mapUpdate;
    /**
     * Null until the offline manager has created the region, so cancel, stop and destroy check it.
     */
    private OfflineRegion region;

    public MapDownloadTask(OfflineManager offlineManager, MapRepository mapRepository, Context context,
                           MapDownloadTaskListener listener, UserRepository userRepository, boolean migrating,
                           boolean downloadFromMapScreen) {
        this.offlineManager = offlineManager;
        this.mapRepository = mapRepository;
        this.context = context;
        this.listener = listener;
        this.userRepository = userRepository;
        this.migrating = migrating;
        this.downloadFromMapScreen = downloadFromMapScreen;
    }

    public int getId() {
        return id;
    }

    public long getMapId() {
        return mapId;
    }

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public Notification getNotification() {
        return notification;
    }

    /** Downloads the map at once, under the service's notification. */
    public void startDownload(List<? extends Parcelable> maps, OfflineRegionModel model,
                              NotificationCompat.Builder builder, int notificationId, boolean mapUpdate) {
        // Sharing the service's notification id makes progress updates replace the service's own
        // notification.
        id = notificationId;
        notificationBuilder = builder;
        notification = builder.build();
        // Must run before begin, which reads mapId, regionModel and bounds.
        updateDownload(maps, model, mapUpdate);
        begin();
    }

    /** Keeps the map for later: it downloads when the service starts this task. */
    public void updateDownload(List<? extends Parcelable> maps, OfflineRegionModel model, boolean mapUpdate) {
        bounds = new ArrayList<>();
        for (Parcelable map : maps) {
            // Each element must be a LatLngBounds, or the cast throws ClassCastException.
            bounds.add((LatLngBounds) map);
        }
        regionModel = model;
        mapId = model.getId();
        this.mapUpdate = mapUpdate;
    }

    /** Starts a task that waited, with its own notification (shown by the service). */
    public void start() {
        // The builder is null only when startDownload did not supply one; this one carries a
        // cancel action for this task's id.
        if (notificationBuilder == null) {
            notificationBuilder = new NotificationCompat.Builder(context, "offline_notifications_chanel")
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setOngoing(true)
                    .setContentIntent(Navigator.getContentIntent(context, 1122))
                    .setContentTitle(context.getString(R.string.downloading_map))
                    .addAction(0, context.getString(R.string.cancel), Navigator.getCancelIntent(context, id));
            notification = notificationBuilder.build();
        }
        begin();
    }

    /**
     * Migrates the maps of the old format (map id to its name): each is downloaded again in the
     * new format; maps that are no longer stored, or have no area, are reported as not migrated.
     */
    public void startMigration(Map<String, List<String>> maps, NotificationCompat.Builder builder, int notificationId) {
        id = notificationId;
        notificationBuilder = builder;
        notification = builder.build();
        waiting = false;
        if (maps != null) {
            for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                OfflineMapDb map = null;
                try {
                    // A key that is not a number is logged and then handled like a missing map, so
                    // it is reported as not migrated.
                    map = mapRepository.getMapById(Long.parseLong(entry.getKey()));
                } catch (NumberFormatException e) {
                    Timber.w(e);
                }
                if (map == null || map.getLatLngBoundsForDownload() == null || map.getLatLngBoundsForDownload().isEmpty()) {
                    mapsNotMigrated.put(entry.getKey(), entry.getValue());
                } else {
                    mapsToMigrate.add(map);
                }
            }
        }
        // Runs even for a null or empty input: with an empty queue the task finishes at once as
        // completed.
        migrateNext();
    }

    private void migrateNext() {
        // For example, with three maps of which one is no longer stored, the two others download
        // in turn, then one event lists the missing one and the task completes.
        if (mapsToMigrate.isEmpty()) {
            if (!mapsNotMigrated.isEmpty()) {
                EventBus.getDefault().post(new MapsNotMigratedEvent(mapsNotMigrated));
            }
            finish(true);
            return;
        }
        OfflineMapDb map = mapsToMigrate.remove(0);
        regionModel = new OfflineRegionModel(map.getId(), map.getName(), TextUtils.isEmpty(map.getType()) ? "Kompass" : map.getType());
        mapId = map.getId();
        bounds = map.getLatLngBoundsForDownload();
        // Every migrated map is handled as an update, so begin waits on the repository observable
        // before creating the region.
        mapUpdate = true;
        begin();
    }

    private void begin() {
        waiting = false;
        EventBus.getDefault().post(new TaskIdEvent(id));
        // A map already stored keeps its record; only an unknown id gets a new one from newMap.
        OfflineMapDb stored = mapRepository.getMapById(mapId);
        if (stored == null) {
            stored = newMap();
        }
        // Set before saving, so while the region downloads the stored record reads as started but
        // not downloaded.
        stored.setMapBoxDownloadInitiated(true);
        stored.setDownloaded(false);
        OfflineMapDb map = stored;
        // A stored map's old region goes first, so the map has one region only.
        disposables.add(((io.reactivex.Single<?>) mapRepository.saveMap(map))
                .flatMapObservable(saved -> mapUpdate ? (io.reactivex.Observable<?>) mapRepository.createMapByIdObservable(mapId)
                        : io.reactivex.Observable.just(Boolean.TRUE))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> createRegion(map), this::fail));
    }

    /**
     * Builds the record from regionModel and bounds, with a fixed type and style type; the user id
     * is set only when a user is logged in.
     */
    private OfflineMapDb newMap() {
        OfflineMapDb map = new OfflineMapDb();
        map.setId(mapId);
        map.setName(regionModel.getName());
        map.setType("custom");
        map.setTourId(regionModel.getTourId());
        map.setProductId(regionModel.getProductId());
        map.setMapStyleType("hike");
        map.setMapBounds(OfflineMapDb.toOfflineMapBounds(bounds));
        map.setCreatedAt(new java.util.Date());
        map.setMapMigrated(true);
        UserDb user = userRepository.getLoggedInUser();
        if (user != null) {
            map.setUserId(user.getId());
        }
        return map;
    }

    private void createRegion(OfflineMapDb map) {
        // The task may have been cancelled or destroyed while the record was being saved.
        if (finished) {
            return;
        }
        // The region is one rectangle around every area: for areas with south-west (1,1),
        // north-east (2,2) and south-west (0,3), north-east (1,4), it spans south-west (0,1) to
        // north-east (2,4), the gap between them included.
        LatLngBounds.Builder all = new LatLngBounds.Builder();
        for (LatLngBounds b : bounds) {
            all.include(b.getNorthEast()).include(b.getSouthWest());
        }
        // A layer URL stored on the map wins; otherwise the style base is joined with the
        // repository's style name.
        String style = TextUtils.isEmpty(map.getMapLayerURL()) ? STYLE_URL + mapRepository.getMapStyleName() : map.getMapLayerURL();
        OfflineTilePyramidRegionDefinition definition = new OfflineTilePyramidRegionDefinition(style, all.build(),
                mapRepository.getMinZoom(), mapRepository.getMaxZoom(), context.getResources().getDisplayMetrics().density);
        offlineManager.createOfflineRegion(definition, regionModel.toMetadata(), new OfflineManager.CreateOfflineRegionCallback() {
            @Override
            public void onCreate(OfflineRegion offlineRegion) {
                region = offlineRegion;
                // A region created after the task ended is deleted at once instead of downloaded.
                if (finished) {
                    offlineRegion.delete(new DeleteCallback());
                    return;
                }
                // The observer is set before activation so that the activated download's status
                // changes reach it.
                offlineRegion.setObserver(new ProgressObserver());
                offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE);
            }

            @Override
            public void onError(String error) {
                fail(new IllegalStateException(error));
            }
        });
    }

    private void showProgress(int percent) {
        // The progress event is posted even when no notification is shown.
        EventBus.getDefault().post(new DownloadProgressEvent(mapId, percent));
        if (notificationBuilder != null) {
            notificationBuilder.setContentText(regionModel.getName()).setProgress(100, percent, false);
            notify(notificationBuilder.build());
        }
    }

    /** The region is there: the map is marked downloaded, and a new area goes to the server. */
    private void onRegionDownloaded() {
        region.setDownloadState(OfflineRegion.STATE_INACTIVE);
        // Read before markMapDownloaded runs, so the in-memory copy gets the downloaded flag set
        // by hand below.
        OfflineMapDb map = mapRepository.getMapById(mapId);
        disposables.add(((io.reactivex.Single<?>) mapRepository.markMapDownloaded(mapId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    // Only an area drawn on the map screen that the server does not know yet is
                    // registered; any other map ends here.
                    if (map != null && TextUtils.isEmpty(map.getServerId()) && downloadFromMapScreen) {
                        map.setDownloaded(true);
                        map.setMapMigrated(true);
                        registerOnServer(map);
                    } else {
                        done();
                    }
                }, this::fail));
    }

    private void registerOnServer(OfflineMapDb map) {
        // Only the first response counts; a failed response or one without a map area fails the
        // task.
        disposables.add(((io.reactivex.Observable<?>) mapRepository.sendMapUpdate(map))
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GeneralProductMapResponse body = (GeneralProductMapResponse) response;
                    if (!body.isSuccess() || body.getMapAreas() == null) {
                        fail(new IllegalStateException("The map area was not saved"));
                        return;
                    }
                    long serverMapId = body.getMapAreas().getNumberId();
                    // The region keeps its type but takes the server's numeric id and name, so it
                    // now points at the server's record.
                    OfflineRegionModel model = new OfflineRegionModel(serverMapId, body.getMapAreas().getName(), regionModel.getType());
                    region.updateMetadata(model.toMetadata(), new OfflineRegion.OfflineRegionUpdateMetadataCallback() {
                        @Override
                        public void onUpdate(byte[] metadata) {
                            // The map under its first id has no server id: it is dropped.
                            map.setServerId(null);
                            mapRepository.setMapDropped(map, true);
                            done();
                        }

                        @Override
                        public void onError(String error) {
                            fail(new IllegalStateException(error));
                        }
                    });
                }, this::fail));
    }

    /** Reported under the map's first id, the one its download was started with. */
    private void done() {
        // A migration moves on without a completion notification or a 100 percent event.
        if (migrating) {
            migrateNext();
            return;
        }
        EventBus.getDefault().post(new DownloadProgressEvent(mapId, 100));
        if (notificationBuilder != null) {
            // Posted under the same id, this replaces the ongoing progress notification with one
            // that is not ongoing.
            notify(new NotificationCompat.Builder(context, "offline_notifications_chanel")
                    .setSmallIcon(R.drawable.ic_check_circle)
                    .setContentTitle(context.getString(R.string.downloaded))
                    .setContentText(regionModel.getName())
                    .setContentIntent(Navigator.getContentIntent(context, 1122))
                    .build());
        }
        finish(true);
    }

    private void fail(Throwable error) {
        // Errors are logged even after the task has ended; they change nothing then.
        Timber.e(error);
        if (finished) {
            return;
        }
        // During a migration a failed map is recorded under its id and the next one starts, so one
        // failure does not end the task.
        if (migrating && regionModel != null) {
            List<String> names = new ArrayList<>();
            names.add(regionModel.getName());
            mapsNotMigrated.put(String.valueOf(mapId), names);
            migrateNext();
            return;
        }
        // A progress of -1 tells subscribers that the download ended without the map.
        EventBus.getDefault().post(new DownloadProgressEvent(mapId, -1));
        showMessage(context.getString(R.string.map_download_error));
        finish(false);
    }

    /** Ends the download and drops what it has stored; the message goes to the notification. */
    public void cancel(String message) {
        if (finished) {
            return;
        }
        // Deletion is asynchronous; its result is only logged.
        if (region != null) {
            region.delete(new DeleteCallback());
        }
        OfflineMapDb map = mapRepository.getMapById(mapId);
        // A map the server does not know is dropped; one with a server id stays, with its deleting
        // flag cleared.
        if (map != null && TextUtils.isEmpty(map.getServerId())) {
            mapRepository.setMapDropped(map, true);
        } else if (map != null) {
            mapRepository.setMapDeleting(map, false);
        }
        EventBus.getDefault().post(new DownloadProgressEvent(mapId, -1));
        showMessage(message);
        finish(false);
    }

    /** Pauses the download where it is; the map stays stored as not downloaded. */
    public void stop() {
        // The region is paused, not deleted, so its tiles stay; finish still tells the listener
        // only once.
        if (region != null) {
            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
        }
        EventBus.getDefault().post(new DownloadProgressEvent(mapId, -1));
        finish(false);
    }

    /** The service ends: a download that still runs stops where it is. */
    public void destroy() {
        // The finished flag is set directly, so the listener is not told; removing the observer
        // stops further status calls.
        if (region != null && !finished) {
            region.setDownloadState(OfflineRegion.STATE_INACTIVE);
        }
        finished = true;
        disposables.clear();
        if (region != null) {
            region.setObserver(null);
        }
    }

    /**
     * The single exit of the task: later calls return at once, so the listener hears of each task
     * once.
     */
    private void finish(boolean completed) {
        if (finished) {
            return;
        }
        finished = true;
        disposables.clear();
        if (completed) {
            listener.onTaskCompleted(this);
        } else {
            listener.onTaskFailed(this);
        }
    }

    private void showMessage(String message) {
        // Without a builder the task shows no notification, so the message is dropped.
        if (notificationBuilder != null) {
            notify(new NotificationCompat.Builder(context, "offline_notifications_chanel")
                    .setSmallIcon(R.drawable.ic_error)
                    .setContentTitle(message)
                    .setContentIntent(Navigator.getContentIntent(context, 1122))
                    .build());
        }
    }

    private void notify(Notification shown) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, shown);
    }

    /**
     * Turns status changes into progress: 250 of 1000 resources gives 100 * 250 / 1000 = 25
     * percent. With no required count yet nothing is shown, which also avoids dividing by zero.
     */
    private class ProgressObserver implements OfflineRegion.OfflineRegionObserver {
        @Override
        public void onStatusChanged(OfflineRegionStatus status) {
            if (finished) {
                return;
            }
            if (status.isComplete()) {
                onRegionDownloaded();
            } else if (status.getRequiredResourceCount() > 0) {
                showProgress((int) (100 * status.getCompletedResourceCount() / status.getRequiredResourceCount()));
            }
        }

        @Override
        public void onError(OfflineRegionError error) {
            fail(new IllegalStateException(error.getMessage()));
        }

        @Override
        public void mapboxTileCountLimitExceeded(long limit) {
            // Exceeding the tile limit ends the task like any other download error.
            fail(new IllegalStateException("More than " + limit + " tiles"));
        }
    }

    /**
     * Failed deletions are only logged; the task has ended by then.
     */
    private static class DeleteCallback implements OfflineRegion.OfflineRegionDeleteCallback {
        @Override
        public void onDelete() {
        }

        @Override
        public void onError(String error) {
            Timber.w(error);
        }
    }

    /** Told how a task ended, so that the service goes on with the next one. */
    public interface MapDownloadTaskListener {
        /**
         * Called once when the task completes, a migration included.
         */
        void onTaskCompleted(MapDownloadTask task);

        void onStyleUpdateRequested(MapDownloadTask task);

        /**
         * Called once when the task fails, is cancelled or is stopped.
         */
        void onTaskFailed(MapDownloadTask task);
    }
}
