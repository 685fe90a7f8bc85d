/*
 * Backs the GoVistaDb model with a row of the native Realm table of the same name, so every
 * property read or write on a managed instance goes through a column key instead of a Java field.
 * GoVistaDbColumnInfo resolves the 24 column keys from the opened schema. A thread-local object
 * context hands that info and the target row to each new proxy through realm$injectObjectContext,
 * and the accessors then validate the Realm and work on the row. The static helpers bring data in
 * from JSON objects, JSON streams, unmanaged-object copies (copyOrUpdate, copy, update) and the
 * native insert and insertOrUpdate paths. All of them are keyed on the productId primary key, and
 * they recurse into the security link and the mapBounds list with a shared identity cache.
 * createDetachedCopy moves data back out into plain objects up to a chosen depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.db_models.GoVistaDb;
import eu.ixmero.kompass.model.db_models.OfflineMapBounds;
import eu.ixmero.kompass.model.db_models.ProductSecurityDb;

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
 * Subclass of GoVistaDb whose realmGet$ and realmSet$ overrides bypass the inherited fields and
 * work on the bound table row through proxyState and columnInfo. Wherever this class constructs
 * one, it first loads the thread-local object context with the Realm, row and column info, because
 * realm$injectObjectContext reads that context to fill proxyState.
 */
