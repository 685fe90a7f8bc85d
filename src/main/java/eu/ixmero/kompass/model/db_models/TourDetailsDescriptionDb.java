/*
 * Realm-persisted description entry for tour details: text, an image with its title and an int
 * distance. It has no setters, and the JSON key "image_title" fills imageTitle.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class TourDetailsDescriptionDb extends RealmObject {
    public static final String TABLE_NAME = "TourDetailsDescriptionDb";

    @SerializedName("image_title")
    private String imageTitle;
    private String description;
    private String image;
    /**
     * The distance is stored as an int, unlike the float distance in TourDb.
     */
    private int distance;

    public TourDetailsDescriptionDb(){

    }

    public String getDescription() {
        return description;
    }

    public int getDistance() {
        return distance;
    }

    public String getImage() {
        return image;
    }

    public String getImageTitle() {
        return imageTitle;
    }
}
