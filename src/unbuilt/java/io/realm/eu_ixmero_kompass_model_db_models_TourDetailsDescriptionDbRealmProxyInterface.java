/*
 * Declares a realmGet$ and realmSet$ accessor pair for each stored field of a tour description
 * entry: text, image, image title and distance.
 */
package io.realm;

public interface eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$imageTitle();
    public void realmSet$imageTitle(String value);
    public int realmGet$distance();
    public void realmSet$distance(int value);
}
