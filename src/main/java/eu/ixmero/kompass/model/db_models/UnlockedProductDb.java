package eu.ixmero.kompass.model.db_models;

import app.util.AppUtils;
import app.util.GeoUtils;
import app.util.NetworkUtils;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import eu.ixmero.kompass.model.GeoPolygon;
import eu.ixmero.kompass.model.MultiPolygon;
import eu.ixmero.kompass.model.ScannedProduct;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;
import java.util.Objects;

/**
 * A product (map or guide) unlocked on the user's account, as stored on the device.
 */
public class UnlockedProductDb extends RealmObject {

    /**
     * Field names for Realm queries on this class. Each value must equal a field name below, so
     * renaming a field means updating its constant too.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String TITLE = "title";
    public static final String VOUCHERS = "vouchers";
    public static final String COVER_URL = "coverUrl";
    public static final String PUBLISH_NUMBER = "publishNumber";
    public static final String UNLOCKED = "unlocked";
    public static final String MAP_AREA = "mapArea";
    public static final String PRODUCT_ISBN = "productIsbn";
    /**
     * Equals the class name, so renaming the class changes the stored table this refers to.
     */
    public static final String TABLE_NAME = "UnlockedProductDb";
    public static final String ID = "id";
    public static final String MAP_BOUNDS = "mapBounds";
    public static final String SECURITY_ID = "security";
    public static final String LOGO_URL = "logoUrl";
    public static final String EDITION_ID = "editionId";
    public static final String MEMORY = "memory";
    /**
     * Holds the Java field name offlineMapId, not the JSON key mapAreaId, which only Gson uses.
     */
    public static final String MAP_AREA_ID = "offlineMapId";
    public static final String STATIC_MAP_IMAGE_URL = "staticMapImageUrl";

    public static final String PRODUCT_TYPE_DESCRIPTION = "productTypeDescription";
    public static final String GPX_DOWNLOAD_URL = "gpxDownloadUrl";
    public static final String SHOP_LINK = "shopLink";
    public static final String DOWNLOAD_TYPE = "downloadType";
    public static final String CATEGORY_ID = "categoryId";

    public static final String CHANNEL_ID = "channelId";
    public static final String DOWNLOAD_STATUS = "downloadStatus";
    public static final String PROVIDES_GPX_DATA = "providesGpxData";
    public static final String BANNER_IMAGE_URL = "bannerImageUrl";

    /**
     * Realm primary key, so at most one stored row exists per productId.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("title")
    private String title;

    /**
     * Gson reads the JSON key description into this field.
     */
    @SerializedName("description")
    private String productTypeDescription;

    @SerializedName("cover_url")
    private String coverUrl;

    @SerializedName("product_gpx_url")
    private String gpxDownloadUrl;

    @SerializedName("logo")
    private String logoUrl;

    private String vouchers;

    @SerializedName("publish_number")
    private String publishNumber;

    /**
     * Boxed, so it stays null when the JSON has no unlocked key, and isUnlocked then returns null.
     */
    @SerializedName("unlocked")
    private Boolean unlocked;

    @SerializedName("shop_link")
    private String shopLink;

    @SerializedName("security")
    private ProductSecurityDb security;

    @SerializedName("area")
    private long mapArea;

    @SerializedName("isbn")
    private String productIsbn;

    @SerializedName("downloadType")
    private String downloadType;

    /**
     * Fields marked Ignore are not persisted by Realm. They only hold values on the in-memory
     * object and are empty again after a read from the Realm.
     */
    @Ignore
    @SerializedName("price")
    private String price;

    @SerializedName("categoryId")
    private String categoryId;

    private String channelId;

    @SerializedName("staticMapImageUrl")
    private String staticMapImageUrl;
    /**
     * Compared against the NetworkUtils.ViewModes values by the download state checks below. As a
     * primitive, it is 0 until set.
     */
    private int downloadStatus;

    @SerializedName("typeId")
    @Ignore
    private long typeId;

    @Ignore
    @SerializedName("geo_data")
    private MultiPolygon geoData;

    @Ignore
    private GeoPolygon bounds;

    /**
     * Filled lazily from bounds by getMapBounds when empty.
     */
    private RealmList<OfflineMapBounds> mapBounds;

    private Boolean providesGpxData;

    @SerializedName("bannerImageUrl")
    private String bannerImageUrl;

    private float memory;
    private String editionId;

    @SerializedName("mapAreaId")
    private long offlineMapId;

