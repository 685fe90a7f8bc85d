/*
 * Binds the StartScreenTourDb model to a Realm table of nine columns: a string id used as primary
 * key, five more strings, a nullable Boolean and a list of strings. Each proxy instance wraps one
 * table row through a ProxyState and a StartScreenTourDbColumnInfo of column keys, and its
 * accessor overrides read and write that row directly. Static helpers bring data into the Realm
 * from JSON objects, JSON streams, unmanaged instances (copyOrUpdate, which leads to copy or
 * update) and raw inserts, and createDetachedCopy turns a managed row back into an unmanaged
 * object. Proxies are built only while the thread-local BaseRealm.objectContext holds a Realm, row
 * and column info, and that context is cleared right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.db_models.StartScreenTourDb;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that keeps no field values of its own: every getter and setter goes to the
 * row held in proxyState, so a proxy is only usable after realm$injectObjectContext has bound it
 * to a row.
 */
public class eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy extends StartScreenTourDb
        implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every getExpectedObjectSchemaInfo
     * call, so each caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * every getter and setter indexes the row with one of these keys instead of looking a column
     * up by name.
     */
    private StartScreenTourDbColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards holds the Realm, the bound row, the
     * accept-default flag and the excluded field names that the setters consult during
     * construction.
     */
    private ProxyState<StartScreenTourDb> proxyState;
    /**
     * Lazily created wrapper over the toursIds list column; realmGet$toursIds builds it on first
     * call and hands the same instance back on every later call on this proxy.
     */
    private RealmList<String> toursIdsRealmList;

    /**
     * Holds one column key per persisted field, nine in all, resolved once against a concrete
     * schema so that accessors can read columns by key.
     */
    static final class StartScreenTourDbColumnInfo extends ColumnInfo {
        long idColKey;
        long imageUrlColKey;
        long logoUrlColKey;
        long isSponsoredColKey;
        long subtitleColKey;
        long titleColKey;
        long toursIdsColKey;
        long trackingParameterColKey;
        long descriptionColKey;

        StartScreenTourDbColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine columns registered below by addColumnDetails, one for each
            // persisted field of the schema built in createExpectedObjectSchemaInfo.
            super(9);
            // Looks the class up by its internal name; each addColumnDetails call then resolves a
            // field to the key of the column with the same name in that object schema, since field
            // and column names are identical here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StartScreenTourDb");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.isSponsoredColKey = addColumnDetails("isSponsored", "isSponsored", objectSchemaInfo);
            this.subtitleColKey = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.toursIdsColKey = addColumnDetails("toursIds", "toursIds", objectSchemaInfo);
            this.trackingParameterColKey = addColumnDetails("trackingParameter", "trackingParameter", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); after the base class records the
         * mutability, every column key is copied from src so the new info indexes the same
         * columns.
         */
        StartScreenTourDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a fresh info of this exact subclass so that callers casting the result to
            // StartScreenTourDbColumnInfo keep working.
            return new StartScreenTourDbColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the infos belong to this table; passing any other ColumnInfo
            // subclass ends in a ClassCastException before any key is copied.
            final StartScreenTourDbColumnInfo src = (StartScreenTourDbColumnInfo) rawSrc;
            final StartScreenTourDbColumnInfo dst = (StartScreenTourDbColumnInfo) rawDst;
            // All nine keys are copied one by one; a key left out here would keep whatever value
            // dst held before, and accessors would then read the wrong column.
            dst.idColKey = src.idColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.isSponsoredColKey = src.isSponsoredColKey;
            dst.subtitleColKey = src.subtitleColKey;
            dst.titleColKey = src.titleColKey;
            dst.toursIdsColKey = src.toursIdsColKey;
            dst.trackingParameterColKey = src.trackingParameterColKey;
            dst.descriptionColKey = src.descriptionColKey;
        }
    }

    /**
     * Callers fill BaseRealm.objectContext before calling new and clear it afterwards;
     * realm$injectObjectContext reads that context to set proxyState, which this body then marks
     * as no longer under construction.
     */
    eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already set, so a repeated call cannot rebind this proxy to
        // another row or replace its column info.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before they construct a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StartScreenTourDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StartScreenTourDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and excluded field names only steer the setters while the object
        // is still under construction; after construction the setters write regardless of them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$description() {
        // Every plain getter first confirms the owning Realm is still valid and only then reads
        // the column by its key from the bound row; a null string cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public Boolean realmGet$isSponsored() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getBoolean yields a primitive that cannot express absence; a
        // stored null is therefore returned as null rather than as false.
        if (proxyState.getRow$realm().isNull(columnInfo.isSponsoredColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSponsoredColKey);
    }

    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    @Override
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleColKey);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public RealmList<String> realmGet$toursIds() {
        // Validity is checked even when the cached list exists, so a closed Realm is reported here
        // rather than later through the list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (toursIdsRealmList != null) {
            return toursIdsRealmList;
        } else {
            // STRING_LIST matches the type the schema gives toursIds; the RealmList built on this
            // OsList reads and writes straight through to the row's list column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.toursIdsColKey, RealmFieldType.STRING_LIST);
            toursIdsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return toursIdsRealmList;
        }
    }

    @Override
    public String realmGet$trackingParameter() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.trackingParameterColKey);
    }

    @Override
    public void realmSet$description(String value) {
        // While the object is under construction the write goes straight to the table with the
        // default flag set, or is dropped entirely when the context said not to accept default
        // values.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the value is ignored and the column keeps what the
            // row held when the proxy was bound, as for the existing rows bound in copyOrUpdate.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an ordinary
                // change to the object.
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm must still be valid; the write then goes through the row,
        // with a null value stored as a null cell instead of a string.
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public void realmSet$id(String value) {
        // While under construction the value is ignored: the key column is filled when the row
        // itself is created, for example by createObjectInternal with the JSON id.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Any call after construction, even with the id the row already has, ends in a
        // RealmException once the validity check has passed.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields can't be changed after the object is created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // Same two-phase pattern as realmSet$description, applied to the imageUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @Override
    public void realmSet$isSponsored(Boolean value) {
        // Null is written as a null cell in both phases, so the column holds three states: true,
        // false or null, matching the nullable getter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSponsoredColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSponsoredColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSponsoredColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSponsoredColKey, value);
    }

    @Override
    public void realmSet$logoUrl(String value) {
        // Same two-phase pattern as realmSet$description, applied to the logoUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlColKey, value);
    }

    @Override
    public void realmSet$subtitle(String value) {
        // Same two-phase pattern as realmSet$description, applied to the subtitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleColKey, value);
    }

    @Override
    public void realmSet$title(String value) {
        // Same two-phase pattern as realmSet$description, applied to the title column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public void realmSet$toursIds(RealmList<String> value) {
        // Unlike the scalar setters, during construction this only decides whether to go on: it
        // stops when defaults are not accepted or when toursIds is among the excluded fields,
        // which createOrUpdateUsingJsonObject arranges when the JSON carries toursIds; otherwise
        // it writes the list exactly as it does after construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("toursIds")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.toursIdsColKey, RealmFieldType.STRING_LIST);
        // Cleared first so the stored list ends up equal to value rather than old items plus new
        // ones; a null value therefore leaves an empty list, not a null one.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are appended in iteration order and null items are kept as null entries, e.g. a
        // list of "a", null, "b" stores three entries with the middle one null.
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public void realmSet$trackingParameter(String value) {
        // Same two-phase pattern as realmSet$description, applied to the trackingParameter column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trackingParameterColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.trackingParameterColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trackingParameterColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.trackingParameterColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the StartScreenTourDb class with room for 9 persisted and 0 computed
        // properties; the nine add calls below must stay in step with that count and with the
        // column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "StartScreenTourDb", false, 9, 0);
        // id is the primary key but not required, so a null id is a legal key; the finders in this
        // class look that case up with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "imageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "logoUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isSponsored", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "subtitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // toursIds is a list of strings whose elements are not required, which is why the setters
        // and inserts may add null entries to it.
        builder.addPersistedValueListProperty(NO_ALIAS, "toursIds", RealmFieldType.STRING_LIST, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "trackingParameter", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against an actual schema; the result is the column info that
     * proxies later receive through the object context.
     */
    public static StartScreenTourDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StartScreenTourDbColumnInfo(schemaInfo);
    }

    /**
     * Returns the same internal name that StartScreenTourDbColumnInfo uses for its schema lookup;
     * the two must stay in step.
     */
    public static String getSimpleClassName() {
        return "StartScreenTourDb";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StartScreenTourDb";
    }

    @SuppressWarnings("cast")
    public static StartScreenTourDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Sized for the single field that may be excluded here, toursIds.
        final List<String> excludeFields = new ArrayList<String>(1);
        eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy obj = null;
        if (update) {
            // Update mode first tries to find an existing row by primary key and bind a proxy to
            // it, before any new row is considered.
            Table table = realm.getTable(StartScreenTourDb.class);
            long pkColumnKey = ((StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(StartScreenTourDb.class))
                    .idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update set a JSON
            // object without id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a hit, the proxy is bound to the existing row with defaults not accepted, so
            // constructing it cannot overwrite stored values; the context is cleared in finally
            // even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StartScreenTourDb.class), false, Collections.emptyList());
                    obj = new io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding toursIds keeps any value set while the new object is constructed from
            // reaching the list, since the JSON list is applied further down.
            if (json.has("toursIds")) {
                excludeFields.add("toursIds");
            }
            // Creating a row needs an explicit id key, null allowed; e.g. {"title":"x"} with
            // update false fails here, while with update true it only reaches this point if no row
            // with a null id exists.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy)
                            realm.createObjectInternal(StartScreenTourDb.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy)
                            realm.createObjectInternal(StartScreenTourDb.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Only keys present in the JSON are written: absent keys keep the row's current or default
        // value, and an explicit JSON null writes null.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$imageUrl(
                        (String) json.getString("imageUrl"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$logoUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$logoUrl(
                        (String) json.getString("logoUrl"));
            }
        }
        // The boolean is read with getBoolean, which converts the JSON value and throws
        // JSONException if it cannot be read as a boolean.
        if (json.has("isSponsored")) {
            if (json.isNull("isSponsored")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$isSponsored(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$isSponsored(
                        (boolean) json.getBoolean("isSponsored"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$subtitle(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$subtitle(
                        (String) json.getString("subtitle"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$title(
                        (String) json.getString("title"));
            }
        }
        // Called without a presence check; the helper receives the key and update flag and decides
        // itself how an absent or null toursIds is handled.
        ProxyUtils.setRealmListWithJsonObject(realm, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmGet$toursIds(),
                json, "toursIds", update);
        if (json.has("trackingParameter")) {
            if (json.isNull("trackingParameter")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$trackingParameter(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$trackingParameter(
                        (String) json.getString("trackingParameter"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$description(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$description(
                        (String) json.getString("description"));
            }
        }
        // The returned proxy is managed and already holds every written value, whether its row was
        // found or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static StartScreenTourDb createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object first and copies it into the Realm only at the end, so the
        // whole stream is read before any row is touched.
        final StartScreenTourDb obj = new StartScreenTourDb();
        reader.beginObject();
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must still be consumed with skipValue before null is set, or the
                // reader would stay positioned on the null token for the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a string id and for a null id alike; only a missing id key counts as
                // absent.
                hasId = true;
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$imageUrl(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$logoUrl(null);
                }
            } else if (name.equals("isSponsored")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$isSponsored((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$isSponsored(null);
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$subtitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$subtitle(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("toursIds")) {
                ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$toursIds(
                        ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("trackingParameter")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$trackingParameter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$trackingParameter(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) obj).realmSet$description(null);
                }
            } else {
                // Unknown names are skipped together with their values, so extra fields in the
                // input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing id is reported only once the whole object has been
        // consumed from the reader.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the object, updating a row that already has this id instead
        // of adding a second one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static StartScreenTourDb copyOrUpdate(Realm realm, StartScreenTourDbColumnInfo columnInfo, StartScreenTourDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is returned as is when it already belongs to a Realm at the same path;
        // frozen objects and objects from another path go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Checked before the path comparison, so a proxy from another thread is rejected
                // even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice leads to one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StartScreenTourDb) cachedRealmObject;
        }

        StartScreenTourDb realmObject = null;
        boolean canUpdate = update;
        // With update, the primary key decides: a matching row is updated through a proxy bound to
        // it, otherwise canUpdate drops to false and a new row is copied in; e.g. an id "t1"
        // already stored leads to update, an unstored "t2" leads to copy.
        if (canUpdate) {
            Table table = realm.getTable(StartScreenTourDb.class);
            final long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy();
                    // Cached before update runs, so the source object maps to this proxy for the
                    // rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update receives the proxy bound above, while copy builds a fresh row; copy still gets
        // the original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static StartScreenTourDb copy(Realm realm, StartScreenTourDbColumnInfo columnInfo, StartScreenTourDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when this source object was already copied during the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StartScreenTourDb) cachedRealmObject;
        }

        Table table = realm.getTable(StartScreenTourDb.class);
        // The builder gathers every column value, id included, and writes them all when
        // createNewObject runs; flags passed in control how the builder treats the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$imageUrl());
        builder.addString(columnInfo.logoUrlColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$logoUrl());
        builder.addBoolean(columnInfo.isSponsoredColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$isSponsored());
        builder.addString(columnInfo.subtitleColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$subtitle());
        builder.addString(columnInfo.titleColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$title());
        // The list is handed to the builder as a whole, and its items become the new row's
        // toursIds entries.
        builder.addStringList(columnInfo.toursIdsColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$toursIds());
        builder.addString(columnInfo.trackingParameterColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$trackingParameter());
        builder.addString(columnInfo.descriptionColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$description());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy wraps the new row; caching it under the source object lets later references to
        // the same source reuse it.
        io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    static eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context so the new proxy binds to this realm and row with
        // defaults not accepted and no excluded fields; the context is cleared as soon as the
        // proxy exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StartScreenTourDb.class), false, Collections.<String>emptyList());
        io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy obj = new io.realm.eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes the object straight into the table without building a proxy and returns the row's
     * object key; an object already managed by a Realm at the same path is not written again, and
     * its current key is returned.
     */
    public static long insert(Realm realm, StartScreenTourDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(StartScreenTourDb.class);
        long tableNativePtr = table.getNativePtr();
        StartScreenTourDbColumnInfo columnInfo = (StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(StartScreenTourDb.class);
        long pkColumnKey = columnInfo.idColKey;
        // The id is read through the interface, so both unmanaged objects and proxies from another
        // Realm supply their value here.
        Object primaryKeyValue = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // An existing row with the same id, null included, is an error for plain insert:
        // throwDuplicatePrimaryKeyException is called instead of reusing that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are written, mapping the source object to its new row key for
        // later references in the same operation.
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$imageUrl();
        // Null values are skipped because the row was just created and its nullable columns start
        // as null; the final false marks each write as ordinary rather than a default value.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        }
        Boolean realmGet$isSponsored = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$isSponsored();
        if (realmGet$isSponsored != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, realmGet$isSponsored, false);
        }
        String realmGet$subtitle = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }

        RealmList<String> toursIdsList = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$toursIds();
        // Items are appended in order to the new row's list, nulls as null entries; a null list
        // leaves the column empty.
        if (toursIdsList != null) {
            OsList toursIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toursIdsColKey);
            for (String toursIdsItem : toursIdsList) {
                if (toursIdsItem == null) {
                    toursIdsOsList.addNull();
                } else {
                    toursIdsOsList.addString(toursIdsItem);
                }
            }
        }

        String realmGet$trackingParameter = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$trackingParameter();
        if (realmGet$trackingParameter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, realmGet$trackingParameter, false);
        }
        String realmGet$description = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column keys are resolved once, then each object is
     * handled the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StartScreenTourDb.class);
        long tableNativePtr = table.getNativePtr();
        StartScreenTourDbColumnInfo columnInfo = (StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(StartScreenTourDb.class);
        long pkColumnKey = columnInfo.idColKey;
        StartScreenTourDb object = null;
        while (objects.hasNext()) {
            object = (StartScreenTourDb) objects.next();
            // Objects already present in the cache were handled earlier, in this batch or by the
            // caller, and are skipped without touching the table.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null) {
                        if (baseRealm.getPath().equals(realm.getPath())) {
                            // A live proxy from a Realm at the same path only records its existing
                            // key; no row is written for it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object insert, a duplicate id stops the batch with an
                    // exception; rows written for earlier objects in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                }
                String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
                }
                Boolean realmGet$isSponsored = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$isSponsored();
                if (realmGet$isSponsored != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, realmGet$isSponsored, false);
                }
                String realmGet$subtitle = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                }
                String realmGet$title = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }

                RealmList<String> toursIdsList = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$toursIds();
                if (toursIdsList != null) {
                    OsList toursIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toursIdsColKey);
                    for (String toursIdsItem : toursIdsList) {
                        if (toursIdsItem == null) {
                            toursIdsOsList.addNull();
                        } else {
                            toursIdsOsList.addString(toursIdsItem);
                        }
                    }
                }

                String realmGet$trackingParameter = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$trackingParameter();
                if (realmGet$trackingParameter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, realmGet$trackingParameter, false);
                }
                String realmGet$description = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface)object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of raising a
     * duplicate-key error, and the row's key is returned.
     */
    public static long insertOrUpdate(Realm realm, StartScreenTourDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (baseRealm != null) {
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(StartScreenTourDb.class);
        long tableNativePtr = table.getNativePtr();
        StartScreenTourDbColumnInfo columnInfo = (StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(StartScreenTourDb.class);
        long pkColumnKey = columnInfo.idColKey;
        Object primaryKeyValue = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only an id not yet stored creates a row; e.g. storing id "t1" twice leaves one row
        // holding the second object's values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$imageUrl();
        // Null values are written as explicit nulls here, since a reused row may still hold older
        // values that must be cleared.
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
        }
        Boolean realmGet$isSponsored = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$isSponsored();
        if (realmGet$isSponsored != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, realmGet$isSponsored, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, false);
        }
        String realmGet$subtitle = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }

        // The list is emptied first so a reused row ends with exactly the source items, not its
        // old items followed by the new ones.
        OsList toursIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toursIdsColKey);
        toursIdsOsList.removeAll();
        RealmList<String> toursIdsList = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$toursIds();
        if (toursIdsList != null) {
            for (String toursIdsItem : toursIdsList) {
                if (toursIdsItem == null) {
                    toursIdsOsList.addNull();
                } else {
                    toursIdsOsList.addString(toursIdsItem);
                }
            }
        }

        String realmGet$trackingParameter = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$trackingParameter();
        if (realmGet$trackingParameter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, realmGet$trackingParameter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, false);
        }
        String realmGet$description = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: keys are resolved once, cached objects are skipped, and each
     * remaining object finds or creates its row and has every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StartScreenTourDb.class);
        long tableNativePtr = table.getNativePtr();
        StartScreenTourDbColumnInfo columnInfo = (StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(StartScreenTourDb.class);
        long pkColumnKey = columnInfo.idColKey;
        StartScreenTourDb object = null;
        while (objects.hasNext()) {
            object = (StartScreenTourDb) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm != null) {
                        if (baseRealm.getPath().equals(realm.getPath())) {
                            // A live proxy from a Realm at the same path only records its existing
                            // key and keeps its stored values.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                Object primaryKeyValue = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                // Reuses a row with a matching id, so two objects with the same id in one batch
                // leave one row holding the later object's values.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
                }
                String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
                }
                Boolean realmGet$isSponsored = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$isSponsored();
                if (realmGet$isSponsored != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, realmGet$isSponsored, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isSponsoredColKey, rowIndex, false);
                }
                String realmGet$subtitle = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleColKey, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleColKey, rowIndex, false);
                }
                String realmGet$title = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }

                // Cleared before refilling so each reused row ends up with exactly this object's
                // toursIds.
                OsList toursIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.toursIdsColKey);
                toursIdsOsList.removeAll();
                RealmList<String> toursIdsList = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$toursIds();
                if (toursIdsList != null) {
                    for (String toursIdsItem : toursIdsList) {
                        if (toursIdsItem == null) {
                            toursIdsOsList.addNull();
                        } else {
                            toursIdsOsList.addString(toursIdsItem);
                        }
                    }
                }

                String realmGet$trackingParameter = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$trackingParameter();
                if (realmGet$trackingParameter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, realmGet$trackingParameter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trackingParameterColKey, rowIndex, false);
                }
                String realmGet$description = ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged StartScreenTourDb, down to maxDepth; returns
     * null for a null input or when currentDepth exceeds maxDepth, e.g. depth 2 with a maximum of
     * 1.
     */
    public static StartScreenTourDb createDetachedCopy(StartScreenTourDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StartScreenTourDb unmanagedObject;
        // The cache records the shallowest depth at which each source was copied; e.g. an object
        // first met at depth 2 and then again at depth 1 is refilled with minDepth lowered to 1,
        // while meeting it again at depth 3 returns the cached copy untouched.
        if (cachedObject == null) {
            unmanagedObject = new StartScreenTourDb();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StartScreenTourDb) cachedObject.object;
            }
            unmanagedObject = (StartScreenTourDb) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface unmanagedCopy = (eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) unmanagedObject;
        eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface realmSource = (eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied value by value through the interface accessors, reading each column
        // of the managed row once.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$isSponsored(realmSource.realmGet$isSponsored());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of toursIds
        unmanagedCopy.realmSet$toursIds(new RealmList<String>());
        unmanagedCopy.realmGet$toursIds().addAll(realmSource.realmGet$toursIds());

        unmanagedCopy.realmSet$trackingParameter(realmSource.realmGet$trackingParameter());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        return unmanagedObject;
    }

    /**
     * Overwrites the object realmObject is bound to with every field of newObject and returns
     * realmObject itself, so the caller keeps the proxy bound in copyOrUpdate.
     */
    static StartScreenTourDb update(Realm realm, StartScreenTourDbColumnInfo columnInfo, StartScreenTourDb realmObject, StartScreenTourDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(StartScreenTourDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$imageUrl());
        builder.addString(columnInfo.logoUrlColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$logoUrl());
        builder.addBoolean(columnInfo.isSponsoredColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$isSponsored());
        builder.addString(columnInfo.subtitleColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$subtitle());
        builder.addString(columnInfo.titleColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$title());
        builder.addStringList(columnInfo.toursIdsColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$toursIds());
        builder.addString(columnInfo.trackingParameterColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$trackingParameter());
        builder.addString(columnInfo.descriptionColKey, ((eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxyInterface) newObject).realmGet$description());

        // The id is added along with the other columns, and this call writes them all into the
        // existing object rather than creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid, such as a deleted row or one from a closed Realm,
        // prints as "Invalid object" without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like StartScreenTourDb = proxy[{id:t1},{imageUrl:null},...], with null
        // fields printed as the text null.
        StringBuilder stringBuilder = new StringBuilder("StartScreenTourDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSponsored:");
        stringBuilder.append(realmGet$isSponsored() != null ? realmGet$isSponsored() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toursIds:");
        // The list is shown by size only, e.g. {toursIds:RealmList<String>[3]} for three ids, so
        // large lists are not printed in full.
        stringBuilder.append("RealmList<String>[").append(realmGet$toursIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trackingParameter:");
        stringBuilder.append(realmGet$trackingParameter() != null ? realmGet$trackingParameter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash comes from where the row lives, not from field values: Realm path, table name
        // and object key, so it stays the same when fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Mixes the three parts in the usual way: result = 31 * (31 * (31 * 17 + pathHash) +
        // tableHash) + keyBits.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; e.g. key 5 gives 5, and key
        // 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged StartScreenTourDb
        // never equals a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy aStartScreenTourDb = (eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy)o;

        BaseRealm otherRealm = aStartScreenTourDb.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Equal proxies must share Realm path, frozen state, Realm version, table name and object
        // key; hashCode uses only path, table and key, which equal proxies always share, so the
        // two stay consistent.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // The same row seen from a frozen Realm and from a live one compares unequal, as do views
        // from two different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aStartScreenTourDb.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Same path, version and table leave the object key as the last test; identical keys mean
        // the same row.
        if (proxyState.getRow$realm().getObjectKey() != aStartScreenTourDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
