/*
 * Maps a Feed into a Realm-persisted record and holds that record's fields. fromFeed copies the
 * feed's values and derives three more: the extension comes from the image string, the hash comes
 * from the feed or the current time, and the file name joins the hash and the extension. The
 * string constants match field names.
 */
package eu.ixmero.kompass.model.db_models;

import android.text.TextUtils;

import eu.ixmero.kompass.model.Feed;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm stores each instance as a row. The accessors below only read or write fields; all
 * derivation happens in fromFeed.
 */
public class CollectionDb extends RealmObject {

    /**
     * Each column constant equals the name of a field below, so it can serve as a field key in
     * Realm queries.
     */
    @SuppressWarnings("unused")
    public static final String TABLE_NAME = "CollectionDb";
    @SuppressWarnings("unused")
    public static final String FILE_NAME_COLUMN = "fileName";
    @SuppressWarnings("unused")
    public static final String TRACKING_PARAM_COLUMN = "trackingParam";
    @SuppressWarnings("unused")
    public static final String POPUP_TITLE_COLUMN = "popupTitle";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String POPUP_DESCRIPTION_COLUMN = "popupDescription";

    /**
     * Realm needs a public no-argument constructor to create managed instances of a RealmObject
     * subclass.
     */
    public CollectionDb() {
    }

    private int key;
    private String title;
    private String description;
    private String type;
    private String logo;
    private String image;
    /**
     * Stored as a RealmList rather than a plain List because Realm can persist only its own list
     * type.
     */
    private RealmList<String> ids;
    private String hash;
    private String extension;
    private String fileName;
    private String popupTitle;
    private String popupDescription;
    private String trackingParam;

    /**
     * Returns null for a null feed, so callers must check the result. Order matters here: the
     * image must be set before the extension is derived from it, and the hash must be set before
     * the file name is built from it.
     */
    public static CollectionDb fromFeed(Feed feed) {

        if (feed == null) {
            return null;
        }
        CollectionDb collectionDb = new CollectionDb();
        // The feed's ids are copied into a new RealmList so the record owns a list Realm can
        // persist.
        RealmList<String> ids = new RealmList<>();
        ids.addAll(feed.getIds());
        collectionDb.setIds(ids);
        collectionDb.setImage(feed.getImage());
        // The extension starts at the last dot, including the dot. For example, "photo.large.jpg"
        // gives ".jpg". An empty or null image, or one with no dot, gives "".
        collectionDb.setExtension(TextUtils.isEmpty(collectionDb.getImage())
                || !collectionDb.getImage().contains(".")
                ? "" : collectionDb.getImage().substring(collectionDb.getImage().lastIndexOf(".")));
        collectionDb.setTitle(feed.getTitle());
        collectionDb.setDescription(feed.getDescription());
        collectionDb.setType(feed.getType());
        collectionDb.setKey(feed.getKey());
        collectionDb.setLogo(feed.getLogo());
        // Without a hash from the feed, the current time serves as a unique file name
        collectionDb.setHash(TextUtils.isEmpty(feed.getHash())
                ? String.valueOf(System.currentTimeMillis()) : feed.getHash());
        // With hash "a1b2" and extension ".png", the file name is "a1b2.png". With no extension,
        // the file name is the hash alone.
        collectionDb.setFileName(collectionDb.getHash() + collectionDb.getExtension());
        collectionDb.setPopupTitle(feed.getPopupTitle());
        collectionDb.setPopupDescription(feed.getPopupDescription());
        collectionDb.setTrackingParam(feed.getTrackingParam());
        return collectionDb;
    }

    public String getDescription() {
        return description;
    }

    public String getExtension() {
        return extension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHash() {
        return hash;
    }

    public RealmList<String> getIds() {
        return ids;
    }

    public String getImage() {
        return image;
    }

    public int getKey() {
        return key;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setIds(RealmList<String> ids) {
        this.ids = ids;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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
