/*
 * Stores a product category in Realm under its id and turns it into a ProductsCategory for the
 * screens. Each public getter and setter goes through a matching realmGet$ or realmSet$ method,
 * which on a plain object reads or writes the field. A RealmObjectProxy subclass can override
 * those methods, and the constructor injects its object context first. toProductsCategory reads
 * only through the getters, so it behaves the same either way.
 */
package eu.ixmero.kompass.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.eu_ixmero_kompass_model_ProductCategoriesDbRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-stored product category, keyed by id. description holds the category's short
 * description.
 */
public class ProductCategoriesDb extends RealmObject implements eu_ixmero_kompass_model_ProductCategoriesDbRealmProxyInterface {
    @PrimaryKey
    private String id;
    private String name;
    private String mapStyle;
    private String description;
    private String imageUrl;
    /**
     * Boxed rather than int so it can hold null; getProductCount passes that null on unchanged.
     */
    private Integer productCount;

    /**
     * Realm proxies need their object context injected at construction, before any field access.
     */
    public ProductCategoriesDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every accessor calls its realmGet$ or realmSet$ counterpart instead of touching the field,
     * so an overriding proxy sees every access.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getMapStyle() {
        return realmGet$mapStyle();
    }

    public void setMapStyle(String mapStyle) {
        realmSet$mapStyle(mapStyle);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public Integer getProductCount() {
        return realmGet$productCount();
    }

    public void setProductCount(Integer productCount) {
        realmSet$productCount(productCount);
    }

    /**
     * The category as the screens show it; a missing product count becomes 0.
     */
    public ProductsCategory toProductsCategory() {
        Integer count = getProductCount();
        // The ProductsCategory constructor is positional and takes id, imageUrl, name,
        // description, mapStyle, count. That order is not the field order, and swapping two of the
        // String arguments would still compile. Example: productCount 12 gives 12.
        return new ProductsCategory(getId(), getImageUrl(), getName(), getDescription(), getMapStyle(), count == null ? 0 : count);
    }

    /**
     * On this class these accessors reach the field directly; they are the methods a proxy
     * replaces.
     */
    public String realmGet$id() {
        return this.id;
    }

    public void realmSet$id(String value) {
        this.id = value;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$mapStyle() {
        return this.mapStyle;
    }

    public void realmSet$mapStyle(String value) {
        this.mapStyle = value;
    }

    public String realmGet$description() {
        return this.description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    public void realmSet$imageUrl(String value) {
        this.imageUrl = value;
    }

    public Integer realmGet$productCount() {
        return this.productCount;
    }

    public void realmSet$productCount(Integer value) {
        this.productCount = value;
    }
}
