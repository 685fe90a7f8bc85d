// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base of the style layers: an id, zoom range and the properties set on it (kept, never drawn). */
public abstract class Layer {

    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
    private float minZoom = 0f;
    private float maxZoom = 24f;

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** Stores the values; a later value for the same property name replaces the earlier one. */
    public void setProperties(PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            this.properties.put(property.name, property);
        }
    }

    /** The visibility property: {@link Property#VISIBLE} unless set otherwise. */
    @SuppressWarnings("unchecked")
    public PropertyValue<String> getVisibility() {
        PropertyValue<?> set = properties.get("visibility");
        return set != null
                ? (PropertyValue<String>) set : new PropertyValue<>("visibility", Property.VISIBLE);
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMinZoom(float zoom) {
        this.minZoom = zoom;
    }

    public void setMaxZoom(float zoom) {
        this.maxZoom = zoom;
    }

    /** The stored value of a property, or a null-valued one when it was never set. */
    @SuppressWarnings("unchecked")
    <T> PropertyValue<T> property(String name) {
        PropertyValue<?> set = properties.get(name);
        return set != null ? (PropertyValue<T>) set : new PropertyValue<>(name, (T) null);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", properties=" + properties.values() + "}";
    }
}
