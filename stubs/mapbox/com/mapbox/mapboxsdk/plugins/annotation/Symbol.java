// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/** A marker made by a {@link SymbolManager}; changes take effect with SymbolManager.update. */
public class Symbol {

    private final long id;
    private LatLng latLng;
    private String iconImage;
    private Float iconSize;
    private String textField;
    private String textColor;
    private Float textSize;
    private Float[] textOffset;
    private JsonElement data;
    private boolean draggable;

    Symbol(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** The position as a GeoJSON point (longitude, latitude), or null without a position. */
    public Point getGeometry() {
        return latLng != null ? Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()) : null;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * This stub stores a null position as given, whereas the plugin's setLatLng turns the LatLng
     * into a GeoJSON point right away, so null fails there. Here a null then shows up as a null
     * getGeometry.
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public void setIconSize(Float iconSize) {
        this.iconSize = iconSize;
    }

    public String getTextField() {
        return textField;
    }

    public void setTextField(String textField) {
        this.textField = textField;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public Float getTextSize() {
        return textSize;
    }

    public void setTextSize(Float textSize) {
        this.textSize = textSize;
    }

    public Float[] getTextOffset() {
        return textOffset;
    }

    public void setTextOffset(Float[] textOffset) {
        this.textOffset = textOffset;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public String toString() {
        return "Symbol{id=" + id + ", latLng=" + latLng + ", iconImage=" + iconImage + "}";
    }
}
