// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.geometry;

/** Height and width of a {@link LatLngBounds} in degrees. */
public class LatLngSpan {
    private double latitudeSpan;
    private double longitudeSpan;

    public LatLngSpan(double latitudeSpan, double longitudeSpan) {
        this.latitudeSpan = latitudeSpan;
        this.longitudeSpan = longitudeSpan;
    }

    public double getLatitudeSpan() {
        return latitudeSpan;
    }

    public void setLatitudeSpan(double latitudeSpan) {
        this.latitudeSpan = latitudeSpan;
    }

    public double getLongitudeSpan() {
        return longitudeSpan;
    }

    public void setLongitudeSpan(double longitudeSpan) {
        this.longitudeSpan = longitudeSpan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngSpan)) {
            return false;
        }
        LatLngSpan other = (LatLngSpan) o;
        return latitudeSpan == other.latitudeSpan && longitudeSpan == other.longitudeSpan;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitudeSpan) * 31 + Double.hashCode(longitudeSpan);
    }
}
