/*
 * A GeoJSON Feature holding a Point geometry and a properties object, used to send a device
 * location. getGeoDataWithLocation builds one from an Android Location in longitude, latitude
 * order. Geometry's accessors read that same order back and return null instead of throwing when
 * coordinates are missing.
 */
package eu.ixmero.kompass.model;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class GeoData {

    private Geometry geometry;

    private String type;

    private Properties properties;

    public GeoData() {

    }

    /**
     * Builds a Feature whose Point is a two-entry list. properties has no setter here, so it stays
     * null in the result.
     */
    public static GeoData getGeoDataWithLocation(Location location) {
        GeoData geoData = new GeoData();
        Geometry geometry = new Geometry();
        geometry.setType("Point");
        ArrayList<Double> coordinates = new ArrayList<>(2);

        // GeoJSON puts longitude first; for example, a Location at latitude 47.2 and longitude
        // 11.4 gives [11.4, 47.2].
        coordinates.add(location.getLongitude());
        coordinates.add(location.getLatitude());
        geometry.setCoordinates(coordinates);

        geoData.setType("Feature");
        geoData.setGeometry(geometry);

        return geoData;

    }

    public Geometry getGeometry() {
        return geometry;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getType() {
        return type;
    }

    public void setGeometry(Geometry geometry) {
        this.geometry = geometry;
    }

    public void setType(String type) {
        this.type = type;
    }

    static public class Geometry
    {
        private String type;
        private ArrayList<Double> coordinates;

        public Geometry (){
        }

        /**
         * Adds y at index 0 and x at index 1. The getters then report y as longitude and x as
         * latitude.
         */
        public Geometry (double x , double y){
            coordinates = new ArrayList<>();
            coordinates.add(y);
            coordinates.add(x);
        }

        public List<Double> getCoordinates() {
            return coordinates;
        }

        /**
         * Needs at least two entries; a null or one-element list returns null.
         */
        public Double getLatitude () {
            if (coordinates != null && coordinates.size() >=2 )
                return coordinates.get(1);
            return null;

        }
        /**
         * Returns index 0 when the list is non-empty, so a one-element list still yields a
         * longitude.
         */
        public Double getLongitude () {
            if (coordinates != null && !coordinates.isEmpty() )
                return coordinates.get(0);
            return null;

        }

        public String getType() {
            return type;
        }

        public void setCoordinates(ArrayList<Double> coordinates) {
            this.coordinates = coordinates;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
