package eu.ixmero.kompass.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public class SearchLocationResult {

    private List<LocationResult> features;

    public List<LocationResult> getFeatures() {
        return features;
    }

    public void setFeatures(List<LocationResult> features) {
        this.features = features;
    }

    /**
     * The one- and no-argument constructors never leave geometry or properties null. The
     * two-argument one stores whatever it is given, null included.
     */
    public static class LocationResult {

        private GeoData.Geometry geometry;
        private Properties properties;

        public LocationResult(GeoData.Geometry geometry, Properties properties) {
            this.geometry = geometry;
            this.properties = properties;
        }

        public LocationResult(GeoData.Geometry geometry) {
            this.geometry = geometry;
            this.properties = new Properties();
        }

        public LocationResult() {
            this.geometry = new GeoData.Geometry();
            this.properties = new Properties();
        }

        public GeoData.Geometry getGeometry() {
            return geometry;
        }

        public Properties getProperties() {
            return properties;
        }

        /**
         * Replaces the geometry with a new object instead of changing it, so references taken
         * earlier keep the old coordinates. A null point throws.
         */
        public void setCoordinates(LatLng point) {
            this.geometry = new GeoData.Geometry(point.c(), point.d());
        }

        public void setGeometry(GeoData.Geometry geometry) {
            this.geometry = geometry;
        }

        public void setProperties(Properties properties) {
            this.properties = properties;
        }
    }
}
