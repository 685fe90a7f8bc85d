/*
 * Describes a saved tour in the shape Gson reads and writes, with SerializedName mapping public,
 * type_id, foreign_id, height_up, height_down and geo_data onto Java fields. It is a flat set of
 * getters and setters with no logic, and it carries its geometry as a TourGeoData. Some types
 * differ from Tour for similar data: length is a float here and an int there, heights are ints
 * here and floats there, and duration is a String here but a long there.
 */
package eu.ixmero.kompass.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TourJSON {

    private float length;
    /**
     * saveType has a setter but no getter in this class.
     */
    private int id, saveType, visibility, opacity, weight;
    /**
     * public is a Java keyword, so the key maps onto isPublic; the value is an int, not a boolean.
     */
    @SerializedName("public")
    private int isPublic;
    private int underground, difficulty;
    @SerializedName("type_id")
    private int typeId;
    @SerializedName("foreign_id")
    private String foreignId;
    private String name;
    private double alt;
    @SerializedName("height_up")
    private int heightUp;
    @SerializedName("height_down")
    private int heightDown;
    /**
     * Held as text rather than a number, so no unit or format is enforced here.
     */
    private String duration, key, color;
    @SerializedName("geo_data")
    private TourGeoData geoData;
    /**
     * Null until set or read from input; setProductsIds stores the caller's list without copying
     * it.
     */
    private List<Long> productsIds;

    public double getAlt() {
        return alt;
    }

    public String getColor() {
        return color;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getDuration() {
        return duration;
    }

    public String getForeignId() {
        return foreignId;
    }

    /**
     * May be null when no geometry was set or received.
     */
    public TourGeoData getGeoData() {
        return geoData;
    }

    public int getHeightDown() {
        return heightDown;
    }

    public int getHeightUp() {
        return heightUp;
    }

    public int getId() {
        return id;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getKey() {
        return key;
    }

    public float getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getOpacity() {
        return opacity;
    }

    /**
     * Returns the stored list itself, so changes the caller makes appear in this object.
     */
    public List<Long> getProductsIds() {
        return productsIds;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getUnderground() {
        return underground;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getWeight() {
        return weight;
    }

    public void setAlt(double alt) {
        this.alt = alt;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public void setGeoData(TourGeoData geoData) {
        this.geoData = geoData;
    }

    public void setHeightDown(int heightDown) {
        this.heightDown = heightDown;
    }

    public void setHeightUp(int heightUp) {
        this.heightUp = heightUp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Takes a float, so fractional lengths survive here, unlike Tour.setLength, which takes an
     * int.
     */
    public void setLength(float length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setProductsIds(List<Long> productsIds) {
        this.productsIds = productsIds;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUnderground(int underground) {
        this.underground = underground;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
