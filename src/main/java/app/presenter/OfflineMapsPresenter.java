/*
 * Drives the offline maps screen. loadMaps reads the stored maps through the stored-maps use case.
 * On that first read, StoredMapsObserver posts the list and then starts the server sync; later
 * reads through showCurrentMaps only post the list. Rename, update, open and delete look the map
 * up in MapRepository. They reach the view only through postToView with action objects, whose
 * static helpers here do the view work. Rx subscriptions made here share one CompositeDisposable,
 * which disposeInteractors clears along with both interactors.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;
import app.map.GetStoredOfflineMapsUseCase;
import app.maps.MapDeleteInteractor;
import app.repository.MapRepository;
import app.offlinemaps.OfflineMap;
import app.ui.OfflineMapsView;
import app.util.AppUtils;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.OfflineRegionModel;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.GoVistaDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.UserDb;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import offline.OfflineDownloadManager;
import ui.list.DisposableObserverBase;
import ui.list.DisposableSingleObserver;
import util.Navigator;

/**
 * Presenter of the user's offline maps: the stored maps first, then the server's list (GET
 * v2/user/{userId}/maparea) merged into the store; renaming (sent to the server, a taken name made
 * unique), downloading a map again, showing it on the map, and deleting it from the map store,
 * the device and the server.
 */
public class OfflineMapsPresenter extends BasePresenter<OfflineMapsView> {

    GetStoredOfflineMapsUseCase storedMapsInteractor;
    MapRepository mapRepository;
    MapDeleteInteractor mapDeleteInteractor;
    OfflineDownloadManager downloadManager;
    Context context;

    /**
     * Holds the subscriptions this presenter starts itself (server sync, tours, rename); clear()
     * in disposeInteractors stops their callbacks and keeps the container usable for later
     * subscriptions.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public OfflineMapsPresenter(GetStoredOfflineMapsUseCase storedMapsInteractor, MapRepository mapRepository,
                                MapDeleteInteractor mapDeleteInteractor, OfflineDownloadManager downloadManager, Context context) {
        this.storedMapsInteractor = storedMapsInteractor;
        this.mapRepository = mapRepository;
        this.mapDeleteInteractor = mapDeleteInteractor;
        this.downloadManager = downloadManager;
        this.context = context;
    }

    /** The stored maps, then the server's list (online only). */
    public void loadMaps() {
        // true makes the observer sync with the server after posting the stored list;
        // showCurrentMaps passes false so a refresh never fetches again.
        storedMapsInteractor.execute(new StoredMapsObserver(true), null);
    }

    private void syncWithServer() {
        // Without a connection, or in the app's offline mode, the server is not asked and the view
        // gets the retry action; the stored list already posted stays on screen.
        if (!isOnline() || OfflineDownloadManager.isOfflineMode()) {
            postToView(new OfflineMapsActionAdRetry());
            return;
        }
        // The repository's result is read as a Single; the network call runs on the io scheduler
        // and the view is reached on the main thread. Success posts a StartupAction, and failure
        // posts the same retry action as being offline.
        disposables.add(((Single<?>) mapRepository.fetchServerMaps())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(maps -> postToView(new StartupAction(this)), error -> postToView(new OfflineMapsActionAdRetry())));
    }

