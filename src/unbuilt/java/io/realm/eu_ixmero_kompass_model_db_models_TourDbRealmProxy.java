package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.db_models.LocationDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.WaypointDb;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance stands for one row of the TourDb table. The accessor overrides below read and write
 * that row rather than fields of the object, and the two RealmList fields only cache wrappers over
 * the row's list columns. All of this holds only after the proxy has been bound to a row.
 */
@SuppressWarnings("all")
public class eu_ixmero_kompass_model_db_models_TourDbRealmProxy extends TourDb
    implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface {

    /**
     * Holds the column key of every persisted TourDb field, looked up by name in the object
     * schema. Accessors and the static helpers use these keys directly and never search for a
     * column by name. The copy methods let a caller take a snapshot of the keys and later
     * overwrite one instance with the keys of another.
     */
    static final class TourDbColumnInfo extends ColumnInfo {
        /**
         * Each key is meaningful only for the TourDb table of the schema it was read from. The
         * schema constructor fills all 33 of them, and copy duplicates every one.
         */
        long keyColKey;
        long userIdColKey;
        long tourIdColKey;
        long nameColKey;
        long tagsColKey;
        long activityTypeColKey;
        long routingTypeColKey;
        long pointsColKey;
        long wayPointsColKey;
        long lastAltitudeLocationColKey;
        long highestAltitudeColKey;
        long startTimeColKey;
        long endTimeColKey;
        long distanceColKey;
        long durationColKey;
        long upAltitudeColKey;
        long downAltitudeColKey;
        long completedColKey;
        long savedColKey;
        long uploadedColKey;
        long pausedColKey;
        long creationTypeColKey;
        long descriptionColKey;
        long lastTourLocationUpdateColKey;
        long privacyColKey;
        long ratingColKey;
        long wayColKey;
        long pathColKey;
        long trailColKey;
        long versionColKey;
        long creationDateColKey;
        long navigatedTourIdColKey;
        long isTourPublicColKey;

        /**
         * The 33 handed to super matches the number of addColumnDetails calls below. Each call
         * passes the Java field name and the internal column name, which are identical here, and
         * stores the key found for that name in the TourDb object schema. Adding a persisted field
         * therefore takes a new key field above, a line here, a line in copy and an entry in
         * createExpectedObjectSchemaInfo, all kept in the same order.
         */
        TourDbColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TourDb");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.tourIdColKey = addColumnDetails("tourId", "tourId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.tagsColKey = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.activityTypeColKey = addColumnDetails("activityType", "activityType", objectSchemaInfo);
            this.routingTypeColKey = addColumnDetails("routingType", "routingType", objectSchemaInfo);
            this.pointsColKey = addColumnDetails("points", "points", objectSchemaInfo);
            this.wayPointsColKey = addColumnDetails("wayPoints", "wayPoints", objectSchemaInfo);
            this.lastAltitudeLocationColKey = addColumnDetails("lastAltitudeLocation", "lastAltitudeLocation", objectSchemaInfo);
            this.highestAltitudeColKey = addColumnDetails("highestAltitude", "highestAltitude", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.endTimeColKey = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.distanceColKey = addColumnDetails("distance", "distance", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.upAltitudeColKey = addColumnDetails("upAltitude", "upAltitude", objectSchemaInfo);
            this.downAltitudeColKey = addColumnDetails("downAltitude", "downAltitude", objectSchemaInfo);
            this.completedColKey = addColumnDetails("completed", "completed", objectSchemaInfo);
            this.savedColKey = addColumnDetails("saved", "saved", objectSchemaInfo);
            this.uploadedColKey = addColumnDetails("uploaded", "uploaded", objectSchemaInfo);
            this.pausedColKey = addColumnDetails("paused", "paused", objectSchemaInfo);
            this.creationTypeColKey = addColumnDetails("creationType", "creationType", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.lastTourLocationUpdateColKey = addColumnDetails("lastTourLocationUpdate", "lastTourLocationUpdate", objectSchemaInfo);
            this.privacyColKey = addColumnDetails("privacy", "privacy", objectSchemaInfo);
            this.ratingColKey = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.wayColKey = addColumnDetails("way", "way", objectSchemaInfo);
            this.pathColKey = addColumnDetails("path", "path", objectSchemaInfo);
            this.trailColKey = addColumnDetails("trail", "trail", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.creationDateColKey = addColumnDetails("creationDate", "creationDate", objectSchemaInfo);
            this.navigatedTourIdColKey = addColumnDetails("navigatedTourId", "navigatedTourId", objectSchemaInfo);
            this.isTourPublicColKey = addColumnDetails("isTourPublic", "isTourPublic", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives src and the mutable
         * flag, and copy(src, this) then moves every column key across, so the new object holds
         * exactly the keys of src.
         */
        TourDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new TourDbColumnInfo carrying the same column keys, created with the given
         * mutable flag. Each call creates a separate object, so later changes to one do not reach
         * the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TourDbColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to TourDbColumnInfo, so column info belonging to another model
         * fails with ClassCastException before any key is written. Every key must be listed here;
         * one left out would keep its old value in dst while the others change.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TourDbColumnInfo src = (TourDbColumnInfo) rawSrc;
            final TourDbColumnInfo dst = (TourDbColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.tourIdColKey = src.tourIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.tagsColKey = src.tagsColKey;
            dst.activityTypeColKey = src.activityTypeColKey;
            dst.routingTypeColKey = src.routingTypeColKey;
            dst.pointsColKey = src.pointsColKey;
            dst.wayPointsColKey = src.wayPointsColKey;
            dst.lastAltitudeLocationColKey = src.lastAltitudeLocationColKey;
            dst.highestAltitudeColKey = src.highestAltitudeColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.distanceColKey = src.distanceColKey;
            dst.durationColKey = src.durationColKey;
            dst.upAltitudeColKey = src.upAltitudeColKey;
            dst.downAltitudeColKey = src.downAltitudeColKey;
            dst.completedColKey = src.completedColKey;
            dst.savedColKey = src.savedColKey;
            dst.uploadedColKey = src.uploadedColKey;
            dst.pausedColKey = src.pausedColKey;
            dst.creationTypeColKey = src.creationTypeColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.lastTourLocationUpdateColKey = src.lastTourLocationUpdateColKey;
            dst.privacyColKey = src.privacyColKey;
            dst.ratingColKey = src.ratingColKey;
            dst.wayColKey = src.wayColKey;
            dst.pathColKey = src.pathColKey;
            dst.trailColKey = src.trailColKey;
            dst.versionColKey = src.versionColKey;
            dst.creationDateColKey = src.creationDateColKey;
            dst.navigatedTourIdColKey = src.navigatedTourIdColKey;
            dst.isTourPublicColKey = src.isTourPublicColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo. It describes the table this proxy expects, and the names it
     * declares are the same ones TourDbColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Accessors read column keys from it without a null
     * check, so it must be filled before any accessor runs.
     */
    private TourDbColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default flag and the excluded
     * field names for this proxy. A non-null value also tells realm$injectObjectContext that the
     * proxy is already bound.
     */
    private ProxyState<TourDb> proxyState;
    /**
     * Created on the first realmGet$points call and then kept for the life of the proxy, so every
     * later call returns the same RealmList instance.
     */
    private RealmList<LocationDb> pointsRealmList;
    /**
     * Cache for realmGet$wayPoints, with the same one-time creation as pointsRealmList.
     */
    private RealmList<WaypointDb> wayPointsRealmList;

    /**
     * When this body runs, proxyState must already have been set by realm$injectObjectContext from
     * a context the caller prepared; otherwise this line throws NullPointerException. Marking
     * construction finished moves every setter from the default-value branch onto the direct-write
     * branch.
     */
    eu_ixmero_kompass_model_db_models_TourDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, accept-default flag and excluded fields
     * stored in BaseRealm.objectContext. Because of the early return, a second call changes
     * nothing and a bound proxy is never moved to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is only read here; the code that filled it clears it after the constructor
        // returns, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TourDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TourDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key as stored. It can be null, because the schema declares key as the
     * primary key without making it required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        // Runs before every read, so using the proxy after its Realm has become unusable fails
        // here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyColKey);
    }

    /**
     * The primary key is fixed when the row is created. During construction the call is silently
     * ignored, so a value the model assigns while being built cannot disturb it. After
     * construction, any call throws RealmException once checkIfValid has passed, even one that
     * passes the current value.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Primary key fields cannot be changed after the model object is created.
            throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the optional userId string; a column holding null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    /**
     * Under construction, the value is written only when the object context accepts default
     * values, and the Table call's last argument, true, marks the write as a default. After
     * construction the value goes straight to the row once checkIfValid has passed. Every scalar
     * setter below follows this same two-branch shape.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With accept-default off, as set by newProxyInstance and by the JSON and copyOrUpdate
            // update paths, the setter returns before touching the row, so values assigned while
            // the proxy is being built leave the stored data untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the column instead of writing a string. This is allowed because
            // userId is declared as an optional string.
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the write goes through the bound Row, after checkIfValid
            // confirms the Realm can still be used.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userIdColKey, value);
            }
        }
    }

    /**
     * Reads tourId, an optional string column separate from the primary key key. Changing it never
     * moves or renames the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tourId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tourIdColKey);
    }

    /**
     * Unlike key, tourId may be rewritten at any time. Example: realmSet$tourId(null) on a
     * finished proxy calls Row.setNull, and a later realmGet$tourId returns null.
     */
    @Override
    public void realmSet$tourId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tourIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tourIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tourIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tourIdColKey, value);
            }
        }
    }

    /**
     * Reads the optional name string straight from the row on each call; nothing is cached in the
     * proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Example: on a proxy created by newProxyInstance, a call made while the proxy is still under
     * construction returns at the accept-default check, while the same call after construction
     * stores the value.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Reads tags as one stored string; no splitting or parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tagsColKey);
    }

    /**
     * The whole string is stored as given, and null clears the column.
     */
    @Override
    public void realmSet$tags(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tagsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tagsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagsColKey, value);
            }
        }
    }

    /**
     * Reads activityType as free text; nothing here restricts which values may be stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activityTypeColKey);
    }

    /**
     * Writes activityType; any string, including an empty one, is stored unchanged, and null
     * clears the column.
     */
    @Override
    public void realmSet$activityType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activityTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activityTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.activityTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.activityTypeColKey, value);
            }
        }
    }

    /**
     * Reads routingType, another optional string with no value checks.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$routingType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.routingTypeColKey);
    }

    /**
     * Same two-branch write as the other string setters; during construction with defaults
     * accepted, the value is flagged as a default.
     */
    @Override
    public void realmSet$routingType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.routingTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.routingTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.routingTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.routingTypeColKey, value);
            }
        }
    }

    /**
     * Creates the RealmList over the row's points column on the first call and reuses it
     * afterwards. A managed RealmList reads the database on each access, so the cached wrapper
     * still shows later changes to the column. checkIfValid runs on every call, including calls
     * served from the cache.
     */
    @Override
    public RealmList<LocationDb> realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pointsRealmList != null) {
            return pointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointsColKey);
            pointsRealmList = new RealmList<LocationDb>(LocationDb.class, osList, proxyState.getRealm$realm());
            return pointsRealmList;
        }
    }

    /**
     * Replaces the contents of the points list column with value. During construction it returns
     * early when defaults are not accepted or points is excluded, and it first rebuilds an
     * unmanaged list so that unmanaged items are copied into the Realm while nulls and managed
     * items are kept as they are. Both branches then fall through to the shared write below, which
     * requires each element to be a valid managed object of this Realm.
     */
    @Override
    public void realmSet$points(RealmList<LocationDb> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes points when its JSON carries that property,
            // so a construction-time default cannot fill a list that the JSON sets afterwards.
            if (proxyState.getExcludeFields$realm().contains("points")) {
                return;
            }
            // Only an unmanaged list needs this step. Each unmanaged item gets its own
            // realm.copyToRealm call, and the returned managed copy, not the original, goes into
            // the new list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<LocationDb> original = value;
                value = new RealmList<LocationDb>();
                for (LocationDb item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pointsColKey);
        // A null value counts as zero elements for the size comparison below.
        int objects = (value == null) ? 0 :value.size();

        // For lists of equal lengths, we need to set each element directly
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                LocationDb linkedObject = value.get(i);
                // checkValidObject throws when an element is not a valid managed object of this
                // same Realm, so a list mixing Realm instances fails here.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove all and re-insert
            osList.removeAll();
            // After removeAll, a null value leaves the column empty, so realmSet$points(null)
            // clears the list and never stores a null list.
            if (value == null) return;
            for (int i = 0; i < objects; i++) {
                LocationDb linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$points, over the wayPoints column; the cached list stays tied
     * to this proxy's row.
     */
    @Override
    public RealmList<WaypointDb> realmGet$wayPoints() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (wayPointsRealmList != null) {
            return wayPointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wayPointsColKey);
            wayPointsRealmList = new RealmList<WaypointDb>(WaypointDb.class, osList, proxyState.getRealm$realm());
            return wayPointsRealmList;
        }
    }

    /**
     * Mirrors realmSet$points for WaypointDb items, with its own exclusion check on the name
     * wayPoints and its own copyToRealm step for unmanaged items.
     */
    @Override
    public void realmSet$wayPoints(RealmList<WaypointDb> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("wayPoints")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<WaypointDb> original = value;
                value = new RealmList<WaypointDb>();
                for (WaypointDb item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.wayPointsColKey);
        // Example: a stored list of 0 and a null value give objects = 0, the sizes match, and
        // nothing is written. A stored list of 4 and a null value take the else branch and empty
        // the column.
        int objects = (value == null) ? 0 :value.size();

        // For lists of equal lengths, we need to set each element directly
        if (objects == osList.size()) {
            for (int i = 0; i < objects; i++) {
                WaypointDb linkedObject = value.get(i);
                // Each WaypointDb must be a valid managed object of this Realm, otherwise
                // checkValidObject throws before its key is written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove all and re-insert
            osList.removeAll();
            if (value == null) return;
            for (int i = 0; i < objects; i++) {
                WaypointDb linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null when the link is unset. Otherwise each call builds a new LocationDb proxy for
     * the linked row through realm.get, with defaults ignored and no excluded fields, so two calls
     * return two distinct proxy objects for the same row.
     */
    @Override
    public LocationDb realmGet$lastAltitudeLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lastAltitudeLocationColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LocationDb.class, proxyState.getRow$realm().getLink(columnInfo.lastAltitudeLocationColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the link is set only when defaults are accepted and the field is not
     * excluded. An unmanaged LocationDb is first copied into the Realm with copyToRealm, then
     * linked with the default flag. After construction the value must already be a valid managed
     * object of this Realm, and null clears the link. In both branches the previously linked
     * LocationDb row stays in the Realm; only the reference changes.
     */
    @Override
    public void realmSet$lastAltitudeLocation(LocationDb value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("lastAltitudeLocation")) {
                return;
            }
            // The managed copy replaces value, so the link points at the new row and the caller's
            // unmanaged object itself stays unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.lastAltitudeLocationColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.lastAltitudeLocationColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lastAltitudeLocationColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.lastAltitudeLocationColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * highestAltitude is a required float column, so it has no null state and always returns a
     * number.
     */
    @Override
    public float realmGet$highestAltitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.highestAltitudeColKey);
    }

    /**
     * No null branch is needed because the parameter is a primitive float; the construction branch
     * writes with the default flag only when defaults are accepted.
     */
    @Override
    public void realmSet$highestAltitude(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.highestAltitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.highestAltitudeColKey, value);
        }
    }

    /**
     * Returns the stored 64-bit integer unchanged; this code gives it no unit or range.
     */
    @Override
    public long realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startTimeColKey);
    }

    /**
     * Any long is accepted. No check ties startTime to endTime, so the two can be set in either
     * order and hold any values.
     */
    @Override
    public void realmSet$startTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.startTimeColKey, value);
        }
    }

    /**
     * Reads endTime as stored; a value lower than startTime is returned just as it was written.
     */
    @Override
    public long realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    }

    /**
     * Writes endTime as given; nothing here derives it from startTime or duration.
     */
    @Override
    public void realmSet$endTime(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
        }
    }

    /**
     * Stored as a 32-bit float, so the value carries float precision only. Example: a JSON value
     * of 1234.5678 is cast to float and comes back as about 1234.5677.
     */
    @Override
    public float realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.distanceColKey);
    }

    /**
     * The float is written as is; negative values and NaN are not filtered here.
     */
    @Override
    public void realmSet$distance(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.distanceColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.distanceColKey, value);
        }
    }

    /**
     * duration is its own required integer column; this code does not compute it from startTime
     * and endTime.
     */
    @Override
    public long realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.durationColKey);
    }

    /**
     * Stores duration exactly as given, independent of the time columns.
     */
    @Override
    public void realmSet$duration(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.durationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.durationColKey, value);
        }
    }

    /**
     * Reads upAltitude from its required float column.
     */
    @Override
    public float realmGet$upAltitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.upAltitudeColKey);
    }

    /**
     * Writes upAltitude; there is no range check, and the value keeps float precision.
     */
    @Override
    public void realmSet$upAltitude(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.upAltitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.upAltitudeColKey, value);
        }
    }

    /**
     * Reads downAltitude from its required float column.
     */
    @Override
    public float realmGet$downAltitude() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.downAltitudeColKey);
    }

    /**
     * Writes downAltitude; like upAltitude, it is stored without checks or conversion.
     */
    @Override
    public void realmSet$downAltitude(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.downAltitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.downAltitudeColKey, value);
        }
    }

    /**
     * Boolean columns are required, so completed always reads as true or false, never null.
     */
    @Override
    public boolean realmGet$completed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.completedColKey);
    }

    /**
     * Stores completed; it is independent of saved, uploaded and paused, and no combination of
     * these flags is checked here.
     */
    @Override
    public void realmSet$completed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.completedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.completedColKey, value);
        }
    }

    /**
     * Reads the saved flag from the row.
     */
    @Override
    public boolean realmGet$saved() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.savedColKey);
    }

    /**
     * Writes saved through the usual construction or direct-write branch.
     */
    @Override
    public void realmSet$saved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.savedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.savedColKey, value);
        }
    }

    /**
     * Reads the uploaded flag from the row.
     */
    @Override
    public boolean realmGet$uploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.uploadedColKey);
    }

    /**
     * Writes uploaded; nothing in this file sets it as a side effect of any other call.
     */
    @Override
    public void realmSet$uploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.uploadedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.uploadedColKey, value);
        }
    }

    /**
     * Reads the paused flag from the row.
     */
    @Override
    public boolean realmGet$paused() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.pausedColKey);
    }

    /**
     * Writes paused with the same two-branch rule as the other boolean setters.
     */
    @Override
    public void realmSet$paused(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pausedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.pausedColKey, value);
        }
    }

    /**
     * Reads creationType, an optional string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$creationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.creationTypeColKey);
    }

    /**
     * Stores creationType as given; null clears the column.
     */
    @Override
    public void realmSet$creationType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creationTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.creationTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.creationTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.creationTypeColKey, value);
            }
        }
    }

    /**
     * Reads the optional description string; an absent description comes back as null, not as an
     * empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Writes description; an empty string and null stay distinct in the column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Reads lastTourLocationUpdate from a required integer column.
     */
    @Override
    public long realmGet$lastTourLocationUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.lastTourLocationUpdateColKey);
    }

    /**
     * Stores the long as given; the code attaches no unit to it.
     */
    @Override
    public void realmSet$lastTourLocationUpdate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastTourLocationUpdateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastTourLocationUpdateColKey, value);
        }
    }

    /**
     * The column holds 64-bit integers while the getter returns int, so the value is narrowed.
     * Example: a stored 4294967297 (2^32 + 1) reads back as 1. Values written through
     * realmSet$privacy always fit, because they start out as int.
     */
    @Override
    public int realmGet$privacy() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.privacyColKey);
    }

    /**
     * The int widens to long for the integer column, so reading it back yields the same int.
     */
    @Override
    public void realmSet$privacy(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.privacyColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.privacyColKey, value);
        }
    }

    /**
     * Reads rating from a required float column.
     */
    @Override
    public float realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getFloat(columnInfo.ratingColKey);
    }

    /**
     * Writes rating; any float is stored, with no clamping to a scale.
     */
    @Override
    public void realmSet$rating(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.ratingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setFloat(columnInfo.ratingColKey, value);
        }
    }

    /**
     * Reads the way flag.
     */
    @Override
    public boolean realmGet$way() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.wayColKey);
    }

    /**
     * Writes the way flag, independent of path and trail.
     */
    @Override
    public void realmSet$way(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wayColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.wayColKey, value);
        }
    }

    /**
     * Reads the path flag.
     */
    @Override
    public boolean realmGet$path() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.pathColKey);
    }

    /**
     * Writes the path flag; way, path and trail may all be true at once, since nothing here rules
     * that out.
     */
    @Override
    public void realmSet$path(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pathColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.pathColKey, value);
        }
    }

    /**
     * Reads the trail flag.
     */
    @Override
    public boolean realmGet$trail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.trailColKey);
    }

    /**
     * Writes the trail flag using the same rules as way and path.
     */
    @Override
    public void realmSet$trail(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.trailColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.trailColKey, value);
        }
    }

    /**
     * version is stored as a 64-bit integer and narrowed to int on read, like privacy; values set
     * through realmSet$version always round-trip.
     */
    @Override
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionColKey);
    }

    /**
     * Writes version; nothing in this file increments it, so it changes only when a caller sets
     * it.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.versionColKey, value);
        }
    }

    /**
     * Reads creationDate as the stored long, with no conversion.
     */
    @Override
    public long realmGet$creationDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.creationDateColKey);
    }

    /**
     * Stores creationDate as given.
     */
    @Override
    public void realmSet$creationDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.creationDateColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.creationDateColKey, value);
        }
    }

    /**
     * Reads navigatedTourId, an optional string; null means the column holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$navigatedTourId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.navigatedTourIdColKey);
    }

    /**
     * Writes navigatedTourId as plain text. It is not a link, so no TourDb row with that id has to
     * exist.
     */
    @Override
    public void realmSet$navigatedTourId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navigatedTourIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.navigatedTourIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.navigatedTourIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.navigatedTourIdColKey, value);
            }
        }
    }

    /**
     * Despite the boolean-looking name, this column is an integer, so any int value, not only 0 or
     * 1, is stored and returned. The long is narrowed to int as in realmGet$privacy.
     */
    @Override
    public int realmGet$isTourPublic() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isTourPublicColKey);
    }

    /**
     * Writes the int unchanged; nothing here limits the value to 0 or 1.
     */
    @Override
    public void realmSet$isTourPublic(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isTourPublicColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isTourPublicColKey, value);
        }
    }

    /**
     * Declares the 33 persisted properties in the same order in which TourDbColumnInfo registers
     * them. For plain properties the three flags are primary key, indexed and required. key is the
     * primary key but not required, so a null key is allowed; strings are optional; numbers and
     * booleans are required, which is why the JSON readers reject null for them. Link properties
     * name their target class: points and wayPoints are lists, and lastAltitudeLocation is a
     * single object.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 33 matches the number of properties added below; the class name TourDb is the same one
        // used by the schema lookups in this file.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TourDb", false, 33, 0);
        builder.addPersistedProperty("", "key", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tourId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tags", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activityType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "routingType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "points", RealmFieldType.LIST, "LocationDb");
        builder.addPersistedLinkProperty("", "wayPoints", RealmFieldType.LIST, "WaypointDb");
        builder.addPersistedLinkProperty("", "lastAltitudeLocation", RealmFieldType.OBJECT, "LocationDb");
        builder.addPersistedProperty("", "highestAltitude", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "startTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "endTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "distance", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "duration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "upAltitude", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "downAltitude", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "completed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "saved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "uploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "paused", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "creationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lastTourLocationUpdate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "privacy", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rating", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "way", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "path", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "trail", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "version", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "creationDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "navigatedTourId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isTourPublic", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single description built at class initialisation; callers all receive the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, which must contain a TourDb class for the
     * lookups in the constructor to succeed.
     */
    public static TourDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TourDbColumnInfo(schemaInfo);
    }

    /**
     * Returns the name under which this model is registered, the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "TourDb";
    }

    /**
     * Exposes the internal class name as a constant that other code can reference.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TourDb";
    }

    /**
     * Creates or updates one managed TourDb from a JSONObject and returns its proxy. With update
     * set, a row with the same key is reused; otherwise, or when no row matches, a new object is
     * created with the JSON key. Every property present in the JSON is then written through the
     * proxy setters. Nested points, wayPoints and lastAltitudeLocation are created or updated by
     * the LocationDb and WaypointDb proxies with the same update flag. Properties missing from the
     * JSON leave the stored values untouched.
     */
    @SuppressWarnings("cast")
    public static TourDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        eu_ixmero_kompass_model_db_models_TourDbRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TourDb.class);
            TourDbColumnInfo columnInfo = (TourDbColumnInfo) realm.getSchema().getColumnInfo(TourDb.class);
            long pkColumnKey = columnInfo.keyColKey;
            long colIndex = Table.NO_MATCH;
            // isNull is also true when "key" is absent. A JSON object without a key, with update
            // set, therefore looks for the row whose key is null, and only when no such row exists
            // does the missing-key check further down apply.
            if (json.isNull("key")) {
                colIndex = table.findFirstNull(pkColumnKey);
            } else {
                colIndex = table.findFirstString(pkColumnKey, json.getString("key"));
            }
            // Table.NO_MATCH means no row has this key. obj then stays null, and the create branch
            // below runs even though an update was requested.
            if (colIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the found row with accept-default off, so values assigned
                    // while the proxy is constructed do not overwrite stored data. The finally
                    // block clears the context even when construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colIndex), realm.getSchema().getColumnInfo(TourDb.class), false, Collections.<String> emptyList());
                    obj = new eu_ixmero_kompass_model_db_models_TourDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction-time defaults,
            // because the JSON sets them below. Link fields absent from the JSON keep whatever
            // construction writes.
            if (json.has("points")) {
                excludeFields.add("points");
            }
            if (json.has("wayPoints")) {
                excludeFields.add("wayPoints");
            }
            if (json.has("lastAltitudeLocation")) {
                excludeFields.add("lastAltitudeLocation");
            }

            // has() is true even for an explicit null. A JSON null key creates an object whose key
            // is null, while a missing key is rejected with IllegalArgumentException.
            if (json.has("key")) {
                if (json.isNull("key")) {
                    obj = (eu_ixmero_kompass_model_db_models_TourDbRealmProxy) realm.createObjectInternal(TourDb.class, null, true, excludeFields);
                } else {
                    obj = (eu_ixmero_kompass_model_db_models_TourDbRealmProxy) realm.createObjectInternal(TourDb.class, json.getString("key"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
        }
        // From here on, obj is a finished proxy, so each setter writes straight to the row.
        // Properties are applied in this fixed order whatever their order in the JSON, and
        // getString also accepts a number and stores its text, so 42 becomes "42".
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // tourId follows the same rule: an explicit null clears it, a value replaces it, and
        // absence leaves the stored value.
        if (json.has("tourId")) {
            if (json.isNull("tourId")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tourId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tourId((String) json.getString("tourId"));
            }
        }
        // An absent name keeps the stored value on update, and keeps the construction default for
        // a new object.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tags(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tags((String) json.getString("tags"));
            }
        }
        if (json.has("activityType")) {
            if (json.isNull("activityType")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$activityType(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$activityType((String) json.getString("activityType"));
            }
        }
        if (json.has("routingType")) {
            if (json.isNull("routingType")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$routingType(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$routingType((String) json.getString("routingType"));
            }
        }
        // An explicit null empties the list through realmSet$points(null). An array first clears
        // the existing list and then appends one LocationDb per element. Each element must be a
        // JSON object; otherwise getJSONObject throws JSONException, with the list already cleared
        // and only partly refilled.
        if (json.has("points")) {
            if (json.isNull("points")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$points(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$points().clear();
                JSONArray array = json.getJSONArray("points");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each item is created or updated with the same update flag, so with update
                    // set, a point whose key matches an existing LocationDb reuses that row.
                    LocationDb pointsItem = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$points().add(pointsItem);
                }
            }
        }
        // wayPoints follows the same clear-then-append rule, delegating each element to the
        // WaypointDb proxy.
        if (json.has("wayPoints")) {
            if (json.isNull("wayPoints")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$wayPoints(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$wayPoints().clear();
                JSONArray array = json.getJSONArray("wayPoints");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    WaypointDb wayPointsItem = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$wayPoints().add(wayPointsItem);
                }
            }
        }
        // A nested object becomes a managed LocationDb through its proxy's JSON reader, and the
        // link is then pointed at it. A LocationDb linked before stays in the Realm, merely
        // unreferenced from here.
        if (json.has("lastAltitudeLocation")) {
            if (json.isNull("lastAltitudeLocation")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastAltitudeLocation(null);
            } else {
                LocationDb lastAltitudeLocationObj = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastAltitudeLocation"), update);
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastAltitudeLocation(lastAltitudeLocationObj);
            }
        }
        // Required numeric and boolean fields reject an explicit null with
        // IllegalArgumentException. When that happens, the fields handled earlier in this method
        // have already been written to obj.
        if (json.has("highestAltitude")) {
            if (json.isNull("highestAltitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'highestAltitude' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$highestAltitude((float) json.getDouble("highestAltitude"));
            }
        }
        // getLong truncates a fractional JSON number, so 1500.9 stores 1500.
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$startTime((long) json.getLong("startTime"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$endTime((long) json.getLong("endTime"));
            }
        }
        // getDouble is narrowed to float, so distance keeps float precision only.
        if (json.has("distance")) {
            if (json.isNull("distance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$distance((float) json.getDouble("distance"));
            }
        }
        // duration is truncated by getLong just like startTime.
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$duration((long) json.getLong("duration"));
            }
        }
        if (json.has("upAltitude")) {
            if (json.isNull("upAltitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upAltitude' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$upAltitude((float) json.getDouble("upAltitude"));
            }
        }
        if (json.has("downAltitude")) {
            if (json.isNull("downAltitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downAltitude' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$downAltitude((float) json.getDouble("downAltitude"));
            }
        }
        // getBoolean also accepts the strings "true" and "false", case-insensitive, besides JSON
        // booleans.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        if (json.has("saved")) {
            if (json.isNull("saved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'saved' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$saved((boolean) json.getBoolean("saved"));
            }
        }
        if (json.has("uploaded")) {
            if (json.isNull("uploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uploaded' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$uploaded((boolean) json.getBoolean("uploaded"));
            }
        }
        if (json.has("paused")) {
            if (json.isNull("paused")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$paused((boolean) json.getBoolean("paused"));
            }
        }
        if (json.has("creationType")) {
            if (json.isNull("creationType")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationType(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationType((String) json.getString("creationType"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("lastTourLocationUpdate")) {
            if (json.isNull("lastTourLocationUpdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastTourLocationUpdate' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastTourLocationUpdate((long) json.getLong("lastTourLocationUpdate"));
            }
        }
        // getInt narrows the number like a cast, so 7.9 gives 7.
        if (json.has("privacy")) {
            if (json.isNull("privacy")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'privacy' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$privacy((int) json.getInt("privacy"));
            }
        }
        // rating is read as a double and narrowed to float.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$rating((float) json.getDouble("rating"));
            }
        }
        if (json.has("way")) {
            if (json.isNull("way")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'way' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$way((boolean) json.getBoolean("way"));
            }
        }
        if (json.has("path")) {
            if (json.isNull("path")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$path((boolean) json.getBoolean("path"));
            }
        }
        if (json.has("trail")) {
            if (json.isNull("trail")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trail' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$trail((boolean) json.getBoolean("trail"));
            }
        }
        // version is read with getInt and narrowed in the same way as privacy.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        // creationDate is read with getLong, so a fractional value is truncated.
        if (json.has("creationDate")) {
            if (json.isNull("creationDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationDate((long) json.getLong("creationDate"));
            }
        }
        // navigatedTourId may be null or any string; a number is stored as its text.
        if (json.has("navigatedTourId")) {
            if (json.isNull("navigatedTourId")) {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$navigatedTourId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$navigatedTourId((String) json.getString("navigatedTourId"));
            }
        }
        // isTourPublic takes any JSON number through getInt; true or false is not turned into 1 or
        // 0 here.
        if (json.has("isTourPublic")) {
            if (json.isNull("isTourPublic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTourPublic' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$isTourPublic((int) json.getInt("isTourPublic"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a fresh unmanaged TourDb, then saves it with
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated. Unlike
     * the JSONObject path, properties may arrive in any order, unknown names are skipped, and the
     * key is checked only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static TourDb createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is unmanaged, so the setters below go to TourDb's own accessors and touch no
        // database row until the final copy.
        TourDb obj = new TourDb();
        // Set whenever "key" appears, even with a null value, and checked only once the closing
        // brace has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // Peeking first decides between reading a string and consuming a null. nextString
                // also returns the text of a number token.
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$key((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, so the reader stays positioned on the
                    // next name.
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$key(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("tourId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tourId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tourId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("tags")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tags((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$tags(null);
                }
            } else if (name.equals("activityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$activityType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$activityType(null);
                }
            } else if (name.equals("routingType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$routingType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$routingType(null);
                }
            } else if (name.equals("points")) {
                // For null, the token is consumed and the list is set to null on the unmanaged
                // object. For an array, a fresh unmanaged list is installed and each element, read
                // by LocationDb's stream reader with the same realm, is appended to it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$points(null);
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$points(new RealmList<LocationDb>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LocationDb item = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createUsingJsonStream(realm, reader);
                        ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$points().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("wayPoints")) {
                // Same handling for wayPoints, with each array element read by WaypointDb's stream
                // reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$wayPoints(null);
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$wayPoints(new RealmList<WaypointDb>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        WaypointDb item = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createUsingJsonStream(realm, reader);
                        ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmGet$wayPoints().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("lastAltitudeLocation")) {
                // A nested object is read by LocationDb's stream reader with the same realm, and
                // the result becomes the link on the unmanaged tour.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastAltitudeLocation(null);
                } else {
                    LocationDb lastAltitudeLocationObj = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createUsingJsonStream(realm, reader);
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastAltitudeLocation(lastAltitudeLocationObj);
                }
            } else if (name.equals("highestAltitude")) {
                // The null is consumed before throwing. The tour itself has not been written,
                // because the copy into the Realm happens only at the end.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'highestAltitude' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$highestAltitude((float) reader.nextDouble());
                }
            } else if (name.equals("startTime")) {
                // nextLong accepts a number or a numeric string, but throws NumberFormatException
                // for a fraction such as 12.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startTime' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$startTime((long) reader.nextLong());
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$endTime((long) reader.nextLong());
                }
            } else if (name.equals("distance")) {
                // nextDouble is narrowed to float, so distance keeps float precision only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'distance' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$distance((float) reader.nextDouble());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$duration((long) reader.nextLong());
                }
            } else if (name.equals("upAltitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upAltitude' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$upAltitude((float) reader.nextDouble());
                }
            } else if (name.equals("downAltitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downAltitude' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$downAltitude((float) reader.nextDouble());
                }
            } else if (name.equals("completed")) {
                // nextBoolean requires a literal true or false; a quoted "true" makes it throw
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'completed' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("saved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'saved' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$saved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uploaded' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$uploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paused")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'paused' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$paused((boolean) reader.nextBoolean());
                }
            } else if (name.equals("creationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationType(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$description(null);
                }
            } else if (name.equals("lastTourLocationUpdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastTourLocationUpdate' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$lastTourLocationUpdate((long) reader.nextLong());
                }
            } else if (name.equals("privacy")) {
                // nextInt rejects values outside the int range instead of narrowing them; for
                // example, 3000000000 throws NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'privacy' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$privacy((int) reader.nextInt());
                }
            } else if (name.equals("rating")) {
                // rating is read as a double and narrowed to float before it is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rating' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$rating((float) reader.nextDouble());
                }
            } else if (name.equals("way")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'way' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$way((boolean) reader.nextBoolean());
                }
            } else if (name.equals("path")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'path' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$path((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trail' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$trail((boolean) reader.nextBoolean());
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("creationDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationDate' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$creationDate((long) reader.nextLong());
                }
            } else if (name.equals("navigatedTourId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$navigatedTourId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$navigatedTourId(null);
                }
            } else if (name.equals("isTourPublic")) {
                // isTourPublic goes through nextInt, so a fractional or out-of-range number throws
                // instead of being stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTourPublic' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) obj).realmSet$isTourPublic((int) reader.nextInt());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key fails only here, after the stream has been read to the end of this object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // The unmanaged tour, with its unmanaged or managed nested items, is copied in; a row with
        // the same key is updated instead of causing a duplicate error.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy bound to an existing row, with no excluded fields. The context is cleared
     * right after construction, so it no longer refers to this row when the method returns.
     */
    static eu_ixmero_kompass_model_db_models_TourDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TourDb.class), false, Collections.<String>emptyList());
        eu_ixmero_kompass_model_db_models_TourDbRealmProxy obj = new eu_ixmero_kompass_model_db_models_TourDbRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed TourDb for object. If object is already a live managed proxy of this Realm
     * file, it is returned unchanged; otherwise, with update set and a row with the same key
     * present, that row is overwritten through update. In every other case a new row is created
     * through copy. The cache maps each source object to its managed result, so one source reached
     * twice within a call is handled once.
     */
    public static TourDb copyOrUpdate(Realm realm, TourDbColumnInfo columnInfo, TourDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects with no Realm skip this block and are copied like unmanaged
        // ones, reading their values through their accessors.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's Realm instance is rejected outright, before
            // any lookup or write.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread and same file means the object already lives in this Realm, so there is
            // nothing to copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already copied or updated during this call, so its managed
        // counterpart is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TourDb) cachedRealmObject;
        }

        eu_ixmero_kompass_model_db_models_TourDbRealmProxy obj = null;
        boolean canUpdate = update;
        // Only in update mode is the key looked up; a null key matches the row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(TourDb.class);
            long pkColumnKey = columnInfo.keyColKey;
            String value = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$key();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    // The proxy is bound to the existing row with defaults off and cached before
                    // update runs, so nested objects that lead back to this source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    obj = new eu_ixmero_kompass_model_db_models_TourDbRealmProxy();
                    cache.put(object, (RealmObjectProxy) obj);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Example: update is true but no row has the key "t1", so canUpdate becomes false
                // and copy creates the row, still receiving update = true so that nested objects
                // are matched by key.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, obj, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new TourDb row from newObject and returns its proxy. Scalar values are gathered
     * first and written in one step, the proxy is cached, and then the two lists and the single
     * link are filled, reusing cached copies and otherwise calling the nested proxies'
     * copyOrUpdate with the same update flag.
     */
    public static TourDb copy(Realm realm, TourDbColumnInfo columnInfo, TourDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TourDb) cachedRealmObject;
        }

        eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface realmObjectSource = (eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) newObject;

        Table table = realm.getTable(TourDb.class);
        // OsObjectBuilder gathers the column values and, with the given flags, writes them all at
        // once when createNewObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        // All scalar columns, the key included, are gathered before the row exists; links are left
        // out because their targets may not be managed yet.
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.tourIdColKey, realmObjectSource.realmGet$tourId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.tagsColKey, realmObjectSource.realmGet$tags());
        builder.addString(columnInfo.activityTypeColKey, realmObjectSource.realmGet$activityType());
        builder.addString(columnInfo.routingTypeColKey, realmObjectSource.realmGet$routingType());
        builder.addFloat(columnInfo.highestAltitudeColKey, realmObjectSource.realmGet$highestAltitude());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addFloat(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addFloat(columnInfo.upAltitudeColKey, realmObjectSource.realmGet$upAltitude());
        builder.addFloat(columnInfo.downAltitudeColKey, realmObjectSource.realmGet$downAltitude());
        builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());
        builder.addBoolean(columnInfo.savedColKey, realmObjectSource.realmGet$saved());
        builder.addBoolean(columnInfo.uploadedColKey, realmObjectSource.realmGet$uploaded());
        builder.addBoolean(columnInfo.pausedColKey, realmObjectSource.realmGet$paused());
        builder.addString(columnInfo.creationTypeColKey, realmObjectSource.realmGet$creationType());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.lastTourLocationUpdateColKey, realmObjectSource.realmGet$lastTourLocationUpdate());
        builder.addInteger(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addFloat(columnInfo.ratingColKey, realmObjectSource.realmGet$rating());
        builder.addBoolean(columnInfo.wayColKey, realmObjectSource.realmGet$way());
        builder.addBoolean(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addBoolean(columnInfo.trailColKey, realmObjectSource.realmGet$trail());
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.creationDateColKey, realmObjectSource.realmGet$creationDate());
        builder.addString(columnInfo.navigatedTourIdColKey, realmObjectSource.realmGet$navigatedTourId());
        builder.addInteger(columnInfo.isTourPublicColKey, realmObjectSource.realmGet$isTourPublic());

        // Create the underlying object and cache it before setting any object/objectlist references
        eu_ixmero_kompass_model_db_models_TourDbRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Example: if the same source object is reached again through a nested copy, cache.get
        // returns realmObjectCopy and no second TourDb row is created.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in source order, each item coming from the cache or from LocationDb's
        // copyOrUpdate.
        RealmList<LocationDb> pointsList = realmObjectSource.realmGet$points();
        if (pointsList != null) {
            RealmList<LocationDb> pointsRealmList = realmObjectCopy.realmGet$points();
            pointsRealmList.clear();
            for (int i = 0; i < pointsList.size(); i++) {
                LocationDb pointsItem = pointsList.get(i);
                LocationDb cachepoints = (LocationDb) cache.get(pointsItem);
                if (cachepoints != null) {
                    pointsRealmList.add(cachepoints);
                } else {
                    pointsRealmList.add(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.LocationDbColumnInfo) realm.getSchema().getColumnInfo(LocationDb.class), pointsItem, update, cache, flags));
                }
            }
        }

        // wayPoints is filled the same way, using WaypointDb's copyOrUpdate for items not yet in
        // the cache.
        RealmList<WaypointDb> wayPointsList = realmObjectSource.realmGet$wayPoints();
        if (wayPointsList != null) {
            RealmList<WaypointDb> wayPointsRealmList = realmObjectCopy.realmGet$wayPoints();
            wayPointsRealmList.clear();
            for (int i = 0; i < wayPointsList.size(); i++) {
                WaypointDb wayPointsItem = wayPointsList.get(i);
                WaypointDb cachewayPoints = (WaypointDb) cache.get(wayPointsItem);
                if (cachewayPoints != null) {
                    wayPointsRealmList.add(cachewayPoints);
                } else {
                    wayPointsRealmList.add(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.WaypointDbColumnInfo) realm.getSchema().getColumnInfo(WaypointDb.class), wayPointsItem, update, cache, flags));
                }
            }
        }

        // A null link is cleared explicitly; otherwise the cached or freshly copied LocationDb is
        // linked.
        LocationDb lastAltitudeLocationObj = realmObjectSource.realmGet$lastAltitudeLocation();
        if (lastAltitudeLocationObj == null) {
            realmObjectCopy.realmSet$lastAltitudeLocation(null);
        } else {
            LocationDb cachelastAltitudeLocation = (LocationDb) cache.get(lastAltitudeLocationObj);
            if (cachelastAltitudeLocation != null) {
                realmObjectCopy.realmSet$lastAltitudeLocation(cachelastAltitudeLocation);
            } else {
                realmObjectCopy.realmSet$lastAltitudeLocation(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.LocationDbColumnInfo) realm.getSchema().getColumnInfo(LocationDb.class), lastAltitudeLocationObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Inserts object as a new row and returns its object key; the row must not exist yet. Objects
     * already managed by this Realm file return their key unchanged. Otherwise the key is looked
     * up, a duplicate throws, and all fields are written through native table calls, inserting
     * nested items first unless the cache already maps them to row keys.
     */
    public static long insert(Realm realm, TourDb object, Map<RealmModel,Long> cache) {
        // A live managed object of the same file is already stored, so only its object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TourDb.class);
        long tableNativePtr = table.getNativePtr();
        TourDbColumnInfo columnInfo = (TourDbColumnInfo) realm.getSchema().getColumnInfo(TourDb.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Example: inserting a tour whose key "t1" already exists goes to
        // throwDuplicatePrimaryKeyException instead of overwriting that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before any nested insert, so a nested item that leads back to this
        // tour reuses this row instead of inserting it again.
        cache.put(object, rowIndex);
        // On this freshly created row, a null string is skipped rather than written, leaving the
        // column's initial value.
        String realmGet$userId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        }
        String realmGet$tourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tourId();
        if (realmGet$tourId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tourIdColKey, rowIndex, realmGet$tourId, false);
        }
        String realmGet$name = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$tags = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
        }
        String realmGet$activityType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, realmGet$activityType, false);
        }
        String realmGet$routingType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$routingType();
        if (realmGet$routingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, realmGet$routingType, false);
        }

        // The row was just created, so its list columns start empty and items are only appended.
        // Each LocationDb is inserted unless the cache already maps it to a row key.
        RealmList<LocationDb> pointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$points();
        if (pointsList != null) {
            OsList pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointsColKey);
            for (LocationDb pointsItem : pointsList) {
                Long cacheItemIndexpoints = cache.get(pointsItem);
                if (cacheItemIndexpoints == null) {
                    cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, pointsItem, cache);
                }
                pointsOsList.addRow(cacheItemIndexpoints);
            }
        }

        // The same append-only fill is used for wayPoints, with WaypointDb's insert for items not
        // yet cached.
        RealmList<WaypointDb> wayPointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$wayPoints();
        if (wayPointsList != null) {
            OsList wayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayPointsColKey);
            for (WaypointDb wayPointsItem : wayPointsList) {
                Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                if (cacheItemIndexwayPoints == null) {
                    cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insert(realm, wayPointsItem, cache);
                }
                wayPointsOsList.addRow(cacheItemIndexwayPoints);
            }
        }

        // A null link is skipped; otherwise the target is inserted when needed and linked by its
        // object key.
        LocationDb lastAltitudeLocationObj = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastAltitudeLocation();
        if (lastAltitudeLocationObj != null) {
            Long cachelastAltitudeLocation = cache.get(lastAltitudeLocationObj);
            if (cachelastAltitudeLocation == null) {
                cachelastAltitudeLocation = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, lastAltitudeLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex, cachelastAltitudeLocation, false);
        }
        // Required scalar columns are always written, whatever their values, since they have no
        // null state to skip.
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$highestAltitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$endTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.upAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$upAltitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.downAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$downAltitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$completed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.savedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$saved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$uploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$paused(), false);
        // Optional strings written after the scalars follow the same skip-on-null rule as those
        // above.
        String realmGet$creationType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationType();
        if (realmGet$creationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, realmGet$creationType, false);
        }
        String realmGet$description = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTourLocationUpdateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastTourLocationUpdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.privacyColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$privacy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wayColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$way(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pathColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$path(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trailColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$trail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationDate(), false);
        String realmGet$navigatedTourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$navigatedTourId();
        if (realmGet$navigatedTourId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, realmGet$navigatedTourId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTourPublicColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$isTourPublic(), false);
        // Returns the object key of the new row, the same value stored in the cache for object.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are fetched
     * once, and each object then goes through the same steps. Objects already in the cache, for
     * example inserted as nested items of an earlier object, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TourDb.class);
        long tableNativePtr = table.getNativePtr();
        TourDbColumnInfo columnInfo = (TourDbColumnInfo) realm.getSchema().getColumnInfo(TourDb.class);
        long pkColumnKey = columnInfo.keyColKey;
        TourDb object = null;
        while (objects.hasNext()) {
            object = (TourDb) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live managed object of this file is not rewritten; only its existing key is
            // recorded, so later references in the batch can link to it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A duplicate key stops the batch at this object; rows inserted for earlier
                // objects are not rolled back by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Caching before nested inserts keeps cycles and shared items from being inserted
            // twice within the batch.
            cache.put(object, rowIndex);
            String realmGet$userId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            }
            String realmGet$tourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tourId();
            if (realmGet$tourId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tourIdColKey, rowIndex, realmGet$tourId, false);
            }
            String realmGet$name = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$tags = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
            }
            String realmGet$activityType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$activityType();
            if (realmGet$activityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, realmGet$activityType, false);
            }
            String realmGet$routingType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$routingType();
            if (realmGet$routingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, realmGet$routingType, false);
            }

            // Each new row's points list is filled by appending, as in the single-object insert.
            RealmList<LocationDb> pointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$points();
            if (pointsList != null) {
                OsList pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointsColKey);
                for (LocationDb pointsItem : pointsList) {
                    Long cacheItemIndexpoints = cache.get(pointsItem);
                    if (cacheItemIndexpoints == null) {
                        cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, pointsItem, cache);
                    }
                    pointsOsList.addRow(cacheItemIndexpoints);
                }
            }

            RealmList<WaypointDb> wayPointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$wayPoints();
            if (wayPointsList != null) {
                OsList wayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayPointsColKey);
                for (WaypointDb wayPointsItem : wayPointsList) {
                    Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                    if (cacheItemIndexwayPoints == null) {
                        cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insert(realm, wayPointsItem, cache);
                    }
                    wayPointsOsList.addRow(cacheItemIndexwayPoints);
                }
            }

            // Link handling matches the single insert: skip on null, insert the target when not
            // cached, then link.
            LocationDb lastAltitudeLocationObj = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastAltitudeLocation();
            if (lastAltitudeLocationObj != null) {
                Long cachelastAltitudeLocation = cache.get(lastAltitudeLocationObj);
                if (cachelastAltitudeLocation == null) {
                    cachelastAltitudeLocation = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, lastAltitudeLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex, cachelastAltitudeLocation, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.highestAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$highestAltitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$endTime(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$distance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$duration(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.upAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$upAltitude(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.downAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$downAltitude(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$completed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.savedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$uploaded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$paused(), false);
            String realmGet$creationType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationType();
            if (realmGet$creationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, realmGet$creationType, false);
            }
            String realmGet$description = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastTourLocationUpdateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastTourLocationUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.privacyColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$privacy(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$rating(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wayColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$way(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pathColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$path(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trailColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$trail(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationDate(), false);
            String realmGet$navigatedTourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$navigatedTourId();
            if (realmGet$navigatedTourId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, realmGet$navigatedTourId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isTourPublicColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$isTourPublic(), false);
        }
    }

    /**
     * Inserts object or overwrites the row that has the same key, and returns the row's object
     * key. Unlike insert, a matching key is not an error, null strings are written as null, lists
     * are brought into line with the source, and a null link clears the stored one, so the row
     * ends up mirroring object.
     */
    public static long insertOrUpdate(Realm realm, TourDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TourDb.class);
        long tableNativePtr = table.getNativePtr();
        TourDbColumnInfo columnInfo = (TourDbColumnInfo) realm.getSchema().getColumnInfo(TourDb.class);
        long pkColumnKey = columnInfo.keyColKey;
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$key();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row is reused; a new row is created only when none matches the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The row may already hold values, so a null string is written as null instead of being
        // skipped; otherwise an old userId would survive the update.
        String realmGet$userId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
        }
        String realmGet$tourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tourId();
        if (realmGet$tourId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tourIdColKey, rowIndex, realmGet$tourId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tourIdColKey, rowIndex, false);
        }
        String realmGet$name = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$tags = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tags();
        if (realmGet$tags != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, rowIndex, false);
        }
        String realmGet$activityType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$activityType();
        if (realmGet$activityType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, realmGet$activityType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, false);
        }
        String realmGet$routingType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$routingType();
        if (realmGet$routingType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, realmGet$routingType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, false);
        }

        // Example: the row has 3 points and the source has 3, so each index is overwritten with
        // setRow. The source has 5, so the list is emptied and all 5 appended. The source list is
        // null, so the list is emptied and left empty.
        OsList pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointsColKey);
        RealmList<LocationDb> pointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$points();
        if (pointsList != null && pointsList.size() == pointsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = pointsList.size();
            for (int i = 0; i < objectCount; i++) {
                LocationDb pointsItem = pointsList.get(i);
                Long cacheItemIndexpoints = cache.get(pointsItem);
                if (cacheItemIndexpoints == null) {
                    // Nested points are upserted as well, so a LocationDb with a matching key
                    // overwrites its row instead of failing.
                    cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, pointsItem, cache);
                }
                pointsOsList.setRow(i, cacheItemIndexpoints);
            }
        } else {
            // Otherwise, remove existing links & add all
            pointsOsList.removeAll();
            if (pointsList != null) {
                for (LocationDb pointsItem : pointsList) {
                    Long cacheItemIndexpoints = cache.get(pointsItem);
                    if (cacheItemIndexpoints == null) {
                        cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, pointsItem, cache);
                    }
                    pointsOsList.addRow(cacheItemIndexpoints);
                }
            }
        }

        // wayPoints is reconciled by the same size rule as points, using WaypointDb's
        // insertOrUpdate for items not yet cached.
        OsList wayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayPointsColKey);
        RealmList<WaypointDb> wayPointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$wayPoints();
        if (wayPointsList != null && wayPointsList.size() == wayPointsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objectCount = wayPointsList.size();
            for (int i = 0; i < objectCount; i++) {
                WaypointDb wayPointsItem = wayPointsList.get(i);
                Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                if (cacheItemIndexwayPoints == null) {
                    cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, wayPointsItem, cache);
                }
                wayPointsOsList.setRow(i, cacheItemIndexwayPoints);
            }
        } else {
            // Otherwise, remove existing links & add all
            wayPointsOsList.removeAll();
            if (wayPointsList != null) {
                for (WaypointDb wayPointsItem : wayPointsList) {
                    Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                    if (cacheItemIndexwayPoints == null) {
                        cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, wayPointsItem, cache);
                    }
                    wayPointsOsList.addRow(cacheItemIndexwayPoints);
                }
            }
        }

        // A null source link clears the stored link, unlike insert, which leaves a new row's link
        // unset.
        LocationDb lastAltitudeLocationObj = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastAltitudeLocation();
        if (lastAltitudeLocationObj != null) {
            Long cachelastAltitudeLocation = cache.get(lastAltitudeLocationObj);
            if (cachelastAltitudeLocation == null) {
                cachelastAltitudeLocation = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, lastAltitudeLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex, cachelastAltitudeLocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex);
        }
        // Required scalars are always overwritten with the source values.
        Table.nativeSetFloat(tableNativePtr, columnInfo.highestAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$highestAltitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$startTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$endTime(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$distance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$duration(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.upAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$upAltitude(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.downAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$downAltitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$completed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.savedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$saved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$uploaded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$paused(), false);
        // Optional strings after the scalars are also written as null when the source holds null.
        String realmGet$creationType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationType();
        if (realmGet$creationType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, realmGet$creationType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, false);
        }
        String realmGet$description = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.lastTourLocationUpdateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastTourLocationUpdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.privacyColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$privacy(), false);
        Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$rating(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wayColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$way(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pathColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$path(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.trailColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$trail(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$version(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationDate(), false);
        String realmGet$navigatedTourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$navigatedTourId();
        if (realmGet$navigatedTourId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, realmGet$navigatedTourId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTourPublicColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$isTourPublic(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table and column info are fetched once, cached objects are
     * skipped, live managed objects of this file are only recorded, and every other object is
     * upserted exactly as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TourDb.class);
        long tableNativePtr = table.getNativePtr();
        TourDbColumnInfo columnInfo = (TourDbColumnInfo) realm.getSchema().getColumnInfo(TourDb.class);
        long pkColumnKey = columnInfo.keyColKey;
        TourDb object = null;
        while (objects.hasNext()) {
            object = (TourDb) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$key();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // No duplicate check here; a matching key means the existing row is overwritten.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Caching before the nested upserts means a later object in the batch that references
            // this tour links to this row.
            cache.put(object, rowIndex);
            String realmGet$userId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, rowIndex, false);
            }
            String realmGet$tourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tourId();
            if (realmGet$tourId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tourIdColKey, rowIndex, realmGet$tourId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tourIdColKey, rowIndex, false);
            }
            String realmGet$name = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$tags = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$tags();
            if (realmGet$tags != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagsColKey, rowIndex, realmGet$tags, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagsColKey, rowIndex, false);
            }
            String realmGet$activityType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$activityType();
            if (realmGet$activityType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, realmGet$activityType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activityTypeColKey, rowIndex, false);
            }
            String realmGet$routingType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$routingType();
            if (realmGet$routingType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, realmGet$routingType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.routingTypeColKey, rowIndex, false);
            }

            // Lists in batch mode use the same size-based reconcile: equal sizes overwrite in
            // place, otherwise remove all and append.
            OsList pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pointsColKey);
            RealmList<LocationDb> pointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$points();
            if (pointsList != null && pointsList.size() == pointsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = pointsList.size();
                for (int i = 0; i < objectCount; i++) {
                    LocationDb pointsItem = pointsList.get(i);
                    Long cacheItemIndexpoints = cache.get(pointsItem);
                    if (cacheItemIndexpoints == null) {
                        cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, pointsItem, cache);
                    }
                    pointsOsList.setRow(i, cacheItemIndexpoints);
                }
            } else {
                // Otherwise, remove existing links & add all
                pointsOsList.removeAll();
                if (pointsList != null) {
                    for (LocationDb pointsItem : pointsList) {
                        Long cacheItemIndexpoints = cache.get(pointsItem);
                        if (cacheItemIndexpoints == null) {
                            cacheItemIndexpoints = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, pointsItem, cache);
                        }
                        pointsOsList.addRow(cacheItemIndexpoints);
                    }
                }
            }

            OsList wayPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.wayPointsColKey);
            RealmList<WaypointDb> wayPointsList = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$wayPoints();
            if (wayPointsList != null && wayPointsList.size() == wayPointsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly
                int objectCount = wayPointsList.size();
                for (int i = 0; i < objectCount; i++) {
                    WaypointDb wayPointsItem = wayPointsList.get(i);
                    Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                    if (cacheItemIndexwayPoints == null) {
                        cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, wayPointsItem, cache);
                    }
                    wayPointsOsList.setRow(i, cacheItemIndexwayPoints);
                }
            } else {
                // Otherwise, remove existing links & add all
                wayPointsOsList.removeAll();
                if (wayPointsList != null) {
                    for (WaypointDb wayPointsItem : wayPointsList) {
                        Long cacheItemIndexwayPoints = cache.get(wayPointsItem);
                        if (cacheItemIndexwayPoints == null) {
                            cacheItemIndexwayPoints = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, wayPointsItem, cache);
                        }
                        wayPointsOsList.addRow(cacheItemIndexwayPoints);
                    }
                }
            }

            // A null link clears the stored link for each object in the batch.
            LocationDb lastAltitudeLocationObj = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastAltitudeLocation();
            if (lastAltitudeLocationObj != null) {
                Long cachelastAltitudeLocation = cache.get(lastAltitudeLocationObj);
                if (cachelastAltitudeLocation == null) {
                    cachelastAltitudeLocation = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, lastAltitudeLocationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex, cachelastAltitudeLocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lastAltitudeLocationColKey, rowIndex);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.highestAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$highestAltitude(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.startTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$startTime(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$endTime(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.distanceColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$distance(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$duration(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.upAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$upAltitude(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.downAltitudeColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$downAltitude(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.completedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$completed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.savedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.uploadedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$uploaded(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pausedColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$paused(), false);
            String realmGet$creationType = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationType();
            if (realmGet$creationType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, realmGet$creationType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.creationTypeColKey, rowIndex, false);
            }
            String realmGet$description = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.lastTourLocationUpdateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$lastTourLocationUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.privacyColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$privacy(), false);
            Table.nativeSetFloat(tableNativePtr, columnInfo.ratingColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$rating(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.wayColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$way(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.pathColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$path(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trailColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$trail(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versionColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$version(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.creationDateColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$creationDate(), false);
            String realmGet$navigatedTourId = ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$navigatedTourId();
            if (realmGet$navigatedTourId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, realmGet$navigatedTourId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.navigatedTourIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isTourPublicColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) object).realmGet$isTourPublic(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed TourDb, following lists and the link down to maxDepth.
     * Example with maxDepth 1: the tour at depth 0 gets full points and wayPoints lists whose
     * items are copied at depth 1, where their own lists would be null. lastAltitudeLocation is
     * copied at depth 1 as well, and anything asked for at depth 2 comes back as null.
     */
    public static TourDb createDetachedCopy(TourDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is nothing to copy and null is
        // returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TourDb unmanagedObject;
        // First visit: a new unmanaged TourDb is cached with the current depth before any field is
        // copied, so a cycle back to this object finds it.
        if (cachedObject == null) {
            unmanagedObject = new TourDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TourDb) cachedObject.object;
            }
            unmanagedObject = (TourDb) cachedObject.object;
            // The recorded depth is lowered to the new, shallower one, and the same unmanaged
            // object is filled again in place.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface unmanagedCopy = (eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) unmanagedObject;
        eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface realmSource = (eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) realmObject;
        // Plain values are copied at every depth; only lists and the link depend on the depth
        // limit.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$tourId(realmSource.realmGet$tourId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$tags(realmSource.realmGet$tags());
        unmanagedCopy.realmSet$activityType(realmSource.realmGet$activityType());
        unmanagedCopy.realmSet$routingType(realmSource.realmGet$routingType());

        // Deep copy of points
        if (currentDepth == maxDepth) {
            // At the depth limit, the list is set to null, not to an empty list, so callers see
            // null for a list that was not copied.
            unmanagedCopy.realmSet$points(null);
        } else {
            // Below the limit, a new unmanaged list is installed first and then filled item by
            // item, each item copied one level deeper with the shared cache.
            RealmList<LocationDb> managedpointsList = realmSource.realmGet$points();
            RealmList<LocationDb> unmanagedpointsList = new RealmList<LocationDb>();
            unmanagedCopy.realmSet$points(unmanagedpointsList);
            int nextDepth = currentDepth + 1;
            int size = managedpointsList.size();
            for (int i = 0; i < size; i++) {
                LocationDb item = eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createDetachedCopy(managedpointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpointsList.add(item);
            }
        }

        // Deep copy of wayPoints
        if (currentDepth == maxDepth) {
            // wayPoints follows the same rule: null at the limit, otherwise a new list filled with
            // copies made one level deeper.
            unmanagedCopy.realmSet$wayPoints(null);
        } else {
            RealmList<WaypointDb> managedwayPointsList = realmSource.realmGet$wayPoints();
            RealmList<WaypointDb> unmanagedwayPointsList = new RealmList<WaypointDb>();
            unmanagedCopy.realmSet$wayPoints(unmanagedwayPointsList);
            int nextDepth = currentDepth + 1;
            int size = managedwayPointsList.size();
            for (int i = 0; i < size; i++) {
                WaypointDb item = eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createDetachedCopy(managedwayPointsList.get(i), nextDepth, maxDepth, cache);
                unmanagedwayPointsList.add(item);
            }
        }

        // Deep copy of lastAltitudeLocation
        unmanagedCopy.realmSet$lastAltitudeLocation(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createDetachedCopy(realmSource.realmGet$lastAltitudeLocation(), currentDepth + 1, maxDepth, cache));
        // The remaining scalars are copied whatever the depth; the link above was copied at
        // currentDepth + 1 and comes back null once that exceeds maxDepth.
        unmanagedCopy.realmSet$highestAltitude(realmSource.realmGet$highestAltitude());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$distance(realmSource.realmGet$distance());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$upAltitude(realmSource.realmGet$upAltitude());
        unmanagedCopy.realmSet$downAltitude(realmSource.realmGet$downAltitude());
        unmanagedCopy.realmSet$completed(realmSource.realmGet$completed());
        unmanagedCopy.realmSet$saved(realmSource.realmGet$saved());
        unmanagedCopy.realmSet$uploaded(realmSource.realmGet$uploaded());
        unmanagedCopy.realmSet$paused(realmSource.realmGet$paused());
        unmanagedCopy.realmSet$creationType(realmSource.realmGet$creationType());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$lastTourLocationUpdate(realmSource.realmGet$lastTourLocationUpdate());
        unmanagedCopy.realmSet$privacy(realmSource.realmGet$privacy());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$way(realmSource.realmGet$way());
        unmanagedCopy.realmSet$path(realmSource.realmGet$path());
        unmanagedCopy.realmSet$trail(realmSource.realmGet$trail());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$creationDate(realmSource.realmGet$creationDate());
        unmanagedCopy.realmSet$navigatedTourId(realmSource.realmGet$navigatedTourId());
        unmanagedCopy.realmSet$isTourPublic(realmSource.realmGet$isTourPublic());

        // Returns the unmanaged copy, which is also the object held in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject and
     * returns realmObject. Nested list items and the link are always copied with update set, so
     * nested objects with matching keys are overwritten rather than duplicated. The key itself is
     * added first, unchanged from the source.
     */
    static TourDb update(Realm realm, TourDbColumnInfo columnInfo, TourDb realmObject, TourDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface realmObjectSource = (eu_ixmero_kompass_model_db_models_TourDbRealmProxyInterface) newObject;
        Table table = realm.getTable(TourDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.userIdColKey, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.tourIdColKey, realmObjectSource.realmGet$tourId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.tagsColKey, realmObjectSource.realmGet$tags());
        builder.addString(columnInfo.activityTypeColKey, realmObjectSource.realmGet$activityType());
        builder.addString(columnInfo.routingTypeColKey, realmObjectSource.realmGet$routingType());

        RealmList<LocationDb> pointsList = realmObjectSource.realmGet$points();
        if (pointsList != null) {
            // A new unmanaged list collects the managed items, and the builder then writes them to
            // the column in this order.
            RealmList<LocationDb> pointsManagedCopy = new RealmList<LocationDb>();
            for (int i = 0; i < pointsList.size(); i++) {
                LocationDb pointsItem = pointsList.get(i);
                LocationDb cachepoints = (LocationDb) cache.get(pointsItem);
                if (cachepoints != null) {
                    pointsManagedCopy.add(cachepoints);
                } else {
                    pointsManagedCopy.add(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.LocationDbColumnInfo) realm.getSchema().getColumnInfo(LocationDb.class), pointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pointsColKey, pointsManagedCopy);
        } else {
            // A null source list still replaces the stored list, with an empty one, so update
            // clears points rather than leaving them unchanged.
            builder.addObjectList(columnInfo.pointsColKey, new RealmList<LocationDb>());
        }

        RealmList<WaypointDb> wayPointsList = realmObjectSource.realmGet$wayPoints();
        if (wayPointsList != null) {
            RealmList<WaypointDb> wayPointsManagedCopy = new RealmList<WaypointDb>();
            for (int i = 0; i < wayPointsList.size(); i++) {
                WaypointDb wayPointsItem = wayPointsList.get(i);
                WaypointDb cachewayPoints = (WaypointDb) cache.get(wayPointsItem);
                if (cachewayPoints != null) {
                    wayPointsManagedCopy.add(cachewayPoints);
                } else {
                    wayPointsManagedCopy.add(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.WaypointDbColumnInfo) realm.getSchema().getColumnInfo(WaypointDb.class), wayPointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.wayPointsColKey, wayPointsManagedCopy);
        } else {
            // The same clearing applies to wayPoints when the source list is null.
            builder.addObjectList(columnInfo.wayPointsColKey, new RealmList<WaypointDb>());
        }

        LocationDb lastAltitudeLocationObj = realmObjectSource.realmGet$lastAltitudeLocation();
        if (lastAltitudeLocationObj == null) {
            // A null source link clears the stored link on update.
            builder.addNull(columnInfo.lastAltitudeLocationColKey);
        } else {
            LocationDb cachelastAltitudeLocation = (LocationDb) cache.get(lastAltitudeLocationObj);
            if (cachelastAltitudeLocation != null) {
                builder.addObject(columnInfo.lastAltitudeLocationColKey, cachelastAltitudeLocation);
            } else {
                builder.addObject(columnInfo.lastAltitudeLocationColKey, eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.LocationDbColumnInfo) realm.getSchema().getColumnInfo(LocationDb.class), lastAltitudeLocationObj, true, cache, flags));
            }
        }
        builder.addFloat(columnInfo.highestAltitudeColKey, realmObjectSource.realmGet$highestAltitude());
        builder.addInteger(columnInfo.startTimeColKey, realmObjectSource.realmGet$startTime());
        builder.addInteger(columnInfo.endTimeColKey, realmObjectSource.realmGet$endTime());
        builder.addFloat(columnInfo.distanceColKey, realmObjectSource.realmGet$distance());
        builder.addInteger(columnInfo.durationColKey, realmObjectSource.realmGet$duration());
        builder.addFloat(columnInfo.upAltitudeColKey, realmObjectSource.realmGet$upAltitude());
        builder.addFloat(columnInfo.downAltitudeColKey, realmObjectSource.realmGet$downAltitude());
        builder.addBoolean(columnInfo.completedColKey, realmObjectSource.realmGet$completed());
        builder.addBoolean(columnInfo.savedColKey, realmObjectSource.realmGet$saved());
        builder.addBoolean(columnInfo.uploadedColKey, realmObjectSource.realmGet$uploaded());
        builder.addBoolean(columnInfo.pausedColKey, realmObjectSource.realmGet$paused());
        builder.addString(columnInfo.creationTypeColKey, realmObjectSource.realmGet$creationType());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.lastTourLocationUpdateColKey, realmObjectSource.realmGet$lastTourLocationUpdate());
        builder.addInteger(columnInfo.privacyColKey, realmObjectSource.realmGet$privacy());
        builder.addFloat(columnInfo.ratingColKey, realmObjectSource.realmGet$rating());
        builder.addBoolean(columnInfo.wayColKey, realmObjectSource.realmGet$way());
        builder.addBoolean(columnInfo.pathColKey, realmObjectSource.realmGet$path());
        builder.addBoolean(columnInfo.trailColKey, realmObjectSource.realmGet$trail());
        builder.addInteger(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addInteger(columnInfo.creationDateColKey, realmObjectSource.realmGet$creationDate());
        builder.addString(columnInfo.navigatedTourIdColKey, realmObjectSource.realmGet$navigatedTourId());
        builder.addInteger(columnInfo.isTourPublicColKey, realmObjectSource.realmGet$isTourPublic());
        // Writes the collected values into the existing row in one step; the proxy bound in
        // copyOrUpdate is returned, not a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the object as "TourDb = proxy[{key:...},...]", reading each field from the row.
     * Lists appear only as their sizes, for example "RealmList<LocationDb>[3]", and the link
     * appears only as "LocationDb" or "null". An object that is no longer valid yields "Invalid
     * object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TourDb = proxy[");
        stringBuilder.append("{key:");
        // The getter is called twice for each string, and each call reads the row again.
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tourId:");
        stringBuilder.append(realmGet$tourId() != null ? realmGet$tourId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append(realmGet$tags() != null ? realmGet$tags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{routingType:");
        stringBuilder.append(realmGet$routingType() != null ? realmGet$routingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        // Calling realmGet$points here also creates and caches the list wrapper if it was not
        // created before.
        stringBuilder.append("RealmList<LocationDb>[").append(realmGet$points().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wayPoints:");
        stringBuilder.append("RealmList<WaypointDb>[").append(realmGet$wayPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAltitudeLocation:");
        // realmGet$lastAltitudeLocation builds a proxy just for this null check, since only the
        // type name is printed.
        stringBuilder.append(realmGet$lastAltitudeLocation() != null ? "LocationDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{highestAltitude:");
        stringBuilder.append(realmGet$highestAltitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distance:");
        stringBuilder.append(realmGet$distance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upAltitude:");
        stringBuilder.append(realmGet$upAltitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downAltitude:");
        stringBuilder.append(realmGet$downAltitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saved:");
        stringBuilder.append(realmGet$saved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploaded:");
        stringBuilder.append(realmGet$uploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paused:");
        stringBuilder.append(realmGet$paused());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationType:");
        stringBuilder.append(realmGet$creationType() != null ? realmGet$creationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastTourLocationUpdate:");
        stringBuilder.append(realmGet$lastTourLocationUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{privacy:");
        stringBuilder.append(realmGet$privacy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{way:");
        stringBuilder.append(realmGet$way());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(realmGet$path());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trail:");
        stringBuilder.append(realmGet$trail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationDate:");
        stringBuilder.append(realmGet$creationDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navigatedTourId:");
        stringBuilder.append(realmGet$navigatedTourId() != null ? realmGet$navigatedTourId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTourPublic:");
        stringBuilder.append(realmGet$isTourPublic());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to code that handles this object as a RealmObjectProxy; the copy and
     * insert helpers in this file read the Realm and row key of other objects through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key, so two proxies of the same row
     * in the same file hash alike. Example for the key part: an object key of 2^32 + 1 gives (2^32
     * + 1) ^ 1 = 2^32, which casts to int 0, so the high and low halves of the key both affect the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in the same
     * Realm file, seen with the same frozen state and at the same version. Example: a frozen proxy
     * and a live proxy of the same row are unequal, because the frozen-state check fails.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an unmanaged TourDb never equals a proxy, even when it
        // holds the same values.
        if (o == null || getClass() != o.getClass()) return false;
        eu_ixmero_kompass_model_db_models_TourDbRealmProxy aTourDb = (eu_ixmero_kompass_model_db_models_TourDbRealmProxy)o;

        BaseRealm otherRealm = aTourDb.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions of the Realm are unequal even when they point at the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTourDb.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Only the object key is compared at this point, since path, frozen state, version and
        // table already match.
        if (proxyState.getRow$realm().getObjectKey() != aTourDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