@SuppressWarnings("all")
public class eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy extends GoVistaDb
        implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface {

    /**
     * Holds one column key per persisted property of GoVistaDb, resolved by name from the schema
     * of the opened Realm. The accessors and static writers in this class address columns through
     * these keys, so a property added to the model needs a field here, an addColumnDetails call
     * and a line in copy.
     */
    static final class GoVistaDbColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate, createOrUpdateUsingJsonObject, insert and
         * insertOrUpdate all search this column to decide between reusing a row and creating one.
         */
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
        /**
         * Key of the single-object link column to ProductSecurityDb; it holds a target object key
         * or no link, read with isNullLink and getLink.
         */
        long securityColKey;
        long shopLinkColKey;
        long unlockedColKey;
        long memoryColKey;
        long mapAreaColKey;
        /**
         * Key of the list column of OfflineMapBounds links, opened as an OsList by the mapBounds
         * accessors and by the native insert paths.
         */
        long mapBoundsColKey;
        long vouchersColKey;
        long offlineMapIdColKey;
        long providesGpxDataColKey;
        long editionIdColKey;
        long channelIdColKey;
        /**
         * Key of an INTEGER column; the int-typed accessors narrow the stored long with a cast on
         * read and widen the int on write.
         */
        long downloadStatusColKey;

        /**
         * Builds the key set from a live schema: each addColumnDetails call looks up the named
         * property in the internal GoVistaDb object schema and records its key, so the Realm must
         * already hold a matching schema before this runs.
         */
        GoVistaDbColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the expected column count, 24, which equals the number of addColumnDetails
            // calls below; keep both in step when the model changes.
            super(24);
            // Looks the class up by its internal name, the same text returned by
            // getSimpleClassName, held by ClassNameHelper.INTERNAL_CLASS_NAME and given to the
            // builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GoVistaDb");
            // The Java field name and the internal column name are passed as the same string for
            // every property, so no property of this model is stored under a different name.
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
         * Copy constructor used by copy(boolean): the base class receives the mutability flag, and
         * the key values are then duplicated field by field.
         */
        GoVistaDbColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep the zero defaults of its long fields
            // instead of the source keys.
            copy(src, this);
        }

        /**
         * Returns a fresh instance rather than this one, so the caller holds its own mutable or
         * immutable set of keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GoVistaDbColumnInfo(this, mutable);
        }

        /**
         * Copies all 24 keys; when a column is added, a missing line here leaves that key at zero
         * in every copied ColumnInfo.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model is passed, so
            // this method pairs only with GoVistaDb column info.
            final GoVistaDbColumnInfo src = (GoVistaDbColumnInfo) rawSrc;
            final GoVistaDbColumnInfo dst = (GoVistaDbColumnInfo) rawDst;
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
     * Built once when the class loads and shared through getExpectedObjectSchemaInfo; it describes
     * the schema this proxy expects and is not tied to any open Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to, taken from the object context in
     * realm$injectObjectContext.
     */
    private GoVistaDbColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * field names; it stays null until realm$injectObjectContext runs.
     */
    private ProxyState<GoVistaDb> proxyState;
    /**
     * Lazily created wrapper around the mapBounds OsList, returned again by later
     * realmGet$mapBounds calls on this proxy so callers get the same RealmList object each time.
     */
    private RealmList<OfflineMapBounds> mapBoundsRealmList;

    /**
     * Package-private constructor that dereferences proxyState, so proxyState must already be
     * non-null when this body runs; in this class the only assignment to it is in
     * realm$injectObjectContext, which reads the context set by the caller.
     */
    eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy() {
        // Ends the construction phase: setters called before this point take their
        // under-construction branch, and those called afterwards write to the row directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the row stored in the thread-local context; the early return makes
     * repeated calls harmless and keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must call set on it from the same thread that
        // constructs the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was loaded with GoVistaDb column info; the factory methods
        // in this class pass realm.getSchema().getColumnInfo(GoVistaDb.class) or a
        // GoVistaDbColumnInfo.
        columnInfo = (GoVistaDbColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<GoVistaDb>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag decides whether setters called during construction write to the
        // row at all; the paths that bind an existing row pass false so its stored values survive.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names listed here are skipped by the link and list setters during construction, which
        // lets the JSON importer fill those properties itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; nothing is cached, so each call reads native
     * storage.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productId() {
        // Fails fast when the owning Realm can no longer be used, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null for a null cell, which the nullable productId column permits.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    /**
     * The primary key is write-once: during construction the call is ignored because the row was
     * created with its key, and afterwards any call throws RealmException, even with a value equal
     * to the current key.
     */
    @Override
    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // The Realm check runs before the exception, so a closed Realm reports that problem
        // instead of the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they are set.
        throw new RealmException("Primary key field 'productId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$categoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIdColKey);
    }

    /**
     * Pattern shared by the nullable String setters: during construction the value is written as a
     * flagged default only when default values are accepted; after construction it is written to
     * the row once the Realm is validated, with null stored as a null cell.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When an existing row is being bound, acceptDefaultValue is false, and this return
            // keeps construction-time assignments from overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes during construction go through the Table with the row's object key, and the
            // final true argument marks the value as a default.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm must still be valid, and as with any Realm write the call
        // needs an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // null is accepted because categoryId is declared nullable in
            // createExpectedObjectSchemaInfo.
            proxyState.getRow$realm().setNull(columnInfo.categoryIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIdColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$staticMapImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staticMapImageUrlColKey);
    }

    /**
     * Same branches as realmSet$categoryId for the staticMapImageUrl column; a null value clears
     * the cell rather than storing an empty string.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productIsbn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIsbnColKey);
    }

    /**
     * productIsbn setter; unlike productId this String is an ordinary nullable column and can be
     * changed at any time after creation.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * title setter using the nullable String pattern; during construction with default values off,
     * an assignment is dropped and the stored title stays.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$publishNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.publishNumberColKey);
    }

    /**
     * publishNumber is a String column, so values keep leading zeros or letters exactly as given.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$coverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverUrlColKey);
    }

    /**
     * coverUrl setter; the text is stored as given, with no check of its format.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$bannerImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bannerImageUrlColKey);
    }

    /**
     * bannerImageUrl setter with the same construction, default and null handling as the other
     * String properties.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlColKey);
    }

    /**
     * logoUrl setter; null is stored as a null cell, which realmGet$logoUrl then returns as null.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$downloadType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.downloadTypeColKey);
    }

    /**
     * downloadType is a free String column; any text, including the empty string, is stored
     * unchanged.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productTypeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productTypeDescriptionColKey);
    }

    /**
     * productTypeDescription setter following the nullable String pattern of realmSet$categoryId.
     */
    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$gpxDownloadUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpxDownloadUrlColKey);
    }

    /**
     * gpxDownloadUrl setter; a null value clears the cell rather than leaving the previous text in
     * place.
     */
    @Override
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
     * Resolves the security link into a managed ProductSecurityDb by asking the Realm for the
     * object at the linked key; an empty link returns null.
     */
    @Override
    @SuppressWarnings("cast")
    public ProductSecurityDb realmGet$security() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked first because getLink is only meaningful when a target is set.
        if (proxyState.getRow$realm().isNullLink(columnInfo.securityColKey)) {
            return null;
        }
        // A new proxy is built on each call with default values off and no excluded fields, so two
        // calls return distinct Java objects bound to the same target row.
        return (eu.ixmero.kompass.model.db_models.ProductSecurityDb) proxyState.getRealm$realm().get(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class, proxyState.getRow$realm().getLink(columnInfo.securityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a ProductSecurityDb; during construction an unmanaged value is copied into
     * the Realm first, and after construction the value must already be managed by this Realm.
     */
    @Override
    public void realmSet$security(ProductSecurityDb value) {
        // The cast to Realm is needed for copyToRealm and assumes the proxy belongs to a Realm
        // instance rather than another BaseRealm subtype.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts security here when the JSON carries it, so no
            // construction-time link is written before the JSON value is applied.
            if (proxyState.getExcludeFields$realm().contains("security")) {
                return;
            }
            // An unmanaged target has no object key to link to, so it is copied first and the
            // managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing the link leaves the ProductSecurityDb row it pointed to in place.
                row.nullifyLink(columnInfo.securityColKey);
            } else {
                // checkValidObject throws IllegalArgumentException when the value is not a valid
                // managed object of this proxy's Realm, before its key is used.
                proxyState.checkValidObject(value);
                // The link stores only the target's object key, read from the target proxy's own
                // row.
                row.getTable()
                        .setLink(columnInfo.securityColKey, row.getObjectKey(),
                                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction no copy is made here, so an unmanaged value is rejected by
        // checkValidObject below; callers must pass a managed object or copy it first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.securityColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm()
                    .setLink(columnInfo.securityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$shopLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shopLinkColKey);
    }

    @Override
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
     * unlocked is a nullable Boolean column with three states: true, false, and null when no value
     * is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$unlocked() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because the primitive getBoolean read cannot express a missing
        // value.
        if (proxyState.getRow$realm().isNull(columnInfo.unlockedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.unlockedColKey);
    }

    /**
     * Boolean setter: null clears the cell; otherwise the value is unboxed into the boolean
     * column.
     */
    @Override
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
            row.getTable().setBoolean(columnInfo.unlockedColKey, row.getObjectKey(), value, true);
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
     * memory is a required FLOAT column, so the getter has no null case and returns a primitive
     * float.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$memory() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.memoryColKey);
    }

    /**
     * Primitive float setter: there is no null branch because the parameter cannot be null and the
     * column is required.
     */
    @Override
    public void realmSet$memory(float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value is written with the default flag, just like the String
            // setters.
            row.getTable().setFloat(columnInfo.memoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.memoryColKey, value);
    }

    /**
     * mapArea is read as a 64-bit long straight from an INTEGER column, with no narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$mapArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.mapAreaColKey);
    }

    @Override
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
     * Returns mapBounds as a live RealmList over the row's OsList; adding or removing through it
     * changes the stored links directly.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<OfflineMapBounds> realmGet$mapBounds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mapBoundsRealmList != null) {
            // After the first call the same wrapper is returned, still bound to this proxy's row.
            return mapBoundsRealmList;
        } else {
            // getModelList opens the native list of object links for this row and column.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapBoundsColKey);
            mapBoundsRealmList = new RealmList<OfflineMapBounds>(OfflineMapBounds.class, osList, proxyState.getRealm$realm());
            return mapBoundsRealmList;
        }
    }

    /**
     * Replaces the mapBounds links of this row with the given list; during construction, unmanaged
     * items are first copied into the Realm.
     */
    @Override
    public void realmSet$mapBounds(RealmList<OfflineMapBounds> value) {
        // Unlike the other setters, the construction branch has no return at its end: after
        // preparing the items, control falls through to the list write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON importer will fill mapBounds itself after construction.
            if (proxyState.getExcludeFields$realm().contains("mapBounds")) {
                return;
            }
            // A managed list is used as it stands; an unmanaged one is rebuilt into a new list in
            // which each unmanaged item is replaced by its managed copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<OfflineMapBounds> original = value;
                value = new RealmList<OfflineMapBounds>();
                for (OfflineMapBounds item : original) {
                    // null items and items already managed are added to the new list unchanged.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add((OfflineMapBounds) item);
                    } else {
                        // Each unmanaged item is copied into the Realm on its own, and the
                        // returned managed copy takes its slot.
                        value.add((OfflineMapBounds) realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the code runs both during and after construction, and the Realm must be valid
        // for the list write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mapBoundsColKey);
        // For lists of equal lengths, set each element in place.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 links and a new list of 3 items has each slot
            // overwritten with setRow; a new list of 2 takes the else branch, which clears all 3
            // and appends the 2.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item must be a valid managed object of this Realm; a failing item throws
                // partway through, after earlier slots were already written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On a size mismatch or a null value the stored list is emptied first, so null leaves
            // an empty list rather than a null cell.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in the order of the given list, which becomes the stored
                // order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$vouchers() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vouchersColKey);
    }

    @Override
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
     * offlineMapId is a required INTEGER column read as a long with no null case.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$offlineMapId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.offlineMapIdColKey);
    }

    @Override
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
     * providesGpxData works like unlocked: a nullable Boolean, with null when no value is stored.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$providesGpxData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.providesGpxDataColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.providesGpxDataColKey);
    }

    /**
     * null clears the providesGpxData cell; true and false are stored unboxed.
     */
    @Override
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
            row.getTable().setBoolean(columnInfo.providesGpxDataColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providesGpxDataColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.providesGpxDataColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$editionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.editionIdColKey);
    }

    @Override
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

    @SuppressWarnings("cast")
    @Override
    public String realmGet$channelId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.channelIdColKey);
    }

    @Override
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
     * downloadStatus is stored as a 64-bit INTEGER but exposed as an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$downloadStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1,
        // while any value written through the int setter comes back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.downloadStatusColKey);
    }

    /**
     * int setter widening to the long column; there is no null branch because the column is
     * required.
     */
    @Override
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

    // Property flags: primary key, indexed, required.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the schema this class expects: internal class name GoVistaDb, 24 persisted
        // properties and no computed ones, added in the same order as the column keys above.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GoVistaDb",
                false, 24, 0);
        // productId is the only property flagged as primary key; it is a nullable STRING, which is
        // why the lookups elsewhere handle a null key with findFirstNull.
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, true, false, false);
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
        // security is a single-object link to the ProductSecurityDb class; link properties take no
        // primary-key, index or required flags.
        builder.addPersistedLinkProperty("", "security", RealmFieldType.OBJECT, "ProductSecurityDb");
        builder.addPersistedProperty("", "shopLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "unlocked", RealmFieldType.BOOLEAN, false, false, false);
        // memory, mapArea, offlineMapId and downloadStatus are the four properties marked
        // required, matching the primitive accessors and the JSON importers that reject null for
        // them.
        builder.addPersistedProperty("", "memory", RealmFieldType.FLOAT, false, false, true);
        builder.addPersistedProperty("", "mapArea", RealmFieldType.INTEGER, false, false, true);
        // mapBounds is a LIST of links to OfflineMapBounds, stored as an ordered sequence of
        // object keys.
        builder.addPersistedLinkProperty("", "mapBounds", RealmFieldType.LIST, "OfflineMapBounds");
        builder.addPersistedProperty("", "vouchers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offlineMapId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "providesGpxData", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "editionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "channelId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "downloadStatus", RealmFieldType.INTEGER, false, false, true);
        // build produces the native schema description returned by getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the description built at class load, the same instance on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column keys for one open schema; the constructor reads the GoVistaDb class from
     * schemaInfo.
     */
    public static GoVistaDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GoVistaDbColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the model, the same text used by the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "GoVistaDb";
    }

    /**
     * Creates or updates a managed GoVistaDb from a JSON object. With update set, a row whose
     * productId equals the JSON key is reused; otherwise, or when no row matches, a new row is
     * created with that key. Afterwards each property present in the JSON is written and absent
     * ones are left untouched, while the nested security object and mapBounds array are imported
     * through their own proxies. Must run inside a write transaction.
     */
    public static GoVistaDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 2 fits the two link properties that can be held back from construction-time
        // writes.
        final List<String> excludeFields = new ArrayList<String>(2);
        // Naming security here stops the new object's construction from writing a link, since the
        // JSON value is applied further down.
        if (json.has("security")) {
            excludeFields.add("security");
        }
        if (json.has("mapBounds")) {
            excludeFields.add("mapBounds");
        }
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy obj = null;
        // With update false no lookup happens, and creation goes straight to createObjectInternal
        // with the JSON key.
        if (update) {
            Table table = realm.getTable(GoVistaDb.class);
            // The primary-key column key comes from the Realm's own schema info because no proxy
            // exists yet to supply it.
            long pkColumnIndex = ((GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class)).productIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up with findFirstNull, matching a row whose productId cell
            // is null.
            if (json.isNull("productId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString reads the key as text, coercing a non-string JSON value to its string
                // form.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("productId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The found row is bound through the thread-local context so the proxy constructor
                // can pick it up.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off so assignments made while constructing leave the
                    // stored columns alone, and no fields are excluded.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(GoVistaDb.class), false, Collections.<String> emptyList());
                    obj = new eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy();
                } finally {
                    // Cleared in finally so a failure during construction does not leave this row
                    // in the context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row had the JSON key.
        if (obj == null) {
            // A JSON object without productId is rejected because a new row cannot be created
            // without its primary key.
            if (!json.has("productId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'productId'.");
            }
            if (json.isNull("productId")) {
                // Creates a row with a null primary key; the true argument and excludeFields reach
                // the new proxy's context, so construction-time assignments are written as
                // defaults except for security and mapBounds.
                obj = (io.realm.eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy) realm.createObjectInternal(GoVistaDb.class, null, true, excludeFields);
            } else {
                obj = (io.realm.eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy) realm.createObjectInternal(GoVistaDb.class, json.getString("productId"), true, excludeFields);
            }
        }
        // From here each block writes only properties whose names appear in the JSON, and a JSON
        // null clears a nullable property.
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$categoryId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$categoryId((String) json.getString("categoryId"));
            }
        }
        if (json.has("staticMapImageUrl")) {
            if (json.isNull("staticMapImageUrl")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$staticMapImageUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$staticMapImageUrl((String) json.getString("staticMapImageUrl"));
            }
        }
        if (json.has("productIsbn")) {
            if (json.isNull("productIsbn")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productIsbn(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productIsbn((String) json.getString("productIsbn"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("publishNumber")) {
            if (json.isNull("publishNumber")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$publishNumber(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$publishNumber((String) json.getString("publishNumber"));
            }
        }
        if (json.has("coverUrl")) {
            if (json.isNull("coverUrl")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$coverUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$coverUrl((String) json.getString("coverUrl"));
            }
        }
        if (json.has("bannerImageUrl")) {
            if (json.isNull("bannerImageUrl")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$bannerImageUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$bannerImageUrl((String) json.getString("bannerImageUrl"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$logoUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        if (json.has("downloadType")) {
            if (json.isNull("downloadType")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadType(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadType((String) json.getString("downloadType"));
            }
        }
        if (json.has("productTypeDescription")) {
            if (json.isNull("productTypeDescription")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productTypeDescription(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productTypeDescription((String) json.getString("productTypeDescription"));
            }
        }
        if (json.has("gpxDownloadUrl")) {
            if (json.isNull("gpxDownloadUrl")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$gpxDownloadUrl(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$gpxDownloadUrl((String) json.getString("gpxDownloadUrl"));
            }
        }
        // security is imported by the ProductSecurityDb proxy's own JSON importer with the same
        // update flag, and the returned object is linked.
        if (json.has("security")) {
            if (json.isNull("security")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$security(null);
            } else {
                ProductSecurityDb securityObj = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("security"), update);
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$security(securityObj);
            }
        }
        if (json.has("shopLink")) {
            if (json.isNull("shopLink")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$shopLink(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$shopLink((String) json.getString("shopLink"));
            }
        }
        // unlocked takes a JSON boolean, and a JSON null clears the nullable column.
        if (json.has("unlocked")) {
            if (json.isNull("unlocked")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$unlocked(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$unlocked((boolean) json.getBoolean("unlocked"));
            }
        }
        // A JSON null for required memory throws IllegalArgumentException, and properties already
        // written above remain written in the open transaction; a non-null double is narrowed to
        // float, so 0.1 is stored as the nearest float.
        if (json.has("memory")) {
            if (json.isNull("memory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memory' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$memory((float) json.getDouble("memory"));
            }
        }
        // mapArea is read with getLong, and a null is rejected like the other required properties.
        if (json.has("mapArea")) {
            if (json.isNull("mapArea")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mapArea' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$mapArea((long) json.getLong("mapArea"));
            }
        }
        // A JSON array replaces the whole list: the current links are cleared, then one
        // OfflineMapBounds is imported per element and appended in array order; a JSON null
        // empties the list through the setter.
        if (json.has("mapBounds")) {
            if (json.isNull("mapBounds")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$mapBounds(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmGet$mapBounds().clear();
                // getJSONArray throws JSONException when the value is not an array, and at that
                // point the list has already been cleared.
                JSONArray array = json.getJSONArray("mapBounds");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object and is imported with the same update flag
                    // before being appended.
                    OfflineMapBounds item = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmGet$mapBounds().add(item);
                }
            }
        }
        if (json.has("vouchers")) {
            if (json.isNull("vouchers")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$vouchers(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$vouchers((String) json.getString("vouchers"));
            }
        }
        // offlineMapId is required, so a JSON null throws before any value is set for it.
        if (json.has("offlineMapId")) {
            if (json.isNull("offlineMapId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMapId' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$offlineMapId((long) json.getLong("offlineMapId"));
            }
        }
        if (json.has("providesGpxData")) {
            if (json.isNull("providesGpxData")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$providesGpxData(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$providesGpxData((boolean) json.getBoolean("providesGpxData"));
            }
        }
        if (json.has("editionId")) {
            if (json.isNull("editionId")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$editionId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$editionId((String) json.getString("editionId"));
            }
        }
        if (json.has("channelId")) {
            if (json.isNull("channelId")) {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$channelId(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$channelId((String) json.getString("channelId"));
            }
        }
        // downloadStatus is required and read with getInt to match the int accessor.
        if (json.has("downloadStatus")) {
            if (json.isNull("downloadStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'downloadStatus' to null.");
            } else {
                ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadStatus((int) json.getInt("downloadStatus"));
            }
        }
        // Returns the managed proxy bound to the created or reused row.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged GoVistaDb, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same productId is updated. Property order
     * in the stream does not matter, unknown names are skipped, and productId must be present.
     */
    @SuppressWarnings("cast")
    public static GoVistaDb createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Tracks whether the key appeared, since the unmanaged object cannot tell a missing key
        // apart from a null one.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy: the values read below are held on it, and no
        // GoVistaDb row is written until the final copy.
        final GoVistaDb obj = new GoVistaDb();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null key is recorded as null and still counts as present.
            if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader is positioned at the next
                    // name.
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$categoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$categoryId(null);
                }
            } else if (name.equals("staticMapImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$staticMapImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$staticMapImageUrl(null);
                }
            } else if (name.equals("productIsbn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productIsbn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productIsbn(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("publishNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$publishNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$publishNumber(null);
                }
            } else if (name.equals("coverUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$coverUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$coverUrl(null);
                }
            } else if (name.equals("bannerImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$bannerImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$bannerImageUrl(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$logoUrl(null);
                }
            } else if (name.equals("downloadType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadType(null);
                }
            } else if (name.equals("productTypeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productTypeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$productTypeDescription(null);
                }
            } else if (name.equals("gpxDownloadUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$gpxDownloadUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$gpxDownloadUrl(null);
                }
            } else if (name.equals("security")) {
                // security is checked for null first; otherwise the ProductSecurityDb proxy parses
                // the nested object from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$security(null);
                } else {
                    // The nested parser advances the shared reader past the whole security object
                    // before this loop continues.
                    ProductSecurityDb securityObj = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createUsingJsonStream(realm, reader);
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$security(securityObj);
                }
            } else if (name.equals("shopLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$shopLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$shopLink(null);
                }
            } else if (name.equals("unlocked")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$unlocked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$unlocked(null);
                }
            } else if (name.equals("memory")) {
                // For required properties the null token is consumed before the throw, and because
                // obj is still unmanaged no GoVistaDb row has been written at that point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memory' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$memory((float) reader.nextDouble());
                }
            } else if (name.equals("mapArea")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mapArea' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$mapArea((long) reader.nextLong());
                }
            } else if (name.equals("mapBounds")) {
                // An array is collected into a fresh RealmList set on the unmanaged object, and
                // each element is appended in stream order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$mapBounds(null);
                } else {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$mapBounds(new RealmList<OfflineMapBounds>());
                    // beginArray and endArray bracket the elements; a value that is neither null
                    // nor an array makes beginArray throw.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the OfflineMapBounds proxy from the same shared
                        // reader.
                        OfflineMapBounds item = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createUsingJsonStream(realm, reader);
                        ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmGet$mapBounds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("vouchers")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$vouchers((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$vouchers(null);
                }
            } else if (name.equals("offlineMapId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMapId' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$offlineMapId((long) reader.nextLong());
                }
            } else if (name.equals("providesGpxData")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$providesGpxData((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$providesGpxData(null);
                }
            } else if (name.equals("editionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$editionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$editionId(null);
                }
            } else if (name.equals("channelId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$channelId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$channelId(null);
                }
            } else if (name.equals("downloadStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'downloadStatus' to null.");
                } else {
                    ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) obj).realmSet$downloadStatus((int) reader.nextInt());
                }
            } else {
                // Unknown property names are consumed and ignored, so extra fields in the stream
                // do not fail the import.
                reader.skipValue();
            }
        }
        // endObject requires the reader to be at the closing brace, which holds once hasNext
        // reports no more names.
        reader.endObject();
        // Checked only after the whole object is read, so productId may appear anywhere in it.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'productId'.");
        }
        // copyToRealmOrUpdate matches by productId, updating a matching row or creating a new one,
        // and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context carries the Realm, the row and the
     * GoVistaDb column info, the constructor reads it, and the context is cleared right after.
     */
    static eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are off, so construction-time assignments leave the row's stored values
        // intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GoVistaDb.class), false, Collections.<String>emptyList());
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy obj = new eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a GoVistaDb into this Realm. Objects already managed by this Realm
     * are returned unchanged, and objects copied earlier in the same operation come from the
     * cache. The rest are merged into the row with the same productId, when update is set and such
     * a row exists, or else copied as a new row.
     */
    public static GoVistaDb copyOrUpdate(Realm realm, GoVistaDbColumnInfo columnInfo,
            GoVistaDb object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Only live managed proxies take this shortcut; frozen objects and unmanaged instances
        // fall through to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread's Realm instance is rejected with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so it is
                // returned without a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole copy operation; a
        // hit means this object was reached earlier, for example through another object's link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GoVistaDb) cachedRealmObject;
        }

        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy realmObject = null;
        // canUpdate starts as the update flag and drops to false when no row has the key, which
        // sends the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GoVistaDb.class);
            long pkColumnIndex = columnInfo.productIdColKey;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the proxy interface, which serves unmanaged and frozen
            // sources alike.
            String value = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // A match binds a proxy to that row with default values off, so construction leaves
            // the stored values as they are.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy();
                    // The bound proxy is cached before update runs, so nested copies that reach
                    // this object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // Example: with update true and productId "A", when no row holds "A" the object
                // falls through to copy, which creates the row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrites the existing row with every property of the source object, including the
            // link and the list.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the caller's update flag and passes it on to the nested link copies.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign GoVistaDb: the plain columns go into an
     * OsObjectBuilder that creates the row in one step, then the security link and mapBounds list
     * are filled through the new proxy's setters.
     */
    public static GoVistaDb copy(Realm realm, GoVistaDbColumnInfo columnInfo, GoVistaDb newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the earlier copy when the same source object was already copied in this
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GoVistaDb) cachedRealmObject;
        }

        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface realmObjectSource = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) newObject;

        Table table = realm.getTable(GoVistaDb.class);
        // The caller's import flags go to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Plain fields first; object links are set once the row exists.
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
        builder.addString(columnInfo.shopLinkColKey, realmObjectSource.realmGet$shopLink());
        builder.addBoolean(columnInfo.unlockedColKey, realmObjectSource.realmGet$unlocked());
        builder.addFloat(columnInfo.memoryColKey, realmObjectSource.realmGet$memory());
        builder.addInteger(columnInfo.mapAreaColKey, realmObjectSource.realmGet$mapArea());
        builder.addString(columnInfo.vouchersColKey, realmObjectSource.realmGet$vouchers());
        builder.addInteger(columnInfo.offlineMapIdColKey, realmObjectSource.realmGet$offlineMapId());
        builder.addBoolean(columnInfo.providesGpxDataColKey, realmObjectSource.realmGet$providesGpxData());
        builder.addString(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.downloadStatusColKey, realmObjectSource.realmGet$downloadStatus());

        // createNewObject inserts the row with the collected values, productId included, and
        // newProxyInstance wraps it.
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the links are copied, so a nested object that links back to this
        // source resolves to this copy rather than starting another.
        cache.put(newObject, realmObjectCopy);

        // Links are set through the finished managed proxy, so realmSet$security takes its direct
        // write path.
        ProductSecurityDb securityObj = realmObjectSource.realmGet$security();
        if (securityObj == null) {
            realmObjectCopy.realmSet$security(null);
        } else {
            // A ProductSecurityDb already copied in this operation is reused, so both rows point
            // to one linked object.
            ProductSecurityDb cachedsecurity = (ProductSecurityDb) cache.get(securityObj);
            if (cachedsecurity != null) {
                realmObjectCopy.realmSet$security(cachedsecurity);
            } else {
                // Otherwise ProductSecurityDb goes through its own copyOrUpdate with the same
                // update flag, cache and import flags.
                realmObjectCopy.realmSet$security(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.ProductSecurityDbColumnInfo) realm.getSchema().getColumnInfo(ProductSecurityDb.class), securityObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched; a non-null list is copied
        // element by element in order.
        RealmList<OfflineMapBounds> mapBoundsList = realmObjectSource.realmGet$mapBounds();
        if (mapBoundsList != null) {
            RealmList<OfflineMapBounds> mapBoundsRealmList = realmObjectCopy.realmGet$mapBounds();
            // Cleared before appending so the result holds exactly the source items.
            mapBoundsRealmList.clear();
            for (int i = 0; i < mapBoundsList.size(); i++) {
                OfflineMapBounds item = mapBoundsList.get(i);
                // Items already copied in this operation are taken from the cache, so an
                // OfflineMapBounds listed twice is linked twice to one copy.
                OfflineMapBounds cacheitem = (OfflineMapBounds) cache.get(item);
                if (cacheitem != null) {
                    mapBoundsRealmList.add(cacheitem);
                } else {
                    // Uncached items go through the OfflineMapBounds proxy's copyOrUpdate with the
                    // shared cache and flags.
                    mapBoundsRealmList.add(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.OfflineMapBoundsColumnInfo) realm.getSchema().getColumnInfo(OfflineMapBounds.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one GoVistaDb as a new row through native table calls without building proxies and
     * returns its object key; a row that already has the same productId makes it throw instead of
     * overwriting. Linked objects are inserted recursively through the same cache, which maps
     * source objects to row keys.
     */
    public static long insert(Realm realm, GoVistaDb object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not inserted again; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GoVistaDb.class);
        long tableNativePtr = table.getNativePtr();
        GoVistaDbColumnInfo columnInfo = (GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
        long pkColumnKey = columnInfo.productIdColKey;
        // A null productId is searched with nativeFindFirstNull, any other value with
        // nativeFindFirstString.
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No match: a row is created with only the primary key set, and its key is used for the
        // remaining columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert does not update: a match on productId throws a duplicate primary key
            // exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are processed, so a nested insert that reaches this object
        // reuses its row key.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$categoryId();
        // null Strings are skipped, and the freshly created row keeps the value its column was
        // created with.
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        }
        String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
        if (realmGet$staticMapImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
        }
        String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productIsbn();
        if (realmGet$productIsbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$publishNumber();
        if (realmGet$publishNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
        }
        String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
        }
        String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$bannerImageUrl();
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        }
        String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadType();
        if (realmGet$downloadType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
        }
        String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productTypeDescription();
        if (realmGet$productTypeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
        }
        String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
        if (realmGet$gpxDownloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
        }

        // The security link is set only when present; a missing link leaves the new row's link
        // empty.
        ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$security();
        if (securityObj != null) {
            // A cache hit reuses the row key of a ProductSecurityDb inserted earlier in the same
            // call chain.
            Long cachesecurity = cache.get(securityObj);
            if (cachesecurity == null) {
                // Otherwise the ProductSecurityDb proxy inserts it and returns the key to link to.
                cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, securityObj, cache);
            }
            // nativeSetLink writes the target's object key into the link column, with false
            // marking it as a regular value rather than a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        }
        String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$shopLink();
        if (realmGet$shopLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
        }
        Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$unlocked();
        if (realmGet$unlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
        }
        // Required primitives are written unconditionally since their getters cannot return null.
        Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$memory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapArea(), false);

        // Each mapBounds item is inserted or found in the cache and appended in order to the new
        // row's list.
        RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapBounds();
        if (mapBoundsList != null) {
            // The OsList is opened from the table row directly, since no proxy exists on this
            // path.
            OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
            for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                if (cacheItemIndexmapBounds == null) {
                    cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, mapBoundsItem, cache);
                }
                // addRow appends the item's row key, so an item listed twice becomes two links to
                // one row.
                mapBoundsOsList.addRow(cacheItemIndexmapBounds);
            }
        }

        String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$vouchers();
        if (realmGet$vouchers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
        }
        // offlineMapId is written like memory and mapArea: unconditionally, as a required column.
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
        Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$providesGpxData();
        if (realmGet$providesGpxData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
        }
        String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        }
        String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: table and column keys are looked up once, then each GoVistaDb from the
     * iterator is inserted under the same rules, so a duplicate productId throws partway through
     * and rows inserted before it remain in the transaction.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GoVistaDb.class);
        long tableNativePtr = table.getNativePtr();
        GoVistaDbColumnInfo columnInfo = (GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
        long pkColumnKey = columnInfo.productIdColKey;
        GoVistaDb object = null;
        // The iterator is consumed fully unless an insert throws.
        while (objects.hasNext()) {
            object = (GoVistaDb) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // input is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded with their existing key and not inserted.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Throws on an existing productId, including one inserted earlier in this same
                // loop.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recording the key here lets later objects that link to this one reuse the new row.
            cache.put(object, rowIndex);
            String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            }
            String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
            if (realmGet$staticMapImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
            }
            String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productIsbn();
            if (realmGet$productIsbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
            }
            String realmGet$title = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            }
            String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$publishNumber();
            if (realmGet$publishNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
            }
            String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$coverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
            }
            String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$bannerImageUrl();
            if (realmGet$bannerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
            }
            String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            }
            String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadType();
            if (realmGet$downloadType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
            }
            String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productTypeDescription();
            if (realmGet$productTypeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
            }
            String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
            if (realmGet$gpxDownloadUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
            }

            ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$security();
            if (securityObj != null) {
                Long cachesecurity = cache.get(securityObj);
                if (cachesecurity == null) {
                    cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
            }
            String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$shopLink();
            if (realmGet$shopLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
            }
            Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$unlocked();
            if (realmGet$unlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$memory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapArea(), false);

            RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapBounds();
            if (mapBoundsList != null) {
                OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
                for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                    Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                    if (cacheItemIndexmapBounds == null) {
                        cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.addRow(cacheItemIndexmapBounds);
                }
            }

            String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$vouchers();
            if (realmGet$vouchers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
            Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$providesGpxData();
            if (realmGet$providesGpxData != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
            }
            String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            }
            String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        }
    }

    /**
     * Inserts or overwrites one GoVistaDb by productId through native table calls and returns the
     * row key. Unlike insert, a matching row is reused and every column is rewritten, with nulls
     * and empty links written explicitly so no old value survives.
     */
    public static long insertOrUpdate(Realm realm, GoVistaDb object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(GoVistaDb.class);
        long tableNativePtr = table.getNativePtr();
        GoVistaDbColumnInfo columnInfo = (GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
        long pkColumnKey = columnInfo.productIdColKey;
        String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A missing key creates a row; an existing one is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before the links so nested objects that point back reach this row.
        cache.put(object, rowIndex);
        String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
        } else {
            // The explicit null matters on update: skipping it, as insert does, would leave the
            // old categoryId in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
        }
        String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
        if (realmGet$staticMapImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, false);
        }
        String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productIsbn();
        if (realmGet$productIsbn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, false);
        }
        String realmGet$title = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$publishNumber();
        if (realmGet$publishNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, false);
        }
        String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$coverUrl();
        if (realmGet$coverUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, false);
        }
        String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$bannerImageUrl();
        if (realmGet$bannerImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, false);
        }
        String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
        }
        String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadType();
        if (realmGet$downloadType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, false);
        }
        String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productTypeDescription();
        if (realmGet$productTypeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, false);
        }
        String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
        if (realmGet$gpxDownloadUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, false);
        }

        // Linked ProductSecurityDb rows are inserted or updated through their proxy's
        // insertOrUpdate.
        ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$security();
        if (securityObj != null) {
            Long cachesecurity = cache.get(securityObj);
            if (cachesecurity == null) {
                cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, securityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
        } else {
            // A null source link clears the stored link instead of keeping the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
        }
        String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$shopLink();
        if (realmGet$shopLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, false);
        }
        Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$unlocked();
        if (realmGet$unlocked != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unlockedColKey, rowIndex, false);
        }
        Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$memory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapArea(), false);

        // The list is opened before the source is read so its current length can be compared.
        OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
        RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapBounds();
        // Same rule as realmSet$mapBounds: equal lengths overwrite each slot with setRow;
        // otherwise the list is cleared and rebuilt.
        if (mapBoundsList != null && mapBoundsList.size() == mapBoundsOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = mapBoundsList.size();
            for (int i = 0; i < objects; i++) {
                OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                if (cacheItemIndexmapBounds == null) {
                    cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                }
                // setRow replaces slot i with the item's key without changing the list length.
                mapBoundsOsList.setRow(i, cacheItemIndexmapBounds);
            }
        } else {
            // When the source list is null the stored list is left empty.
            mapBoundsOsList.removeAll();
            if (mapBoundsList != null) {
                for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                    Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                    if (cacheItemIndexmapBounds == null) {
                        cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.addRow(cacheItemIndexmapBounds);
                }
            }
        }

        String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$vouchers();
        if (realmGet$vouchers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vouchersColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
        Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$providesGpxData();
        if (realmGet$providesGpxData != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, false);
        }
        String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$editionId();
        if (realmGet$editionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
        }
        String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$channelId();
        if (realmGet$channelId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object from the iterator is matched by productId, created
     * if absent, and has all its columns rewritten; objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GoVistaDb.class);
        long tableNativePtr = table.getNativePtr();
        GoVistaDbColumnInfo columnInfo = (GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
        long pkColumnKey = columnInfo.productIdColKey;
        GoVistaDb object = null;
        while (objects.hasNext()) {
            object = (GoVistaDb) objects.next();
            // The cache is shared across the batch, which keeps an object listed twice from being
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects managed by this Realm keep their row and are only recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Unlike the batch insert there is no duplicate check: an existing row is updated.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$categoryId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryIdColKey, rowIndex, false);
            }
            String realmGet$staticMapImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$staticMapImageUrl();
            if (realmGet$staticMapImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, realmGet$staticMapImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.staticMapImageUrlColKey, rowIndex, false);
            }
            String realmGet$productIsbn = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productIsbn();
            if (realmGet$productIsbn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, realmGet$productIsbn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productIsbnColKey, rowIndex, false);
            }
            String realmGet$title = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$publishNumber = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$publishNumber();
            if (realmGet$publishNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, realmGet$publishNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.publishNumberColKey, rowIndex, false);
            }
            String realmGet$coverUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$coverUrl();
            if (realmGet$coverUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, realmGet$coverUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverUrlColKey, rowIndex, false);
            }
            String realmGet$bannerImageUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$bannerImageUrl();
            if (realmGet$bannerImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, realmGet$bannerImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bannerImageUrlColKey, rowIndex, false);
            }
            String realmGet$logoUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$logoUrl();
            if (realmGet$logoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, realmGet$logoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlColKey, rowIndex, false);
            }
            String realmGet$downloadType = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadType();
            if (realmGet$downloadType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, realmGet$downloadType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.downloadTypeColKey, rowIndex, false);
            }
            String realmGet$productTypeDescription = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$productTypeDescription();
            if (realmGet$productTypeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, realmGet$productTypeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productTypeDescriptionColKey, rowIndex, false);
            }
            String realmGet$gpxDownloadUrl = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$gpxDownloadUrl();
            if (realmGet$gpxDownloadUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, realmGet$gpxDownloadUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gpxDownloadUrlColKey, rowIndex, false);
            }

            ProductSecurityDb securityObj = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$security();
            if (securityObj != null) {
                Long cachesecurity = cache.get(securityObj);
                if (cachesecurity == null) {
                    cachesecurity = eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, securityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.securityColKey, rowIndex, cachesecurity, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.securityColKey, rowIndex);
            }
            String realmGet$shopLink = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$shopLink();
            if (realmGet$shopLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, realmGet$shopLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopLinkColKey, rowIndex, false);
            }
            Boolean realmGet$unlocked = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$unlocked();
            if (realmGet$unlocked != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.unlockedColKey, rowIndex, realmGet$unlocked, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unlockedColKey, rowIndex, false);
            }
            Table.nativeSetFloat(tableNativePtr, columnInfo.memoryColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$memory(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mapAreaColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapArea(), false);

            // Per-object list reconciliation, the same as in the single-object insertOrUpdate.
            OsList mapBoundsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mapBoundsColKey);
            RealmList<OfflineMapBounds> mapBoundsList = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$mapBounds();
            if (mapBoundsList != null && mapBoundsList.size() == mapBoundsOsList.size()) {
                // For lists of equal lengths, set each element in place.
                int objectCount = mapBoundsList.size();
                for (int i = 0; i < objectCount; i++) {
                    OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                    Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                    if (cacheItemIndexmapBounds == null) {
                        cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                    }
                    mapBoundsOsList.setRow(i, cacheItemIndexmapBounds);
                }
            } else {
                // Cleared and rebuilt when the lengths differ or the source list is null.
                mapBoundsOsList.removeAll();
                if (mapBoundsList != null) {
                    for (OfflineMapBounds mapBoundsItem : mapBoundsList) {
                        Long cacheItemIndexmapBounds = cache.get(mapBoundsItem);
                        if (cacheItemIndexmapBounds == null) {
                            cacheItemIndexmapBounds = eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, mapBoundsItem, cache);
                        }
                        mapBoundsOsList.addRow(cacheItemIndexmapBounds);
                    }
                }
            }

            String realmGet$vouchers = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$vouchers();
            if (realmGet$vouchers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vouchersColKey, rowIndex, realmGet$vouchers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vouchersColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.offlineMapIdColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$offlineMapId(), false);
            Boolean realmGet$providesGpxData = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$providesGpxData();
            if (realmGet$providesGpxData != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, realmGet$providesGpxData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.providesGpxDataColKey, rowIndex, false);
            }
            String realmGet$editionId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$editionId();
            if (realmGet$editionId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.editionIdColKey, rowIndex, realmGet$editionId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.editionIdColKey, rowIndex, false);
            }
            String realmGet$channelId = ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$channelId();
            if (realmGet$channelId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.channelIdColKey, rowIndex, realmGet$channelId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.channelIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.downloadStatusColKey, rowIndex, ((eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) object).realmGet$downloadStatus(), false);
        }
    }

    /**
     * Builds an unmanaged GoVistaDb from a managed one, following links up to maxDepth levels. The
     * cache maps each managed object to its copy and the shallowest depth at which it was copied,
     * so shared or cyclic links produce one copy each.
     */
    public static GoVistaDb createDetachedCopy(GoVistaDb realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit, or a missing object, yields null, which is how links past
        // maxDepth end up empty in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this managed object was already copied during this call.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GoVistaDb unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GoVistaDb();
            // New copies are cached before their fields are filled, so a link cycle back to this
            // object returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reused when the earlier copy was made at this depth or shallower, because it
                // already reaches at least as far down.
                return (GoVistaDb) cachedObject.object;
            }
            // Example: first reached at depth 2 with maxDepth 2, its mapBounds was set to null;
            // reached again at depth 1, the same instance is refilled so its list items are copied
            // too.
            unmanagedObject = (GoVistaDb) cachedObject.object;
            // Recording the shallower depth stops later visits at the same or greater depth from
            // refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface unmanagedCopy = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) unmanagedObject;
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface realmSource = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) realmObject;
        // Scalar properties are copied by value at any depth within the limit.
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
            // At the last allowed depth the list is set to null rather than empty, so a copy made
            // with maxDepth 0 has mapBounds null.
            unmanagedCopy.realmSet$mapBounds(null);
        } else {
            // Below the limit each item is detached at the next depth, which stays within maxDepth
            // because currentDepth is below maxDepth here.
            RealmList<OfflineMapBounds> managedmapBoundsList = realmSource.realmGet$mapBounds();
            RealmList<OfflineMapBounds> unmanagedmapBoundsList = new RealmList<OfflineMapBounds>();
            // The empty list is attached first and then filled in source order.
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

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, bound to realmObject, with all values of newObject: scalars, the
     * security link and the whole mapBounds list are collected in a builder and written by one
     * updateExistingTopLevelObject call.
     */
    static GoVistaDb update(Realm realm, GoVistaDbColumnInfo columnInfo, GoVistaDb realmObject,
            GoVistaDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface realmObjectSource = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxyInterface) newObject;
        Table table = realm.getTable(GoVistaDb.class);
        // The builder gathers values keyed by column and writes nothing until the final call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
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

        // A null link is written as null, clearing the old target.
        ProductSecurityDb securityObj = realmObjectSource.realmGet$security();
        if (securityObj == null) {
            builder.addNull(columnInfo.securityColKey);
        } else {
            ProductSecurityDb cachesecurity = (ProductSecurityDb) cache.get(securityObj);
            if (cachesecurity != null) {
                // A ProductSecurityDb already copied in this operation is reused.
                builder.addObject(columnInfo.securityColKey, cachesecurity);
            } else {
                // Nested copies are made with update true, so the linked object also goes through
                // the update path of its copyOrUpdate.
                builder.addObject(columnInfo.securityColKey, eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.ProductSecurityDbColumnInfo) realm.getSchema().getColumnInfo(ProductSecurityDb.class), securityObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.shopLinkColKey, realmObjectSource.realmGet$shopLink());
        builder.addBoolean(columnInfo.unlockedColKey, realmObjectSource.realmGet$unlocked());
        builder.addFloat(columnInfo.memoryColKey, realmObjectSource.realmGet$memory());
        builder.addInteger(columnInfo.mapAreaColKey, realmObjectSource.realmGet$mapArea());

        RealmList<OfflineMapBounds> mapBoundsList = realmObjectSource.realmGet$mapBounds();
        // A non-null source list is rebuilt from managed items: cached copies where present,
        // otherwise copied or updated with update true.
        if (mapBoundsList != null) {
            RealmList<OfflineMapBounds> mapBoundsManagedCopy = new RealmList<OfflineMapBounds>();
            for (int i = 0; i < mapBoundsList.size(); i++) {
                OfflineMapBounds mapBoundsItem = mapBoundsList.get(i);
                OfflineMapBounds cacheitem = (OfflineMapBounds) cache.get(mapBoundsItem);
                if (cacheitem != null) {
                    mapBoundsManagedCopy.add(cacheitem);
                } else {
                    mapBoundsManagedCopy.add(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.OfflineMapBoundsColumnInfo) realm.getSchema().getColumnInfo(OfflineMapBounds.class), mapBoundsItem, true, cache, flags));
                }
            }
            // The stored list is replaced, not merged, by the managed items in source order.
            builder.addObjectList(columnInfo.mapBoundsColKey, mapBoundsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears the stored mapBounds.
            builder.addObjectList(columnInfo.mapBoundsColKey, new RealmList<OfflineMapBounds>());
        }

        builder.addString(columnInfo.vouchersColKey, realmObjectSource.realmGet$vouchers());
        builder.addInteger(columnInfo.offlineMapIdColKey, realmObjectSource.realmGet$offlineMapId());
        builder.addBoolean(columnInfo.providesGpxDataColKey, realmObjectSource.realmGet$providesGpxData());
        builder.addString(columnInfo.editionIdColKey, realmObjectSource.realmGet$editionId());
        builder.addString(columnInfo.channelIdColKey, realmObjectSource.realmGet$channelId());
        builder.addInteger(columnInfo.downloadStatusColKey, realmObjectSource.realmGet$downloadStatus());

        // Writes every collected column to the row whose primary key matches productId.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound before the update, now reading the new values.
        return realmObject;
    }

    /**
     * Builds a one-line description such as GoVistaDb =
     * proxy[{productId:A},{categoryId:null},...]; the link appears as its type name and the list
     * as its size.
     */
    @Override
    public String toString() {
        // Checked first so no getter runs against a deleted row or a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GoVistaDb = proxy[");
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
        // Only whether a link is set is shown; the linked object's fields are not printed.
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
        // Example: three stored links print as RealmList<OfflineMapBounds>[3].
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
     * Exposes the binding state to the static helpers, which read the Realm and row of other
     * proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes where the row lives, not its values: Realm file path, table name and object key, so
     * two proxies for the same row hash alike even after field changes.
     */
    @Override
    public int hashCode() {
        // The same table and key in another Realm file give a different path and so a different
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Seeded with 17 and combined with a multiply-by-31 step for each part.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, and key
        // 4294967299 (2^32 + 3) gives 1 XOR 3 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exposes the internal class name GoVistaDb as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GoVistaDb";
    }
}