    /** The tours of the guides the user has downloaded, guide after guide. */
    public void loadTours() {
        UserDb user = userRepository.getLoggedInUser();
        // No user or no downloaded guides posts nothing at all, not even an empty list.
        if (user == null || user.getDownloadedGoVistaGuides() == null) {
            return;
        }
        List<Single<List<CollectionItemDb>>> guides = new ArrayList<>();
        for (GoVistaDb guide : user.getDownloadedGoVistaGuides()) {
            guides.add(userRepository.getCollectionItems(guide.getPublishNumber()));
        }
        // concat subscribes to the guides' Singles one after another, so the lists arrive in guide
        // order, and toList gathers them. One failing guide fails the whole load and only the
        // error is shown; an empty guide list yields an empty tour list on the view.
        disposables.add(Single.concat(guides).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lists -> {
                    List<CollectionItemDb> tours = new ArrayList<>();
                    for (List<CollectionItemDb> list : lists) {
                        tours.addAll(list);
                    }
                    postToView(view -> view.showTours(tours));
                }, error -> postToView(view -> view.showError(error))));
    }

    /** Renames the map here and on the server; a name another map has gets a number. */
    public void renameMap(long mapId, String newName) {
        List<OfflineMapDb> maps = storedMaps();
        OfflineMapDb map = null;
        // The loop does not stop at a match, so if two maps share the id the later one is renamed.
        for (OfflineMapDb stored : maps) {
            if (stored.getId() == mapId) {
                map = stored;
            }
        }
        // A missing map or a blank name (spaces only) ends the rename with nothing sent or posted;
        // newName must not be null.
        if (map == null || TextUtils.isEmpty(newName.trim())) {
            return;
        }
        // The unique name is set on the map object before anything is sent, and a failed request
        // does not undo it.
        map.setName(AppUtils.makeUniqueName(maps, map, newName.trim()));
        // A map without a server id goes through saveMap, one with an id through sendMapUpdate;
        // both become Observables so a single chain handles them.
        Observable<?> sent = TextUtils.isEmpty(map.getServerId())
                ? ((Single<?>) mapRepository.saveMap(map)).toObservable()
                : (Observable<?>) mapRepository.sendMapUpdate(map);
        // take(1) keeps the first reply only. A GeneralProductMapResponse that reports no success
        // fails with the rename-failed text; any other reply, including one of another type,
        // counts as success and posts RemoveCallback.
        disposables.add(sent.take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response instanceof GeneralProductMapResponse && !((GeneralProductMapResponse) response).isSuccess()) {
                        postToView(new ProcessFailureCallback(this, new IllegalStateException(context.getString(R.string.offline_map_rename_failed))));
                    } else {
                        postToView(new RemoveCallback(this));
                    }
                }, error -> postToView(new ProcessFailureCallback(this, error))));
    }

    /** Downloads the map's area again, over its region downloaded before. */
    public void updateMap(long mapId) {
        OfflineMapDb map = mapRepository.getMapById(mapId);
        // A map without download bounds, or with empty ones, is not downloaded again, and the view
        // is not told.
        if (map != null && map.getLatLngBoundsForDownload() != null && !map.getLatLngBoundsForDownload().isEmpty()) {
            // The region model carries this map's id and name, which ties the download to the
            // stored map.
            Navigator.downloadOfflineRegion(new OfflineRegionModel(map.getId(), map.getName(), "Kompass"),
                    map.getLatLngBoundsForDownload(), 1, context);
        }
    }

    public void onMapDownloaded(long mapId) {
        OfflineMapDb map = mapRepository.getMapById(mapId);
        // Unknown ids are ignored; a found map is posted so the view can show it as downloaded.
        if (map != null) {
            postToView(new OfflineMapAction(map));
        }
    }

    /** Shows the map's area on the map. */
    public void openMap(long mapId) {
        OfflineMapDb map = mapRepository.getMapById(mapId);
        // Only a map with bounds is shown; the region model is built the same way as in updateMap.
        if (map != null && map.getLatLngBounds() != null) {
            postToView(new OfflineRegionAction(map, new OfflineRegionModel(map.getId(), map.getName(), "Kompass")));
        }
    }

    /**
     * Deletes the map's region and its stored map, under the deleting service's notification; a
     * map the server has is deleted there too.
     */
    public void deleteMap(long mapId) {
        OfflineMapDb map = mapRepository.getMapById(mapId);
        if (map == null) {
            return;
        }
        // The manager is marked as deleting and the delete service started before the interactor
        // runs; requestStop in both callbacks ends that state whether the deletion worked or not.
        downloadManager.startDeleting();
        Navigator.deleteOfflineMaps(context);
        mapDeleteInteractor.execute(new DisposableObserverBase<Boolean>() {
            @Override
            public void onNext(Boolean deleted) {
                super.onNext(deleted);
                // Any onNext counts as done, since the Boolean is not checked. A map without a
                // server id is marked dropped at once, while one with a server id starts a sync of
                // the user's maps instead.
                mapRepository.setMapDeleting(map, true);
                if (TextUtils.isEmpty(map.getServerId())) {
                    mapRepository.setMapDropped(map, true);
                } else {
                    mapRepository.syncLoggedInUserMaps();
                }
                downloadManager.requestStop();
                postToView(new SearchPresenterAction(OfflineMapsPresenter.this));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                downloadManager.requestStop();
                postToView(new ProcessFailureCallback(OfflineMapsPresenter.this, e));
            }
        }, MapDeleteInteractor.Request.of(mapId));
    }

    @SuppressWarnings("unchecked")
    private List<OfflineMapDb> storedMaps() {
        List<OfflineMapDb> maps = mapRepository.getAllMaps();
        // A null list from the repository becomes an empty one, so renameMap can loop without a
        // check.
        return maps != null ? maps : new ArrayList<>();
    }

    @Override
    public void disposeInteractors() {
        // Subscriptions and interactors are disposed separately because the interactors hold their
        // own subscriptions.
        disposables.clear();
        storedMapsInteractor.dispose();
        mapDeleteInteractor.dispose();
    }

    static void showCurrentMaps(OfflineMapsPresenter presenter, OfflineMapsView view) {
        // A new observer with sync false re-reads the store and posts SearchListAction, without
        // asking the server.
        presenter.storedMapsInteractor.execute(presenter.new StoredMapsObserver(false), null);
    }

    static void showMapList(ArrayList results, OfflineMapsView view) {
        view.showMaps(toOfflineMaps(results));
    }

    static void showMapListUpdate(List results, OfflineMapsView view) {
        view.showMaps(toOfflineMaps(results));
        view.stopLoading();
    }

    /** The rows of the stored maps. */
    private static List<OfflineMap> toOfflineMaps(List<?> maps) {
        List<OfflineMap> rows = new ArrayList<>();
        for (Object item : maps) {
            OfflineMapDb map = (OfflineMapDb) item;
            // Each stored map becomes one row, in the same order. Null texts become "" through
            // valueOf, the area becomes text through String.valueOf, and the remaining row fields
            // are fixed (empty text, two false flags, 0). An element that is not an OfflineMapDb
            // throws ClassCastException.
            rows.add(new OfflineMap(valueOf(map.getDescription()), valueOf(map.getType()), valueOf(map.getOverlay()), map.getId(),
                    valueOf(map.getName()), String.valueOf(map.getMapArea()), map.getMapMemory(), "", valueOf(map.getCoverUrl()),
                    false, false, 0));
        }
        return rows;
    }

    private static String valueOf(String text) {
        return text != null ? text : "";
    }

    static void stopLoading(OfflineMapsView view) {
        view.stopLoading();
    }

    static void hideAndRefresh(OfflineMapsPresenter presenter, OfflineMapsView view) {
        // Ends the loading indicator first, then re-reads the stored maps without a sync.
        view.stopLoading();
        showCurrentMaps(presenter, view);
    }

    static void showMapDownloaded(OfflineMapDb map, OfflineMapsView view) {
        view.showMapDownloaded(map);
    }

    static void showDownloadBounds(OfflineMapDb map, OfflineRegionModel region, OfflineMapsView view) {
        view.showMapOnMap(map);
    }

    /** The stored maps, the first time followed by the server's list. */
    class StoredMapsObserver extends DisposableSingleObserver<List<OfflineMapDb>> {
        /**
         * true only for the read started by loadMaps.
         */
        private final boolean sync;

        StoredMapsObserver(boolean sync) {
            this.sync = sync;
        }

        @Override
        public void onSuccess(List<OfflineMapDb> maps) {
            super.onSuccess(maps);
            if (sync) {
                // The first read posts a copy of the list as SearchAddAction and then syncs; any
                // other read posts the list itself as SearchListAction.
                postToView(new SearchAddAction(new ArrayList<>(maps)));
                syncWithServer();
            } else {
                postToView(new SearchListAction(maps));
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed read posts the retry action and never tries the server.
            postToView(new OfflineMapsActionAdRetry());
        }
    }

    /** A rename's end: the list again, or the error. */
    static final class RenameMapObserver {
        private RenameMapObserver() {
        }

        static void deliverRenamedMaps(OfflineMapsPresenter presenter, OfflineMapsView view) {
            showCurrentMaps(presenter, view);
        }

        static void deliverRenameError(OfflineMapsPresenter presenter, Throwable error, OfflineMapsView view) {
            view.showError(error);
        }
    }
}
