/*
 * Holds a tour in Realm, keyed by id, with its images, points, activity types and product ids in
 * Realm lists, and its per-product order numbers in a dictionary.
 * TourDetailsModel.toCollectionItemDb fills one from the API model, and toTourModel turns it back
 * into that model, which also feeds toMainTourDetailsModel. Ignore keeps the API geometry out of
 * the Realm, so setPointsFromGeoObject has to run after setGeoObject and before the item is
 * written, or no points are derived from it. The difficulty is a String code that picks the pin
 * and the colour, and toTourModel parses it to an int.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmDictionary;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import app.util.GeoUtils;
import eu.ixmero.kompass.model.Routing;
import java.util.List;
import eu.ixmero.kompass.R;
import eu.ixmero.kompass.model.ImageModel;
import eu.ixmero.kompass.model.MainTourDetailsModel;
import eu.ixmero.kompass.model.TourDetailsModel;
import java.util.ArrayList;
import java.util.Date;

/**
 * A tour of a collection (a product's tours, a user's saved or favourite tours) as stored on the
 * device.
 */
public class CollectionItemDb extends RealmObject {

    /**
     * Primary key, so a tour id maps to one row; setNewProductIdToAdd adds products to that row
     * rather than making another.
     */
    @PrimaryKey
    private String id;
    private int key;
    private String type;
    private String userId;
    private String title;
    /**
     * An int, not a boolean, carried unchanged to and from the model's isPublic.
     */
    private int isTourPublic;
    private String teaser;
    private String description;
    private RealmList<TourDetailsDescriptionDb> descriptions;
    private String tourType;
    /**
     * A float. TourDetailsModel.toCollectionItemDb narrows its nullable double, with null becoming
     * 0, and toTourModel widens it back to double.
     */
    private float distance;
    private RealmList<String> tagkeys;
    private RealmList<String> activityTypeList;
    private RealmList<String> tourCategoryList;
    private String author;
    private RealmList<String> productIds;
    private RealmList<CollectionItemImageDb> images;
    private RealmList<LocationDb> points;
    private String trackType;
    /**
     * Maps a product's publish number to this tour's number inside that product;
     * getTourOrderNumber reads it.
     */
    private RealmDictionary<String> tourOrderNumberDictionary;
    private String subtitle;
    private boolean isNavigationActive;
    private boolean isPremium;
    private float heightDown;
    private float height;
    private float heightUp;
    private String mapImage;
    private String altitudeImage;
    private String start;
    private String end;
    private String targets;
    private String duration;
    /**
     * A numeric code kept as a String. The colour and pin methods match 40, 60 and 80, and
     * toTourModel parses it to an int.
     */
    private String difficulty;
    private String character;
    private int version;
    private int release;
    private String edition;
    private String authorImage;
    private String publishYear;
    private String publishNumber;
    private String number;
    private String waypointsGraphPhotoPath;
    /**
     * Milliseconds as Date.getTime gives them. It is 0 when the model had no date, and toTourModel
     * turns 0 into the epoch date.
     */
    private long creationDate;
    private boolean isMoreDays;
    /**
     * Written from the liked argument of TourDetailsModel.toCollectionItemDb, which defaults to
     * the model's isLiked.
     */
    private boolean tourLikedByUser;
    private long likeDate;
    private RealmList<VariantsDb> variants;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsTourPublic() {
        return isTourPublic;
    }

