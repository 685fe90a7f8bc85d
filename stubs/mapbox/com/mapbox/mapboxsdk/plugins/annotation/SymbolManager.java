// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes and keeps the symbols of one map style. Ids start at 0 and are not reused. Nothing is
 * drawn, so no symbol is ever tapped: click listeners are never called, and neither they nor
 * the overlap settings are kept.
 */
public class SymbolManager {

    private final Map<Long, Symbol> symbols = new LinkedHashMap<>();
    private long nextId;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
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

    public void addClickListener(OnSymbolClickListener listener) {
    }

    public void addLongClickListener(OnSymbolLongClickListener listener) {
    }

    public void setIconAllowOverlap(Boolean value) {
    }

    public void setTextAllowOverlap(Boolean value) {
    }

    public void onDestroy() {
        symbols.clear();
    }
}
