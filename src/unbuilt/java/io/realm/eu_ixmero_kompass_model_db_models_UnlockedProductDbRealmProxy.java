/*
 * Binds the UnlockedProductDb model to one row of the Realm table of the same name. Each
 * realmGet$/realmSet$ accessor reads or writes one of 25 columns through a Row, using native
 * column keys that UnlockedProductDbColumnInfo resolves once per schema. The static methods cover
 * every way data enters or leaves the table: JSON objects and streams, copying an unmanaged object
 * in (copyOrUpdate, then copy or update), bulk insert and insertOrUpdate that write with native
 * table calls and no proxies, and createDetachedCopy, which reads rows back into plain objects
 * down to a given depth. A proxy takes its Realm, row, column info and construction flags from
 * BaseRealm.objectContext, so a caller sets that context, calls the constructor and then clears
 * the context, in that order. Nested ProductSecurityDb and OfflineMapBounds objects are passed to
 * their own proxy classes, and a per-call cache keyed by source object makes sure an object
 * reached twice is written only once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.db_models.OfflineMapBounds;
import eu.ixmero.kompass.model.db_models.ProductSecurityDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;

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
 * Subclasses UnlockedProductDb so that a managed object can be handed out wherever the model type
 * is expected. Every persisted accessor is overridden to read and write the native row through
 * proxyState instead of Java fields. The static methods below create, copy, insert and detach rows
 * of the UnlockedProductDb table.
 */
