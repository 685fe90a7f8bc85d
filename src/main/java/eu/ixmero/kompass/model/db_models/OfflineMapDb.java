/*
 * Stores one offline map record in Realm: its ids, flags, download progress, memory size, style
 * and a list of rectangular areas. The areas are kept as OfflineMapBounds rows in mapBounds.
 * toOfflineMapBounds and updateOfflineMapDbBounds turn Mapbox LatLngBounds into those rows.
 * getLatLngBounds and getLatLngBoundsForDownload turn the rows back into Mapbox bounds and keep
 * the results in fields Realm does not store. The string constants give field names as text for
 * Realm queries, so a constant must change along with the field it names, and writes to a managed
 * instance need an open Realm write transaction.
 */
package eu.ixmero.kompass.model.db_models;

import app.util.AppUtils;
import app.util.GeoUtils;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class OfflineMapDb extends RealmObject {

    public static final String ID = "id"; //mapId
    public static final String PRODUCT_ID = "productId"; //productId
    public static final String TOUR_ID = "tourId";
    public static final String USER_ID = "userId";
    public static final String STATIC_MAP_IMAGE_URL = "staticMapImageUrl";
    public static final String MAPBOX_DOWNLOAD_INITIATED = "mapBoxDownloadInitiated";
    public static final String DELETED_FROM_PROFILE = "deletedFromProfile";
    /**
     * Holds the simple class name, which Realm also uses by default as the name of this model's
     * table.
     */
    public static final String TABLE_NAME = "OfflineMapDb";

    public static final String DOWNLOADED = "downloaded";
    public static final String MAP_AREA = "mapArea";
    public static final String MAP_BOUNDS = "mapBounds";
    /**
     * Holds "serverMapMemory", the name of the stored field, even though code reads and writes
     * that value through getMapMemory and setMapMemory.
     */
    public static final String MAP_MEMORY = "serverMapMemory";
    public static final String TYPE = "type";
    public static final String SERVER_ID = "serverId";
    public static final String OFFLINE_MAP_DESCRIPTION = "description";
    public static final String MAP_COVER_URL = "coverUrl";
    public static final String GUIDE_PUBLISH_NUMBER = "guidePublishNumber";
    public static final String OVERLAY = "overlay";
    /**
     * Names the mapLayerURL field, not a field called mapStyleUrl.
     */
    public static final String MAP_STYLE_URL = "mapLayerURL";
    public static final String MAP_CREATED_AT = "createdAt";
    public static final String MAP_STYLE_TYPE = "mapStyleType";
    public static final String MAP_MIGRATED = "isMapMigrated";

    @PrimaryKey
    private long id;
    private boolean deletedFromProfile;
    private boolean downloaded;
    private long mapArea;
    private RealmList<OfflineMapBounds> mapBounds;
    @Ignore
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private LatLngBounds latLngBounds;
    /**
     * Also not persisted; it caches the per-area list that getLatLngBoundsForDownload builds.
     */
    @Ignore
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private ArrayList<LatLngBounds> latLngBoundsForDownload;
    /**
     * Persisted under this name but exposed as getMapMemory and setMapMemory, so Lombok's default
     * accessors are switched off.
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private float serverMapMemory;
    private boolean mapBoxDownloadInitiated;
    private String name;
    private String type;
    private String productId;
    private String tourId;
    private String userId;
    private String serverId;
    private String description;
    private String coverUrl;
    private String overlay;
    private String mapLayerURL;
    private String mapStyleType;
    private String staticMapImageUrl;
    private int percentage;
    /**
     * Milliseconds since the epoch; getCreatedAt and setCreatedAt convert this value to and from
     * Date.
     */
    private long createdAt;
    private boolean isMapMigrated;

    /**
     * Converts each Mapbox bounds through GeoUtils, keeping list order; returns null rather than
     * an empty list when AppUtils.isEmptyList reports the input empty, so callers must check the
     * result.
     */
    public static RealmList<OfflineMapBounds> toOfflineMapBounds(ArrayList<LatLngBounds> latLngBoundsList) {
        if (AppUtils.isEmptyList(latLngBoundsList)) return null;
        RealmList<OfflineMapBounds> offlineMapBoundsRealmList = new RealmList<>();
        for (LatLngBounds latLngBounds : latLngBoundsList) {
            offlineMapBoundsRealmList.add(GeoUtils.toOfflineMapBounds(latLngBounds));
        }
        return offlineMapBoundsRealmList;
    }

    public void addAllBounds(RealmList<OfflineMapBounds> offlineBounds) {
        // Appends to the current list instead of replacing it; mapBounds must already be non-null,
        // because calling addAll on a null list throws a NullPointerException.
        this.getMapBounds().addAll(offlineBounds);
    }

    public Date getCreatedAt() {
        // A new Date is built on each call, so changing the returned object leaves the stored
        // millis unchanged.
        return new Date(createdAt);
    }

    public void setCreatedAt(Date date) {
        // A null date throws a NullPointerException here.
        createdAt = date.getTime();
    }

    public float getMapMemory() {
        return serverMapMemory;
    }

    public void setMapMemory(float mapMemory) {
        serverMapMemory = mapMemory;
    }

    public boolean isProductOfflineMap() {
        // True only for a non-empty id other than "0": null, "" and "0" all give false, while
        // "125" gives true.
        return getProductId() != null && !getProductId().isEmpty() && !getProductId().equals("0");
    }

    // One bounds enclosing the corners of all stored map bounds, cached after the first build
    public LatLngBounds getLatLngBounds() {
        if (latLngBounds != null) return latLngBounds;

        // With no stored areas nothing is cached and null is returned, so the next call tries
        // again.
        if (!AppUtils.isEmptyList(getMapBounds())) {
            LatLngBounds.Builder latLngBoundsBuilder = null;
            for (OfflineMapBounds offlineMapBounds : getMapBounds()) {
                if (latLngBoundsBuilder == null)
                    latLngBoundsBuilder = new LatLngBounds.Builder();
                // Including all four corners of every area makes the builder grow to cover them
                // all; areas spanning lat 10–12, lon 20–22 and lat 11–15, lon 21–25 give one
                // bounds of lat 10–15, lon 20–25.
                LatLng b1 = new LatLng(offlineMapBounds.getSouthLat(), offlineMapBounds.getWestLon());
                LatLng b2 = new LatLng(offlineMapBounds.getSouthLat(), offlineMapBounds.getEastLon());
                LatLng b3 = new LatLng(offlineMapBounds.getNorthLat(), offlineMapBounds.getWestLon());
                LatLng b4 = new LatLng(offlineMapBounds.getNorthLat(), offlineMapBounds.getEastLon());
                latLngBoundsBuilder.include(b1);
                latLngBoundsBuilder.include(b2);
                latLngBoundsBuilder.include(b3);
                latLngBoundsBuilder.include(b4);
            }
            if (latLngBoundsBuilder != null)
                return latLngBounds = latLngBoundsBuilder.build();
        }
        return null;
    }

    // One bounds per stored map bounds, cached after the first build
    public ArrayList<LatLngBounds> getLatLngBoundsForDownload() {
        // Checked before the cache, so an empty mapBounds gives null even if a list was cached
        // earlier.
        if (AppUtils.isEmptyList(getMapBounds()))
            return null;
        // An empty cached list counts as not built, so it is built again.
        if (!AppUtils.isEmptyList(this.latLngBoundsForDownload))
            return this.latLngBoundsForDownload;

        // The capacity matches the stored areas; the output keeps their order, with one bounds per
        // area built from that area's own four corners.
        this.latLngBoundsForDownload = new ArrayList<>(getMapBounds().size());
        for (OfflineMapBounds offlineMapBounds : getMapBounds()) {
            LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
            LatLng b1 = new LatLng(offlineMapBounds.getSouthLat(), offlineMapBounds.getWestLon());
            LatLng b2 = new LatLng(offlineMapBounds.getSouthLat(), offlineMapBounds.getEastLon());
            LatLng b3 = new LatLng(offlineMapBounds.getNorthLat(), offlineMapBounds.getWestLon());
            LatLng b4 = new LatLng(offlineMapBounds.getNorthLat(), offlineMapBounds.getEastLon());
            latLngBoundsBuilder.include(b1);
            latLngBoundsBuilder.include(b2);
            latLngBoundsBuilder.include(b3);
            latLngBoundsBuilder.include(b4);
            this.latLngBoundsForDownload.add(latLngBoundsBuilder.build());
        }
        return this.latLngBoundsForDownload;
    }

    /**
     * Returns the "id" field-name constant, not this record's key; getId returns the key.
     */
    public static String getID() {
        return ID;
    }

    /**
     * Written out because Lombok treats getID above as this getter (it compares names without
     * case) and would not generate it.
     */
    public long getId() {
        return id;
    }

    /**
     * An empty list leaves the stored areas as they are; otherwise the whole mapBounds list is
     * replaced, unlike addAllBounds, which appends.
     */
    public void updateOfflineMapDbBounds(ArrayList<LatLngBounds> latLngBoundsList) {
        if (AppUtils.isEmptyList(latLngBoundsList))
            return;

        RealmList<OfflineMapBounds> offlineBounds = new RealmList<>();
        for (LatLngBounds latLngBounds : latLngBoundsList) {
            offlineBounds.add(GeoUtils.toOfflineMapBounds(latLngBounds));
        }
        setMapBounds(offlineBounds);
    }

    public String getName() {
        return name;
    }

    public boolean isDownloaded() {
        return downloaded;
    }
}
