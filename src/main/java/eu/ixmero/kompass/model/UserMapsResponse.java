/*
 * Maps a map-downloads response through Gson: the JSON key "downloads" fills the list of UserMap
 * entries and "success" fills the boxed flag. Each UserMap holds one map's metadata, with a
 * MultiPolygon for its geo_data. Ids are stored as ints but leave as Strings through getId and
 * getProductId. setId and setProductId parse Strings back with Integer.parseInt.
 */
package eu.ixmero.kompass.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class UserMapsResponse {
    @SerializedName("downloads")
    private List<UserMap> maps;
    @SerializedName("success")
    private Boolean success;

    public static class MultiPolygon {
        /**
         * The list nests four levels deep: polygons, then rings, then positions, and each position
         * is a Double[]. It stays null when geo data is absent, so callers must check before
         * iterating.
         */
        private List<List<List<Double[]>>> coordinates = null;
        private String type;

        public List<List<List<Double[]>>> getCoordinates() {
            return this.coordinates;
        }

        public String getType() {
            return this.type;
        }

        public void setCoordinates(List<List<List<Double[]>>> list) {
            this.coordinates = list;
        }

        public void setType(String str) {
            this.type = str;
        }
    }

    public static class UserMap {
        @SerializedName("area")
        private long area;
        @SerializedName("cover_url")
        private String coverUrl;
        @SerializedName("created")
        private Date createdAt;
        @SerializedName("description")
        private String description;
        @SerializedName("geo_data")
        private MultiPolygon geoData;
        @SerializedName("id")
        private int id;
        @SerializedName("mapLayer")
        private String mapLayer;
        /**
         * Several JSON keys differ from their field names: "style" fills mapStyleType, "mapType"
         * fills type and "created" fills createdAt.
         */
        @SerializedName("style")
        private String mapStyleType;
        @SerializedName("memory")
        private float memory;
        @SerializedName("name")
        private String name;
        @SerializedName("overlay")
        private String overlay;
        @SerializedName("product_id")
        private int productId;
        @SerializedName("staticMapImageUrl")
        private String staticMapImageUrl;
        @SerializedName("tour_id")
        private String tourId;
        @SerializedName("mapType")
        private String type;

        public long getArea() {
            return this.area;
        }

        public String getCoverUrl() {
            return this.coverUrl;
        }

        public Date getCreatedAt() {
            return this.createdAt;
        }

        public String getDescription() {
            return this.description;
        }

        public MultiPolygon getGeoData() {
            return this.geoData;
        }

        /**
         * Converts the int id to text, so 42 becomes "42" and an absent id reads "0".
         */
        public String getId() {
            return this.id + "";
        }

        public String getMapLayer() {
            return this.mapLayer;
        }

        public String getMapStyleType() {
            return this.mapStyleType;
        }

        public float getMemory() {
            return this.memory;
        }

        public String getName() {
            // A null or empty name falls back to "Map_" plus getId(), so id 42 gives "Map_42".
            return TextUtils.isEmpty(this.name) ? "Map_" + getId() : this.name;
        }

        /**
         * Returns the raw int that getId formats.
         */
        public int getNumberId() {
            return this.id;
        }

        public String getOverlay() {
            return this.overlay;
        }

        /**
         * Formats the int productId as text; an absent value reads "0".
         */
        public String getProductId() {
            return this.productId + "";
        }

        public String getStaticMapImageUrl() {
            return this.staticMapImageUrl;
        }

        public String getTourId() {
            return this.tourId;
        }

        public String getType() {
            return this.type;
        }

        public void setArea(long j) {
            this.area = j;
        }

        public void setCoverUrl(String str) {
            this.coverUrl = str;
        }

        public void setCreatedAt(Date date) {
            this.createdAt = date;
        }

        public void setDescription(String str) {
            this.description = str;
        }

        public void setGeoData(MultiPolygon multiPolygon) {
            this.geoData = multiPolygon;
        }

        public void setId(String str) {
            // Integer.parseInt throws NumberFormatException for null, empty or non-numeric text
            // such as "7a", while "42" stores 42.
            this.id = Integer.parseInt(str);
        }

        public void setMapLayer(String str) {
            this.mapLayer = str;
        }

        public void setMapStyleType(String str) {
            this.mapStyleType = str;
        }

        public void setMemory(float f) {
            this.memory = f;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setOverlay(String str) {
            this.overlay = str;
        }

        public void setProductId(String str) {
            // Parses the same way as setId, so a non-numeric product id throws
            // NumberFormatException.
            this.productId = Integer.parseInt(str);
        }

        public void setStaticMapImageUrl(String str) {
            this.staticMapImageUrl = str;
        }

        public void setType(String str) {
            this.type = str;
        }
    }

    public List<UserMap> getMaps() {
        return this.maps;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public void setMaps(List<UserMap> list) {
        this.maps = list;
    }

    public void setSuccess(Boolean bool) {
        this.success = bool;
    }
}
