package eu.ixmero.kompass.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import eu.ixmero.kompass.model.db_models.LocationDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializes as a GeoJSON FeatureCollection holding at most one LineString feature, built by the
 * two factory methods below.
 */
public class TourGeoData {

    private String type = "FeatureCollection";
    private List<Feature> features;

    /**
     * Creates the list on first use; features is null until then.
     */
    private void addFeatures(Feature feature) {
        if (this.features == null) {
            features = new ArrayList<>(1);
        }
        features.add(feature);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null, not an empty collection, for null or empty input. Each point becomes
     * [longitude, latitude, altitude, recording time, state], longitude first as GeoJSON orders
     * positions.
     */
    static TourGeoData getGeoDataForTourRecording(List<LocationDb> points) {
        if (points == null || points.isEmpty()) return null;
        TourGeoData geoData = new TourGeoData();
        List<Object[]> geoPoints = new ArrayList<>(points.size());
        for (LocationDb point : points) {
            Object[] geoPoint = new Object[5];
            geoPoint[0] = point.getLongitude();
            geoPoint[1] = point.getLatitude();
            geoPoint[2] = point.getAltitude();
            geoPoint[3] = point.getRecordingCurrentTime();
            // Without a state the fifth slot stays null rather than being dropped, so every point
            // keeps five entries.
            if (point.getResumedOrPausedState() != null) {
                geoPoint[4] = String.valueOf(point.getResumedOrPausedState());
            }
            geoPoints.add(geoPoint);
        }
        Feature feature = new Feature();
        Geometry geometry = new Geometry();
        geometry.setCoordinates(geoPoints);
        feature.setGeometry(geometry);
        geoData.addFeatures(feature);
        return geoData;
    }

    /**
     * Null or empty input gives null. Each point becomes three strings with no time or state, so
     * these points differ in length and type from recorded ones.
     */
    static TourGeoData getGeoDataFromLatLngs(List<LatLng> points) {
        if (points == null || points.isEmpty()) return null;
        TourGeoData geoData = new TourGeoData();
        List<Object[]> geoPoints = new ArrayList<>(points.size());
        for (LatLng point : points) {
            String[] geoPoint = new String[3];
            geoPoint[0] = String.valueOf(point.d());
            geoPoint[1] = String.valueOf(point.c());
            geoPoint[2] = String.valueOf(point.b());
            geoPoints.add(geoPoint);
        }
        Feature feature = new Feature();
        Geometry geometry = new Geometry();
        geometry.setCoordinates(geoPoints);
        feature.setGeometry(geometry);
        geoData.addFeatures(feature);
        return geoData;
    }

    private static class Feature {
        private String type = "Feature";
        private Geometry geometry;

        public void setGeometry(Geometry geometry) {
            this.geometry = geometry;
        }
    }

    private static class Geometry {
        private String type = "LineString";
        private List<Object[]> coordinates;

        public List<Object[]> getCoordinates() {
            return coordinates;
        }

        void setCoordinates(List<Object[]> coordinates) {
            this.coordinates = coordinates;
        }
    }
}
