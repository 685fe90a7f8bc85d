/*
 * Maps the Embedded model onto a Realm table row whose only column is a list of links to
 * FeatureMedia rows. newProxyInstance fills the thread's object context, and
 * realm$injectObjectContext takes realm, row and column keys from it; the accessors then read and
 * write the row's list through an OsList. Static helpers bring unmanaged data in (copyOrUpdate,
 * copy, insert, insertOrUpdate and the two JSON readers) or take managed data out
 * (createDetachedCopy). Each helper passes one cache, keyed by source object, down into the
 * FeatureMedia proxy, so a shared or cyclic reference is written or copied once. Column keys come
 * from EmbeddedColumnInfo, which is resolved against the schema under the name "Embedded".
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.db_models.Embedded;
import eu.ixmero.kompass.model.db_models.FeatureMedia;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy extends Embedded
        implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface {

    /**
     * Holds the native column key of featureMediaList. The schema constructor looks the key up,
     * and the copying constructor and both copy methods carry it into mutable or immutable
     * snapshots.
     */
    static final class EmbeddedColumnInfo extends ColumnInfo {
        long featureMediaListColKey;

        EmbeddedColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base matches the single column registered on the next lines.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Embedded");
            // The key looked up here is what every OsList built in this file uses to find the list
            // column.
            this.featureMediaListColKey = addColumnDetails("featureMediaList", "featureMediaList", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of an existing column info with the requested mutability.
         */
        EmbeddedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The base constructor copies only the base details, so this call is needed to carry
            // featureMediaListColKey; without it the key would stay 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new EmbeddedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if column info belonging to another model class
            // is passed in.
            final EmbeddedColumnInfo src = (EmbeddedColumnInfo) rawSrc;
            final EmbeddedColumnInfo dst = (EmbeddedColumnInfo) rawDst;
            dst.featureMediaListColKey = src.featureMediaListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. NO_ALIAS is a compile-time constant, so it is already set
     * when this initializer runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only by realm$injectObjectContext, and every accessor
     * depends on them.
     */
    private EmbeddedColumnInfo columnInfo;
    private ProxyState<Embedded> proxyState;
    /**
     * Caches the managed list wrapper, so repeated getter calls return the same RealmList
     * instance.
     */
    private RealmList<FeatureMedia> featureMediaListRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * before this body runs.
     */
    eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent: a second call never replaces the state that
        // is already bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance fills. The realm, row, column info,
        // default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (EmbeddedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Embedded>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<FeatureMedia> realmGet$featureMediaList() {
        // Fails before the row is touched if the owning Realm can no longer be used.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (featureMediaListRealmList != null) {
            return featureMediaListRealmList;
        } else {
            // Only the first call wraps the row's list column. Later calls reuse the cached
            // wrapper, which stays bound to the same OsList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featureMediaListColKey);
            featureMediaListRealmList = new RealmList<FeatureMedia>(FeatureMedia.class, osList, proxyState.getRealm$realm());
            return featureMediaListRealmList;
        }
    }

    @Override
    public void realmSet$featureMediaList(RealmList<FeatureMedia> value) {
        // This branch runs only while the object is being created, when assignments in the model
        // class's own initialisation reach this setter.
        if (proxyState.isUnderConstruction()) {
            // Unmanaged items are copied into the Realm while the object is still under construction
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            } else if (proxyState.getExcludeFields$realm().contains("featureMediaList")) {
                return;
            } else {
                // An unmanaged list is rebuilt. Nulls and managed items are kept, and every other
                // item is first copied in with copyToRealmOrUpdate, so each element has a row key
                // before it is linked.
                if (value != null && !value.isManaged()) {
                    final Realm realm = (Realm) proxyState.getRealm$realm();
                    final RealmList<FeatureMedia> original = value;
                    value = new RealmList<FeatureMedia>();
                    for (FeatureMedia item : original) {
                        if (item == null || RealmObject.isManaged(item)) {
                            value.add(item);
                        } else {
                            value.add(realm.copyToRealmOrUpdate((FeatureMedia) item));
                        }
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.featureMediaListColKey);

        // When the lengths match, each slot is overwritten with setRow; a stored [A, B] and a new
        // [C, D] give two overwrites and no shrinking. When they differ, the list is emptied and
        // refilled with addRow. A null value leaves the list empty and returns.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Validates each element before its proxy state is read; the cast that follows
                // needs an object that is a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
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

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the Embedded object schema with one property, a persisted list link to
        // FeatureMedia.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Embedded", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "featureMediaList", RealmFieldType.LIST, "FeatureMedia");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static EmbeddedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new EmbeddedColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Embedded";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Embedded";
    }

    /**
     * Returns the same object when it is an unfrozen proxy already stored in a Realm at this path.
     * It throws when the object belongs to a Realm on another thread. Otherwise it returns the
     * cached copy or makes a new one with copy.
     */
    public static Embedded copyOrUpdate(Realm realm, EmbeddedColumnInfo columnInfo, Embedded object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects cannot cross threads, so copying from another thread's instance
                // is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // An object already stored in the same file needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Embedded) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and fills its list, unless the cache already holds a copy of
     * it.
     */
    public static Embedded copy(Realm realm, EmbeddedColumnInfo columnInfo, Embedded newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Embedded) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Embedded.class), flags);

            Embedded realmObjectSource = (Embedded) newObject;

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The copy is cached before any links are set. A FeatureMedia that refers back to this
            // object then resolves to this copy instead of recursing without end.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<FeatureMedia> featureMediaListList = realmObjectSource.realmGet$featureMediaList();
            if (featureMediaListList != null) {
                RealmList<FeatureMedia> featureMediaListRealmList = realmObjectCopy.realmGet$featureMediaList();
                // Empties the new row's list so the loop below builds it only from the source
                // items.
                featureMediaListRealmList.clear();
                for (int i = 0; i < featureMediaListList.size(); i++) {
                    FeatureMedia featureMediaListItem = featureMediaListList.get(i);
                    // Items already copied earlier in this operation are reused. Others go through
                    // FeatureMediaRealmProxy.copyOrUpdate with the same cache and update flag.
                    FeatureMedia cacheFeatureMedia = (FeatureMedia) cache.get(featureMediaListItem);
                    if (cacheFeatureMedia != null) {
                        featureMediaListRealmList.add(cacheFeatureMedia);
                    } else {
                        featureMediaListRealmList.add(eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.FeatureMediaColumnInfo) realm.getSchema().getColumnInfo(FeatureMedia.class), featureMediaListItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing key for an unfrozen object already stored at this path. Otherwise it
     * creates a row, links each list item, and returns the new key.
     */
    public static long insert(Realm realm, Embedded object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Embedded.class);
        long tableNativePtr = table.getNativePtr();
        EmbeddedColumnInfo columnInfo = (EmbeddedColumnInfo) realm.getSchema().getColumnInfo(Embedded.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the list is walked, so an item that leads back to this object
        // reuses the row instead of inserting it again.
        cache.put(object, objKey);
        RealmList<FeatureMedia> featureMediaListList = ((Embedded) object).realmGet$featureMediaList();
        if (featureMediaListList != null) {
            OsList featureMediaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featureMediaListColKey);
            for (FeatureMedia featureMediaListItem : featureMediaListList) {
                // A cached item reuses its key; an item not in the cache is inserted through the
                // FeatureMedia proxy, which records it in the same cache.
                Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                if (cacheItemIndexfeatureMediaList == null) {
                    cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insert(realm, featureMediaListItem, cache);
                }
                featureMediaListOsList.addRow(cacheItemIndexfeatureMediaList);
            }
        }
        return objKey;
    }

    /**
     * Each element is cast to Embedded, so an iterator that yields another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Embedded.class);
        long tableNativePtr = table.getNativePtr();
        EmbeddedColumnInfo columnInfo = (EmbeddedColumnInfo) realm.getSchema().getColumnInfo(Embedded.class);
        RealmModel object;
        while (objects.hasNext()) {
            object = (Embedded) objects.next();
            // Objects handled earlier in the same batch, directly or as linked items, are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already stored here is recorded with its existing key and gets no
                    // new row.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<FeatureMedia> featureMediaListList = ((Embedded) object).realmGet$featureMediaList();
            if (featureMediaListList != null) {
                OsList featureMediaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featureMediaListColKey);
                for (FeatureMedia featureMediaListItem : featureMediaListList) {
                    Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                    if (cacheItemIndexfeatureMediaList == null) {
                        cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insert(realm, featureMediaListItem, cache);
                    }
                    featureMediaListOsList.addRow(cacheItemIndexfeatureMediaList);
                }
            }
        }
    }

    /**
     * Like insert, but list items go through FeatureMedia insertOrUpdate. The freshly created
     * row's list is empty, so the element-by-element branch is taken only for an empty source
     * list, and otherwise the append branch fills it.
     */
    public static long insertOrUpdate(Realm realm, Embedded object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Embedded.class);
        long tableNativePtr = table.getNativePtr();
        EmbeddedColumnInfo columnInfo = (EmbeddedColumnInfo) realm.getSchema().getColumnInfo(Embedded.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList featureMediaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featureMediaListColKey);
        RealmList<FeatureMedia> featureMediaListList = ((Embedded) object).realmGet$featureMediaList();
        // Example: a source list of 3 items against the new row's 0 takes the else branch, and
        // three addRow calls append the keys in order.
        if (featureMediaListList != null && featureMediaListList.size() == featureMediaListOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = featureMediaListList.size();
            for (int i = 0; i < objects; i++) {
                FeatureMedia featureMediaListItem = featureMediaListList.get(i);
                Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                if (cacheItemIndexfeatureMediaList == null) {
                    cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, featureMediaListItem, cache);
                }
                featureMediaListOsList.setRow(i, cacheItemIndexfeatureMediaList);
            }
        } else {
            // A null source list leaves the new row's list empty.
            featureMediaListOsList.removeAll();
            if (featureMediaListList != null) {
                for (FeatureMedia featureMediaListItem : featureMediaListList) {
                    Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                    if (cacheItemIndexfeatureMediaList == null) {
                        cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, featureMediaListItem, cache);
                    }
                    featureMediaListOsList.addRow(cacheItemIndexfeatureMediaList);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It follows the same skip, reuse and list rules for each
     * element.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Embedded.class);
        long tableNativePtr = table.getNativePtr();
        EmbeddedColumnInfo columnInfo = (EmbeddedColumnInfo) realm.getSchema().getColumnInfo(Embedded.class);
        RealmModel object;
        while (objects.hasNext()) {
            object = (Embedded) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList featureMediaListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.featureMediaListColKey);
            RealmList<FeatureMedia> featureMediaListList = ((Embedded) object).realmGet$featureMediaList();
            if (featureMediaListList != null && featureMediaListList.size() == featureMediaListOsList.size()) {
                // Lists of equal length are updated element by element.
                int size = featureMediaListList.size();
                for (int i = 0; i < size; i++) {
                    FeatureMedia featureMediaListItem = featureMediaListList.get(i);
                    Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                    if (cacheItemIndexfeatureMediaList == null) {
                        cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, featureMediaListItem, cache);
                    }
                    featureMediaListOsList.setRow(i, cacheItemIndexfeatureMediaList);
                }
            } else {
                featureMediaListOsList.removeAll();
                if (featureMediaListList != null) {
                    for (FeatureMedia featureMediaListItem : featureMediaListList) {
                        Long cacheItemIndexfeatureMediaList = cache.get(featureMediaListItem);
                        if (cacheItemIndexfeatureMediaList == null) {
                            cacheItemIndexfeatureMediaList = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, featureMediaListItem, cache);
                        }
                        featureMediaListOsList.addRow(cacheItemIndexfeatureMediaList);
                    }
                }
            }
        }
    }

    /**
     * Copies a managed object into an unmanaged one, going at most maxDepth link levels deep. It
     * returns null for a null object or when currentDepth exceeds maxDepth.
     */
    public static Embedded createDetachedCopy(Embedded realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by managed object and records the shallowest depth at which each copy
        // has been filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Embedded unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Embedded();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Embedded) cachedObject.object;
            }
            unmanagedObject = (Embedded) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so a copy cut off
            // by depth differs from one whose stored list is empty.
            unmanagedObject.realmSet$featureMediaList(null);
        } else {
            RealmList<FeatureMedia> managedfeatureMediaListList = realmObject.realmGet$featureMediaList();
            RealmList<FeatureMedia> unmanagedfeatureMediaListList = new RealmList<FeatureMedia>();
            // The new list is attached before it is filled, so a cycle back to this object during
            // the loop sees the same list.
            unmanagedObject.realmSet$featureMediaList(unmanagedfeatureMediaListList);
            int nextDepth = currentDepth + 1;
            int size = managedfeatureMediaListList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, and may come back
                // null once the depth limit is passed.
                FeatureMedia item = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createDetachedCopy(managedfeatureMediaListList.get(i), nextDepth, maxDepth, cache);
                unmanagedfeatureMediaListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row.
     */
    static eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy newProxyInstance(BaseRealm realm,
                                                                                   Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread's context with default values turned off and no excluded fields; the
        // constructor reads it through realm$injectObjectContext.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Embedded.class), false, Collections.<String>emptyList());
        eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy obj = new eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy();
        // Clears the context so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates an object, then applies the JSON list. An absent key leaves the list as created, a
     * JSON null clears it, and an array replaces it. Example: two array entries give two
     * FeatureMedia items, each made through that proxy's JSON method with the same update flag.
     */
    public static Embedded createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // featureMediaList is excluded during creation when the JSON carries it, so this method
        // writes it itself afterwards.
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("featureMediaList")) {
            excludeFields.add("featureMediaList");
        }
        Embedded obj = realm.createObjectInternal(Embedded.class, true, excludeFields);

        if (json.has("featureMediaList")) {
            if (json.isNull("featureMediaList")) {
                ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmSet$featureMediaList(null);
            } else {
                ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmGet$featureMediaList().clear();
                JSONArray array = json.getJSONArray("featureMediaList");
                for (int i = 0; i < array.length(); i++) {
                    FeatureMedia item = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmGet$featureMediaList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Embedded from the stream, skipping unknown names, and then stores the
     * whole object tree with one copyToRealm call at the end.
     */
    public static Embedded createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Embedded obj = new Embedded();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("featureMediaList")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs, so the reader moves on to
                    // the next name.
                    reader.skipValue();
                    ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmSet$featureMediaList(null);
                } else {
                    ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmSet$featureMediaList(new RealmList<FeatureMedia>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the FeatureMedia proxy, which consumes the
                        // whole element object from the reader.
                        FeatureMedia item = eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createUsingJsonStream(realm, reader);
                        ((eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface) obj).realmGet$featureMediaList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @Override
    public int hashCode() {
        // The hash combines the Realm path, table name and object key, which equals also compares;
        // the frozen state and version that equals also checks are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Keys 1 and 2^32 both
        // fold to 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy aEmbedded = (eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy)o;

        BaseRealm otherRealm = ((RealmObjectProxy)aEmbedded).realmGet$proxyState().getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String thisRealmPath = thisRealm.getPath();
        if (otherRealmPath == null ? thisRealmPath != null : !otherRealmPath.equals(thisRealmPath)) {
            return false;
        }

        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEmbedded.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aEmbedded.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text without reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Embedded = proxy[");
        {
            stringBuilder.append("{featureMediaList:");
            // Prints only the list size, as in "Embedded =
            // proxy[{featureMediaList:RealmList<FeatureMedia>[3]}]".
            stringBuilder.append("RealmList<FeatureMedia>[").append(realmGet$featureMediaList().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
