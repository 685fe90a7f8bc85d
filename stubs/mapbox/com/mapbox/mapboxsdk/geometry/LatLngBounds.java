// Stand-in for the map SDK's com.mapbox.mapboxsdk API (the native renderer cannot load on this
// JVM); nothing is drawn.
package com.mapbox.mapboxsdk.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;

import java.util.ArrayList;
import java.util.List;

/**
 * A latitude/longitude box. A box whose west edge lies east of its east edge crosses the
 * antimeridian; centre and contains take that into account.
 */
public class LatLngBounds implements Parcelable {

    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel in) {
            double north = in.readDouble();
            double east = in.readDouble();
            double south = in.readDouble();
            double west = in.readDouble();
            return new LatLngBounds(north, east, south, west);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double northLatitude, double eastLongitude, double southLatitude, double westLongitude) {
        this.latitudeNorth = northLatitude;
        this.longitudeEast = eastLongitude;
        this.latitudeSouth = southLatitude;
        this.longitudeWest = westLongitude;
    }

    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        checkLatitude(latNorth);
        checkLatitude(latSouth);
        checkLongitude(lonEast);
        checkLongitude(lonWest);
        if (latNorth < latSouth) {
            throw new IllegalArgumentException("latNorth cannot be less than latSouth");
        }
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    private static void checkLatitude(double lat) {
        if (Double.isNaN(lat) || Math.abs(lat) > 90.0) {
            throw new IllegalArgumentException("latitude must be between -90 and 90");
        }
    }

    private static void checkLongitude(double lon) {
        if (Double.isNaN(lon) || Double.isInfinite(lon)) {
            throw new IllegalArgumentException("longitude must be finite");
        }
    }

    private boolean crossesAntimeridian() {
        return longitudeWest > longitudeEast;
    }

    public LatLng getCenter() {
        double lat = (latitudeNorth + latitudeSouth) / 2.0;
        double lon;
        if (!crossesAntimeridian()) {
            lon = (longitudeEast + longitudeWest) / 2.0;
        } else {
            lon = (longitudeEast + 360.0 + longitudeWest) / 2.0;
            if (lon >= 180.0) {
                lon -= 360.0;
            }
        }
        return new LatLng(lat, lon);
    }

    public double getLatNorth() {
        return latitudeNorth;
    }

    public double getLatSouth() {
        return latitudeSouth;
    }

    public double getLonEast() {
        return longitudeEast;
    }

    public double getLonWest() {
        return longitudeWest;
    }

    public LatLng getNorthEast() {
        return new LatLng(latitudeNorth, longitudeEast);
    }

    public LatLng getSouthWest() {
        return new LatLng(latitudeSouth, longitudeWest);
    }

    /** The corners in the order north-east, south-west. */
    public LatLng[] toLatLngs() {
        return new LatLng[] {getNorthEast(), getSouthWest()};
    }

    private boolean containsLongitude(double lon) {
        return crossesAntimeridian()
                ? lon >= longitudeWest || lon <= longitudeEast
                : lon >= longitudeWest && lon <= longitudeEast;
    }

    public boolean contains(LatLng latLng) {
        double lat = latLng.getLatitude();
        return lat >= latitudeSouth && lat <= latitudeNorth && containsLongitude(latLng.getLongitude());
    }

    public boolean contains(LatLngBounds other) {
        return contains(other.getNorthEast()) && contains(other.getSouthWest());
    }

    /** This box grown to hold the given point. */
    public LatLngBounds include(LatLng latLng) {
        return new LatLngBounds.Builder()
                .include(getNorthEast()).include(getSouthWest()).include(latLng)
                .build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLngBounds)) {
            return false;
        }
        LatLngBounds other = (LatLngBounds) o;
        return latitudeNorth == other.latitudeNorth
                && latitudeSouth == other.latitudeSouth
                && longitudeEast == other.longitudeEast
                && longitudeWest == other.longitudeWest;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(latitudeNorth, longitudeEast, latitudeSouth, longitudeWest);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast
                + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitudeNorth);
        out.writeDouble(longitudeEast);
        out.writeDouble(latitudeSouth);
        out.writeDouble(longitudeWest);
    }

    /** Collects points; {@link #build()} needs at least two. */
    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder() {
        }

        public Builder includes(List<LatLng> latLngs) {
            latLngList.addAll(latLngs);
            return this;
        }

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }

        public LatLngBounds build() {
            if (latLngList.size() < 2) {
                throw new InvalidLatLngBoundsException(latLngList.size());
            }
            double north = -90.0;
            double south = 90.0;
            double east = -Double.MAX_VALUE;
            double west = Double.MAX_VALUE;
            for (LatLng point : latLngList) {
                north = Math.max(north, point.getLatitude());
                south = Math.min(south, point.getLatitude());
                east = Math.max(east, point.getLongitude());
                west = Math.min(west, point.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }
    }
}
