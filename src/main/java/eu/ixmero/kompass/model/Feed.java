/*
 * A mutable feed entry: title, description, link, logo, image with its hash, and popup title and
 * text, plus a tracking parameter, a key, a list of ids, a type string and optional map bounds. It
 * has no logic; every field has a matching getter and setter, so it can be filled either by a
 * reflection-based mapper or by hand and then read by display code. Apart from the int key, which
 * defaults to 0, every field is null until set, including bounds and the ids list.
 */
package eu.ixmero.kompass.model;

import java.util.List;

public class Feed {

    private String title;

    private String description;

    private String link;

    private String logo;

    /**
     * The area as a MultiPolygon, or null when the entry has none.
     */
    private UserMapsResponse.MultiPolygon bounds;

    private String image;

    private String trackingParam;

    private int key;

    /**
     * The caller's list is stored and returned as is, not copied.
     */
    private List<String> ids;

    private String type;

    private String popupDescription;

    private String popupTitle;

    /**
     * Read and written through getHash and setHash rather than accessors named after the field.
     */
    private String imageHash;


    public UserMapsResponse.MultiPolygon getBounds() {
        return bounds;
    }

    public String getDescription() {
        return description;
    }

    public String getHash() {
        return imageHash;
    }

    public List<String> getIds() {
        return ids;
    }

    public String getImage() {
        return image;
    }

    public int getKey() {
        return key;
    }

    public String getLink() {
        return link;
    }

    public String getLogo() {
        return logo;
    }

    public String getPopupDescription() {
        return popupDescription;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTrackingParam() {
        return trackingParam;
    }

    public String getType() {
        return type;
    }

    public void setBounds(UserMapsResponse.MultiPolygon bounds) {
        this.bounds = bounds;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHash(String hash) {
        this.imageHash = hash;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPopupDescription(String popupDescription) {
        this.popupDescription = popupDescription;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackingParam(String trackingParam) {
        this.trackingParam = trackingParam;
    }

    public void setType(String type) {
        this.type = type;
    }
}