    // Derives the stored map bounds from the polygon bounds when none are stored yet
    private void invalidateMapBounds() {
        // Only derives bounds when none are stored, so existing bounds are never overwritten.
        if (AppUtils.isEmptyList(mapBounds)) {
            if (bounds != null && !AppUtils.isEmptyList(bounds.getCoordinates())) {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (List<Double[]> polygon : bounds.getCoordinates()) {
                    for (Double[] point : polygon) {
                        // Points are stored longitude first, so index 1 is latitude and index 0 is
                        // longitude.
                        boundsBuilder.include(new LatLng(point[1], point[0]));
                    }
                }
                LatLngBounds latLngBounds = boundsBuilder.build();
                mapBounds = new RealmList<>();
                OfflineMapBounds offlineMapBounds = GeoUtils.toOfflineMapBounds(latLngBounds);
                mapBounds.add(offlineMapBounds);
            }
        }
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getChannelId() {
        return channelId;
    }

    public boolean isFromGoVistaCategory() {
        // Exact string match against "999". A null categoryId gives false.
        return Objects.equals(categoryId, "999");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so a managed Realm proxy and an unmanaged copy can be equal.
        if (!(o instanceof UnlockedProductDb)) return false;
        UnlockedProductDb goVistaDb = (UnlockedProductDb) o;
        // Equality depends only on id, publish number, title and cover URL. All other fields may
        // differ.
        return Objects.equals(productId, goVistaDb.productId)
                && Objects.equals(publishNumber, goVistaDb.publishNumber)
                && Objects.equals(title, goVistaDb.title)
                && Objects.equals(coverUrl, goVistaDb.coverUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productId, publishNumber, title, coverUrl);
    }

    public String getEditionId() {
        return editionId;
    }

    public boolean isMapProduct() {
        // Null-safe match on the exact lowercase value "map".
        return Objects.equals(downloadType, "map");
    }

    public boolean isTrailProduct() {
        return Objects.equals(downloadType, "trails");
    }

    public String getDownloadType() {
        return downloadType;
    }

    public String getBannerImageUrl() {
        // Never returns null; a missing value becomes an empty string. The same holds for the
        // description and GPX URL getters.
        return bannerImageUrl == null ? "" : bannerImageUrl;
    }

    public ProductSecurityDb getSecurity() {
        return security;
    }

    public void setMapArea(long mapArea) {
        this.mapArea = mapArea;
    }

    public long getMapArea() {
        return mapArea;
    }

    public String getProductTypeDescription() {
        return productTypeDescription == null ? "" : productTypeDescription;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGpxDownloadUrl() {
        return gpxDownloadUrl == null ? "" : gpxDownloadUrl;
    }

    public ScannedProduct toScannedProduct() {
        // productId must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException. unlocked is passed as is and may be null.
        return new ScannedProduct(
                Integer.parseInt(productId),
                productIsbn,
                gpxDownloadUrl,
                shopLink,
                "",
                productTypeDescription,
                title,
                categoryId,
                coverUrl,
                bannerImageUrl,
                "",
                unlocked,
                downloadType,
                publishNumber,
                geoData,
                staticMapImageUrl,
                mapArea,
                memory,
                channelId,
                editionId
        );
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getProductIsbn() {
        return productIsbn;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public MultiPolygon getGeoData() {
        return geoData;
    }

    public void setGeoData(MultiPolygon geoData) {
        this.geoData = geoData;
    }

    public boolean isNotDownloaded() {
        // Each download state check also requires a map product. For any other downloadType, all
        // three checks return false.
        return isMapProduct() && downloadStatus == NetworkUtils.ViewModes.defaultMode;
    }

    public boolean isDownloaded() {
        return isMapProduct() && downloadStatus == NetworkUtils.ViewModes.mapMode;
    }

    public boolean isDownloadInProgress() {
        return isMapProduct() && downloadStatus == NetworkUtils.ViewModes.listMode;
    }

    public void setGpxDownloadUrl(String gpxDownloadUrl) {
        this.gpxDownloadUrl = gpxDownloadUrl;
    }

    public Boolean isUnlocked() {
        return unlocked;
    }


    public Boolean getProvidesGpxData() {
        return providesGpxData;
    }

    public void setProvidesGpxData(Boolean providesGpxData) {
        this.providesGpxData = providesGpxData;
    }


    public void setSecurity(ProductSecurityDb security) {
        this.security = security;
    }


    public boolean isSecurityCodeMissing() {
        // A missing security object, a null answer and an empty answer all count as missing.
        return security == null || security.getAnswer() == null || security.getAnswer().isEmpty();
    }

    public long getOfflineMapId() {
        return offlineMapId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public float getMemory() {
        return memory;
    }

    public void setMemory(float memory) {
        this.memory = memory;
    }


    public String getStaticMapImageUrl() {
        return staticMapImageUrl;
    }

    public void setStaticMapImageUrl(String staticMapImageUrl) {
        this.staticMapImageUrl = staticMapImageUrl;
    }

    /**
     * Not a plain getter: on first read it may create and fill mapBounds from the polygon bounds,
     * so the returned list can be new.
     */
    public RealmList<OfflineMapBounds> getMapBounds() {
        invalidateMapBounds();
        return mapBounds;
    }

    public String getShopLink() {
        return shopLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVouchers(String vouchers) {
        this.vouchers = vouchers;
    }

    public void setPublishNumber(String publishNumber) {
        this.publishNumber = publishNumber;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductIsbn(String productIsbn) {
        this.productIsbn = productIsbn;
    }

    public void setOfflineMapId(long offlineMapId) {
        this.offlineMapId = offlineMapId;
    }

    public void setEditionId(String editionId) {
        this.editionId = editionId;
    }

    public void setProductTypeDescription(String productTypeDescription) {
        this.productTypeDescription = productTypeDescription;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVouchers() {
        return vouchers;
    }

    public String getPublishNumber() {
        return publishNumber;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }
}
