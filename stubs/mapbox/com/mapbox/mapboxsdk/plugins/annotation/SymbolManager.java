// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Makes and keeps the symbols of one map style. Ids start at 0 and are not reused. Nothing is
 * drawn, so no symbol is ever tapped: click listeners are kept but never called.
 */
public class SymbolManager {

    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private final List<OnSymbolClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnSymbolLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private long nextId;
    private Boolean iconAllowOverlap;
    private Boolean textAllowOverlap;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        this(mapView, mapboxMap, style, null);
    }

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style, String belowLayerId) {
        if (!style.isFullyLoaded()) {
            throw new RuntimeException("The style has to be non-null and fully loaded.");
        }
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

    public void deleteAll() {
        symbols.clear();
    }

    public void addClickListener(OnSymbolClickListener listener) {
        clickListeners.add(listener);
    }

    public void removeClickListener(OnSymbolClickListener listener) {
        clickListeners.remove(listener);
    }

    public void addLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void removeLongClickListener(OnSymbolLongClickListener listener) {
        longClickListeners.remove(listener);
    }

    public void setIconAllowOverlap(Boolean value) {
        this.iconAllowOverlap = value;
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setTextAllowOverlap(Boolean value) {
        this.textAllowOverlap = value;
    }

    public Boolean getTextAllowOverlap() {
        return textAllowOverlap;
    }

    public void onDestroy() {
        symbols.clear();
        clickListeners.clear();
        longClickListeners.clear();
    }
}
