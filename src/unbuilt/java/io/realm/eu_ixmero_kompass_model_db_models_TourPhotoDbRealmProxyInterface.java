/*
 * Declares realmGet$ and realmSet$ accessor pairs for a stored tour photo record: a numeric id,
 * tour and user references, file path, MIME type and an upload flag.
 */
package io.realm;

public interface eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$tourId();
    public void realmSet$tourId(String value);
    public String realmGet$tourKey();
    public void realmSet$tourKey(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$photoPath();
    public void realmSet$photoPath(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    /**
     * A primitive boolean, so unlike the String fields it cannot hold null.
     */
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
}
