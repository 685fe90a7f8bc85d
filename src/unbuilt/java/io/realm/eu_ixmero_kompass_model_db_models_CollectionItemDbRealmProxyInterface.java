/*
 * Declares realmGet$/realmSet$ accessor pairs for every stored field of a collection item. Scalar
 * fields use String, int, long, float and boolean. List fields use RealmList and hold either plain
 * strings or links to other stored records, namely the description, image, location and variant
 * objects imported above. One field is a RealmDictionary keyed by string.
 */
package io.realm;

import eu.ixmero.kompass.model.db_models.CollectionItemImageDb;
import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb;
import eu.ixmero.kompass.model.db_models.VariantsDb;

public interface eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$key();
    public void realmSet$key(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * isTourPublic is stored as an int, not a boolean, so its getter yields a number rather than a
     * true or false flag.
     */
    public int realmGet$isTourPublic();
    public void realmSet$isTourPublic(int value);
    public String realmGet$teaser();
    public void realmSet$teaser(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * This RealmList links to separate stored TourDetailsDescriptionDb objects and sits alongside
     * the single description String above.
     */
    public RealmList<TourDetailsDescriptionDb> realmGet$descriptions();
    public void realmSet$descriptions(RealmList<TourDetailsDescriptionDb> value);
    public String realmGet$tourType();
    public void realmSet$tourType(String value);
    public float realmGet$distance();
    public void realmSet$distance(float value);
    /**
     * tagkeys, activityTypeList, tourCategoryList and productIds are RealmList<String>, which
     * makes them lists of plain string values rather than links to other records.
     */
    public RealmList<String> realmGet$tagkeys();
    public void realmSet$tagkeys(RealmList<String> value);
    public RealmList<String> realmGet$activityTypeList();
    public void realmSet$activityTypeList(RealmList<String> value);
    public RealmList<String> realmGet$tourCategoryList();
    public void realmSet$tourCategoryList(RealmList<String> value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public RealmList<String> realmGet$productIds();
    public void realmSet$productIds(RealmList<String> value);
    /**
     * images and points hold links to CollectionItemImageDb and LocationDb records, so each
     * element is itself a stored object.
     */
    public RealmList<CollectionItemImageDb> realmGet$images();
    public void realmSet$images(RealmList<CollectionItemImageDb> value);
    public RealmList<LocationDb> realmGet$points();
    public void realmSet$points(RealmList<LocationDb> value);
    public String realmGet$trackType();
    public void realmSet$trackType(String value);
    /**
     * RealmDictionary<String> maps String keys to String values and is the only map-typed field of
     * this record.
     */
    public RealmDictionary<String> realmGet$tourOrderNumberDictionary();
    public void realmSet$tourOrderNumberDictionary(RealmDictionary<String> value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public boolean realmGet$isNavigationActive();
    public void realmSet$isNavigationActive(boolean value);
    public boolean realmGet$isPremium();
    public void realmSet$isPremium(boolean value);
    public float realmGet$heightDown();
    public void realmSet$heightDown(float value);
    /**
     * The three height fields are float and can hold fractional values, unlike the int version and
     * release fields below.
     */
    public float realmGet$height();
    public void realmSet$height(float value);
    public float realmGet$heightUp();
    public void realmSet$heightUp(float value);
    public String realmGet$mapImage();
    public void realmSet$mapImage(String value);
    public String realmGet$altitudeImage();
    public void realmSet$altitudeImage(String value);
    /**
     * start, end, targets, duration, difficulty and character are all stored as Strings, so
     * duration is text here and not a numeric value.
     */
    public String realmGet$start();
    public void realmSet$start(String value);
    public String realmGet$end();
    public void realmSet$end(String value);
    public String realmGet$targets();
    public void realmSet$targets(String value);
    public String realmGet$duration();
    public void realmSet$duration(String value);
    public String realmGet$difficulty();
    public void realmSet$difficulty(String value);
    public String realmGet$character();
    public void realmSet$character(String value);
    public int realmGet$version();
    public void realmSet$version(int value);
    public int realmGet$release();
    public void realmSet$release(int value);
    public String realmGet$edition();
    public void realmSet$edition(String value);
    public String realmGet$authorImage();
    public void realmSet$authorImage(String value);
    /**
     * publishYear and publishNumber are Strings, not numbers, so any numeric comparison needs
     * parsing first.
     */
    public String realmGet$publishYear();
    public void realmSet$publishYear(String value);
    public String realmGet$publishNumber();
    public void realmSet$publishNumber(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$waypointsGraphPhotoPath();
    public void realmSet$waypointsGraphPhotoPath(String value);
    /**
     * creationDate and likeDate are primitive long, so neither can be null, and a missing date has
     * to be given as some chosen number.
     */
    public long realmGet$creationDate();
    public void realmSet$creationDate(long value);
    public boolean realmGet$isMoreDays();
    public void realmSet$isMoreDays(boolean value);
    public boolean realmGet$tourLikedByUser();
    public void realmSet$tourLikedByUser(boolean value);
    public long realmGet$likeDate();
    public void realmSet$likeDate(long value);
    /**
     * variants holds links to VariantsDb records. It is the last of the four linked-object lists,
     * after descriptions, images and points.
     */
    public RealmList<VariantsDb> realmGet$variants();
    public void realmSet$variants(RealmList<VariantsDb> value);
}
