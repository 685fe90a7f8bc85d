/*
 * Builds a request body for a map area as a GeoJSON FeatureCollection holding exactly one
 * MultiPolygon Feature, together with user id, name, area id, product id and tour id. The caller's
 * polygon coordinates are wrapped in Geometry, then Feature, then a single-element list inside
 * GeoData. toMapServerObject hands the same values to GeneralSendMapToServerBody. The three
 * constructors differ in how strictly they parse ids.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddMapBody {

    /**
     * Gson sends this under the key geo_data and mapId under mapAreaId.
     */
    @SerializedName("geo_data")
    private GeoData geoData;

    @SerializedName("mapAreaId")
    private int mapId;

    private String name;

    private String ssoId;

    private int productId;

    private String tourId;

    /**
     * Sets only ssoId, geoData and mapId; name, productId and tourId keep their defaults of null,
     * 0 and null.
     */
    public AddMapBody(String apiKey, UserMapsResponse.MultiPolygon polygon, String mapId) {

        this.ssoId = apiKey;
        geoData = new GeoData();
        List<Feature> featureList = new ArrayList<>(1);
        Feature feature = new Feature(new Geometry(polygon.getCoordinates()));
        featureList.add(feature);
        geoData.setFeatures(featureList);
        // Strict parse: a null or non-numeric mapId such as "12a" throws NumberFormatException and
        // no body is built.
        this.mapId = Integer.parseInt(mapId);
    }

    public AddMapBody(String ssoId, UserMapsResponse.MultiPolygon polygon, String name, String mapId, String productId, String tourId) {

        this.ssoId = ssoId;
        geoData = new GeoData();
        this.tourId = tourId;
        List<Feature> featureList = new ArrayList<>(1);
        Feature feature = new Feature(new Geometry(polygon.getCoordinates()));
        featureList.add(feature);
        geoData.setFeatures(featureList);

        this.name = name;
        // Lenient parse: "42" gives 42, while null or "abc" falls back to 0 instead of throwing.
        try {
            this.mapId = Integer.parseInt(mapId);
        } catch (NumberFormatException e) {
            this.mapId = 0;
        }

        // Same fallback for productId, so an unparseable value is sent as 0.
        try {
            this.productId = Integer.parseInt(productId);
        } catch (NumberFormatException e) {
            this.productId = 0;
        }


    }


    public GeoData getGeoData() {
        return geoData;
    }

    public int getProductId() {
        return productId;
    }

    public String getSsoId() {
        return ssoId;
    }

    public String getTourId() {
        return tourId;
    }

    public void setGeoData(GeoData geoData) {
        this.geoData = geoData;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    /**
     * A body built by the three-argument constructor passes a null geoData here, because that
     * constructor never creates one.
     */
    public GeneralSendMapToServerBody toMapServerObject() {
      return   new GeneralSendMapToServerBody(productId , name ,tourId, this.getGeoData() , mapId);
    }

    static public class Feature {
        private String type;
        private Properties properties;
        private Geometry geometry;

        public Feature(Geometry geometry) {
            this.type = "Feature";
            this.properties = new Properties();
            this.geometry = geometry;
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
    }

    static public class Geometry {
        private String type;
        /**
         * GeoJSON MultiPolygon nesting: a list of polygons, each a list of rings, each a list of
         * points stored as Double arrays.
         */
        private List<List<List<Double[]>>> coordinates = null;

        public Geometry(List<List<List<Double[]>>> coordinates) {
            this.type = "MultiPolygon";
            this.coordinates = coordinates;
        }

        public String getType() {
            return type;
        }

        public void setCoordinates(List<List<List<Double[]>>> coordinates) {
            this.coordinates = coordinates;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    static public class GeoData {
        /**
         * Fixed to FeatureCollection unless setType changes it.
         */
        private String type = "FeatureCollection";
        private List<Feature> features;


        public String getType() {
            return type;
        }

        public void setFeatures(List<Feature> features) {
            this.features = features;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Builds a body with no geometry; mapId is parsed strictly, so non-numeric input throws
     * NumberFormatException.
     */
    public AddMapBody(String apiKey, String name, String mapId) {
        this.ssoId = apiKey;
        this.name = name;
        this.mapId = Integer.parseInt(mapId);
    }
}
