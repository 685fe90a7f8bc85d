// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.style.sources;

/** A source of raster tiles described by a {@link TileSet}. */
public class RasterSource extends Source {

    private final TileSet tileSet;
    private final int tileSize;

    public RasterSource(String id, TileSet tileSet, int tileSize) {
        super(id);
        this.tileSet = tileSet;
        this.tileSize = tileSize;
    }

    @Override
    public String toString() {
        return "RasterSource{id=" + getId() + ", tileSet=" + tileSet + ", tileSize=" + tileSize + "}";
    }
}
