package app.repository;

import android.location.Location;
import com.mapbox.mapboxsdk.geometry.LatLng;
import eu.ixmero.kompass.model.GeneralProductMapResponse;
import eu.ixmero.kompass.model.UserMapsResponse;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

public interface MapRepository {
    void setMapTracking(boolean isTracking);

    /**
     * Marks a stored map as being deleted, or no longer.
     */
    void setMapDeleting(OfflineMapDb map, boolean deleting);

    Observable getUserMapsObservable();

    double getMaxZoom();

    Observable sendMapUpdate(OfflineMapDb offlineMapDb);

    Observable createMapFromGeometry(String name, List geometry);

    boolean isMapReady();

    /**
     * Marks the stored map with this id downloaded (the downloaded flag only); emits true, or
     * NoDbEntryException when no map has this id.
     */
    Single markMapDownloadedOrFail(Long offlineId);

    Observable getCameraPosition();

    void syncLoggedInUserMaps();

    boolean isMapInitialized();

    List getDownloadedMapsForStyle(String style);

    List getMapBounds(String style, Boolean isWorld);

    void resetMapView();

    String getMapStyleName();

    void setMapZoom(double zoomLevel);

    void updateLocation(Location location, boolean animated);

    Observable addMapToServer(OfflineMapDb offlineMapDb);

    void setMapCompassEnabled(boolean compassEnabled);

    boolean isMapCompassEnabled();

    void setMapStyle(String styleName);

    LatLng getCenterCoordinate();

    void setMapCenter(LatLng value);

    /**
     * Marks the stored map with this id downloaded (and migrated); emits true, or nothing when no
     * map has this id.
     */
    Single markMapDownloaded(long mapId);

    Single fetchServerMaps();

    Observable updateMapOnServer(OfflineMapDb offlineMapDb);

    /**
     * Stores the map (a stored map with the same server id keeps its downloaded flag); emits true.
     */
    Single saveMap(OfflineMapDb offlineMapDb);

    Observable createMapsObservable();

    void setMapCenterZoom(LatLng position, double zoomLevel);

    /**
     * Flags the map deleted from the profile, or no longer, with its download flags cleared either
     * way; when dropped, a map with no server id is deleted at once, and the others are left to
     * syncLoggedInUserMaps, which deletes them on the server and then here.
     */
    void setMapDropped(OfflineMapDb value, boolean dropped);

    void setMapScrollEnabled(boolean scrollEnabled);

    Observable sendMapToServer(String mapServerId);

    void setMapRotateEnabled(boolean rotateEnabled);

    boolean isMapRotateEnabled();

    Single getMapByName(String mapProductId);

    ArrayList getPendingList();

    void resetLastUpdate();

    OfflineMapDb getMapById(long mapId);

    List getAllMaps();

    boolean isMapFilterEnabled();

    double getMinZoom();

    Observable getCameraPositionOffline();

    boolean isMapLoaded();

    Location getLastKnownLocation();

    boolean isMapVisible();

    void setMapVisible(boolean visible);

    Observable createMapByIdObservable(long mapId);

    void storeUserMap(UserMapsResponse.UserMap userMap);

    Single removeMapFromServer(String mapServerId);

    Single saveProductMap(GeneralProductMapResponse body);

    void clearPendingList();

    Location getLocationOrDefault();

    void setMapInteractive(boolean interactive);

    /**
     * The zoom of the stored camera position (see getCameraPosition).
     */
    double getZoomLevel();

    /**
     * The bearing of the stored camera position (see getCameraPosition).
     */
    double getBearing();
}
