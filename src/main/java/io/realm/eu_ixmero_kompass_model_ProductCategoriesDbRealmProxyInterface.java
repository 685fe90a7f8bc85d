/*
 * Declares realmGet$ and realmSet$ accessor pairs for a stored product category record, one pair
 * per field.
 */
package io.realm;

public interface eu_ixmero_kompass_model_ProductCategoriesDbRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$mapStyle();
    public void realmSet$mapStyle(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * Integer is boxed, so unlike a primitive int this count can hold null.
     */
    public Integer realmGet$productCount();
    public void realmSet$productCount(Integer value);
}
