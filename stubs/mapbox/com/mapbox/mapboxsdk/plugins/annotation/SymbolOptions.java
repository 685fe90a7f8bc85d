// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;

/** Describes a {@link Symbol} for SymbolManager.create. */
public class SymbolOptions {

    private LatLng latLng;
    private String iconImage;
    private Float iconSize;
    private String textField;
    private String textColor;
    private Float textSize;
    private Float[] textOffset;
    private JsonElement data;
    private boolean draggable;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public String getIconImage() {
        return iconImage;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public SymbolOptions withTextField(String textField) {
        this.textField = textField;
        return this;
    }

    public String getTextField() {
        return textField;
    }

    public SymbolOptions withTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getTextColor() {
        return textColor;
    }

    public SymbolOptions withTextSize(Float textSize) {
        this.textSize = textSize;
        return this;
    }

    public Float getTextSize() {
        return textSize;
    }

    public SymbolOptions withTextOffset(Float[] textOffset) {
        this.textOffset = textOffset;
        return this;
    }

    public Float[] getTextOffset() {
        return textOffset;
    }

    public SymbolOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    public JsonElement getData() {
        return data;
    }

    public SymbolOptions withDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean getDraggable() {
        return draggable;
    }

    /**
     * The plugin's build throws when no position was set. This stub builds the symbol with a null
     * LatLng instead, so the missing position only shows later, as a null getGeometry.
     */
    Symbol build(long id) {
        Symbol symbol = new Symbol(id);
        symbol.setLatLng(latLng);
        symbol.setIconImage(iconImage);
        symbol.setIconSize(iconSize);
        symbol.setTextField(textField);
        symbol.setTextColor(textColor);
        symbol.setTextSize(textSize);
        symbol.setTextOffset(textOffset);
        symbol.setData(data);
        symbol.setDraggable(draggable);
        return symbol;
    }
}
