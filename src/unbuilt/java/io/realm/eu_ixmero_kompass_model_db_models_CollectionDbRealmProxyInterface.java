/*
 * Declares realmGet$/realmSet$ accessor pairs for a stored collection record: an int key, String
 * descriptive, file, popup and image fields, and a list of String ids.
 */
package io.realm;

public interface eu_ixmero_kompass_model_db_models_CollectionDbRealmProxyInterface {
    /**
     * The key is a primitive int, so unlike the String fields it can never be null.
     */
    public int realmGet$key();
    public void realmSet$key(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$extension();
    public void realmSet$extension(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$popupTitle();
    public void realmSet$popupTitle(String value);
    public String realmGet$popupDescription();
    public void realmSet$popupDescription(String value);
    public String realmGet$trackingParam();
    public void realmSet$trackingParam(String value);
    public String realmGet$hash();
    public void realmSet$hash(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * RealmList<String> holds the ids as a list of plain strings, not as links to other stored
     * records.
     */
    public RealmList<String> realmGet$ids();
    public void realmSet$ids(RealmList<String> value);
}
