/*
 * Routes Realm's persistence calls for forty model classes to the proxy class of each model's
 * concrete type. Most methods resolve a Class, or in getClazzImpl a simple name, then walk one
 * if/else-if chain of equals tests, call the matching proxy's static method, and throw
 * getMissingProxyClassException when no branch matches. MODEL_CLASSES, the schema map, both name
 * tables and every chain list the same forty classes, so a model added or removed must be edited
 * into each of them. Inputs may be proxies or plain model instances, and several methods unwrap a
 * proxy to its superclass before matching.
 */
package io.realm;

import android.util.JsonReader;

import eu.ixmero.kompass.model.ProductCategoriesDb;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.FeatureMedia;
import eu.ixmero.kompass.model.db_models.Feedback;
import eu.ixmero.kompass.model.db_models.GoVistaDb;
import eu.ixmero.kompass.model.db_models.OfflineMapDb;
import eu.ixmero.kompass.model.db_models.PoiDb;
import eu.ixmero.kompass.model.db_models.StartScreenMagazineDb;
import eu.ixmero.kompass.model.db_models.StartScreenNewsDb;
import eu.ixmero.kompass.model.db_models.StartScreenProductDb;
import eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb;
import eu.ixmero.kompass.model.db_models.StartScreenTourDb;
import eu.ixmero.kompass.model.db_models.StartScreenTrailDb;
import eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb;
import eu.ixmero.kompass.model.db_models.SystemNotificationDb;
import eu.ixmero.kompass.model.db_models.TourDb;
import eu.ixmero.kompass.model.db_models.TourPhotoDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UserDb;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation and the RealmProxyMediator base tie this class into Realm's runtime. Every
 * method below overrides that base, and the only state kept is the static MODEL_CLASSES set, so
 * one instance behaves exactly like any other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Registry of the forty model classes, filled once in the static block and handed out
     * unchanged by getModelClasses. Because it is wrapped as unmodifiable, a caller's add or
     * remove throws UnsupportedOperationException instead of changing the class list that every
     * other caller sees.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 40 makes the backing HashMap start with 64 buckets and a resize threshold of 48
        // (64 × 0.75), so the forty adds below never trigger a rehash. The local set is reachable
        // only inside this block until it is wrapped.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
        // Entries run in reverse alphabetical order of simple name, WaypointDb first and
        // CollectionDb last among the db_models classes, and every dispatch chain below tests
        // classes in this same order. The HashSet keeps no order of its own, so iterating
        // MODEL_CLASSES will not reproduce this sequence.
        modelClasses.add(eu.ixmero.kompass.model.db_models.WaypointDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.VariantsDb.class);
        // UserDb is the first entry that hasPrimaryKeyImpl lists as keyed; WaypointDb and
        // VariantsDb, added before it, are not in that list.
        modelClasses.add(eu.ixmero.kompass.model.db_models.UserDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.UnsendPurchase.class);
        // UnlockedProductDb is keyed according to hasPrimaryKeyImpl, while UnsendPurchase on the
        // line above is not, even though their names sort next to each other.
        modelClasses.add(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.TourPhotoDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class);
        // TourDb is the eighth entry, so in each dispatch chain a TourDb argument is compared
        // against seven other classes before its own branch matches.
        modelClasses.add(eu.ixmero.kompass.model.db_models.TourDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.TagDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.TagDataDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class);
        // The entries from StartScreenTrailTourDb through StartScreenMagazineDb register seven
        // classes, and all seven are among the nineteen that hasPrimaryKeyImpl treats as keyed.
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.RenderedObject.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.PoiImagesDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.PoiDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.OfflineMapDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class);
        // MediaImageSizes and MediaImageSize on the next line are two distinct classes whose
        // simple names differ only by a trailing letter. getClazzImpl compares whole strings, so
        // each name resolves only to its own class.
        modelClasses.add(eu.ixmero.kompass.model.db_models.MediaImageSizes.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.MediaImageSize.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.MediaDetails.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.LocationDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.LikedTour.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.ImageMeta.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.GoVistaDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.Feedback.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.FeatureMedia.class);
        // The class named Embedded is registered like any other model; isEmbedded still returns
        // false for it, and updateEmbeddedObject rejects it as it does the rest.
        modelClasses.add(eu.ixmero.kompass.model.db_models.Embedded.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class);
        modelClasses.add(eu.ixmero.kompass.model.db_models.CollectionItemDb.class);
        // CollectionDb is the last db_models entry and, unlike CollectionItemDb just above it, has
        // no primary key according to hasPrimaryKeyImpl.
        modelClasses.add(eu.ixmero.kompass.model.db_models.CollectionDb.class);
        // The last three classes live in eu.ixmero.kompass.model, not in db_models, and are
        // referenced by full name like the rest.
        modelClasses.add(eu.ixmero.kompass.model.UserStatistics.class);
        // TourRecordReport is the thirty-ninth entry and is not in hasPrimaryKeyImpl's list,
        // unlike ProductCategoriesDb after it.
        modelClasses.add(eu.ixmero.kompass.model.TourRecordReport.class);
        // ProductCategoriesDb is the fortieth and final entry, so each chain reaches it only after
        // thirty-nine failed comparisons. It is the one class outside db_models that
        // hasPrimaryKeyImpl lists as keyed.
        modelClasses.add(eu.ixmero.kompass.model.ProductCategoriesDb.class);
        // Wrapping happens after the last add, so the published set always holds all forty
        // classes. The wrapper is a view over the local HashSet, and no other code holds a
        // reference to that set once this block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Hands obj to the proxy for its model type together with that type's column info, passes
     * update, cache and flags through unchanged, and returns the proxy's result through
     * clazz.cast. A managed object arrives as a proxy subclass and is unwrapped to the model
     * class; an unmanaged one is matched by its own class. Example: a managed TourDb whose runtime
     * class is eu_ixmero_kompass_model_db_models_TourDbRealmProxy unwraps to TourDb and takes the
     * eighth branch. No checkClass call precedes the chain.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache,
                                                 Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy)
                ? obj.getClass().getSuperclass()
                : obj.getClass());

        // Equality on Class objects, not instanceof, so only the exact model class matches; an
        // instance of a non-proxy subclass of WaypointDb would fail every branch and reach the
        // exception.
        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // Each branch does three things: looks up the class's column info in the realm's
            // schema, downcasts it to the proxy's nested ColumnInfo type, and casts obj to the
            // model type. The downcast throws ClassCastException unless the schema returns this
            // proxy's own ColumnInfo subtype, so the proxy chosen here must agree with the one
            // createColumnInfo uses for the same class.
            return clazz.cast(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.WaypointDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.WaypointDb.class), (eu.ixmero.kompass.model.db_models.WaypointDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            // VariantsDb is one comparison deep; like WaypointDb it is absent from
            // hasPrimaryKeyImpl's list, yet it receives the same update flag as keyed classes.
            return clazz.cast(eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.VariantsDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.VariantsDb.class), (eu.ixmero.kompass.model.db_models.VariantsDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            // UserDb is keyed per hasPrimaryKeyImpl, but this method forwards update exactly as it
            // does for unkeyed classes and makes no key-based decision itself.
            return clazz.cast(eu_ixmero_kompass_model_db_models_UserDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_UserDbRealmProxy.UserDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.UserDb.class), (eu.ixmero.kompass.model.db_models.UserDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            // UnsendPurchase has no Db suffix; its proxy and ColumnInfo names are formed from the
            // simple name as it stands, giving UnsendPurchaseRealmProxy and
            // UnsendPurchaseColumnInfo.
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.UnsendPurchaseColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.UnsendPurchase.class), (eu.ixmero.kompass.model.db_models.UnsendPurchase) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class), (eu.ixmero.kompass.model.db_models.UnlockedProductDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            // TourPhotoDb is sixth; the cast of obj to TourPhotoDb succeeds for both a plain
            // TourPhotoDb and its proxy, since the proxy extends the model class.
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.TourPhotoDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.TourPhotoDb.class), (eu.ixmero.kompass.model.db_models.TourPhotoDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.TourDetailsDescriptionDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class), (eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // Reached after seven failed equals calls. Dispatch cost grows linearly with a class's
            // position in the chain, up to forty comparisons for ProductCategoriesDb.
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_TourDbRealmProxy.TourDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.TourDb.class), (eu.ixmero.kompass.model.db_models.TourDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_TagDbRealmProxy.TagDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.TagDb.class), (eu.ixmero.kompass.model.db_models.TagDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.TagDataDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.TagDataDb.class), (eu.ixmero.kompass.model.db_models.TagDataDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            // SystemNotificationDb sits between the Tag classes and the StartScreen group; it is
            // keyed, and its column info is fetched fresh from the realm's schema on every call
            // rather than held here.
            return clazz.cast(eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.SystemNotificationDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class), (eu.ixmero.kompass.model.db_models.SystemNotificationDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.StartScreenTrailTourDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class), (eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.StartScreenTrailDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class), (eu.ixmero.kompass.model.db_models.StartScreenTrailDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.StartScreenTourDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class), (eu.ixmero.kompass.model.db_models.StartScreenTourDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            // Class.cast is a checked cast: it returns the same reference when the proxy's result
            // is an instance of E and throws ClassCastException otherwise, so a wrong result type
            // fails here instead of at the caller.
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.StartScreenTourCollectionDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class), (eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.StartScreenProductDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class), (eu.ixmero.kompass.model.db_models.StartScreenProductDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.StartScreenNewsDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class), (eu.ixmero.kompass.model.db_models.StartScreenNewsDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.StartScreenMagazineDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class), (eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            // RenderedObject is nineteenth and unkeyed; nothing in this chain depends on key
            // status, so moving it within the chain would change only how many comparisons precede
            // it.
            return clazz.cast(eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.RenderedObjectColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.RenderedObject.class), (eu.ixmero.kompass.model.db_models.RenderedObject) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.ProductSecurityDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class), (eu.ixmero.kompass.model.db_models.ProductSecurityDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.PoiImagesDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.PoiImagesDb.class), (eu.ixmero.kompass.model.db_models.PoiImagesDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.PoiDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.PoiDb.class), (eu.ixmero.kompass.model.db_models.PoiDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            // OfflineMapDb is keyed while OfflineMapBounds, next, is not; each gets its own
            // ColumnInfo subtype from the schema.
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.OfflineMapDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.OfflineMapDb.class), (eu.ixmero.kompass.model.db_models.OfflineMapDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.OfflineMapBoundsColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class), (eu.ixmero.kompass.model.db_models.OfflineMapBounds) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            // MediaImageSizes and MediaImageSize each have their own proxy and ColumnInfo type;
            // swapping the proxies between these two branches would hand one class's column info
            // to the other's proxy and fail on the downcast.
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.MediaImageSizesColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.MediaImageSizes.class), (eu.ixmero.kompass.model.db_models.MediaImageSizes) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.MediaImageSizeColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.MediaImageSize.class), (eu.ixmero.kompass.model.db_models.MediaImageSize) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.MediaDetailsColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.MediaDetails.class), (eu.ixmero.kompass.model.db_models.MediaDetails) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.LocationDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.LocationDb.class), (eu.ixmero.kompass.model.db_models.LocationDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            // LikedTour is twenty-ninth; as with every branch, cache and flags are the caller's
            // own objects and are passed on without being read here.
            return clazz.cast(eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.LikedTourColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.LikedTour.class), (eu.ixmero.kompass.model.db_models.LikedTour) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.ImageMetaColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.ImageMeta.class), (eu.ixmero.kompass.model.db_models.ImageMeta) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.GoVistaDb.class), (eu.ixmero.kompass.model.db_models.GoVistaDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            // Feedback and FeatureMedia on the next branch are both keyed; their order here only
            // follows the reverse alphabetical order shared by every chain.
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.FeedbackColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.Feedback.class), (eu.ixmero.kompass.model.db_models.Feedback) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.FeatureMediaColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.FeatureMedia.class), (eu.ixmero.kompass.model.db_models.FeatureMedia) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            // Embedded goes through the same copy path as every other class; nothing in this chain
            // treats it specially.
            return clazz.cast(eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.EmbeddedColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.Embedded.class), (eu.ixmero.kompass.model.db_models.Embedded) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.CollectionItemImageDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class), (eu.ixmero.kompass.model.db_models.CollectionItemImageDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            // CollectionItemDb is keyed, while CollectionItemImageDb above and CollectionDb below
            // are not, although all three share the Collection prefix.
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.CollectionItemDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.CollectionItemDb.class), (eu.ixmero.kompass.model.db_models.CollectionItemDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.CollectionDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.db_models.CollectionDb.class), (eu.ixmero.kompass.model.db_models.CollectionDb) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            // For the three classes in eu.ixmero.kompass.model the proxy name drops the db_models_
            // segment, following the package with dots turned into underscores: UserStatistics
            // maps to eu_ixmero_kompass_model_UserStatisticsRealmProxy.
            return clazz.cast(eu_ixmero_kompass_model_UserStatisticsRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_UserStatisticsRealmProxy.UserStatisticsColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.UserStatistics.class), (eu.ixmero.kompass.model.UserStatistics) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return clazz.cast(eu_ixmero_kompass_model_TourRecordReportRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_TourRecordReportRealmProxy.TourRecordReportColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.TourRecordReport.class), (eu.ixmero.kompass.model.TourRecordReport) obj, update, cache, flags));
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // Last branch; ProductCategoriesDb passes thirty-nine failed comparisons before it
            // matches.
            return clazz.cast(eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.copyOrUpdate(realm, (eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.ProductCategoriesDbColumnInfo) realm.getSchema().getColumnInfo(eu.ixmero.kompass.model.ProductCategoriesDb.class), (eu.ixmero.kompass.model.ProductCategoriesDb) obj, update, cache, flags));
        } else {
            // Reached for any class outside the forty, so no proxy method runs and nothing is
            // copied; the exception object comes from getMissingProxyClassException and is thrown
            // here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column info for one model class from the native schema description by delegating
     * to that class's proxy. It receives the Class directly, so no proxy unwrapping happens; a
     * proxy class passed here would fail every equals test below.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it raises surfaces before a proxy is
        // chosen. The same call opens createOrUpdateUsingJsonObject, createUsingJsonStream,
        // getSimpleClassNameImpl and newInstance.
        checkClass(clazz);

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // The returned object is the concrete ColumnInfo subtype that copyOrUpdate later
            // downcasts to WaypointDbColumnInfo. It needs no clazz.cast because it is column info,
            // not a model object.
            return eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            // VariantsDb's layout comes from its own proxy; schemaInfo is the same argument in
            // every branch, and only the proxy choice varies.
            return eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return eu_ixmero_kompass_model_db_models_UserDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb, eighth in order, gets its column layout from the TourDb proxy; a TourDb
            // argument first fails seven comparisons.
            return eu_ixmero_kompass_model_db_models_TourDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            // StartScreenMagazineDb is the last of the seven StartScreen classes, all of which are
            // keyed per hasPrimaryKeyImpl; each still builds its column info the same way here.
            return eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            // PoiDb and PoiImagesDb just above share a prefix but are told apart by exact Class
            // equality, so each keeps its own column layout.
            return eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            // MediaDetails is the third Media class in a row; unlike the two MediaImage classes
            // above, its name does not differ by a single letter from a neighbour.
            return eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            return eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            // The class named Embedded gets column info like any standard model; its name has no
            // effect on this dispatch.
            return eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            // UserStatistics, first of the three eu.ixmero.kompass.model classes, resolves here
            // exactly like the db_models ones; its package changes only the proxy's name.
            return eu_ixmero_kompass_model_UserStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return eu_ixmero_kompass_model_TourRecordReportRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // Fortieth and final branch; a ProductCategoriesDb request passes every earlier
            // comparison first.
            return eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // An unregistered class gets no column info at all; the exception replaces a return
            // value.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a managed object through the matching proxy, always passing 0 as the
     * starting depth alongside the caller's maxDepth and cache. The caller controls only the depth
     * limit, never the starting depth.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Takes the superclass with no instanceof test, unlike copyOrUpdate and insert, so the
        // argument is expected to be a proxy. An instance of a model class itself would be matched
        // by the type it extends, not by its own class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // The literal 0 is the starting depth handed to the proxy; maxDepth and cache come
            // from the caller, and the same cache map serves the whole copy.
            return clazz.cast(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.WaypointDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.VariantsDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UserDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.UserDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.UnsendPurchase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.UnlockedProductDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.TourPhotoDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb copies come from the TourDb proxy; as in every branch the object is cast to
            // the model type, which succeeds because the proxy extends it.
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.TourDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.TagDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.TagDataDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.SystemNotificationDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenTrailDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenTourDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenProductDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            // StartScreenNewsDb is seventeenth; its copy uses the same 0 starting depth as every
            // other class.
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenNewsDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.RenderedObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.ProductSecurityDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.PoiImagesDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.PoiDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.OfflineMapDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.OfflineMapBounds) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.MediaImageSizes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.MediaImageSize) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.MediaDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.LocationDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            // LikedTour, twenty-ninth in order, follows the same pattern; its position affects
            // only how many equals tests run first.
            return clazz.cast(eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.LikedTour) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.ImageMeta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.GoVistaDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.Feedback) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.FeatureMedia) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.Embedded) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.CollectionItemImageDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            // CollectionItemDb's copy path is independent of CollectionItemImageDb's, even though
            // the two are neighbours in the chain.
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.CollectionItemDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.db_models.CollectionDb) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            return clazz.cast(eu_ixmero_kompass_model_UserStatisticsRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.UserStatistics) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return clazz.cast(eu_ixmero_kompass_model_TourRecordReportRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.TourRecordReport) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // ProductCategoriesDb is the last class tested; a copy of it still travels the full
            // chain of forty comparisons.
            return clazz.cast(eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.createDetachedCopy((eu.ixmero.kompass.model.ProductCategoriesDb) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is not one of the forty ends here, including a plain
            // instance whose parent type is unregistered.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns what the clazz proxy builds from json, passing realm and update along, and
     * propagates any JSONException from the proxy to the caller unchanged. The cast warning
     * suppression covers the per-branch casts below.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The caller supplies clazz, so there is no object to unwrap; checkClass screens it before
        // the chain.
        checkClass(clazz);

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // Only realm, json and update reach the proxy; clazz is used solely to choose the
            // branch and for the final checked cast.
            return clazz.cast(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UserDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            // UnlockedProductDb is keyed; update is forwarded unchanged, as it is for unkeyed
            // classes such as UnsendPurchase just above.
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb receives the same update flag as any other class; this method never reads
            // json itself.
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            // StartScreenTourDb and StartScreenTourCollectionDb on the next branch differ only by
            // a suffix, and equality on Class objects keeps their JSON parsing apart.
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            // json is never read or changed in this method, so it adds no validation of PoiDb
            // fields of its own.
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            // Feedback is thirty-second; a JSONException raised while its proxy parses json leaves
            // this method without a result.
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            return clazz.cast(eu_ixmero_kompass_model_UserStatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            // TourRecordReport is the thirty-ninth branch; its proxy name lacks the db_models_
            // segment because the class lives in eu.ixmero.kompass.model.
            return clazz.cast(eu_ixmero_kompass_model_TourRecordReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered clazz throws before json is handed to any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns what the clazz proxy builds from reader. Unlike the JSONObject variant there is no
     * update flag, and IOException from reading propagates to the caller.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is passed anywhere, so an exception from checkClass leaves the
        // stream position untouched.
        checkClass(clazz);

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // The reader is handed to the proxy as it stands; this method neither advances nor
            // closes it, so the caller keeps ownership of the stream.
            return clazz.cast(eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UserDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // The TourDb proxy reads from the same reader the caller opened; whatever position the
            // proxy leaves it at is what the caller sees next.
            return clazz.cast(eu_ixmero_kompass_model_db_models_TourDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            // StartScreenTourDb reads through its own proxy; the seven StartScreen branches differ
            // only in proxy and cast.
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            // LocationDb shares this reader-in, object-out pattern; only the proxy class and the
            // model cast change.
            return clazz.cast(eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            // Embedded is read from the stream like any other class, with no special handling for
            // its name.
            return clazz.cast(eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return clazz.cast(eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            return clazz.cast(eu_ixmero_kompass_model_UserStatisticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return clazz.cast(eu_ixmero_kompass_model_TourRecordReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // ProductCategoriesDb, last in the chain, also reads from the stream through its own
            // proxy.
            return clazz.cast(eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a simple class name to its model Class with case-sensitive String.equals tests in the
     * shared order; it is the inverse of getSimpleClassNameImpl. Example: "TourDb" fails seven
     * comparisons and returns TourDb.class, while "tourdb" matches nothing and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName screens the string before any comparison, so whatever it raises comes
        // before the chain.
        checkClassName(className);

        // Names are compared without package, so simple names must be unique across both model
        // packages; a second class with the simple name TourDb in another package could not be
        // told apart here.
        if (className.equals("WaypointDb")) {
            // Returns the Class constant itself, so repeated lookups of the same name yield the
            // identical Class object.
            return eu.ixmero.kompass.model.db_models.WaypointDb.class;
        } else if (className.equals("VariantsDb")) {
            return eu.ixmero.kompass.model.db_models.VariantsDb.class;
        } else if (className.equals("UserDb")) {
            return eu.ixmero.kompass.model.db_models.UserDb.class;
        } else if (className.equals("UnsendPurchase")) {
            return eu.ixmero.kompass.model.db_models.UnsendPurchase.class;
        } else if (className.equals("UnlockedProductDb")) {
            // "UnlockedProductDb" is checked after "UnsendPurchase"; the two share the "Un" prefix
            // but full-string comparison keeps them apart.
            return eu.ixmero.kompass.model.db_models.UnlockedProductDb.class;
        } else if (className.equals("TourPhotoDb")) {
            return eu.ixmero.kompass.model.db_models.TourPhotoDb.class;
        } else if (className.equals("TourDetailsDescriptionDb")) {
            return eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class;
        } else if (className.equals("TourDb")) {
            return eu.ixmero.kompass.model.db_models.TourDb.class;
        } else if (className.equals("TagDb")) {
            return eu.ixmero.kompass.model.db_models.TagDb.class;
        } else if (className.equals("TagDataDb")) {
            return eu.ixmero.kompass.model.db_models.TagDataDb.class;
        } else if (className.equals("SystemNotificationDb")) {
            return eu.ixmero.kompass.model.db_models.SystemNotificationDb.class;
        } else if (className.equals("StartScreenTrailTourDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class;
        } else if (className.equals("StartScreenTrailDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class;
        } else if (className.equals("StartScreenTourDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenTourDb.class;
        } else if (className.equals("StartScreenTourCollectionDb")) {
            // "StartScreenTourCollectionDb" is tested after "StartScreenTourDb", and since equals
            // needs the whole string, the shorter name never matches the longer one.
            return eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class;
        } else if (className.equals("StartScreenProductDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenProductDb.class;
        } else if (className.equals("StartScreenNewsDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class;
        } else if (className.equals("StartScreenMagazineDb")) {
            return eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class;
        } else if (className.equals("RenderedObject")) {
            return eu.ixmero.kompass.model.db_models.RenderedObject.class;
        } else if (className.equals("ProductSecurityDb")) {
            return eu.ixmero.kompass.model.db_models.ProductSecurityDb.class;
        } else if (className.equals("PoiImagesDb")) {
            return eu.ixmero.kompass.model.db_models.PoiImagesDb.class;
        } else if (className.equals("PoiDb")) {
            return eu.ixmero.kompass.model.db_models.PoiDb.class;
        } else if (className.equals("OfflineMapDb")) {
            return eu.ixmero.kompass.model.db_models.OfflineMapDb.class;
        } else if (className.equals("OfflineMapBounds")) {
            // OfflineMapBounds is unkeyed while OfflineMapDb two branches up is keyed; both are
            // resolved by name the same way.
            return eu.ixmero.kompass.model.db_models.OfflineMapBounds.class;
        } else if (className.equals("MediaImageSizes")) {
            // Full-string equality keeps "MediaImageSizes" here from being taken for
            // "MediaImageSize" on the next branch, and the reverse.
            return eu.ixmero.kompass.model.db_models.MediaImageSizes.class;
        } else if (className.equals("MediaImageSize")) {
            return eu.ixmero.kompass.model.db_models.MediaImageSize.class;
        } else if (className.equals("MediaDetails")) {
            return eu.ixmero.kompass.model.db_models.MediaDetails.class;
        } else if (className.equals("LocationDb")) {
            return eu.ixmero.kompass.model.db_models.LocationDb.class;
        } else if (className.equals("LikedTour")) {
            return eu.ixmero.kompass.model.db_models.LikedTour.class;
        } else if (className.equals("ImageMeta")) {
            return eu.ixmero.kompass.model.db_models.ImageMeta.class;
        } else if (className.equals("GoVistaDb")) {
            return eu.ixmero.kompass.model.db_models.GoVistaDb.class;
        } else if (className.equals("Feedback")) {
            // "Feedback" and "FeatureMedia" next share the "Fe" prefix and both name keyed
            // classes; neither lookup depends on the other.
            return eu.ixmero.kompass.model.db_models.Feedback.class;
        } else if (className.equals("FeatureMedia")) {
            return eu.ixmero.kompass.model.db_models.FeatureMedia.class;
        } else if (className.equals("Embedded")) {
            // The literal "Embedded" is just this class's simple name; isEmbedded reports false
            // for the class it maps to.
            return eu.ixmero.kompass.model.db_models.Embedded.class;
        } else if (className.equals("CollectionItemImageDb")) {
            return eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class;
        } else if (className.equals("CollectionItemDb")) {
            return eu.ixmero.kompass.model.db_models.CollectionItemDb.class;
        } else if (className.equals("CollectionDb")) {
            return eu.ixmero.kompass.model.db_models.CollectionDb.class;
        } else if (className.equals("UserStatistics")) {
            // UserStatistics lives in eu.ixmero.kompass.model yet is looked up by the bare name
            // like the db_models classes.
            return eu.ixmero.kompass.model.UserStatistics.class;
        } else if (className.equals("TourRecordReport")) {
            return eu.ixmero.kompass.model.TourRecordReport.class;
        } else if (className.equals("ProductCategoriesDb")) {
            return eu.ixmero.kompass.model.ProductCategoriesDb.class;
        } else {
            // This is the String overload of getMissingProxyClassException, used because only the
            // unmatched name is available here, not a Class.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Builds a fresh HashMap on every call from each proxy's static getExpectedObjectSchemaInfo,
     * one entry per model class, so a caller may change the returned map without affecting the
     * next call. Unlike the chains there is no test: all forty proxies are asked each time.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as MODEL_CLASSES: capacity 40 gives 64 buckets and a threshold of 48, so the
        // forty puts never resize the map.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // Keys are model classes and values the proxies' expected schemas; every key is distinct,
        // so no put overwrites another and the map ends with exactly forty entries.
        infoMap.put(eu.ixmero.kompass.model.db_models.WaypointDb.class, eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.VariantsDb.class, eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.UserDb.class, eu_ixmero_kompass_model_db_models_UserDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.UnsendPurchase.class, eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class, eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.TourPhotoDb.class, eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class, eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.getExpectedObjectSchemaInfo());
        // TourDb's expected schema is fetched from its proxy at call time, not taken from a stored
        // copy.
        infoMap.put(eu.ixmero.kompass.model.db_models.TourDb.class, eu_ixmero_kompass_model_db_models_TourDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.TagDb.class, eu_ixmero_kompass_model_db_models_TagDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.TagDataDb.class, eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class, eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class, eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class, eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class, eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.getExpectedObjectSchemaInfo());
        // StartScreenTourCollectionDb gets its own entry between StartScreenTourDb and
        // StartScreenProductDb, in the shared order.
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class, eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class, eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class, eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class, eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.RenderedObject.class, eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class, eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.PoiImagesDb.class, eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.PoiDb.class, eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.OfflineMapDb.class, eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class, eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.MediaImageSizes.class, eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.getExpectedObjectSchemaInfo());
        // MediaImageSize has its own entry next to MediaImageSizes; dropping either put would
        // leave that class without an expected schema while it stays in MODEL_CLASSES.
        infoMap.put(eu.ixmero.kompass.model.db_models.MediaImageSize.class, eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.MediaDetails.class, eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.LocationDb.class, eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.LikedTour.class, eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.ImageMeta.class, eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.GoVistaDb.class, eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.Feedback.class, eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.FeatureMedia.class, eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.getExpectedObjectSchemaInfo());
        // Embedded's schema entry is added like the others; no key in this map is treated
        // differently.
        infoMap.put(eu.ixmero.kompass.model.db_models.Embedded.class, eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class, eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.CollectionItemDb.class, eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.db_models.CollectionDb.class, eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.getExpectedObjectSchemaInfo());
        // The three eu.ixmero.kompass.model classes close the map just as they close
        // MODEL_CLASSES.
        infoMap.put(eu.ixmero.kompass.model.UserStatistics.class, eu_ixmero_kompass_model_UserStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(eu.ixmero.kompass.model.TourRecordReport.class, eu_ixmero_kompass_model_TourRecordReportRealmProxy.getExpectedObjectSchemaInfo());
        // Fortieth put; after it the map holds one entry for each member of MODEL_CLASSES.
        infoMap.put(eu.ixmero.kompass.model.ProductCategoriesDb.class, eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.getExpectedObjectSchemaInfo());
        // Returned without an unmodifiable wrapper, in contrast to getModelClasses.
        return infoMap;
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the simple name for a model Class, the inverse of getClazzImpl: each literal must
     * equal the string getClazzImpl tests for the same class, or a round trip through both fails.
     * Example: TourDb.class gives "TourDb", and getClazzImpl("TourDb") gives TourDb.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass guards the chain; a proxy class would not equal any model class below, so
        // callers pass the model type.
        checkClass(clazz);

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // The literal equals WaypointDb's simple name but is hard-coded, so renaming the class
            // without editing this string would leave the old name in place.
            return "WaypointDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return "VariantsDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return "UserDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return "UnsendPurchase";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return "UnlockedProductDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return "TourPhotoDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return "TourDetailsDescriptionDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            return "TourDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return "TagDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            // "TagDataDb" follows "TagDb", matching the order getClazzImpl uses for the same two
            // names.
            return "TagDataDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return "SystemNotificationDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return "StartScreenTrailTourDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return "StartScreenTrailDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return "StartScreenTourDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return "StartScreenTourCollectionDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return "StartScreenProductDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return "StartScreenNewsDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return "StartScreenMagazineDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            // RenderedObject has no Db suffix and the literal keeps it that way; no suffix is
            // added or stripped anywhere in these name tables.
            return "RenderedObject";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return "ProductSecurityDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return "PoiImagesDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            return "PoiDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return "OfflineMapDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return "OfflineMapBounds";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return "MediaImageSizes";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return "MediaImageSize";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return "MediaDetails";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            // LocationDb's name is returned for the twenty-eighth branch, the same position it
            // holds in every chain.
            return "LocationDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return "LikedTour";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return "ImageMeta";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return "GoVistaDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            return "Feedback";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return "FeatureMedia";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            return "Embedded";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return "CollectionItemImageDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return "CollectionItemDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return "CollectionDb";
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            // The package is dropped here too: UserStatistics yields the bare name even though it
            // is outside db_models.
            return "UserStatistics";
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return "TourRecordReport";
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // Last of the forty; this string equals the one tested at the end of getClazzImpl.
            return "ProductCategoriesDb";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether clazz is, or extends, one of the nineteen listed classes; every other input,
     * including the other twenty-one model classes and any unregistered class, returns false
     * without an exception. Because isAssignableFrom accepts subclasses, a proxy class such as
     * eu_ixmero_kompass_model_db_models_TourDbRealmProxy also yields true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // No checkClass call and no equals chain, so this is the only class-testing method here
        // that cannot throw getMissingProxyClassException; a null clazz makes isAssignableFrom
        // throw NullPointerException. The short-circuit || stops at the first match, so TourDb
        // stops on the fourth test and ProductCategoriesDb needs all nineteen.
        return UserDb.class.isAssignableFrom(clazz) ||
            UnlockedProductDb.class.isAssignableFrom(clazz) ||
            TourPhotoDb.class.isAssignableFrom(clazz) ||
            TourDb.class.isAssignableFrom(clazz) ||
            SystemNotificationDb.class.isAssignableFrom(clazz) ||
            StartScreenTrailTourDb.class.isAssignableFrom(clazz) ||
            StartScreenTrailDb.class.isAssignableFrom(clazz) ||
            StartScreenTourDb.class.isAssignableFrom(clazz) ||
            StartScreenTourCollectionDb.class.isAssignableFrom(clazz) ||
            StartScreenProductDb.class.isAssignableFrom(clazz) ||
            StartScreenNewsDb.class.isAssignableFrom(clazz) ||
            StartScreenMagazineDb.class.isAssignableFrom(clazz) ||
            PoiDb.class.isAssignableFrom(clazz) ||
            OfflineMapDb.class.isAssignableFrom(clazz) ||
            GoVistaDb.class.isAssignableFrom(clazz) ||
            Feedback.class.isAssignableFrom(clazz) ||
            FeatureMedia.class.isAssignableFrom(clazz) ||
            CollectionItemDb.class.isAssignableFrom(clazz) ||
            ProductCategoriesDb.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object into realm through the matching proxy and returns the long that proxy
     * yields. cache, a map from objects to longs, is shared with the proxy unchanged. Unwrapping
     * follows copyOrUpdate: proxies go to their superclass, plain instances are matched as they
     * are.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        // No checkClass call precedes this chain; an unknown class is caught only by the final
        // else.
        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // Only the model cast and the proxy vary by branch; realm and cache are the same
            // objects in every branch.
            return eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.WaypointDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.VariantsDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UserDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UnsendPurchase) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UnlockedProductDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourPhotoDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb goes to the plain insert path here; insertOrUpdate below is the separate
            // entry for the other variant, and this method does not choose between them.
            return eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TagDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TagDataDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.SystemNotificationDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenProductDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            // StartScreenNewsDb's long is returned to the caller without being inspected or stored
            // here.
            return eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenNewsDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.RenderedObject) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.ProductSecurityDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.PoiImagesDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            return eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.PoiDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.OfflineMapDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.OfflineMapBounds) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaImageSizes) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaImageSize) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaDetails) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            // LocationDb is unkeyed and routed exactly like keyed classes; this method does not
            // look at keys.
            return eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.LocationDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.LikedTour) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.ImageMeta) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.GoVistaDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            // Feedback is thirty-second; by this branch thirty-one equals tests have failed.
            return eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.Feedback) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.FeatureMedia) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            return eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.Embedded) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionItemImageDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionItemDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            return eu_ixmero_kompass_model_UserStatisticsRealmProxy.insert(realm, (eu.ixmero.kompass.model.UserStatistics) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return eu_ixmero_kompass_model_TourRecordReportRealmProxy.insert(realm, (eu.ixmero.kompass.model.TourRecordReport) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // ProductCategoriesDb returns its proxy's long like the rest, passed back unchanged.
            return eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.ProductCategoriesDb) object, cache);
        } else {
            // No proxy is called for an unregistered class, so nothing is written before the
            // exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same routing as insert, but each branch calls the proxy's insertOrUpdate. The two chains
     * must stay parallel so a class never reaches one proxy for insert and another for
     * insertOrUpdate.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // Arguments match insert's: realm, the object cast to its model type, and cache.
            return eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.WaypointDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.VariantsDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UserDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UnsendPurchase) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UnlockedProductDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourPhotoDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb holds the same eighth position here as in insert, keeping both chains in the
            // order of MODEL_CLASSES.
            return eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TagDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TagDataDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.SystemNotificationDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            // StartScreenTourDb uses the insertOrUpdate entry of its own proxy; the StartScreen
            // branches differ only in that proxy.
            return eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenProductDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenNewsDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.RenderedObject) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.ProductSecurityDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.PoiImagesDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            // PoiDb, keyed, and PoiImagesDb above it, unkeyed, reach their proxies' insertOrUpdate
            // the same way; this method does not branch on key status.
            return eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.PoiDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.OfflineMapDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.OfflineMapBounds) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaImageSizes) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaImageSize) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaDetails) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.LocationDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.LikedTour) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.ImageMeta) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.GoVistaDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            // Feedback's result long comes back unchanged, exactly as in the single insert.
            return eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.Feedback) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.FeatureMedia) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            return eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.Embedded) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionItemImageDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionItemDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionDb) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            // UserStatistics is the first of the model-package classes in this chain; its proxy
            // has no db_models_ segment in its name.
            return eu_ixmero_kompass_model_UserStatisticsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.UserStatistics) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return eu_ixmero_kompass_model_TourRecordReportRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.TourRecordReport) object, cache);
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            return eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.ProductCategoriesDb) object, cache);
        } else {
            // An unregistered class throws before any proxy sees the object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection with one shared cache: the first element is written alone to learn
     * the class, then the iterator, already past that element, goes to the same proxy's batch
     * insert for the rest. The first element's class decides the proxy for every element, so the
     * collection is expected to hold one model type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages; because the first next() happens before the batch call,
        // the batch insert receives the iterator positioned at the second element and the first is
        // not passed twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if only so the first element can be read into it; it stays null for
        // an empty collection.
        RealmModel object = null;
        // objects.size() sizes the cache for one entry per element; 100 elements give capacity
        // 100, which HashMap rounds up to 128 buckets.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, including the class checks, so even an empty
        // collection returns quietly without writing or throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            // First stage: the lone first element goes through the single-object insert, using the
            // cache the batch stage reuses next.
            if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
                eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.WaypointDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
                eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.VariantsDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
                eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UserDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
                eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UnsendPurchase) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
                eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.UnlockedProductDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
                eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourPhotoDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
                eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
                // For a list of TourDb objects, the first is written here and the rest by the
                // TourDb batch insert in the second stage.
                eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
                eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TagDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
                eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.TagDataDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
                eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.SystemNotificationDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenProductDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenNewsDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
                // RenderedObject's first element takes this branch; the rest of a RenderedObject
                // list goes to the matching branch of the second chain.
                eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.RenderedObject) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
                eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.ProductSecurityDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
                eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.PoiImagesDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
                eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.PoiDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
                eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.OfflineMapDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
                eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.OfflineMapBounds) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
                eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaImageSizes) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
                eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaImageSize) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
                eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.MediaDetails) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
                eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.LocationDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
                eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.LikedTour) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
                eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.ImageMeta) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
                eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.GoVistaDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
                eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.Feedback) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
                eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.FeatureMedia) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
                eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.Embedded) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionItemImageDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionItemDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.db_models.CollectionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
                eu_ixmero_kompass_model_UserStatisticsRealmProxy.insert(realm, (eu.ixmero.kompass.model.UserStatistics) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
                // TourRecordReport's first element is written by its single-object insert, whose
                // return value is discarded here.
                eu_ixmero_kompass_model_TourRecordReportRealmProxy.insert(realm, (eu.ixmero.kompass.model.TourRecordReport) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
                eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insert(realm, (eu.ixmero.kompass.model.ProductCategoriesDb) object, cache);
            } else {
                // An unregistered first element throws before anything is written, and later
                // elements are never examined.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the first stage; the batch call runs only when
            // something is left.
            if (iterator.hasNext()) {
                // Second stage repeats the chain with the class found from the first element; the
                // proxies receive the iterator itself, not a list.
                if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
                    // The batch insert gets the iterator at the second element and the same cache
                    // the first stage used, so entries recorded for the first element remain in
                    // the map.
                    eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
                    eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
                    eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
                    eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
                    eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
                    eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
                    eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
                    // TourDb's batch entry is reached with the same clazz value tested in the
                    // first stage, so both stages always land in the same proxy.
                    eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
                    eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
                    eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
                    eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
                    eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
                    eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
                    eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
                    // PoiDb's batch insert takes over after its single insert; both use PoiDb's
                    // proxy because clazz is fixed for the whole call.
                    eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
                    eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
                    eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
                    eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
                    eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
                    eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
                    eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
                    eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
                    eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
                    eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
                    eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
                    eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
                    eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
                    eu_ixmero_kompass_model_UserStatisticsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
                    eu_ixmero_kompass_model_TourRecordReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
                    // Last batch branch; a ProductCategoriesDb collection of two or more elements
                    // ends here.
                    eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Unreachable with a class the first stage accepted, since clazz is unchanged
                    // and an unregistered class already threw.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Two-stage routing like insert(Realm, Collection), but each stage calls the proxy's
     * insertOrUpdate variants; cache sizing, empty-collection behavior and the first-element class
     * decision are the same.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count; a three-element list gives capacity 3, which HashMap rounds
        // up to 4 buckets.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without touching any proxy, as in the insert variant.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy)
                ? object.getClass().getSuperclass()
                : object.getClass());

            // A single TourDb element goes through only this first stage, since nothing remains
            // for the batch call.
            if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
                eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.WaypointDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
                eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.VariantsDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
                eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UserDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
                eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UnsendPurchase) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
                eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.UnlockedProductDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
                eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourPhotoDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
                eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
                eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
                eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TagDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
                eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.TagDataDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
                eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.SystemNotificationDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTrailDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenProductDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenNewsDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
                eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.StartScreenMagazineDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
                eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.RenderedObject) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
                eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.ProductSecurityDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
                eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.PoiImagesDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
                // PoiDb's first element goes through insertOrUpdate alone before any batch work.
                eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.PoiDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
                eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.OfflineMapDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
                eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.OfflineMapBounds) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
                eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaImageSizes) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
                eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaImageSize) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
                eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.MediaDetails) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
                eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.LocationDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
                eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.LikedTour) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
                eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.ImageMeta) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
                eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.GoVistaDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
                eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.Feedback) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
                eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.FeatureMedia) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
                eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.Embedded) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionItemImageDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionItemDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
                eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.db_models.CollectionDb) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
                eu_ixmero_kompass_model_UserStatisticsRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.UserStatistics) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
                eu_ixmero_kompass_model_TourRecordReportRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.TourRecordReport) object, cache);
            } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
                // ProductCategoriesDb, last in order, handles the first element here; its result
                // long is discarded.
                eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insertOrUpdate(realm, (eu.ixmero.kompass.model.ProductCategoriesDb) object, cache);
            } else {
                // Thrown before any element is written, as in the insert variant.
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when the collection has two or more elements; the iterator now points at
            // the second.
            if (iterator.hasNext()) {
                // The same clazz picks the batch proxy, so the first element and the rest always
                // share one proxy.
                if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
                    // The batch insertOrUpdate takes the iterator and the cache filled in the
                    // first stage.
                    eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
                    eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
                    eu_ixmero_kompass_model_db_models_UserDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
                    eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
                    eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
                    eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
                    eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
                    // TourDb's remaining elements are routed to the TourDb batch insertOrUpdate
                    // with the shared cache.
                    eu_ixmero_kompass_model_db_models_TourDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
                    eu_ixmero_kompass_model_db_models_TagDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
                    eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
                    eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
                    eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
                    eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
                    eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
                    eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
                    eu_ixmero_kompass_model_db_models_PoiDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
                    eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
                    // OfflineMapBounds' batch call follows its single call in the first stage;
                    // both go to the same proxy.
                    eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
                    eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
                    eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
                    eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
                    eu_ixmero_kompass_model_db_models_LocationDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
                    eu_ixmero_kompass_model_db_models_LikedTourRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
                    eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
                    eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
                    eu_ixmero_kompass_model_db_models_FeedbackRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
                    eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
                    eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
                    eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
                    eu_ixmero_kompass_model_UserStatisticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
                    eu_ixmero_kompass_model_TourRecordReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
                    eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Cannot be reached with a class the first stage accepted, since clazz holds
                    // the same value.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Returns false for every one of the forty model classes and throws for anything else; there
     * is no checkClass call and no branch returning true. Because the tests use equals, a proxy
     * class passed here matches nothing and throws, unlike hasPrimaryKeyImpl, which accepts
     * proxies.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // Each branch returns the same false, so the chain serves only to tell registered
            // classes from unregistered ones.
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb is reported as not embedded, as are the keyed and unkeyed classes alike; key
            // status plays no part here.
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            // PoiDb gets the same false as PoiImagesDb just above it.
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            // The class named Embedded also returns false; its name has no bearing on this answer.
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            return false;
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // Last branch, still false, so no model in this mediator is reported as embedded.
            return false;
        } else {
            // Unregistered classes throw instead of returning false, so callers learn a class is
            // unknown rather than getting a quiet no.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a new proxy for clazz after placing baseRealm, row, columnInfo, acceptDefaultValue
     * and excludeFields in a shared object context, and clears that context afterward whatever
     * happens.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from BaseRealm.objectContext through get(). The proxy constructors
        // take no arguments, so this context is the only route in this method by which baseRealm,
        // row, columnInfo, acceptDefaultValue and excludeFields are handed on.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try opens before set, so the clear in finally runs even when set or checkClass
        // throws.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; any other type throws
            // ClassCastException inside the try, and finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);

            // Checked after the context is filled, so a rejected class still has the context
            // cleared by finally.
            checkClass(clazz);

            if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
                // A fresh proxy is built with new for each call; clazz.cast returns it as E, which
                // holds because each proxy type extends its model class.
                return clazz.cast(new eu_ixmero_kompass_model_db_models_WaypointDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_VariantsDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_UserDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_UnsendPurchaseRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_TourPhotoDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_TourDetailsDescriptionDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
                // TourDb's proxy constructor runs while the context still holds this call's row
                // and column info.
                return clazz.cast(new eu_ixmero_kompass_model_db_models_TourDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_TagDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_TagDataDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_SystemNotificationDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenTrailTourDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenTrailDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenTourDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenTourCollectionDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenProductDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenNewsDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_StartScreenMagazineDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_RenderedObjectRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_ProductSecurityDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_PoiImagesDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
                // PoiDb's proxy is constructed inside the same try, so its construction sees the
                // context that set just filled.
                return clazz.cast(new eu_ixmero_kompass_model_db_models_PoiDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_OfflineMapDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_OfflineMapBoundsRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_MediaImageSizesRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_MediaImageSizeRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_MediaDetailsRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_LocationDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_LikedTourRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_ImageMetaRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_FeedbackRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
                // Embedded gets a new proxy the same way; no branch here skips or alters the
                // context.
                return clazz.cast(new eu_ixmero_kompass_model_db_models_EmbeddedRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_CollectionItemImageDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_db_models_CollectionDbRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_UserStatisticsRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
                return clazz.cast(new eu_ixmero_kompass_model_TourRecordReportRealmProxy());
            } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
                // Last branch; the return still passes through finally, so the context is cleared
                // before the caller receives the object.
                return clazz.cast(new eu_ixmero_kompass_model_ProductCategoriesDbRealmProxy());
            } else {
                // The exception also passes through finally, so a failed lookup does not leave
                // this call's row in the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing keeps one construction's row and column info from being seen by the next
            // construction that uses the same context.
            objectContext.clear();
        }
    }

    /**
     * Has no normal return path: every registered class throws getNotEmbeddedClassException with
     * its fully qualified name, and any other class throws getMissingProxyClassException. realm,
     * unmanagedObject, cache and flags are not read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // None of the model classes is embedded, so every known class is rejected
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject's superclass with no instanceof test, so
        // managedObject is expected to be a proxy; the type of unmanagedObject is never checked.
        if (clazz.equals(eu.ixmero.kompass.model.db_models.WaypointDb.class)) {
            // The message argument is the full package path, unlike the simple names in
            // getSimpleClassNameImpl, so WaypointDb is reported as
            // eu.ixmero.kompass.model.db_models.WaypointDb.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.WaypointDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.VariantsDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.VariantsDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UserDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.UserDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnsendPurchase.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.UnsendPurchase");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.UnlockedProductDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.UnlockedProductDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourPhotoDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.TourPhotoDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.TourDetailsDescriptionDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TourDb.class)) {
            // TourDb is named by its full path here, while getSimpleClassNameImpl returns just
            // "TourDb" for the same class.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.TourDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.TagDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.TagDataDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.TagDataDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.SystemNotificationDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.SystemNotificationDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenTrailTourDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTrailDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenTrailDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenTourDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenTourCollectionDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenProductDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenProductDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenNewsDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenNewsDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.StartScreenMagazineDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.StartScreenMagazineDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.RenderedObject.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.RenderedObject");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ProductSecurityDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.ProductSecurityDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiImagesDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.PoiImagesDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.PoiDb.class)) {
            // PoiDb's string uses the db_models package path; a typo in such a literal would
            // change only the text passed to the exception, not which branch matches.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.PoiDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.OfflineMapDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.OfflineMapBounds.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.OfflineMapBounds");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSizes.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.MediaImageSizes");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaImageSize.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.MediaImageSize");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.MediaDetails.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.MediaDetails");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LocationDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.LocationDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.LikedTour.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.LikedTour");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.ImageMeta.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.ImageMeta");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.GoVistaDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.GoVistaDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Feedback.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.Feedback");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.FeatureMedia.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.FeatureMedia");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.Embedded.class)) {
            // Embedded is rejected as not embedded despite its name, matching isEmbedded's false
            // for it.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.Embedded");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemImageDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.CollectionItemImageDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionItemDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.CollectionItemDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.db_models.CollectionDb.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.db_models.CollectionDb");
        } else if (clazz.equals(eu.ixmero.kompass.model.UserStatistics.class)) {
            // The three eu.ixmero.kompass.model classes are reported with that shorter package
            // path, without db_models.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.UserStatistics");
        } else if (clazz.equals(eu.ixmero.kompass.model.TourRecordReport.class)) {
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.TourRecordReport");
        } else if (clazz.equals(eu.ixmero.kompass.model.ProductCategoriesDb.class)) {
            // Fortieth branch; ProductCategoriesDb is rejected like all the others.
            throw getNotEmbeddedClassException("eu.ixmero.kompass.model.ProductCategoriesDb");
        } else {
            // The two exception kinds separate a registered class that is not embedded from a
            // class this mediator does not know.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true; the value is a constant and reads no state of this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
