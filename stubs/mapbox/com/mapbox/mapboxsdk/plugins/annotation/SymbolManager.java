// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes and keeps the symbols of a map, through reloads of its style. Ids start at 0 and are not
 * reused. Nothing is drawn; a map click within 24 px of a symbol's place counts as a tap on it
 * (the nearest one) and goes to the click listeners. The overlap settings are not kept.
 */
public class SymbolManager {

    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private long nextId;

    private static final float TAP_RADIUS = 24f;
    private final List<OnSymbolClickListener> clickListeners = new ArrayList<>();
    private final MapboxMap mapboxMap;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
        this.mapboxMap = mapboxMap;
        mapboxMap.addOnMapClickListener(this::onMapClick);
    }

    private boolean onMapClick(LatLng point) {
        PointF tap = mapboxMap.getProjection().toScreenLocation(point);
        Symbol nearest = null;
        double nearestDistance = TAP_RADIUS;
        for (Symbol symbol : symbols.values()) {
            PointF at = mapboxMap.getProjection().toScreenLocation(symbol.getLatLng());
            double distance = Math.hypot(at.x - tap.x, at.y - tap.y);
            if (distance <= nearestDistance) {
                nearest = symbol;
                nearestDistance = distance;
            }
        }
        if (nearest == null) {
            return false;
        }
        boolean handled = false;
        for (OnSymbolClickListener listener : clickListeners) {
            handled |= listener.onAnnotationClick(nearest);
        }
        return handled;
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = options.build(nextId++);
        symbols.put(symbol.getId(), symbol);
        return symbol;
    }

    /** Symbols are kept by reference, so there is nothing to copy back. */
    public void update(Symbol symbol) {
        if (symbols.get(symbol.getId()) != symbol) {
            throw new IllegalStateException("Can't update annotation: " + symbol
                    + ", the annotation isn't active annotation.");
        }
    }

    public void delete(Symbol symbol) {
        symbols.remove(symbol.getId());
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public void addLongClickListener(OnSymbolLongClickListener listener) {
    }

    public void setIconAllowOverlap(Boolean value) {
    }

    public void setTextAllowOverlap(Boolean value) {
    }
}
