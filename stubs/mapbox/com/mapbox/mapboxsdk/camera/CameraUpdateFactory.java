// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Builds the {@link CameraUpdate} values that MapboxMap.moveCamera/animateCamera/easeCamera apply. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraPositionUpdate(cameraPosition);
    }

    /** Fits the bounds into the view with the same padding (px) on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    /** Fits the bounds into the view with the given paddings (px). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                               int paddingRight, int paddingBottom) {
        return new CameraBoundsUpdate(bounds,
                new int[] {paddingLeft, paddingTop, paddingRight, paddingBottom});
    }

    /** Turns the camera to the bearing (degrees from north), keeping target, zoom and tilt. */
    public static CameraUpdate bearingTo(double bearing) {
        return new BearingUpdate(bearing);
    }

    static final class CameraPositionUpdate implements CameraUpdate {
        private final CameraPosition position;

        CameraPositionUpdate(CameraPosition position) {
            this.position = position;
        }

        @Override
        public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
            // Values the position leaves unset keep the map's current ones.
            CameraPosition current = mapboxMap.getCameraPosition();
            return new CameraPosition(
                    position.target != null ? position.target : current.target,
                    position.zoom >= 0 ? position.zoom : current.zoom,
                    position.tilt >= 0 ? position.tilt : current.tilt,
                    position.bearing >= 0 ? position.bearing : current.bearing);
        }

        @Override
        public String toString() {
            return "CameraPositionUpdate{" + position + "}";
        }
    }

    static final class CameraBoundsUpdate implements CameraUpdate {
        private final LatLngBounds bounds;
        private final int[] padding;

        CameraBoundsUpdate(LatLngBounds bounds, int[] padding) {
            this.bounds = bounds;
            this.padding = padding;
        }

        @Override
        public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
            return mapboxMap.getCameraForLatLngBounds(bounds, padding);
        }

        @Override
        public String toString() {
            return "CameraBoundsUpdate{" + bounds + "}";
        }
    }

    static final class BearingUpdate implements CameraUpdate {
        private final double bearing;

        BearingUpdate(double bearing) {
            this.bearing = bearing;
        }

        @Override
        public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
            return new CameraPosition.Builder(mapboxMap.getCameraPosition()).bearing(bearing).build();
        }

        @Override
        public String toString() {
            return "BearingUpdate{" + bearing + "}";
        }
    }
}