public class eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy extends UnlockedProductDb
        implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface {

    /**
     * Holds one native column key for each persisted property of the UnlockedProductDb table. The
     * keys are looked up by column name when the schema is opened and are then reused by every
     * accessor. Adding a persisted field means adding a key here, a line in the name-based
     * constructor, a line in copy(ColumnInfo, ColumnInfo) and a property in the schema builder
     * further down.
     */
    static final class UnlockedProductDbColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs. They are assigned only from the schema passed to the
         * constructor or copied from another instance, never computed in this class, and each one
         * is passed unchanged to Row and Table calls.
         */
        long idColKey;
        long productIdColKey;
        long categoryIdColKey;
        long staticMapImageUrlColKey;
        long productIsbnColKey;
        long titleColKey;
        long publishNumberColKey;
        long coverUrlColKey;
        long bannerImageUrlColKey;
        long logoUrlColKey;
        long downloadTypeColKey;
        long productTypeDescriptionColKey;
        long gpxDownloadUrlColKey;
        long securityColKey;
        long shopLinkColKey;
        long unlockedColKey;
        long memoryColKey;
        long mapAreaColKey;
        long mapBoundsColKey;
        long vouchersColKey;
        long offlineMapIdColKey;
        long providesGpxDataColKey;
        long editionIdColKey;
        long channelIdColKey;
        long downloadStatusColKey;

        /**
         * Resolves every key from the UnlockedProductDb entry of the given schema. Each
         * addColumnDetails call passes the same string twice, once as the Java field name and once
         * as the stored column name, so no field is renamed on its way to storage. The key that
         * comes back is the one the accessors later hand to the row.
         */
        UnlockedProductDbColumnInfo(OsSchemaInfo schemaInfo) {
            // The 25 equals the number of addColumnDetails calls below, one per persisted field,
            // so the two must change together.
            super(25);
            // Looks the class up by its internal name, which is the same string that
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnlockedProductDb");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.categoryIdColKey = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.staticMapImageUrlColKey = addColumnDetails("staticMapImageUrl", "staticMapImageUrl", objectSchemaInfo);
            this.productIsbnColKey = addColumnDetails("productIsbn", "productIsbn", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.publishNumberColKey = addColumnDetails("publishNumber", "publishNumber", objectSchemaInfo);
            this.coverUrlColKey = addColumnDetails("coverUrl", "coverUrl", objectSchemaInfo);
            this.bannerImageUrlColKey = addColumnDetails("bannerImageUrl", "bannerImageUrl", objectSchemaInfo);
            this.logoUrlColKey = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.downloadTypeColKey = addColumnDetails("downloadType", "downloadType", objectSchemaInfo);
            this.productTypeDescriptionColKey = addColumnDetails("productTypeDescription", "productTypeDescription", objectSchemaInfo);
            this.gpxDownloadUrlColKey = addColumnDetails("gpxDownloadUrl", "gpxDownloadUrl", objectSchemaInfo);
            this.securityColKey = addColumnDetails("security", "security", objectSchemaInfo);
            this.shopLinkColKey = addColumnDetails("shopLink", "shopLink", objectSchemaInfo);
            this.unlockedColKey = addColumnDetails("unlocked", "unlocked", objectSchemaInfo);
            this.memoryColKey = addColumnDetails("memory", "memory", objectSchemaInfo);
            this.mapAreaColKey = addColumnDetails("mapArea", "mapArea", objectSchemaInfo);
            this.mapBoundsColKey = addColumnDetails("mapBounds", "mapBounds", objectSchemaInfo);
            this.vouchersColKey = addColumnDetails("vouchers", "vouchers", objectSchemaInfo);
            this.offlineMapIdColKey = addColumnDetails("offlineMapId", "offlineMapId", objectSchemaInfo);
            this.providesGpxDataColKey = addColumnDetails("providesGpxData", "providesGpxData", objectSchemaInfo);
            this.editionIdColKey = addColumnDetails("editionId", "editionId", objectSchemaInfo);
            this.channelIdColKey = addColumnDetails("channelId", "channelId", objectSchemaInfo);
            this.downloadStatusColKey = addColumnDetails("downloadStatus", "downloadStatus", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass takes the shared state and the
         * mutability flag from src, and then copy(src, this) duplicates the 25 keys held in this
         * subclass.
         */
        UnlockedProductDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new object whose keys are copied as primitive values, so later
            // reassignment of keys in this instance does not show through the copy.
            return new UnlockedProductDbColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that the arguments are UnlockedProductDbColumnInfo instances.
            // Passing any other ColumnInfo subclass fails with ClassCastException before any key
            // is copied.
            final UnlockedProductDbColumnInfo src = (UnlockedProductDbColumnInfo) rawSrc;
            final UnlockedProductDbColumnInfo dst = (UnlockedProductDbColumnInfo) rawDst;
            // Every key is assigned by hand. A key left out of this list would keep whatever value
            // dst already held, and for an object just built by the copy constructor that value is
            // zero.
            dst.idColKey = src.idColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.categoryIdColKey = src.categoryIdColKey;
            dst.staticMapImageUrlColKey = src.staticMapImageUrlColKey;
            dst.productIsbnColKey = src.productIsbnColKey;
            dst.titleColKey = src.titleColKey;
            dst.publishNumberColKey = src.publishNumberColKey;
            dst.coverUrlColKey = src.coverUrlColKey;
            dst.bannerImageUrlColKey = src.bannerImageUrlColKey;
            dst.logoUrlColKey = src.logoUrlColKey;
            dst.downloadTypeColKey = src.downloadTypeColKey;
            dst.productTypeDescriptionColKey = src.productTypeDescriptionColKey;
            dst.gpxDownloadUrlColKey = src.gpxDownloadUrlColKey;
            dst.securityColKey = src.securityColKey;
            dst.shopLinkColKey = src.shopLinkColKey;
            dst.unlockedColKey = src.unlockedColKey;
            dst.memoryColKey = src.memoryColKey;
            dst.mapAreaColKey = src.mapAreaColKey;
            dst.mapBoundsColKey = src.mapBoundsColKey;
            dst.vouchersColKey = src.vouchersColKey;
            dst.offlineMapIdColKey = src.offlineMapIdColKey;
            dst.providesGpxDataColKey = src.providesGpxDataColKey;
            dst.editionIdColKey = src.editionIdColKey;
            dst.channelIdColKey = src.channelIdColKey;
            dst.downloadStatusColKey = src.downloadStatusColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo. The builder method uses only literals, so its result does not
     * depend on the order in which static fields are initialized.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to. realm$injectObjectContext fills this field
     * in, and every accessor reads its keys from it.
     */
    private UnlockedProductDbColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this object. It stays null until
     * realm$injectObjectContext runs, and both the constructor and every accessor dereference it.
     */
    private ProxyState<UnlockedProductDb> proxyState;
    /**
     * Wrapper for the mapBounds list column. It is created on the first realmGet$mapBounds call
     * and returned again on later calls.
     */
    private RealmList<OfflineMapBounds> mapBoundsRealmList;

    /**
     * This body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in. Marking construction as finished moves the setters off their construction path, which
     * honours acceptDefaultValue and excludeFields, and onto the normal path that writes to the
     * row after checkIfValid.
     */
    eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the five values placed in BaseRealm.objectContext into this proxy: the column info,
     * the Realm, the row, the accept-default-value flag and the excluded field names.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once. The state captured on the first call is therefore never
        // replaced, even if the context has since been set for another row.
        if (this.proxyState != null) {
            return;
        }
        // Callers in this class set this context immediately before constructing a proxy and clear
        // it afterwards, so the row read here is the one that caller chose.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnlockedProductDbColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnlockedProductDb>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called while the proxy is still under construction
        // ignore their argument, so model field defaults cannot overwrite data already stored in
        // the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields, such as security and mapBounds, whose construction-time writes are
        // skipped even when defaults are accepted.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects use of a closed Realm, or of a Realm from a thread other than its own,
     * and the read then goes straight to the native row. The id column is not marked required, so
     * a null primary key comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Only the construction path returns quietly. Once construction has finished, every call ends
     * in the RealmException below, even one that passes the value already stored; checkIfValid
     * runs first, so a closed Realm reports that problem instead.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key and it can only be set during constructions
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * productId is a nullable string column, so a stored null comes back as null rather than as an
     * empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * Writes productId in one of two ways. While the proxy is being built, it writes through the
     * row's table using the object key, and only when acceptDefaultValue is set. Afterwards it
     * checks the Realm and writes through the row. For example, a proxy built by newProxyInstance
     * has acceptDefaultValue false, so a productId assigned during model construction is dropped.
     * A proxy built by createObjectInternal, which is passed true, stores that value.
     */
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here keeps field defaults from overwriting an existing row each time a
            // proxy is created for it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a real null, not as an empty string, because the schema leaves
            // this column nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the write goes straight to the row. A closed Realm is caught by
        // checkIfValid, and a write made outside a write transaction fails in the row setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
    }

    /**
     * Follows the same read rule as productId: a stored null gives null, and any other value comes
     * back exactly as it was written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
    }

    /**
     * Follows the productId setter step by step, and only the column key differs. A change to the
     * write rules therefore has to be made in each string setter separately.
     */
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
    }

    /**
     * Returns the text exactly as stored. This class neither parses nor checks staticMapImageUrl
     * as a URL.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$staticMapImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staticMapImageUrlColKey);
    }

    /**
     * No format check happens here. Any string, including an empty one, is stored exactly as
     * given, and null clears the column.
     */
    public void realmSet$staticMapImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staticMapImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.staticMapImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staticMapImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staticMapImageUrlColKey, value);
    }

    /**
     * Read as plain text, so the value comes back with the same characters it was written with.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$productIsbn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIsbnColKey);
    }

    /**
     * The value is kept as text, so leading zeros and hyphens survive unchanged. Nothing in this
     * setter validates the value.
     */
    public void realmSet$productIsbn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIsbnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIsbnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIsbnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIsbnColKey, value);
    }

    /**
     * Returns null for a missing title, and toString later prints that as the word null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Same two-path write as the other string setters. During construction with defaults refused,
     * an assigned title is dropped and the stored title stays.
     */
    public void realmSet$title(String value) {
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

    /**
     * The column is a string, so a value such as "007" comes back with its leading zeros.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$publishNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishNumberColKey);
    }

    /**
     * Stored as text, so no numeric parsing or range check takes place on this path.
     */
    public void realmSet$publishNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.publishNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.publishNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.publishNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.publishNumberColKey, value);
    }

    /**
     * Same read path as the other strings: the Realm is checked first, then the coverUrl column is
     * read from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$coverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverUrlColKey);
    }

    /**
     * Construction-time writes use row.getTable() with row.getObjectKey(), and later writes use
     * the Row setters. Both reach the same coverUrl column.
     */
    public void realmSet$coverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverUrlColKey, value);
    }

    /**
     * Returns the bannerImageUrl text, or null when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$bannerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerImageUrlColKey);
    }

    /**
     * A null value clears the column on both paths; it never writes an empty string instead.
     */
    public void realmSet$bannerImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bannerImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bannerImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bannerImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bannerImageUrlColKey, value);
    }

    /**
     * Reads logoUrl directly from the row on each call, with no cached copy in this proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    /**
     * Obeys the same acceptDefaultValue rule as the other string setters, so defaults assigned
     * while a proxy for an existing row is built leave logoUrl alone.
     */
    public void realmSet$logoUrl(String value) {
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

    /**
     * downloadType is free text and is a separate column from the integer downloadStatus.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$downloadType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadTypeColKey);
    }

    /**
     * Stores whatever text is passed. Nothing in this class restricts downloadType to a set of
     * values.
     */
    public void realmSet$downloadType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.downloadTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.downloadTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.downloadTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.downloadTypeColKey, value);
    }

    /**
     * Returns the stored description text, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$productTypeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productTypeDescriptionColKey);
    }

    /**
     * Writes productTypeDescription with the shared string-setter rules: construction writes only
     * when defaults are accepted, and later writes are checked against the Realm first.
     */
    public void realmSet$productTypeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productTypeDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productTypeDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productTypeDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productTypeDescriptionColKey, value);
    }

    /**
     * gpxDownloadUrl and providesGpxData are separate columns, and reading one does not consult
     * the other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gpxDownloadUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpxDownloadUrlColKey);
    }

    /**
     * Setting this URL does not change providesGpxData, which has its own setter.
     */
    public void realmSet$gpxDownloadUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpxDownloadUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gpxDownloadUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpxDownloadUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gpxDownloadUrlColKey, value);
    }

    /**
     * A null link returns null. Otherwise realm.get builds a ProductSecurityDb object for the
     * linked key with defaults ignored and no excluded fields. Nothing is cached in this proxy, so
     * each call goes back to the row.
     */
    @Override
    public ProductSecurityDb realmGet$security() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.securityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProductSecurityDb.class, proxyState.getRow$realm().getLink(columnInfo.securityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a ProductSecurityDb row, or clears the link when value is null.
     */
    public void realmSet$security(ProductSecurityDb value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is left for the caller to set.
            // createOrUpdateUsingJsonObject adds security to that list when the JSON has the key,
            // so the later realmSet$security call with the JSON value is the one that takes
            // effect.
            if (proxyState.getExcludeFields$realm().contains("security")) {
                return;
            }
            // An unmanaged value is first copied into this Realm, because a link can only point at
            // an existing row. Managed values are linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.securityColKey);
                return;
            }

            // checkValidObject rejects a value that is not a valid managed object of this same
            // Realm before its object key is read.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.securityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction nothing is copied. An unmanaged ProductSecurityDb is rejected by
        // checkValidObject instead of being copied in, so callers must pass a managed object or
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Null clears only the link. The ProductSecurityDb row it pointed to stays in its own
            // table.
            proxyState.getRow$realm().nullifyLink(columnInfo.securityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.securityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the shopLink text as stored, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shopLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopLinkColKey);
    }

    /**
     * Shares the string-setter rules; a null value becomes a stored null on both paths.
     */
    public void realmSet$shopLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shopLinkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shopLinkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shopLinkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shopLinkColKey, value);
    }

    /**
     * getBoolean has no null result, so isNull is checked first. A stored null reads back as null,
     * and a stored true reads back as Boolean.TRUE.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$unlocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unlockedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.unlockedColKey);
    }

    /**
     * Setter for a nullable Boolean: null clears the column, and any other value is unboxed with
     * booleanValue().
     */
    public void realmSet$unlocked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unlockedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.unlockedColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unlockedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.unlockedColKey, value);
    }

    /**
     * memory is a required FLOAT column, so there is no null check and the primitive value is
     * returned directly.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$memory() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.memoryColKey);
    }

    /**
     * Takes a primitive float, so null cannot reach this column through the setter. Both JSON
     * importers reject a null memory before they call it.
     */
    public void realmSet$memory(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.memoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.memoryColKey, value);
    }

    /**
     * mapArea is a required INTEGER column read as a long, so reads never return null.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$mapArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mapAreaColKey);
    }

    /**
     * Takes a primitive long, so there is no null branch on either path.
     */
    public void realmSet$mapArea(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mapAreaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mapAreaColKey, value);
    }

    /**
     * Returns a RealmList backed by this row's mapBounds column. Later changes to the stored list
     * show through the same wrapper.
     */
    @Override
    public RealmList<OfflineMapBounds> realmGet$mapBounds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mapBoundsRealmList != null) {
            return mapBoundsRealmList;
        } else {
            // getModelList opens the native list for this row. The wrapper is then kept in
            // mapBoundsRealmList, so later calls return the same object.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapBoundsColKey);
            mapBoundsRealmList = new RealmList<OfflineMapBounds>(OfflineMapBounds.class, osList, proxyState.getRealm$realm());
            return mapBoundsRealmList;
        }
    }

    /**
     * Replaces the contents of the stored mapBounds list with value. Null empties the list, and
     * the elements of a non-null value are linked by their object keys.
     */
    public void realmSet$mapBounds(RealmList<OfflineMapBounds> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction when the caller, such as the JSON import, will fill the
            // list itself.
            if (proxyState.getExcludeFields$realm().contains("mapBounds")) {
                return;
            }
            // An unmanaged list is rebuilt item by item. Null items and items that are already
            // managed are kept as they are, and unmanaged items are copied into the Realm so that
            // each has a row to link to.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<OfflineMapBounds> original = value;
                value = new RealmList<OfflineMapBounds>();

                for (OfflineMapBounds item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add((OfflineMapBounds) item);
                    } else {
                        value.add((OfflineMapBounds) realm.copyToRealm(item));
                    }
                }
            }
        }

        // Unlike the other setters, the construction path has no return before this point and
        // falls through. Both paths therefore reach this code and write the list to the row.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapBoundsColKey);
        // Example: a stored list [A, B, C] and a new value [D, E, F] give three setRow calls in
        // place. A new value [D] gives removeAll and then one addRow, and null gives removeAll and
        // leaves an empty list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. checkValidObject
                // stops an unmanaged element that is passed outside construction.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing comes before the null test, so a null value empties the stored list instead
            // of leaving it unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * vouchers is a single string column, not a list, and is returned as one piece of text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$vouchers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vouchersColKey);
    }

    /**
     * Whatever text the caller passes is stored whole. Splitting or parsing vouchers is not done
     * here.
     */
    public void realmSet$vouchers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vouchersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vouchersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vouchersColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vouchersColKey, value);
    }

    /**
     * offlineMapId is a required long column, so no null check is needed.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$offlineMapId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offlineMapIdColKey);
    }

    /**
     * The primitive parameter means the column cannot be cleared to null through this setter.
     */
    public void realmSet$offlineMapId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.offlineMapIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.offlineMapIdColKey, value);
    }

    /**
     * Follows the same null-aware read as unlocked: isNull is checked first, then getBoolean is
     * boxed.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$providesGpxData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.providesGpxDataColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.providesGpxDataColKey);
    }

    /**
     * null clears the column. Otherwise the Boolean is unboxed before the write on the
     * construction path and passed through on the normal path.
     */
    public void realmSet$providesGpxData(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.providesGpxDataColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.providesGpxDataColKey, row.getObjectKey(), value.booleanValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providesGpxDataColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.providesGpxDataColKey, value);
    }

    /**
     * Returns the editionId text, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editionIdColKey);
    }

    /**
     * Follows the string-setter rules, so the construction-time write depends on
     * acceptDefaultValue.
     */
    public void realmSet$editionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.editionIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.editionIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.editionIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.editionIdColKey, value);
    }

    /**
     * Returns the channelId text, or null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
    }

    /**
     * Same two-path write as the other strings; null becomes a stored null.
     */
    public void realmSet$channelId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.channelIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelIdColKey, value);
    }

    /**
     * The column holds a long and the cast narrows it to int. Every int round-trips exactly, but a
     * stored 4294967298 (2^32 + 2) would read back as 2.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$downloadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.downloadStatusColKey);
    }

    /**
     * The int is widened to long on write, so any int value can be stored.
     */
    public void realmSet$downloadStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.downloadStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.downloadStatusColKey, value);
    }

    /**
     * Lists the 25 persisted properties in the same order as the column keys, with their types and
     * link targets. getExpectedObjectSchemaInfo returns the result.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 25 is the number of persisted properties added below, and no computed property is added.
        // id is flagged as primary key but not as required, so it may hold null, which is why
        // every lookup by id further down has a findFirstNull branch.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnlockedProductDb", false, 25, 0);
        // Flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "staticMapImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productIsbn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "publishNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "coverUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bannerImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productTypeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gpxDownloadUrl", RealmFieldType.STRING, false, false, false);
        // security links to a single ProductSecurityDb row. Link properties take no flags here,
        // and the setter accepts null to clear the link.
        builder.addPersistedLinkProperty("", "security", RealmFieldType.OBJECT, "ProductSecurityDb");
        builder.addPersistedProperty("", "shopLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unlocked", RealmFieldType.BOOLEAN, false, false, false);
        // memory, mapArea, offlineMapId and downloadStatus are the only properties with the
        // required flag set. This matches their primitive getter types and the exceptions thrown
        // when JSON gives them null.
        builder.addPersistedProperty("", "memory", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "mapArea", RealmFieldType.INTEGER, false, false, true);
        // mapBounds is a list of links to OfflineMapBounds rows and is read and written through
        // OsList.
        builder.addPersistedLinkProperty("", "mapBounds", RealmFieldType.LIST, "OfflineMapBounds");
        builder.addPersistedProperty("", "vouchers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offlineMapId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "providesGpxData", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "editionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadStatus", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built when the class was initialized; no new builder is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of keys for the given schema on each call, reading every key from that
     * schema.
     */
    public static UnlockedProductDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnlockedProductDbColumnInfo(schemaInfo);
    }

    /**
     * Internal table name. It must match the name used in the schema builder and in the column
     * info lookup.
     */
    public static String getSimpleClassName() {
        return "UnlockedProductDb";
    }

    /**
     * Holds the same internal name as a constant, for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnlockedProductDb";
    }

    /**
     * Writes one JSON object into the UnlockedProductDb table and returns the managed object. With
     * update true it first looks for a row whose id matches. Otherwise, or when nothing matches,
     * it creates a row with the JSON id. Only keys present in the JSON are written, so on update a
     * missing key keeps its stored value while an explicit null clears it. The exception is the
     * four required fields, where null throws. The setters write to the row directly, so the call
     * has to run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static UnlockedProductDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link field names that this JSON will set itself, so that constructing the
        // new object skips them.
        final List<String> excludeFields = new ArrayList<String>(2);
        UnlockedProductDb obj = null;
        if (update) {
            Table table = realm.getTable(UnlockedProductDb.class);
            UnlockedProductDbColumnInfo columnInfo = (UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is also true when the key is absent. So with update true and no id, the
            // search is for a row whose id is null, and only if no such row exists does the code
            // reach the missing-key error below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false stops model defaults from overwriting the found row
                    // while the proxy is built. The finally clears the context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UnlockedProductDb.class), false, Collections.<String> emptyList());
                    obj = new eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Listing security and mapBounds as excluded stops construction-time writes to them
            // when the JSON will supply its own values below.
            if (json.has("security")) {
                excludeFields.add("security");
            }
            if (json.has("mapBounds")) {
                excludeFields.add("mapBounds");
            }
            // The id goes into createObjectInternal rather than through realmSet$id, because the
            // id setter accepts a value only during construction and throws afterwards.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy) realm.createObjectInternal(UnlockedProductDb.class, null, true, excludeFields);
                } else {
                    obj = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy) realm.createObjectInternal(UnlockedProductDb.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be created, so the call fails before anything is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, obj is a managed proxy whose construction has finished, so each setter
        // below writes straight to the row.
        final eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface objProxy = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) obj;
        // Each field follows the same rule: an absent key means no write, a JSON null means a
        // stored null, and otherwise the value comes from the matching json getter.
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                objProxy.realmSet$productId(null);
            } else {
                objProxy.realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                objProxy.realmSet$categoryId(null);
            } else {
                objProxy.realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        if (json.has("staticMapImageUrl")) {
            if (json.isNull("staticMapImageUrl")) {
                objProxy.realmSet$staticMapImageUrl(null);
            } else {
                objProxy.realmSet$staticMapImageUrl((String) json.getString("staticMapImageUrl"));
            }
        }
        if (json.has("productIsbn")) {
            if (json.isNull("productIsbn")) {
                objProxy.realmSet$productIsbn(null);
            } else {
                objProxy.realmSet$productIsbn((String) json.getString("productIsbn"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("publishNumber")) {
            if (json.isNull("publishNumber")) {
                objProxy.realmSet$publishNumber(null);
            } else {
                objProxy.realmSet$publishNumber((String) json.getString("publishNumber"));
            }
        }
        if (json.has("coverUrl")) {
            if (json.isNull("coverUrl")) {
                objProxy.realmSet$coverUrl(null);
            } else {
                objProxy.realmSet$coverUrl((String) json.getString("coverUrl"));
            }
        }
        if (json.has("bannerImageUrl")) {
            if (json.isNull("bannerImageUrl")) {
                objProxy.realmSet$bannerImageUrl(null);
            } else {
                objProxy.realmSet$bannerImageUrl((String) json.getString("bannerImageUrl"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("downloadType")) {
            if (json.isNull("downloadType")) {
                objProxy.realmSet$downloadType(null);
            } else {
                objProxy.realmSet$downloadType((String) json.getString("downloadType"));
            }
        }
        if (json.has("productTypeDescription")) {
            if (json.isNull("productTypeDescription")) {
                objProxy.realmSet$productTypeDescription(null);
            } else {
                objProxy.realmSet$productTypeDescription((String) json.getString("productTypeDescription"));
            }
        }
        if (json.has("gpxDownloadUrl")) {
            if (json.isNull("gpxDownloadUrl")) {
                objProxy.realmSet$gpxDownloadUrl(null);
            } else {
                objProxy.realmSet$gpxDownloadUrl((String) json.getString("gpxDownloadUrl"));
            }
        }
        // A nested security object goes through the ProductSecurityDb proxy's own JSON import with
        // the same update flag, and the managed result is then linked.
        if (json.has("security")) {
            if (json.isNull("security")) {
                objProxy.realmSet$security(null);
            } else {
                ProductSecurityDb securityObj = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("security"), update);
                objProxy.realmSet$security(securityObj);
            }
        }
        if (json.has("shopLink")) {
            if (json.isNull("shopLink")) {
                objProxy.realmSet$shopLink(null);
            } else {
                objProxy.realmSet$shopLink((String) json.getString("shopLink"));
            }
        }
        if (json.has("unlocked")) {
            if (json.isNull("unlocked")) {
                objProxy.realmSet$unlocked(null);
            } else {
                objProxy.realmSet$unlocked((boolean) json.getBoolean("unlocked"));
            }
        }
        // memory is required, so a JSON null throws IllegalArgumentException. Fields handled above
        // have already been written to the row by then.
        if (json.has("memory")) {
            if (json.isNull("memory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memory' to null.");
            } else {
                // The double from JSON is narrowed to float, so a value such as 0.1 is stored with
                // float precision.
                objProxy.realmSet$memory((float) json.getDouble("memory"));
            }
        }
        if (json.has("mapArea")) {
            if (json.isNull("mapArea")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapArea' to null.");
            } else {
                objProxy.realmSet$mapArea((long) json.getLong("mapArea"));
            }
        }
        // A JSON null empties the stored list through realmSet$mapBounds(null). Otherwise the list
        // is cleared and refilled in array order, each element imported by the OfflineMapBounds
        // proxy with the same update flag. An empty array leaves an empty list.
        if (json.has("mapBounds")) {
            if (json.isNull("mapBounds")) {
                objProxy.realmSet$mapBounds(null);
            } else {
                objProxy.realmGet$mapBounds().clear();
                JSONArray array = json.getJSONArray("mapBounds");
                for (int i = 0; i < array.length(); i++) {
                    OfflineMapBounds item = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$mapBounds().add(item);
                }
            }
        }
        if (json.has("vouchers")) {
            if (json.isNull("vouchers")) {
                objProxy.realmSet$vouchers(null);
            } else {
                objProxy.realmSet$vouchers((String) json.getString("vouchers"));
            }
        }
        if (json.has("offlineMapId")) {
            if (json.isNull("offlineMapId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMapId' to null.");
            } else {
                objProxy.realmSet$offlineMapId((long) json.getLong("offlineMapId"));
            }
        }
        if (json.has("providesGpxData")) {
            if (json.isNull("providesGpxData")) {
                objProxy.realmSet$providesGpxData(null);
            } else {
                objProxy.realmSet$providesGpxData((boolean) json.getBoolean("providesGpxData"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                objProxy.realmSet$editionId(null);
            } else {
                objProxy.realmSet$editionId((String) json.getString("editionId"));
            }
        }
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                objProxy.realmSet$channelId(null);
            } else {
                objProxy.realmSet$channelId((String) json.getString("channelId"));
            }
        }
        // downloadStatus is required like memory, mapArea and offlineMapId, so a JSON null stops
        // the import here.
        if (json.has("downloadStatus")) {
            if (json.isNull("downloadStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadStatus' to null.");
            } else {
                objProxy.realmSet$downloadStatus((int) json.getInt("downloadStatus"));
            }
        }
        // Returns the managed object, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged UnlockedProductDb, then
     * passes it to copyToRealmOrUpdate. A row with the same id is therefore updated, and otherwise
     * a row is created. The object stays unmanaged until the last line, so this object's row is
     * not touched if reading fails partway.
     */
    @SuppressWarnings("cast")
    public static UnlockedProductDb createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once an id key has been seen, even one with a null value, and checked after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain model object, so the realmSet$ calls below go to the model's own accessors, not
        // to the row setters above.
        final UnlockedProductDb obj = new UnlockedProductDb();
        final eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface objProxy = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Every key checks the next token with peek before reading, because a JSON null
                // has to be consumed with skipValue rather than with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("productId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productId(null);
                } else {
                    objProxy.realmSet$productId((String) reader.nextString());
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categoryId(null);
                } else {
                    objProxy.realmSet$categoryId((String) reader.nextString());
                }
            } else if (name.equals("staticMapImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$staticMapImageUrl(null);
                } else {
                    objProxy.realmSet$staticMapImageUrl((String) reader.nextString());
                }
            } else if (name.equals("productIsbn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productIsbn(null);
                } else {
                    objProxy.realmSet$productIsbn((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("publishNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$publishNumber(null);
                } else {
                    objProxy.realmSet$publishNumber((String) reader.nextString());
                }
            } else if (name.equals("coverUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$coverUrl(null);
                } else {
                    objProxy.realmSet$coverUrl((String) reader.nextString());
                }
            } else if (name.equals("bannerImageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bannerImageUrl(null);
                } else {
                    objProxy.realmSet$bannerImageUrl((String) reader.nextString());
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                } else {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                }
            } else if (name.equals("downloadType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$downloadType(null);
                } else {
                    objProxy.realmSet$downloadType((String) reader.nextString());
                }
            } else if (name.equals("productTypeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productTypeDescription(null);
                } else {
                    objProxy.realmSet$productTypeDescription((String) reader.nextString());
                }
            } else if (name.equals("gpxDownloadUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gpxDownloadUrl(null);
                } else {
                    objProxy.realmSet$gpxDownloadUrl((String) reader.nextString());
                }
            } else if (name.equals("security")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$security(null);
                } else {
                    // The reader is passed on, so the ProductSecurityDb import consumes the whole
                    // nested object before this loop reads the next name.
                    ProductSecurityDb securityObj = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$security(securityObj);
                }
            } else if (name.equals("shopLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shopLink(null);
                } else {
                    objProxy.realmSet$shopLink((String) reader.nextString());
                }
            } else if (name.equals("unlocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unlocked(null);
                } else {
                    objProxy.realmSet$unlocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("memory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the throw. The exception still ends the whole
                    // import, and nothing of this object has been written to the Realm at that
                    // point.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memory' to null.");
                } else {
                    objProxy.realmSet$memory((float) reader.nextDouble());
                }
            } else if (name.equals("mapArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapArea' to null.");
                } else {
                    objProxy.realmSet$mapArea((long) reader.nextLong());
                }
            } else if (name.equals("mapBounds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mapBounds(null);
                } else {
                    // A new empty list is set first so that realmGet$mapBounds returns it for the
                    // adds. Each array element is read by the OfflineMapBounds proxy in order.
                    objProxy.realmSet$mapBounds(new RealmList<OfflineMapBounds>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        OfflineMapBounds item = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$mapBounds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vouchers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vouchers(null);
                } else {
                    objProxy.realmSet$vouchers((String) reader.nextString());
                }
            } else if (name.equals("offlineMapId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMapId' to null.");
                } else {
                    objProxy.realmSet$offlineMapId((long) reader.nextLong());
                }
            } else if (name.equals("providesGpxData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$providesGpxData(null);
                } else {
                    objProxy.realmSet$providesGpxData((boolean) reader.nextBoolean());
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$editionId(null);
                } else {
                    objProxy.realmSet$editionId((String) reader.nextString());
                }
            } else if (name.equals("channelId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$channelId(null);
                } else {
                    objProxy.realmSet$channelId((String) reader.nextString());
                }
            } else if (name.equals("downloadStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadStatus' to null.");
                } else {
                    objProxy.realmSet$downloadStatus((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the id key may appear in any
        // position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate chooses between creating and updating by id, and returns the managed
        // object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with acceptDefaultValue false and no
     * excluded fields, the constructor reads it through realm$injectObjectContext, and the context
     * is cleared before the proxy is returned.
     */
    static eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnlockedProductDb.class), false, Collections.<String>emptyList());
        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy obj = new eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy();
        // Clearing stops a proxy constructed later from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UnlockedProductDb for object, copying it in when needed. A live managed
     * object of this same Realm file is returned as it is, and one from another thread is
     * rejected. When update is true and a row with the same id exists, update overwrites that row
     * with object's values; otherwise copy creates a new row.
     */
    public static UnlockedProductDb copyOrUpdate(Realm realm, UnlockedProductDbColumnInfo columnInfo, UnlockedProductDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Copying from a Realm instance that belongs to another thread is refused before
                // anything is read from it.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives here, so no copy is made. A
                // different path on the same thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one copy operation, so an
        // object reached twice, for example through two links, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnlockedProductDb) cachedRealmObject;
        }

        UnlockedProductDb realmObject = null;
        // canUpdate starts as update and becomes false when no row has this id, in which case the
        // call falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UnlockedProductDb.class);
            long pkColumnKey = columnInfo.idColKey;
            // The id is read through the interface, which works for both unmanaged model objects
            // and proxies.
            String value = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps defaults off the existing row. The proxy is
                    // cached before update runs, so references that lead back to object resolve to
                    // it.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and id "a" already stored, update(...) runs on that row. With
        // update true and id "b" not stored, or with update false, copy(...) creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object and returns its proxy. The plain columns,
     * including the id, go through one OsObjectBuilder. Links are set afterwards on the new proxy,
     * each nested object taken from the cache or copied with copyOrUpdate under the same update
     * flag.
     */
    public static UnlockedProductDb copy(Realm realm, UnlockedProductDbColumnInfo columnInfo, UnlockedProductDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This check repeats the one in copyOrUpdate, so a direct call to copy also reuses a copy
        // made earlier in the same operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnlockedProductDb) cachedRealmObject;
        }

        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface unmanagedSource = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) newObject;

        Table table = realm.getTable(UnlockedProductDb.class);
        // The flags passed in go to this builder and to every nested copyOrUpdate call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.productIdColKey, unmanagedSource.realmGet$productId());
        builder.addString(columnInfo.categoryIdColKey, unmanagedSource.realmGet$categoryId());
        builder.addString(columnInfo.staticMapImageUrlColKey, unmanagedSource.realmGet$staticMapImageUrl());
        builder.addString(columnInfo.productIsbnColKey, unmanagedSource.realmGet$productIsbn());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.publishNumberColKey, unmanagedSource.realmGet$publishNumber());
        builder.addString(columnInfo.coverUrlColKey, unmanagedSource.realmGet$coverUrl());
        builder.addString(columnInfo.bannerImageUrlColKey, unmanagedSource.realmGet$bannerImageUrl());
        builder.addString(columnInfo.logoUrlColKey, unmanagedSource.realmGet$logoUrl());
        builder.addString(columnInfo.downloadTypeColKey, unmanagedSource.realmGet$downloadType());
        builder.addString(columnInfo.productTypeDescriptionColKey, unmanagedSource.realmGet$productTypeDescription());
        builder.addString(columnInfo.gpxDownloadUrlColKey, unmanagedSource.realmGet$gpxDownloadUrl());
        builder.addString(columnInfo.shopLinkColKey, unmanagedSource.realmGet$shopLink());
        // The Boolean columns receive the boxed value, so a null unlocked or providesGpxData
        // reaches the builder as null.
        builder.addBoolean(columnInfo.unlockedColKey, unmanagedSource.realmGet$unlocked());
        // The required numeric fields come from primitive getters, so they cannot be null here.
        builder.addFloat(columnInfo.memoryColKey, unmanagedSource.realmGet$memory());
        builder.addInteger(columnInfo.mapAreaColKey, unmanagedSource.realmGet$mapArea());
        builder.addString(columnInfo.vouchersColKey, unmanagedSource.realmGet$vouchers());
        builder.addInteger(columnInfo.offlineMapIdColKey, unmanagedSource.realmGet$offlineMapId());
        builder.addBoolean(columnInfo.providesGpxDataColKey, unmanagedSource.realmGet$providesGpxData());
        builder.addString(columnInfo.editionIdColKey, unmanagedSource.realmGet$editionId());
        builder.addString(columnInfo.channelIdColKey, unmanagedSource.realmGet$channelId());
        builder.addInteger(columnInfo.downloadStatusColKey, unmanagedSource.realmGet$downloadStatus());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance builds the proxy with defaults ignored, so nothing assigned during
        // model construction touches the new row.
        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ProductSecurityDb securityObj = unmanagedSource.realmGet$security();
        // A null link is written explicitly. Construction has finished, so realmSet$security takes
        // its normal path and nullifies the link.
        if (securityObj == null) {
            realmObjectCopy.realmSet$security(null);
        } else {
            // A ProductSecurityDb already copied in this operation is reused, so shared references
            // point at the same row.
            ProductSecurityDb cachesecurity = (ProductSecurityDb) cache.get(securityObj);
            if (cachesecurity != null) {
                realmObjectCopy.realmSet$security(cachesecurity);
            } else {
                realmObjectCopy.realmSet$security(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.ProductSecurityDbColumnInfo) realm.getSchema().getColumnInfo(ProductSecurityDb.class), securityObj, update, cache, flags));
            }
        }

        RealmList<OfflineMapBounds> mapBoundsBaseList = unmanagedSource.realmGet$mapBounds();
        // A null source list leaves the new row's list as it was created. A non-null list is
        // cleared and filled in source order, reusing cached copies.
        if (mapBoundsBaseList != null) {
            RealmList<OfflineMapBounds> mapBoundsList = realmObjectCopy.realmGet$mapBounds();
            mapBoundsList.clear();
            for (int i = 0; i < mapBoundsBaseList.size(); i++) {
                OfflineMapBounds itemsupport = mapBoundsBaseList.get(i);
                OfflineMapBounds cachemapBounds = (OfflineMapBounds) cache.get(itemsupport);
                if (cachemapBounds != null) {
                    mapBoundsList.add(cachemapBounds);
                } else {
                    mapBoundsList.add(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.OfflineMapBoundsColumnInfo) realm.getSchema().getColumnInfo(OfflineMapBounds.class), itemsupport, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object with native table calls and returns its object key without building
     * proxies. It refuses an id that is already stored and sets only non-null values on the new
     * row. Nested ProductSecurityDb and OfflineMapBounds objects are inserted through their own
     * insert, and keys already in cache are reused.
     */
    public static long insert(Realm realm, UnlockedProductDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object managed by this same Realm file already has a row, so its key is returned
            // without writing anything.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnlockedProductDb.class);
        long tableNativePtr = table.getNativePtr();
        UnlockedProductDbColumnInfo columnInfo = (UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // The id column is nullable, so a null id is looked up with findFirstNull rather than as a
        // string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // No row has this id yet, so one is created with the id already set, since the id
            // cannot be written later.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this id already exists. The id is passed to
            // Table.throwDuplicatePrimaryKeyException, and no other value of this object is
            // written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a nested object that refers back to this
        // one finds it in cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$productId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productId();
        // On a fresh row a null value needs no write, so only non-null strings are set.
        // insertOrUpdate differs by writing nulls explicitly.
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }
        String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
        if (realmGet$staticMapImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
        }
        String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productIsbn();
        if (realmGet$productIsbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$publishNumber();
        if (realmGet$publishNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
        }
        String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
        }
        String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$bannerImageUrl();
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadType();
        if (realmGet$downloadType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
        }
        String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productTypeDescription();
        if (realmGet$productTypeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
        }
        String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
        if (realmGet$gpxDownloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
        }

        ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$security();
        if (securityObj != null) {
            Long cachesecurity = cache.get(securityObj);
            // The nested insert gets the same cache, so a ProductSecurityDb shared by several
            // products is inserted once, and later products link to the cached key.
            if (cachesecurity == null) {
                cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        }
        String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$shopLink();
        if (realmGet$shopLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
        }
        Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$unlocked();
        if (realmGet$unlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
        }
        // The required numeric fields are written unconditionally, because their getters return
        // primitives.
        Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$memory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapArea(), false);

        RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapBounds();
        if (mapBoundsList != null) {
            // Opens an OsList over the new row's mapBounds column. Items are appended in source
            // order, each one inserted first unless cache already holds its key.
            OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
            for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                Long cachemapBounds = cache.get(mapBoundsItem);
                if (cachemapBounds == null) {
                    cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, mapBoundsItem, cache);
                }
                mapBoundsOsList.addRow(cachemapBounds);
            }
        }

        String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$vouchers();
        if (realmGet$vouchers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
        Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$providesGpxData();
        if (realmGet$providesGpxData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
        }
        String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        }
        String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        // The returned key is the same value stored in cache for this object.
        return rowIndex;
    }

    /**
     * Inserts a series of objects by the same rules as the single-object insert, sharing one table
     * pointer, one column info and one cache across the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UnlockedProductDb.class);
        long tableNativePtr = table.getNativePtr();
        UnlockedProductDbColumnInfo columnInfo = (UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
        long pkColumnKey = columnInfo.idColKey;
        UnlockedProductDb object = null;
        while (objects.hasNext()) {
            object = (UnlockedProductDb) objects.next();
            // An object already in cache, whether as an earlier element or as a nested object of
            // one, is skipped, so a duplicate in the iterator is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    // Managed objects of this file are recorded with their existing key, so later
                    // links to them resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A stored id is passed to Table.throwDuplicatePrimaryKeyException. Elements
                // before this one have already been written.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$productId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
            }
            String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            }
            String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
            if (realmGet$staticMapImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
            }
            String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productIsbn();
            if (realmGet$productIsbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
            }
            String realmGet$title = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$publishNumber();
            if (realmGet$publishNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
            }
            String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$coverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
            }
            String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$bannerImageUrl();
            if (realmGet$bannerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
            }
            String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadType();
            if (realmGet$downloadType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
            }
            String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productTypeDescription();
            if (realmGet$productTypeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
            }
            String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
            if (realmGet$gpxDownloadUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
            }

            ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$security();
            if (securityObj != null) {
                Long cachesecurity = cache.get(securityObj);
                if (cachesecurity == null) {
                    // Nested security objects share the batch cache, so one referenced from
                    // several elements is inserted once.
                    cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
            }
            String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$shopLink();
            if (realmGet$shopLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
            }
            Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$unlocked();
            if (realmGet$unlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$memory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapArea(), false);

            RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapBounds();
            if (mapBoundsList != null) {
                // Each element's list is filled by appending, matching the single-object insert.
                OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
                for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                    Long cachemapBounds = cache.get(mapBoundsItem);
                    if (cachemapBounds == null) {
                        cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.addRow(cachemapBounds);
                }
            }

            String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$vouchers();
            if (realmGet$vouchers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
            Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$providesGpxData();
            if (realmGet$providesGpxData != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
            }
            String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            }
            String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Every column is written, nulls included, so after the call the row matches object
     * field by field.
     */
    public static long insertOrUpdate(Realm realm, UnlockedProductDb object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnlockedProductDb.class);
        long tableNativePtr = table.getNativePtr();
        UnlockedProductDbColumnInfo columnInfo = (UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row. An existing row keeps its key and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$productId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            // This explicit null write clears any value the existing row may hold; insert can skip
            // it because its row is new.
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }
        String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
        if (realmGet$staticMapImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, false);
        }
        String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productIsbn();
        if (realmGet$productIsbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$publishNumber();
        if (realmGet$publishNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, false);
        }
        String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, false);
        }
        String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$bannerImageUrl();
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
        }
        String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadType();
        if (realmGet$downloadType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, false);
        }
        String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productTypeDescription();
        if (realmGet$productTypeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, false);
        }
        String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
        if (realmGet$gpxDownloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, false);
        }

        ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$security();
        if (securityObj != null) {
            Long cachesecurity = cache.get(securityObj);
            if (cachesecurity == null) {
                // Nested objects are upserted too, so a ProductSecurityDb with an existing id is
                // updated rather than rejected.
                cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        } else {
            // A null link is cleared on the row, and the old ProductSecurityDb row stays in its
            // table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
        }
        String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$shopLink();
        if (realmGet$shopLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, false);
        }
        Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$unlocked();
        if (realmGet$unlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockedColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$memory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapArea(), false);

        // The OsList is opened before the source list is read, because its current size decides
        // between replacing items in place and rebuilding the list.
        OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
        RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapBounds();
        // Example: a row that already holds two bounds and a source with two bounds gets setRow at
        // indexes 0 and 1. A source with three bounds, or null, triggers removeAll and, when the
        // source is non-null, three addRow calls.
        if (mapBoundsList != null && mapBoundsList.size() == mapBoundsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly.
            int objectCount = mapBoundsList.size();
            for (int i = 0; i < objectCount; i++) {
                OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                Long cachemapBounds = cache.get(mapBoundsItem);
                if (cachemapBounds == null) {
                    cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                }
                mapBoundsOsList.setRow(i, cachemapBounds);
            }
        } else {
            // A null source list leaves the stored list empty.
            mapBoundsOsList.removeAll();
            if (mapBoundsList != null) {
                for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                    Long cachemapBounds = cache.get(mapBoundsItem);
                    if (cachemapBounds == null) {
                        cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.addRow(cachemapBounds);
                }
            }
        }

        String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$vouchers();
        if (realmGet$vouchers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vouchersColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
        Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$providesGpxData();
        if (realmGet$providesGpxData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, false);
        }
        String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
        }
        String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        // Returns the key of the row that now holds object's values, whether that row was found or
        // created.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to a series of objects with one shared cache. An object seen
     * earlier in the iterator, or reached as a nested object, is skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UnlockedProductDb.class);
        long tableNativePtr = table.getNativePtr();
        UnlockedProductDbColumnInfo columnInfo = (UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
        long pkColumnKey = columnInfo.idColKey;
        UnlockedProductDb object = null;
        while (objects.hasNext()) {
            object = (UnlockedProductDb) objects.next();
            // Skipping cached objects also stops a nested object that appears again at the top
            // level from being written twice in the same batch.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // As in the single-object upsert, only a missing id creates a row, and an existing
                // row is overwritten column by column below.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$productId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productId();
            if (realmGet$productId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
            }
            String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
            }
            String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
            if (realmGet$staticMapImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, false);
            }
            String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productIsbn();
            if (realmGet$productIsbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, false);
            }
            String realmGet$title = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$publishNumber();
            if (realmGet$publishNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, false);
            }
            String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$coverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, false);
            }
            String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$bannerImageUrl();
            if (realmGet$bannerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, false);
            }
            String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
            }
            String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadType();
            if (realmGet$downloadType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, false);
            }
            String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$productTypeDescription();
            if (realmGet$productTypeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, false);
            }
            String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
            if (realmGet$gpxDownloadUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, false);
            }

            ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$security();
            if (securityObj != null) {
                Long cachesecurity = cache.get(securityObj);
                if (cachesecurity == null) {
                    // Nested security objects are upserted with the batch cache, so an existing
                    // ProductSecurityDb row is updated in place.
                    cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
            }
            String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$shopLink();
            if (realmGet$shopLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, false);
            }
            Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$unlocked();
            if (realmGet$unlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unlockedColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$memory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapArea(), false);

            OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
            RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$mapBounds();
            // Same choice as in the single-object upsert: equal sizes replace items by index, and
            // any other case clears the list and appends.
            if (mapBoundsList != null && mapBoundsList.size() == mapBoundsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly.
                int objectCount = mapBoundsList.size();
                for (int i = 0; i < objectCount; i++) {
                    OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                    Long cachemapBounds = cache.get(mapBoundsItem);
                    if (cachemapBounds == null) {
                        cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.setRow(i, cachemapBounds);
                }
            } else {
                mapBoundsOsList.removeAll();
                if (mapBoundsList != null) {
                    for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                        Long cachemapBounds = cache.get(mapBoundsItem);
                        if (cachemapBounds == null) {
                            cachemapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                        }
                        mapBoundsOsList.addRow(cachemapBounds);
                    }
                }
            }

            String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$vouchers();
            if (realmGet$vouchers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vouchersColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
            Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$providesGpxData();
            if (realmGet$providesGpxData != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, false);
            }
            String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
            }
            String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache,
     * keyed by the managed source, holds each copy with the smallest depth it was reached at. An
     * object reached again returns its existing copy, unless it now sits higher in the graph, in
     * which case its fields are filled again so that deeper links can be included.
     */
    public static UnlockedProductDb createDetachedCopy(UnlockedProductDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which is how security
        // becomes null one level past maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnlockedProductDb unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UnlockedProductDb) cachedObject.object;
            }
            unmanagedObject = (UnlockedProductDb) cachedObject.object;
            // Lowering minDepth before refilling records that this copy is now reached from the
            // shallower depth.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UnlockedProductDb();
            // The new copy is cached before its links are followed, so a cycle back to realmObject
            // returns this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface unmanagedCopy = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) unmanagedObject;
        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface realmSource = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmSet$id is called on the unmanaged model, so the id is copied as an ordinary field.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        unmanagedCopy.realmSet$staticMapImageUrl(realmSource.realmGet$staticMapImageUrl());
        unmanagedCopy.realmSet$productIsbn(realmSource.realmGet$productIsbn());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$publishNumber(realmSource.realmGet$publishNumber());
        unmanagedCopy.realmSet$coverUrl(realmSource.realmGet$coverUrl());
        unmanagedCopy.realmSet$bannerImageUrl(realmSource.realmGet$bannerImageUrl());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$downloadType(realmSource.realmGet$downloadType());
        unmanagedCopy.realmSet$productTypeDescription(realmSource.realmGet$productTypeDescription());
        unmanagedCopy.realmSet$gpxDownloadUrl(realmSource.realmGet$gpxDownloadUrl());

        // Deep copy of security
        unmanagedCopy.realmSet$security(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createDetachedCopy(realmSource.realmGet$security(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$shopLink(realmSource.realmGet$shopLink());
        unmanagedCopy.realmSet$unlocked(realmSource.realmGet$unlocked());
        unmanagedCopy.realmSet$memory(realmSource.realmGet$memory());
        unmanagedCopy.realmSet$mapArea(realmSource.realmGet$mapArea());

        // Deep copy of mapBounds
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is set to null rather than to a list of nulls.
            // Example: with maxDepth 0, a top-level copy gets no security and a null mapBounds,
            // while with maxDepth 1 both are filled one level deep.
            unmanagedCopy.realmSet$mapBounds(null);
        } else {
            RealmList<OfflineMapBounds> managedmapBoundsList = realmSource.realmGet$mapBounds();
            RealmList<OfflineMapBounds> unmanagedmapBoundsList = new RealmList<OfflineMapBounds>();
            // The empty list is attached before it is filled. Items are added in source order,
            // each detached at depth currentDepth + 1.
            unmanagedCopy.realmSet$mapBounds(unmanagedmapBoundsList);
            int nextDepth = currentDepth + 1;
            int size = managedmapBoundsList.size();
            for (int i = 0; i < size; i++) {
                OfflineMapBounds item = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createDetachedCopy(managedmapBoundsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmapBoundsList.add(item);
            }
        }

        unmanagedCopy.realmSet$vouchers(realmSource.realmGet$vouchers());
        unmanagedCopy.realmSet$offlineMapId(realmSource.realmGet$offlineMapId());
        unmanagedCopy.realmSet$providesGpxData(realmSource.realmGet$providesGpxData());
        unmanagedCopy.realmSet$editionId(realmSource.realmGet$editionId());
        unmanagedCopy.realmSet$channelId(realmSource.realmGet$channelId());
        unmanagedCopy.realmSet$downloadStatus(realmSource.realmGet$downloadStatus());

        // Returns the cached copy that was created or refilled above, so every caller that reaches
        // this source object gets the same instance.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one
     * OsObjectBuilder pass, and returns realmObject. Nested objects are taken from the cache or
     * upserted with copyOrUpdate and update true, whatever flag the outer call had.
     */
    static UnlockedProductDb update(Realm realm, UnlockedProductDbColumnInfo columnInfo, UnlockedProductDb realmObject, UnlockedProductDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface realmObjectSource = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxyInterface) newObject;
        Table table = realm.getTable(UnlockedProductDb.class);
        // Collects every column value first, so the row is changed only when the builder is
        // applied at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.productIdColKey, realmObjectSource.realmGet$productId());
        builder.addString(columnInfo.categoryIdColKey, realmObjectSource.realmGet$categoryId());
        builder.addString(columnInfo.staticMapImageUrlColKey, realmObjectSource.realmGet$staticMapImageUrl());
        builder.addString(columnInfo.productIsbnColKey, realmObjectSource.realmGet$productIsbn());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.publishNumberColKey, realmObjectSource.realmGet$publishNumber());
        builder.addString(columnInfo.coverUrlColKey, realmObjectSource.realmGet$coverUrl());
        builder.addString(columnInfo.bannerImageUrlColKey, realmObjectSource.realmGet$bannerImageUrl());
        builder.addString(columnInfo.logoUrlColKey, realmObjectSource.realmGet$logoUrl());
        builder.addString(columnInfo.downloadTypeColKey, realmObjectSource.realmGet$downloadType());
        builder.addString(columnInfo.productTypeDescriptionColKey, realmObjectSource.realmGet$productTypeDescription());
        builder.addString(columnInfo.gpxDownloadUrlColKey, realmObjectSource.realmGet$gpxDownloadUrl());
        ProductSecurityDb securityObj = realmObjectSource.realmGet$security();
        if (securityObj == null) {
            // A null security is written as a null link, clearing any previous link on the row.
            builder.addNull(columnInfo.securityColKey);
        } else {
            ProductSecurityDb cachesecurity = (ProductSecurityDb) cache.get(securityObj);
            if (cachesecurity != null) {
                builder.addObject(columnInfo.securityColKey, cachesecurity);
            } else {
                // update true is passed for nested objects as well, so a nested ProductSecurityDb
                // with an existing id is overwritten rather than copied as new.
                builder.addObject(columnInfo.securityColKey, eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.ProductSecurityDbColumnInfo) realm.getSchema().getColumnInfo(ProductSecurityDb.class), securityObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.shopLinkColKey, realmObjectSource.realmGet$shopLink());
        builder.addBoolean(columnInfo.unlockedColKey, realmObjectSource.realmGet$unlocked());
        builder.addFloat(columnInfo.memoryColKey, realmObjectSource.realmGet$memory());
        builder.addInteger(columnInfo.mapAreaColKey, realmObjectSource.realmGet$mapArea());

        RealmList<OfflineMapBounds> mapBoundsList = realmObjectSource.realmGet$mapBounds();
        // The managed list is assembled first and then handed to the builder, which replaces the
        // stored list.
        if (mapBoundsList != null) {
            RealmList<OfflineMapBounds> mapBoundsManagedCopy = new RealmList<OfflineMapBounds>();
            for (int i = 0; i < mapBoundsList.size(); i++) {
                OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                OfflineMapBounds cache_mapBounds = (OfflineMapBounds) cache.get(mapBoundsItem);
                if (cache_mapBounds != null) {
                    mapBoundsManagedCopy.add(cache_mapBounds);
                } else {
                    mapBoundsManagedCopy.add(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.OfflineMapBoundsColumnInfo) realm.getSchema().getColumnInfo(OfflineMapBounds.class), mapBoundsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.mapBoundsColKey, mapBoundsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored bounds are removed.
            builder.addObjectList(columnInfo.mapBoundsColKey, new RealmList<OfflineMapBounds>());
        }

        builder.addString(columnInfo.vouchersColKey, realmObjectSource.realmGet$vouchers());
        builder.addInteger(columnInfo.offlineMapIdColKey, realmObjectSource.realmGet$offlineMapId());
        builder.addBoolean(columnInfo.providesGpxDataColKey, realmObjectSource.realmGet$providesGpxData());
        builder.addString(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.downloadStatusColKey, realmObjectSource.realmGet$downloadStatus());

        // Nothing reaches the row until this call. The values added above are then applied
        // together to the existing object with this id.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed Realm instead of reading the row.
     * Otherwise it lists each field as {name:value} inside "UnlockedProductDb = proxy[...]". The
     * security link is shown only by its type name, and mapBounds only by its size, for example
     * {mapBounds:RealmList<OfflineMapBounds>[2]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnlockedProductDb = proxy[");
        stringBuilder.append("{id:");
        // Nullable fields print the word null, and each getter is called twice when its value is
        // non-null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryId:");
        stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staticMapImageUrl:");
        stringBuilder.append(realmGet$staticMapImageUrl() != null ? realmGet$staticMapImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productIsbn:");
        stringBuilder.append(realmGet$productIsbn() != null ? realmGet$productIsbn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishNumber:");
        stringBuilder.append(realmGet$publishNumber() != null ? realmGet$publishNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverUrl:");
        stringBuilder.append(realmGet$coverUrl() != null ? realmGet$coverUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerImageUrl:");
        stringBuilder.append(realmGet$bannerImageUrl() != null ? realmGet$bannerImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadType:");
        stringBuilder.append(realmGet$downloadType() != null ? realmGet$downloadType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTypeDescription:");
        stringBuilder.append(realmGet$productTypeDescription() != null ? realmGet$productTypeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gpxDownloadUrl:");
        stringBuilder.append(realmGet$gpxDownloadUrl() != null ? realmGet$gpxDownloadUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{security:");
        // Prints the type name instead of the linked object's fields, so the output does not
        // include the nested object's contents.
        stringBuilder.append(realmGet$security() != null ? "ProductSecurityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shopLink:");
        stringBuilder.append(realmGet$shopLink() != null ? realmGet$shopLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlocked:");
        stringBuilder.append(realmGet$unlocked() != null ? realmGet$unlocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memory:");
        stringBuilder.append(realmGet$memory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapArea:");
        stringBuilder.append(realmGet$mapArea());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapBounds:");
        // Only the list size is printed, read through realmGet$mapBounds, which also creates the
        // cached wrapper if it does not exist yet.
        stringBuilder.append("RealmList<OfflineMapBounds>[").append(realmGet$mapBounds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vouchers:");
        stringBuilder.append(realmGet$vouchers() != null ? realmGet$vouchers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineMapId:");
        stringBuilder.append(realmGet$offlineMapId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{providesGpxData:");
        stringBuilder.append(realmGet$providesGpxData() != null ? realmGet$providesGpxData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editionId:");
        stringBuilder.append(realmGet$editionId() != null ? realmGet$editionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{channelId:");
        stringBuilder.append(realmGet$channelId() != null ? realmGet$channelId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadStatus:");
        stringBuilder.append(realmGet$downloadStatus());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out the state through which other proxies and the Realm reach this object's Realm and
     * row. It stays null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm file path, the table name and the object key. Two proxies
     * for the same row in the same file therefore hash alike, whatever their field values, and
     * changing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Seeds the result with 17 and multiplies by 31 before adding each part. A null path or
        // table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its two halves. Key 5 gives 5, and key
        // 4294967297 (2^32 + 1) gives 4294967296, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
