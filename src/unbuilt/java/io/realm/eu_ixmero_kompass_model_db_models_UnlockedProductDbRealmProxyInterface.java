/*
 * Declares realmGet$ and realmSet$ accessor pairs for a stored unlocked product. The fields cover
 * its ids and title, shop link, unlock and GPX flags, linked security data, a list of offline map
 * bounds, offline map figures, image URLs, download state, edition, vouchers and ISBN. Realm model
 * classes and their proxies implement these pairs, so reads and writes of each field can pass
 * through the database.
 */
package io.realm;

import eu.ixmero.kompass.model.db_models.OfflineMapBounds;
import eu.ixmero.kompass.model.db_models.ProductSecurityDb;

public interface eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$shopLink();
    public void realmSet$shopLink(String value);
    /**
     * A boxed Boolean, so besides true and false it can also be null, unlike the primitive fields
     * below.
     */
    public Boolean realmGet$unlocked();
    public void realmSet$unlocked(Boolean value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$channelId();
    public void realmSet$channelId(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    /**
     * Links to a single object of another model type rather than holding a plain value.
     */
    public ProductSecurityDb realmGet$security();
    public void realmSet$security(ProductSecurityDb value);
    /**
     * A RealmList of linked map bounds; the setter takes a whole list rather than single entries.
     */
    public RealmList<OfflineMapBounds> realmGet$mapBounds();
    public void realmSet$mapBounds(RealmList<OfflineMapBounds> value);
    public long realmGet$offlineMapId();
    public void realmSet$offlineMapId(long value);
    public float realmGet$memory();
    public void realmSet$memory(float value);
    public long realmGet$mapArea();
    public void realmSet$mapArea(long value);
    public String realmGet$publishNumber();
    public void realmSet$publishNumber(String value);
    public String realmGet$staticMapImageUrl();
    public void realmSet$staticMapImageUrl(String value);
    public String realmGet$gpxDownloadUrl();
    public void realmSet$gpxDownloadUrl(String value);
    public String realmGet$bannerImageUrl();
    public void realmSet$bannerImageUrl(String value);
    public String realmGet$coverUrl();
    public void realmSet$coverUrl(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public int realmGet$downloadStatus();
    public void realmSet$downloadStatus(int value);
    public String realmGet$editionId();
    public void realmSet$editionId(String value);
    public String realmGet$vouchers();
    public void realmSet$vouchers(String value);
    public String realmGet$productTypeDescription();
    public void realmSet$productTypeDescription(String value);
    public String realmGet$productIsbn();
    public void realmSet$productIsbn(String value);
    /**
     * Boxed like unlocked, so null is a possible third value.
     */
    public Boolean realmGet$providesGpxData();
    public void realmSet$providesGpxData(Boolean value);
    public String realmGet$downloadType();
    public void realmSet$downloadType(String value);
}