    public void setIsTourPublic(int isTourPublic) {
        this.isTourPublic = isTourPublic;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<TourDetailsDescriptionDb> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(RealmList<TourDetailsDescriptionDb> descriptions) {
        this.descriptions = descriptions;
    }

    public String getTourType() {
        return tourType;
    }

    public void setTourType(String tourType) {
        this.tourType = tourType;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public RealmList<String> getTagkeys() {
        return tagkeys;
    }

    public void setTagkeys(RealmList<String> tagkeys) {
        this.tagkeys = tagkeys;
    }

    public RealmList<String> getActivityTypeList() {
        return activityTypeList;
    }

    public void setActivityTypeList(RealmList<String> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public RealmList<String> getTourCategoryList() {
        return tourCategoryList;
    }

    public void setTourCategoryList(RealmList<String> tourCategoryList) {
        this.tourCategoryList = tourCategoryList;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public RealmList<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(RealmList<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Adds one product id to productIds, unless the item already has it.
     */
    public void setNewProductIdToAdd(String productId) {
        // An item made with new has no list in this field yet, so one is created to give add a
        // target.
        if (productIds == null) {
            productIds = new RealmList<>();
        }
        // contains keeps the ids unique: adding p1 twice leaves [p1].
        if (!productIds.contains(productId)) {
            productIds.add(productId);
        }
    }

    public RealmList<CollectionItemImageDb> getImages() {
        return images;
    }

    public void setImages(RealmList<CollectionItemImageDb> images) {
        this.images = images;
    }

    public RealmList<LocationDb> getPoints() {
        return points;
    }

    public void setPoints(RealmList<LocationDb> points) {
        this.points = points;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public RealmDictionary<String> getTourOrderNumberDictionary() {
        return tourOrderNumberDictionary;
    }

    public void setTourOrderNumberDictionary(RealmDictionary<String> tourOrderNumberDictionary) {
        this.tourOrderNumberDictionary = tourOrderNumberDictionary;
    }

    /**
     * The tour's number within the product with this publish number; its own number when the
     * product gives none.
     */
    public String getTourOrderNumber(String publishNumber) {
        // A null dictionary, a missing key and a null value all fall through to number. Example:
        // with {"123": "7"}, publish number 123 gives "7" and 456 gives number.
        String order = tourOrderNumberDictionary == null ? null : tourOrderNumberDictionary.get(publishNumber);
        return order != null ? order : number;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isNavigationActive() {
        return isNavigationActive;
    }

    public void setNavigationActive(boolean isNavigationActive) {
        this.isNavigationActive = isNavigationActive;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public float getHeightDown() {
        return heightDown;
    }

    public void setHeightDown(float heightDown) {
        this.heightDown = heightDown;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeightUp() {
        return heightUp;
    }

    public void setHeightUp(float heightUp) {
        this.heightUp = heightUp;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    public String getAltitudeImage() {
        return altitudeImage;
    }

    public void setAltitudeImage(String altitudeImage) {
        this.altitudeImage = altitudeImage;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTargets() {
        return targets;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getRelease() {
        return release;
    }

    public void setRelease(int release) {
        this.release = release;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getAuthorImage() {
        return authorImage;
    }

    public void setAuthorImage(String authorImage) {
        this.authorImage = authorImage;
    }

    public String getPublishYear() {
        return publishYear;
    }

    public void setPublishYear(String publishYear) {
        this.publishYear = publishYear;
    }

    public String getPublishNumber() {
        return publishNumber;
    }

    public void setPublishNumber(String publishNumber) {
        this.publishNumber = publishNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getWaypointsGraphPhotoPath() {
        return waypointsGraphPhotoPath;
    }

    public void setWaypointsGraphPhotoPath(String waypointsGraphPhotoPath) {
        this.waypointsGraphPhotoPath = waypointsGraphPhotoPath;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public boolean isMoreDays() {
        return isMoreDays;
    }

    public void setMoreDays(boolean isMoreDays) {
        this.isMoreDays = isMoreDays;
    }

    public boolean isTourLikedByUser() {
        return tourLikedByUser;
    }

    public void setTourLikedByUser(boolean tourLikedByUser) {
        this.tourLikedByUser = tourLikedByUser;
    }

    public long getLikeDate() {
        return likeDate;
    }

    public void setLikeDate(long likeDate) {
        this.likeDate = likeDate;
    }

    public RealmList<VariantsDb> getVariants() {
        return variants;
    }

    public void setVariants(RealmList<VariantsDb> variants) {
        this.variants = variants;
    }

    /**
     * The colour of the tour's difficulty (40 easy, 60 medium, 80 difficult), or the given one for
     * any other value.
     */
    public int getDifficultyColor(int defaultColorRes) {
        // equals is called on the constant, so a null difficulty reaches defaultColorRes instead
        // of throwing. Example: "60" gives difficulty_medium, while "50" or null gives the
        // default.
        if ("40".equals(difficulty)) {
            return R.color.difficulty_easy;
        } else if ("60".equals(difficulty)) {
            return R.color.difficulty_medium;
        } else if ("80".equals(difficulty)) {
            return R.color.difficulty_hard;
        }
        return defaultColorRes;
    }

    /**
     * The map pin of the tour's difficulty. The index picks the pin's label and is not used for the
     * drawing.
     */
    public int getAPinByDifficulty(int index) {
        // Same three codes as getDifficultyColor; any other value, null included, gets
        // ic_pin_undefined.
        if ("40".equals(difficulty)) {
            return R.drawable.ic_pin_easy;
        } else if ("60".equals(difficulty)) {
            return R.drawable.ic_pin_medium;
        } else if ("80".equals(difficulty)) {
            return R.drawable.ic_pin_difficult;
        }
        return R.drawable.ic_pin_undefined;
    }

    /**
     * The stored tour as the tour details screen shows it (read back when there is no connection).
     */
    public TourDetailsModel toTourModel() {
        // The list is built even when no images are stored, so the model gets an empty list, never
        // null.
        ArrayList<ImageModel> imageModels = new ArrayList<>();
        if (images != null) {
            for (CollectionItemImageDb image : images) {
                imageModels.add(new ImageModel(image.getName(), image.getUrl()));
            }
        }
        int difficultyValue;
        try {
            // A null or non-numeric code throws NumberFormatException and becomes 0, and "60"
            // becomes 60. Written back through TourDetailsModel.toCollectionItemDb, "60" returns
            // as "60", but a code that failed to parse returns as "0".
            difficultyValue = Integer.parseInt(difficulty);
        } catch (NumberFormatException e) {
            difficultyValue = 0;
        }
        // The model's title is non-null, so a null title becomes "". geoObject is passed as null
        // because it is not stored, so stored points reach the model only through setPoints below.
        // Liked comes from tourLikedByUser.
        TourDetailsModel model = new TourDetailsModel(id, userId, tourType, title == null ? "" : title, subtitle, teaser,
                description, imageModels, activityTypeList == null ? new ArrayList<>() : new ArrayList<>(activityTypeList),
                heightDown, heightUp, (double) distance, duration, difficultyValue, tourLikedByUser, isTourPublic, null,
                new Date(creationDate), version, number);
        // With no stored points this is skipped, and the model falls back to its own points getter
        // over the null geoObject. setPoints copies the list, so changing the model's list leaves
        // the RealmList alone.
        if (points != null) {
            model.setPoints(points);
        }
        return model;
    }

    /**
     * The stored tour as the tour lists show it.
     */
    public MainTourDetailsModel toMainTourDetailsModel() {
        // Goes through toTourModel, so the same defaults apply: empty title, difficulty 0 for an
        // unreadable code, stored points. isDownloaded is false here because toTourModel never
        // sets it.
        return toTourModel().toMainTourDetailModel();
    }

    /** The tour's geometry as the tours API sends it; not stored, its points are. */
    @Ignore
    private Routing.Points geoObject;

    public void setGeoObject(Routing.Points geoObject) {
        this.geoObject = geoObject;
    }

    /** Makes the tour's points from its geometry; without a geometry the points stay. */
    public void setPointsFromGeoObject() {
        if (geoObject != null) {
            // A new list is swapped in, so the geometry replaces every stored point instead of
            // adding to them.
            RealmList<LocationDb> fromGeometry = new RealmList<>();
            fromGeometry.addAll(GeoUtils.toLocationList(geoObject.getCoordinates()));
            points = fromGeometry;
        }
    }

    /** The author's picture in the sizes there are (the one there is, here). */
    public List<String> getAuthorImageUrls() {
        List<String> urls = new ArrayList<>();
        // Both null and "" give an empty list, never a list holding an empty string.
        if (authorImage != null && !authorImage.isEmpty()) {
            urls.add(authorImage);
        }
        return urls;
    }
}
