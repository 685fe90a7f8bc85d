/*
 * Stores one tour photo as a Realm record keyed by an int id. Each record holds the file path,
 * MIME type, owning tour id and key, user id and an uploaded flag. fromTourPhoto builds an unsaved
 * record from a TourPhoto plus the caller's ids and local path. The string constants name fields
 * so queries can filter by id, upload state, tour key or tour id.
 */
package eu.ixmero.kompass.model.db_models;

import android.text.TextUtils;

import eu.ixmero.kompass.model.TourPhoto;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Database model for every saved tour photo.
 */
public class TourPhotoDb extends RealmObject {

    public static final String ID = "id";
    public static final String UPLOADED = "uploaded";
    public static final String TOUR_KEY = "tourKey";

    @PrimaryKey
    private int id;


    private String mimeType;
    private String photoPath;
    private String tourId;
    private String tourKey;
    private String userId;
    private boolean uploaded;

    static public final String TOUR_ID_FIELD = "tourId";

    /**
     * Only the MIME type comes from tourPhoto; id and uploaded stay at 0 and false until setId or
     * setUploaded is called.
     */
    public static TourPhotoDb fromTourPhoto(TourPhoto tourPhoto, String tourId, String tourKey, String userId, String photoPath) {
        TourPhotoDb retVal = new TourPhotoDb();
        retVal.setUserId(userId);
        retVal.setMimeType(tourPhoto.getMimeType());
        retVal.setPhotoPath(photoPath);
        retVal.setTourId(tourId);
        retVal.setTourKey(tourKey);
        return retVal;
    }

    public int getId() {
        return id;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPhotoName() {
        // Returns the text after the last slash, so "dir/sub/pic.jpg" gives "pic.jpg". With no
        // slash, lastIndexOf yields -1, the start index becomes 0 and the whole path comes back; a
        // null or empty path gives "".
        return TextUtils.isEmpty(photoPath) ? "" : photoPath.substring(photoPath.lastIndexOf("/") + 1, photoPath.length());
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getTourId() {
        return tourId;
    }

    public String getTourKey() {
        return tourKey;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTourKey(String tourKey) {
        this.tourKey = tourKey;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
