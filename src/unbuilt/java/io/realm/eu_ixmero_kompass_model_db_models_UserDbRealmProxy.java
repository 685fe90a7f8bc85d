/*
 * Maps the UserDb model onto one row of a Realm table. Its instance getters and setters read and
 * write that row's columns through column keys held in UserDbColumnInfo. The static methods bring
 * data in: createOrUpdateUsingJsonObject and createUsingJsonStream parse JSON, copyOrUpdate picks
 * update for a row that already holds the same id and copy otherwise, and insert and
 * insertOrUpdate write straight to the native table and return row keys. createDetachedCopy takes
 * data out into unmanaged UserDb objects, down to a depth limit. Linked UserStatistics, GoVistaDb,
 * UnlockedProductDb and CollectionItemDb objects are passed to their own proxy classes, along with
 * a shared cache so that one source object yields one row. A proxy can be built only after an
 * object context is set on the current thread, so each method here that calls the constructor sets
 * that context first and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import eu.ixmero.kompass.model.UserStatistics;
import eu.ixmero.kompass.model.db_models.CollectionItemDb;
import eu.ixmero.kompass.model.db_models.GoVistaDb;
import eu.ixmero.kompass.model.db_models.UnlockedProductDb;
import eu.ixmero.kompass.model.db_models.UserDb;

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

@SuppressWarnings("all")
public class eu_ixmero_kompass_model_db_models_UserDbRealmProxy extends UserDb
    implements RealmObjectProxy, eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface {

  /**
   * Holds one native column key for each persisted UserDb property, so accessors can address a
   * column by key instead of by name. The keys are read from one schema and only mean something
   * for that schema.
   */
  static final class UserDbColumnInfo extends ColumnInfo {
    /**
     * Each ColKey field below is set by the schema constructor and copied in copy(src, dst).
     * Adding a property means adding it in both places, in createExpectedObjectSchemaInfo, and in
     * the super(16) count.
     */
    long idColKey;
    long tokenColKey;
    long refreshTokenColKey;
    long usernameColKey;
    long imageUrlColKey;
    long imageNameColKey;
    long premiumTillColKey;
    long productsColKey;
    long contactMailColKey;
    long hasHikingLayerPermissionColKey;
    long nicknameColKey;
    long statisticsColKey;
    long downloadedGoVistaGuidesColKey;
    long downloadedUnlockedProductsColKey;
    long savedToursColKey;
    long signInProviderColKey;

    /**
     * Looks up every UserDb column by name in the given schema. super(16) sizes the base for the
     * sixteen properties registered below, which is the same count given to the builder in
     * createExpectedObjectSchemaInfo.
     */
    UserDbColumnInfo(OsSchemaInfo schemaInfo) {
      super(16);
      // Each addColumnDetails call records the name-to-key mapping in the base class and returns
      // the key that is stored in the matching field. Both name arguments carry the same string
      // for every property here.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserDb");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.tokenColKey = addColumnDetails("token", "token", objectSchemaInfo);
      this.refreshTokenColKey = addColumnDetails("refreshToken", "refreshToken", objectSchemaInfo);
      this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
      this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
      this.imageNameColKey = addColumnDetails("imageName", "imageName", objectSchemaInfo);
      this.premiumTillColKey = addColumnDetails("premiumTill", "premiumTill", objectSchemaInfo);
      this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
      this.contactMailColKey = addColumnDetails("contactMail", "contactMail", objectSchemaInfo);
      this.hasHikingLayerPermissionColKey = addColumnDetails("hasHikingLayerPermission", "hasHikingLayerPermission", objectSchemaInfo);
      this.nicknameColKey = addColumnDetails("nickname", "nickname", objectSchemaInfo);
      this.statisticsColKey = addColumnDetails("statistics", "statistics", objectSchemaInfo);
      this.downloadedGoVistaGuidesColKey = addColumnDetails("downloadedGoVistaGuides", "downloadedGoVistaGuides", objectSchemaInfo);
      this.downloadedUnlockedProductsColKey = addColumnDetails("downloadedUnlockedProducts", "downloadedUnlockedProducts", objectSchemaInfo);
      this.savedToursColKey = addColumnDetails("savedTours", "savedTours", objectSchemaInfo);
      this.signInProviderColKey = addColumnDetails("signInProvider", "signInProvider", objectSchemaInfo);
    }

    /**
     * Builds a copy of another UserDbColumnInfo with the given mutability. The base constructor
     * handles the base state, and copy(src, this) then fills all sixteen keys.
     */
    UserDbColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new UserDbColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserDbColumnInfo src = (UserDbColumnInfo) rawSrc;
      final UserDbColumnInfo dst = (UserDbColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.tokenColKey = src.tokenColKey;
      dst.refreshTokenColKey = src.refreshTokenColKey;
      dst.usernameColKey = src.usernameColKey;
      dst.imageUrlColKey = src.imageUrlColKey;
      dst.imageNameColKey = src.imageNameColKey;
      dst.premiumTillColKey = src.premiumTillColKey;
      dst.productsColKey = src.productsColKey;
      dst.contactMailColKey = src.contactMailColKey;
      dst.hasHikingLayerPermissionColKey = src.hasHikingLayerPermissionColKey;
      dst.nicknameColKey = src.nicknameColKey;
      dst.statisticsColKey = src.statisticsColKey;
      dst.downloadedGoVistaGuidesColKey = src.downloadedGoVistaGuidesColKey;
      dst.downloadedUnlockedProductsColKey = src.downloadedUnlockedProductsColKey;
      dst.savedToursColKey = src.savedToursColKey;
      dst.signInProviderColKey = src.signInProviderColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class initializes, so every call to getExpectedObjectSchemaInfo returns
   * this same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set by realm$injectObjectContext from the thread's object context. Each accessor reads its
   * column key through this field.
   */
  private UserDbColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. It holds the Realm, the row, the
   * default-value flag and the excluded fields, and every accessor consults it.
   */
  private ProxyState<UserDb> proxyState;
  /**
   * Lazily created list wrappers, one per list column. They are kept so that repeated getter calls
   * on this proxy return the same RealmList over the row's native list.
   */
  private RealmList<String> productsRealmList;
  private RealmList<GoVistaDb> downloadedGoVistaGuidesRealmList;
  private RealmList<UnlockedProductDb> downloadedUnlockedProductsRealmList;
  private RealmList<CollectionItemDb> savedToursRealmList;

  /**
   * The body uses proxyState, so realm$injectObjectContext must already have run for this instance
   * with an object context set on the thread. Once construction is marked finished, setter calls
   * skip the under-construction branch and write straight to the row.
   */
  eu_ixmero_kompass_model_db_models_UserDbRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread's current object context into this proxy. Because of the early return on a
   * non-null proxyState, a second call changes nothing.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The caller must fill the context before constructing and may clear it right after, because
    // everything needed is copied into this proxy here.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserDbColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserDb>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The default-value flag and the excluded fields decide what the setters do while the proxy is
    // still under construction.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Gives static helpers and other proxies access to this proxy's Realm and row, for example to
   * read its row key when linking.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the primary key straight from the row. checkIfValid runs before each native read in
   * these getters, so use of a closed or invalid Realm fails before the column is touched.
   */
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * The id column is the primary key. Calls during construction are ignored and later calls throw,
   * so the id can be given only when the row is created.
   */
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // The primary key is set when the row is created.
      return;
    }
    // The validity check runs before the throw, so a closed Realm reports its own error and not
    // the primary-key message.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @SuppressWarnings("cast")
  public String realmGet$token() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tokenColKey);
  }

  /**
   * String setters all follow one pattern. While under construction, the write is skipped unless
   * defaults are accepted, and an accepted write goes through the table with the trailing true
   * flag that marks it as a default. After construction, the setter checks validity and writes
   * through the row. A null argument stores null, which the schema allows because these columns
   * are not required.
   */
  public void realmSet$token(String value) {
    if (proxyState.isUnderConstruction()) {
      // Proxies that wrap an existing row in copyOrUpdate, createOrUpdateUsingJsonObject and
      // newProxyInstance are built with this flag false. Construction-time writes are therefore
      // dropped for them, and the stored values stay as they are.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the table with the row's object key, not
      // through the row accessor as in the post-construction branch below.
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.tokenColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.tokenColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // This is the normal path once the proxy is built, for example when setters are called from
    // createOrUpdateUsingJsonObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.tokenColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.tokenColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$refreshToken() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.refreshTokenColKey);
  }

  /**
   * Same construction and null handling as realmSet$token, applied to the refreshToken column.
   */
  public void realmSet$refreshToken(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.refreshTokenColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.refreshTokenColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.refreshTokenColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.refreshTokenColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$username() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usernameColKey);
  }

  /**
   * Same pattern as realmSet$token, applied to username. A null argument clears the stored name.
   */
  public void realmSet$username(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$imageUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
  }

  public void realmSet$imageUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$imageName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageNameColKey);
  }

  public void realmSet$imageName(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.imageNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.imageNameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.imageNameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.imageNameColKey, value);
    }
  }

  /**
   * premiumTill is a nullable integer column, exposed as a boxed Long.
   */
  @SuppressWarnings("cast")
  public Long realmGet$premiumTill() {
    proxyState.getRealm$realm().checkIfValid();
    // isNull is checked first so that a null cell comes back as null and not as a number. A stored
    // 0 comes back as 0L, not null.
    if (proxyState.getRow$realm().isNull(columnInfo.premiumTillColKey)) {
      return null;
    }
    return (long) proxyState.getRow$realm().getLong(columnInfo.premiumTillColKey);
  }

  /**
   * Takes a boxed Long so null can be stored. A non-null value is unboxed for setLong or setLong
   * with the default flag.
   */
  public void realmSet$premiumTill(Long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.premiumTillColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setLong(columnInfo.premiumTillColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.premiumTillColKey);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.premiumTillColKey, value);
    }
  }

  /**
   * Returns a live RealmList over the row's string list and keeps it in productsRealmList. Later
   * calls on the same proxy return the same wrapper, and changes made through it go straight to
   * the row.
   */
  public RealmList<String> realmGet$products() {
    proxyState.getRealm$realm().checkIfValid();
    if (productsRealmList != null) {
      return productsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productsColKey, RealmFieldType.STRING_LIST);
      productsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return productsRealmList;
    }
  }

  /**
   * Replaces the whole string list. During construction the call is skipped when defaults are not
   * accepted, or when products is among the excluded fields, which createOrUpdateUsingJsonObject
   * sets when its JSON carries that key.
   */
  public void realmSet$products(RealmList<String> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("products")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.productsColKey, RealmFieldType.STRING_LIST);
    // removeAll runs before the null check, so passing null leaves the stored list empty and does
    // not keep the old items.
    osList.removeAll();
    if (value == null) {
      return;
    }

    // Items are appended in order, and null items become null entries. For example, a value of a,
    // null, b stores three entries with a null in the middle.
    for (java.lang.String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$contactMail() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactMailColKey);
  }

  public void realmSet$contactMail(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.contactMailColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.contactMailColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.contactMailColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.contactMailColKey, value);
    }
  }

  /**
   * The column is required, so it is read directly with no null check.
   */
  @SuppressWarnings("cast")
  public boolean realmGet$hasHikingLayerPermission() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hasHikingLayerPermissionColKey);
  }

  /**
   * The parameter is primitive, so there is no null branch. The column is declared required in
   * createExpectedObjectSchemaInfo.
   */
  public void realmSet$hasHikingLayerPermission(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // Written with the default flag set, as with the other construction-time writes.
      row.getTable().setBoolean(columnInfo.hasHikingLayerPermissionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setBoolean(columnInfo.hasHikingLayerPermissionColKey, value);
  }

  @SuppressWarnings("cast")
  public String realmGet$nickname() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
  }

  public void realmSet$nickname(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nicknameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.nicknameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
    }
  }

  /**
   * Returns null when the link is empty. Otherwise the Realm builds a UserStatistics object for
   * the linked row key. Unlike the list getters, the result is not kept in a field.
   */
  public UserStatistics realmGet$statistics() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.statisticsColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(UserStatistics.class, proxyState.getRow$realm().getLink(columnInfo.statisticsColKey), false, Collections.<String>emptyList());
  }

  /**
   * Links this row to the row of value, or clears the link when value is null. The Realm is cast
   * to Realm up front because the construction branch needs copyToRealm.
   */
  public void realmSet$statistics(UserStatistics value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("statistics")) {
        return;
      }
      // During construction an unmanaged value is first copied in with copyToRealm, because only a
      // managed object has a row key to link to. The list setters use copyToRealmOrUpdate for this
      // instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      // A null value clears the link, and it still goes through the default-accepted checks above.
      if (value == null) {
        row.nullifyLink(columnInfo.statisticsColKey);
      } else {
        // The value is checked before it is cast to RealmObjectProxy and before its row key is
        // read.
        this.proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.statisticsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // After construction nothing is copied. The value must already be a proxy with a row, because
    // its row key is read through the RealmObjectProxy cast.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.statisticsColKey);
      return;
    }
    this.proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.statisticsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  /**
   * Same lazy caching as realmGet$products. Here getModelList supplies a list of links to
   * GoVistaDb rows.
   */
  public RealmList<GoVistaDb> realmGet$downloadedGoVistaGuides() {
    proxyState.getRealm$realm().checkIfValid();
    if (downloadedGoVistaGuidesRealmList != null) {
      return downloadedGoVistaGuidesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedGoVistaGuidesColKey);
      downloadedGoVistaGuidesRealmList = new RealmList<GoVistaDb>(GoVistaDb.class, osList, proxyState.getRealm$realm());
      return downloadedGoVistaGuidesRealmList;
    }
  }

  /**
   * Replaces the links in downloadedGoVistaGuides. Excluded fields and defaults that are not
   * accepted make the call a no-op during construction, just as for products.
   */
  public void realmSet$downloadedGoVistaGuides(RealmList<GoVistaDb> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("downloadedGoVistaGuides")) {
        return;
      }
      // An unmanaged list is rebuilt into a new list. In it, unmanaged items are stored with
      // copyToRealmOrUpdate, while null items and managed items are kept as they are. A managed
      // list is used directly.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<GoVistaDb> original = value;
        value = new RealmList<GoVistaDb>();
        for (GoVistaDb item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Each element must be a managed proxy, since the native list stores the element's row key.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedGoVistaGuidesColKey);

    // Same length: overwrite entries in place; otherwise rebuild the list.
    if (value != null && value.size() == osList.size()) {
      // Example: when the stored links point to rows A, B and C and value holds D, E and F, the
      // three slots end up holding D, E and F, with no remove or add.
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        GoVistaDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // A null value stops here with an empty list, so null clears every link. A value of
      // different length is appended item by item in its order.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        GoVistaDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy caching as the other list getters, for links to UnlockedProductDb rows.
   */
  public RealmList<UnlockedProductDb> realmGet$downloadedUnlockedProducts() {
    proxyState.getRealm$realm().checkIfValid();
    if (downloadedUnlockedProductsRealmList != null) {
      return downloadedUnlockedProductsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedUnlockedProductsColKey);
      downloadedUnlockedProductsRealmList = new RealmList<UnlockedProductDb>(UnlockedProductDb.class, osList, proxyState.getRealm$realm());
      return downloadedUnlockedProductsRealmList;
    }
  }

  /**
   * Same rules as realmSet$downloadedGoVistaGuides, applied to UnlockedProductDb links. Unmanaged
   * items are stored with copyToRealmOrUpdate during construction, and outside construction every
   * item must already be managed.
   */
  public void realmSet$downloadedUnlockedProducts(RealmList<UnlockedProductDb> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("downloadedUnlockedProducts")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<UnlockedProductDb> original = value;
        value = new RealmList<UnlockedProductDb>();
        for (UnlockedProductDb item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Example: a stored list of 2 links with a new list of 3 takes the rebuild branch. The list is
    // emptied, then the 3 row keys are appended.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.downloadedUnlockedProductsColKey);

    // Same length: overwrite entries in place; otherwise rebuild the list.
    if (value != null && value.size() == osList.size()) {
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        UnlockedProductDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        UnlockedProductDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy caching as the other list getters, for links to CollectionItemDb rows.
   */
  public RealmList<CollectionItemDb> realmGet$savedTours() {
    proxyState.getRealm$realm().checkIfValid();
    if (savedToursRealmList != null) {
      return savedToursRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.savedToursColKey);
      savedToursRealmList = new RealmList<CollectionItemDb>(CollectionItemDb.class, osList, proxyState.getRealm$realm());
      return savedToursRealmList;
    }
  }

  /**
   * Same rules as the other link-list setters, applied to savedTours. It is skipped during
   * construction when defaults are refused or the field is excluded.
   */
  public void realmSet$savedTours(RealmList<CollectionItemDb> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("savedTours")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<CollectionItemDb> original = value;
        value = new RealmList<CollectionItemDb>();
        for (CollectionItemDb item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Items that cannot be linked are detected by checkValidObject before their row key is read.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.savedToursColKey);

    // Same length: overwrite entries in place; otherwise rebuild the list.
    if (value != null && value.size() == osList.size()) {
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        CollectionItemDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objectCount = value.size();
      for (int i = 0; i < objectCount; i++) {
        CollectionItemDb linkedObject = value.get(i);
        this.proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$signInProvider() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signInProviderColKey);
  }

  /**
   * Same pattern as realmSet$token. A null argument stores null in signInProvider.
   */
  public void realmSet$signInProvider(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.signInProviderColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.signInProviderColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.signInProviderColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.signInProviderColKey, value);
    }
  }

  /**
   * Describes the UserDb table as this class expects it. Plain properties give the primary-key,
   * indexed and required flags in that order, and list and link properties name their target
   * class. The builder is told to expect 16 persisted and 0 computed properties.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserDb", false, 16, 0);
    // id is the only property flagged as primary key, which is why copyOrUpdate, insert and the
    // JSON paths look rows up by it.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("", "token", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "refreshToken", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "imageName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "premiumTill", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedValueListProperty("", "products", RealmFieldType.STRING_LIST, false);
    builder.addPersistedProperty("", "contactMail", RealmFieldType.STRING, false, false, false);
    // hasHikingLayerPermission is the only property marked required, so both JSON paths throw when
    // it arrives as null.
    builder.addPersistedProperty("", "hasHikingLayerPermission", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "nickname", RealmFieldType.STRING, false, false, false);
    // statistics is a single link to one UserStatistics row. The three properties that follow are
    // lists of links.
    builder.addPersistedLinkProperty("", "statistics", RealmFieldType.OBJECT, "UserStatistics");
    builder.addPersistedLinkProperty("", "downloadedGoVistaGuides", RealmFieldType.LIST, "GoVistaDb");
    builder.addPersistedLinkProperty("", "downloadedUnlockedProducts", RealmFieldType.LIST, "UnlockedProductDb");
    builder.addPersistedLinkProperty("", "savedTours", RealmFieldType.LIST, "CollectionItemDb");
    builder.addPersistedProperty("", "signInProvider", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the description built at class initialization, the same instance on every call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * The schema must already contain UserDb, because the constructor looks up each column by name.
   */
  public static UserDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new UserDbColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "UserDb";
  }

  /**
   * Holds the table name as a constant. It is the same string used by the schema builder and the
   * column lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "UserDb";
  }

  /**
   * Creates or updates one UserDb row from a parsed JSON object. With update true, a row whose id
   * matches the JSON id is wrapped and overwritten; otherwise a new row is created with the JSON
   * id as primary key. Only keys present in the JSON are written, so absent keys keep their stored
   * or default values. Nested objects and arrays go to the child proxies' JSON import with the
   * same update flag.
   */
  @SuppressWarnings("cast")
  public static UserDb createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Collects the list and link fields that the JSON carries, so their setters skip
    // construction-time writes on a new row. The capacity of 5 matches the five list and link
    // fields checked below.
    final List<String> excludeFields = new ArrayList<String>(5);
    eu_ixmero_kompass_model_db_models_UserDbRealmProxy obj = null;
    // With update false no lookup happens, so a JSON id that already exists reaches
    // createObjectInternal.
    if (update) {
      Table table = realm.getTable(UserDb.class);
      UserDbColumnInfo columnInfo = (UserDbColumnInfo) realm.getSchema().getColumnInfo(UserDb.class);
      long pkColumnKey = columnInfo.idColKey;
      long colKey = Table.NO_MATCH;
      // isNull in org.json is true both for an explicit null and for a missing key. A JSON without
      // id therefore looks for a row with a null id, and if none matches, the create branch below
      // throws because has is false.
      if (json.isNull("id")) {
        colKey = table.findFirstNull(pkColumnKey);
      } else {
        // On Android, getString turns a non-string value into its text form, so a numeric id 42 is
        // looked up as the string "42".
        Object value = (Object) json.getString("id");
        colKey = table.findFirstString(pkColumnKey, (String) value);
      }
      // The value found is passed to getUncheckedRow, so it is a row key. NO_MATCH leaves obj
      // null, and the create branch runs.
      if (colKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set with defaults refused and no excluded fields. It is cleared in
          // finally so that a failing construction does not leave it on the thread.
          objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(UserDb.class), false, Collections.<String> emptyList());
          obj = new eu_ixmero_kompass_model_db_models_UserDbRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or when no row matched the id.
    if (obj == null) {
      if (json.has("products")) {
        excludeFields.add("products");
      }
      if (json.has("statistics")) {
        excludeFields.add("statistics");
      }
      if (json.has("downloadedGoVistaGuides")) {
        excludeFields.add("downloadedGoVistaGuides");
      }
      if (json.has("downloadedUnlockedProducts")) {
        excludeFields.add("downloadedUnlockedProducts");
      }
      if (json.has("savedTours")) {
        excludeFields.add("savedTours");
      }
      // createObjectInternal is given the id, so the row is created with its primary key, and
      // true, so defaults are accepted except for excludeFields. A JSON null id is passed on as a
      // null key.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.eu_ixmero_kompass_model_db_models_UserDbRealmProxy) realm.createObjectInternal(UserDb.class, null, true, excludeFields);
        } else {
          obj = (io.realm.eu_ixmero_kompass_model_db_models_UserDbRealmProxy) realm.createObjectInternal(UserDb.class, json.getString("id"), true, excludeFields);
        }
      } else {
        // No row can be created without an id key, so the method stops here before any field is
        // written.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here on, each scalar key is written only when present. An explicit JSON null stores
    // null and any other value is stored, so a missing key leaves an updated row's value
    // unchanged.
    if (json.has("token")) {
      if (json.isNull("token")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$token(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$token((String) json.getString("token"));
      }
    }
    if (json.has("refreshToken")) {
      if (json.isNull("refreshToken")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$refreshToken(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$refreshToken((String) json.getString("refreshToken"));
      }
    }
    if (json.has("username")) {
      if (json.isNull("username")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$username(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
      }
    }
    if (json.has("imageUrl")) {
      if (json.isNull("imageUrl")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageUrl(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
      }
    }
    if (json.has("imageName")) {
      if (json.isNull("imageName")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageName(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageName((String) json.getString("imageName"));
      }
    }
    // premiumTill follows the same present, null or value rule, read through getLong.
    if (json.has("premiumTill")) {
      if (json.isNull("premiumTill")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$premiumTill(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$premiumTill((long) json.getLong("premiumTill"));
      }
    }
    // products is handed to ProxyUtils together with the live list, even when the key is absent.
    // That helper decides what a missing or null key means.
    ProxyUtils.setRealmListWithJsonObject(realm, obj.realmGet$products(), json, "products", update);
    if (json.has("contactMail")) {
      if (json.isNull("contactMail")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$contactMail(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$contactMail((String) json.getString("contactMail"));
      }
    }
    // The required column cannot hold null, so a JSON null throws IllegalArgumentException. The
    // fields handled earlier in this method have already been written by then.
    if (json.has("hasHikingLayerPermission")) {
      if (json.isNull("hasHikingLayerPermission")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'hasHikingLayerPermission' to null.");
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$hasHikingLayerPermission((boolean) json.getBoolean("hasHikingLayerPermission"));
      }
    }
    if (json.has("nickname")) {
      if (json.isNull("nickname")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$nickname(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$nickname((String) json.getString("nickname"));
      }
    }
    // A JSON null clears the statistics link through the setter, which runs after construction and
    // therefore writes straight to the row.
    if (json.has("statistics")) {
      if (json.isNull("statistics")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$statistics(null);
      } else {
        // The nested object goes through UserStatistics' own JSON import with the same update
        // flag, and the object it returns is then linked.
        UserStatistics statisticsObj = eu_ixmero_kompass_model_UserStatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("statistics"), update);
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$statistics(statisticsObj);
      }
    }
    // A JSON array replaces the list. The live list is cleared, then each element is imported by
    // the GoVistaDb proxy and appended in array order. A JSON null clears the list through the
    // setter.
    if (json.has("downloadedGoVistaGuides")) {
      if (json.isNull("downloadedGoVistaGuides")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedGoVistaGuides(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedGoVistaGuides().clear();
        // getJSONArray and getJSONObject throw JSONException if the value is not an array or an
        // element is not an object. Elements appended before that point stay in the list.
        JSONArray array = json.getJSONArray("downloadedGoVistaGuides");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          GoVistaDb itemObj = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedGoVistaGuides().add(itemObj);
        }
      }
    }
    // Same clear-then-append handling for downloadedUnlockedProducts, with each element imported
    // by the UnlockedProductDb proxy.
    if (json.has("downloadedUnlockedProducts")) {
      if (json.isNull("downloadedUnlockedProducts")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedUnlockedProducts(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedUnlockedProducts().clear();
        JSONArray array = json.getJSONArray("downloadedUnlockedProducts");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          UnlockedProductDb itemObj = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedUnlockedProducts().add(itemObj);
        }
      }
    }
    // Same clear-then-append handling for savedTours, with each element imported by the
    // CollectionItemDb proxy.
    if (json.has("savedTours")) {
      if (json.isNull("savedTours")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$savedTours(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$savedTours().clear();
        JSONArray array = json.getJSONArray("savedTours");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          CollectionItemDb itemObj = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$savedTours().add(itemObj);
        }
      }
    }
    if (json.has("signInProvider")) {
      if (json.isNull("signInProvider")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$signInProvider(null);
      } else {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$signInProvider((String) json.getString("signInProvider"));
      }
    }
    // By this point obj either wraps a matching row or was created above. The missing-id case has
    // already thrown, before any setter ran.
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain UserDb, then stores it with
   * copyToRealmOrUpdate, so an existing row with the same id is updated and not duplicated. Keys
   * are handled in stream order, and any key may appear at any position.
   */
  @SuppressWarnings("cast")
  public static UserDb createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // A plain UserDb and not a proxy, so the setters below fill an unmanaged object until the
    // final copy.
    UserDb obj = new UserDb();
    // Set as soon as the key appears, even with a null value, so the check at the end fails only
    // when the id key is missing.
    boolean foundPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // peek chooses between reading a value and a JSON null. The null is still consumed with
        // skipValue so that the reader moves on to the next name.
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$id(null);
        }
        foundPrimaryKey = true;
      } else if (name.equals("token")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$token((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$token(null);
        }
      } else if (name.equals("refreshToken")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$refreshToken((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$refreshToken(null);
        }
      } else if (name.equals("username")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$username(null);
        }
      } else if (name.equals("imageUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageUrl(null);
        }
      } else if (name.equals("imageName")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageName((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$imageName(null);
        }
      } else if (name.equals("premiumTill")) {
        // nextLong reads the number token. A null is consumed and stored as a null premiumTill.
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$premiumTill((long) reader.nextLong());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$premiumTill(null);
        }
      } else if (name.equals("products")) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$products(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("contactMail")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$contactMail((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$contactMail(null);
        }
      } else if (name.equals("hasHikingLayerPermission")) {
        // A null here throws after the token is skipped. The UserDb being built is never stored.
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$hasHikingLayerPermission((boolean) reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'hasHikingLayerPermission' to null.");
        }
      } else if (name.equals("nickname")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$nickname((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$nickname(null);
        }
      } else if (name.equals("statistics")) {
        // For statistics and the three lists the null test is reversed, but the effect is the
        // same: a null is skipped and stored as null, and anything else is parsed by the child
        // proxy's stream reader.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$statistics(null);
        } else {
          // The child reader consumes the whole nested object and returns the object that is then
          // set as the link.
          UserStatistics statisticsObj = eu_ixmero_kompass_model_UserStatisticsRealmProxy.createUsingJsonStream(realm, reader);
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$statistics(statisticsObj);
        }
      } else if (name.equals("downloadedGoVistaGuides")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedGoVistaGuides(null);
        } else {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedGoVistaGuides(new RealmList<GoVistaDb>());
          // A fresh empty RealmList is set before reading, so items can be appended through the
          // getter. beginArray and endArray consume the brackets around the items.
          reader.beginArray();
          while (reader.hasNext()) {
            GoVistaDb item = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createUsingJsonStream(realm, reader);
            ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedGoVistaGuides().add(item);
          }
          // The array must be closed here before the next name is read, or the reader would be out
          // of step for the rest of the object.
          reader.endArray();
        }
      } else if (name.equals("downloadedUnlockedProducts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedUnlockedProducts(null);
        } else {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$downloadedUnlockedProducts(new RealmList<UnlockedProductDb>());
          reader.beginArray();
          while (reader.hasNext()) {
            UnlockedProductDb item = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createUsingJsonStream(realm, reader);
            ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$downloadedUnlockedProducts().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("savedTours")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$savedTours(null);
        } else {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$savedTours(new RealmList<CollectionItemDb>());
          reader.beginArray();
          while (reader.hasNext()) {
            CollectionItemDb item = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createUsingJsonStream(realm, reader);
            ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmGet$savedTours().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("signInProvider")) {
        if (reader.peek() != JsonToken.NULL) {
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$signInProvider((String) reader.nextString());
        } else {
          reader.skipValue();
          ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) obj).realmSet$signInProvider(null);
        }
      } else {
        // Unknown keys are skipped whole, including nested objects or arrays, so extra JSON fields
        // are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check runs only after the whole object has been read, so a missing id is reported
    // once the stream has moved past this object.
    if (!foundPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate stores the plain object and returns the managed one, so the caller gets
    // a UserDb backed by Realm and not the plain object built above.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Turns any UserDb into the managed object for this Realm. A live proxy already in this Realm is
   * returned unchanged, a proxy whose Realm is on another thread is rejected, and objects already
   * handled in this pass come from cache. With update true and a stored row with the same id, the
   * row is wrapped and overwritten by update; otherwise copy creates a new row.
   */
  public static UserDb copyOrUpdate(Realm realm, UserDbColumnInfo columnInfo, UserDb object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // Checked before the path comparison, so a proxy of the same file opened on another thread
        // still throws.
        if (realm$realm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the same Realm, and the object is returned as it is. A proxy
        // from a different file falls through and is copied.
        if (realm$realm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // cache maps source objects to their managed results for the current operation. A hit means
    // this object was already handled, for example when it was reached earlier through a link.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UserDb) cachedRealmObject;
    }
    eu_ixmero_kompass_model_db_models_UserDbRealmProxy realmObject = null;
    // canUpdate starts as update and drops to false when no row has the id. The fallback copy
    // still receives the original update flag and passes it on to the children.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(UserDb.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$id();
      long rowIndex = Table.NO_MATCH;
      // A null id is looked up as a null primary key, so a row stored with a null id can be
      // matched and updated.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new eu_ixmero_kompass_model_db_models_UserDbRealmProxy();
          // The wrapper is cached before update runs, so a link back to this object found while
          // updating children resolves to this row and does not recurse.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // Example: with update true, an object with id u1 that already has a row goes to update on
    // that row. An object with id u2 that has no row goes to copy, and copy still receives update
    // true.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from newObject. Scalar and string-list fields go into an OsObjectBuilder,
   * the row is created in one step, and then the link and list fields are filled, each child taken
   * from cache or passed to its own copyOrUpdate. The flags go to the builder and to every child
   * call.
   */
  public static UserDb copy(Realm realm, UserDbColumnInfo columnInfo, UserDb newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A second call for the same source object returns the earlier result, so shared or cyclic
    // references end up as one row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UserDb) cachedRealmObject;
    }

    Table table = realm.getTable(UserDb.class);
    // The builder collects values by column key. Nothing reaches the table until createNewObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$id());
    builder.addString(columnInfo.tokenColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$token());
    builder.addString(columnInfo.refreshTokenColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$refreshToken());
    builder.addString(columnInfo.usernameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$username());
    builder.addString(columnInfo.imageUrlColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$imageUrl());
    builder.addString(columnInfo.imageNameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$imageName());
    // addInteger receives the boxed value, so a null premiumTill is handed to the builder as null.
    builder.addInteger(columnInfo.premiumTillColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$premiumTill());
    // The string list is handed to the builder as it is, so products is stored together with the
    // scalar columns when the row is created.
    builder.addStringList(columnInfo.productsColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$products());
    builder.addString(columnInfo.contactMailColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$contactMail());
    builder.addBoolean(columnInfo.hasHikingLayerPermissionColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$hasHikingLayerPermission());
    builder.addString(columnInfo.nicknameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$nickname());
    // signInProvider is added with the scalars even though the schema lists it after the links.
    // Each value carries its column key, so its position in the builder does not matter.
    builder.addString(columnInfo.signInProviderColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$signInProvider());

    // Create the underlying object and cache it before setting any object/objectlist references
    eu_ixmero_kompass_model_db_models_UserDbRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$statistics();
    // A null statistics value is written as a null link on the new row.
    if (statisticsObj == null) {
      ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmSet$statistics(null);
    } else {
      // A statistics object already handled in this pass is reused. Otherwise it is copied or
      // updated with the same update flag and cache.
      UserStatistics cachestatistics = (UserStatistics) cache.get(statisticsObj);
      if (cachestatistics != null) {
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmSet$statistics(cachestatistics);
      } else {
        eu_ixmero_kompass_model_UserStatisticsRealmProxy.UserStatisticsColumnInfo columnInfoUserStatistics = (eu_ixmero_kompass_model_UserStatisticsRealmProxy.UserStatisticsColumnInfo) realm.getSchema().getColumnInfo(UserStatistics.class);
        ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmSet$statistics(eu_ixmero_kompass_model_UserStatisticsRealmProxy.copyOrUpdate(realm, columnInfoUserStatistics, statisticsObj, update, cache, flags));
      }
    }

    RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$downloadedGoVistaGuides();
    // A null source list leaves the new row's list as created. A non-null list is cleared and then
    // filled in source order, each item taken from cache before copyOrUpdate is tried.
    if (downloadedGoVistaGuidesList != null) {
      RealmList<GoVistaDb> downloadedGoVistaGuidesRealmList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmGet$downloadedGoVistaGuides();
      // The clear makes sure the list holds only the items added below.
      downloadedGoVistaGuidesRealmList.clear();
      for (int i = 0; i < downloadedGoVistaGuidesList.size(); i++) {
        GoVistaDb item = downloadedGoVistaGuidesList.get(i);
        GoVistaDb cacheitem = (GoVistaDb) cache.get(item);
        if (cacheitem != null) {
          downloadedGoVistaGuidesRealmList.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.GoVistaDbColumnInfo columnInfoGoVistaDb = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
          downloadedGoVistaGuidesRealmList.add(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.copyOrUpdate(realm, columnInfoGoVistaDb, item, update, cache, flags));
        }
      }
    }

    // Same handling as the guides list, for UnlockedProductDb items, with each one copied through
    // its own proxy class and column info.
    RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$downloadedUnlockedProducts();
    if (downloadedUnlockedProductsList != null) {
      RealmList<UnlockedProductDb> downloadedUnlockedProductsRealmList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmGet$downloadedUnlockedProducts();
      downloadedUnlockedProductsRealmList.clear();
      for (int i = 0; i < downloadedUnlockedProductsList.size(); i++) {
        UnlockedProductDb item = downloadedUnlockedProductsList.get(i);
        UnlockedProductDb cacheitem = (UnlockedProductDb) cache.get(item);
        if (cacheitem != null) {
          downloadedUnlockedProductsRealmList.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.UnlockedProductDbColumnInfo columnInfoUnlockedProductDb = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
          downloadedUnlockedProductsRealmList.add(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.copyOrUpdate(realm, columnInfoUnlockedProductDb, item, update, cache, flags));
        }
      }
    }

    // Same handling again for savedTours, with CollectionItemDb items resolved through cache or
    // copied.
    RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$savedTours();
    if (savedToursList != null) {
      RealmList<CollectionItemDb> savedToursRealmList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObjectCopy).realmGet$savedTours();
      savedToursRealmList.clear();
      for (int i = 0; i < savedToursList.size(); i++) {
        CollectionItemDb item = savedToursList.get(i);
        CollectionItemDb cacheitem = (CollectionItemDb) cache.get(item);
        if (cacheitem != null) {
          savedToursRealmList.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.CollectionItemDbColumnInfo columnInfoCollectionItemDb = (eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.CollectionItemDbColumnInfo) realm.getSchema().getColumnInfo(CollectionItemDb.class);
          savedToursRealmList.add(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.copyOrUpdate(realm, columnInfoCollectionItemDb, item, update, cache, flags));
        }
      }
    }

    // Returns the proxy of the new row, not newObject, so callers must continue with the returned
    // object.
    return realmObjectCopy;
  }

  /**
   * Writes a new row straight into the native table and returns its row key, without creating
   * proxy objects. A proxy already in this Realm returns its own key. Otherwise the id must not be
   * stored yet, or the duplicate-key exception is thrown. Null values are skipped, and linked
   * objects are inserted through their own insert, reusing keys recorded in cache.
   */
  public static long insert(Realm realm, UserDb object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Compares file paths only. A proxy from another Realm file is inserted like an unmanaged
      // object.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserDb.class);
    long tableNativePtr = table.getNativePtr();
    UserDbColumnInfo columnInfo = (UserDbColumnInfo) realm.getSchema().getColumnInfo(UserDb.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$id();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // Example: inserting id u1 when a row with u1 already exists throws. With no such row, a new
    // row carrying that key is created.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the links are written, so children that refer back to this object find its
    // key and do not insert it again.
    cache.put(object, objKey);
    String realmGet$token = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$token();
    // Null strings are skipped and not written as null; only values present on the object are set.
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
    }
    String realmGet$refreshToken = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$refreshToken();
    if (realmGet$refreshToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, realmGet$refreshToken, false);
    }
    String realmGet$username = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$username();
    if (realmGet$username != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
    }
    String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
    }
    String realmGet$imageName = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageName();
    if (realmGet$imageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageNameColKey, objKey, realmGet$imageName, false);
    }
    // premiumTill is written only when non-null, unboxed to a long for the native call.
    Long realmGet$premiumTill = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$premiumTill();
    if (realmGet$premiumTill != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.premiumTillColKey, objKey, realmGet$premiumTill.longValue(), false);
    }
    RealmList<String> realmGet$products = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$products();
    if (realmGet$products != null) {
      // Items are appended to the new row's string list in order, with null items as null entries.
      OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
      for (java.lang.String productsItem : realmGet$products) {
      if (productsItem == null) {
        productsOsList.addNull();
      } else {
        productsOsList.addString(productsItem);
      }
      }
    }
    String realmGet$contactMail = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$contactMail();
    if (realmGet$contactMail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactMailColKey, objKey, realmGet$contactMail, false);
    }
    // The boolean is written unconditionally because a primitive has no null to skip.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingLayerPermissionColKey, objKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$hasHikingLayerPermission(), false);
    String realmGet$nickname = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$nickname();
    if (realmGet$nickname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
    }
    UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$statistics();
    if (statisticsObj != null) {
      // A UserStatistics object already inserted in this pass is linked by its recorded key.
      // Otherwise it is inserted now and the returned key is linked.
      Long cacheStatistics = cache.get(statisticsObj);
      if (cacheStatistics == null) {
        cacheStatistics = eu_ixmero_kompass_model_UserStatisticsRealmProxy.insert(realm, statisticsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.statisticsColKey, objKey, cacheStatistics, false);
    }

    RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedGoVistaGuides();
    if (downloadedGoVistaGuidesList != null) {
      // Each element is resolved to a row key, through cache or the child's insert, and appended
      // in source order.
      OsList downloadedGoVistaGuidesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedGoVistaGuidesColKey);
      for (GoVistaDb downloadedGoVistaGuidesItem : downloadedGoVistaGuidesList) {
        Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
        if (cacheItemIndexdownloadedGoVistaGuides == null) {
          cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insert(realm, downloadedGoVistaGuidesItem, cache);
        }
        downloadedGoVistaGuidesOsList.addRow(cacheItemIndexdownloadedGoVistaGuides);
      }
    }

    RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedUnlockedProducts();
    if (downloadedUnlockedProductsList != null) {
      OsList downloadedUnlockedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedUnlockedProductsColKey);
      for (UnlockedProductDb downloadedUnlockedProductsItem : downloadedUnlockedProductsList) {
        Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
        if (cacheItemIndexdownloadedUnlockedProducts == null) {
          cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insert(realm, downloadedUnlockedProductsItem, cache);
        }
        downloadedUnlockedProductsOsList.addRow(cacheItemIndexdownloadedUnlockedProducts);
      }
    }

    RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$savedTours();
    if (savedToursList != null) {
      OsList savedToursOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.savedToursColKey);
      for (CollectionItemDb savedToursItem : savedToursList) {
        Long cacheItemIndexsavedTours = cache.get(savedToursItem);
        if (cacheItemIndexsavedTours == null) {
          cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insert(realm, savedToursItem, cache);
        }
        savedToursOsList.addRow(cacheItemIndexsavedTours);
      }
    }

    String realmGet$signInProvider = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$signInProvider();
    if (realmGet$signInProvider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.signInProviderColKey, objKey, realmGet$signInProvider, false);
    }
    // The returned key is the new row's key, or the existing key for a proxy of this Realm.
    return objKey;
  }

  /**
   * Inserts a sequence of UserDb objects, sharing the table, column info and cache across the
   * loop. Objects already in cache are skipped, proxies of this Realm only record their own key,
   * and every other object goes through the same steps as the single-object insert, repeated
   * inline here.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UserDb.class);
    long tableNativePtr = table.getNativePtr();
    UserDbColumnInfo columnInfo = (UserDbColumnInfo) realm.getSchema().getColumnInfo(UserDb.class);
    long pkColumnKey = columnInfo.idColKey;
    UserDb object = null;
    while (objects.hasNext()) {
      object = (UserDb) objects.next();
      // Skips objects met earlier in this batch, including ones inserted as children of earlier
      // items.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // The object is not rewritten; only its key is recorded so that links from later items
          // can use it.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A duplicate id throws here, so the rest of the batch is not processed. Rows written for
        // earlier objects are not removed by this method.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Cached before the fields and links are written, as in the single-object insert.
      cache.put(object, objKey);
      String realmGet$token = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$token();
      if (realmGet$token != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
      }
      String realmGet$refreshToken = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$refreshToken();
      if (realmGet$refreshToken != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, realmGet$refreshToken, false);
      }
      String realmGet$username = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$username();
      if (realmGet$username != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
      }
      String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
      }
      String realmGet$imageName = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageName();
      if (realmGet$imageName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageNameColKey, objKey, realmGet$imageName, false);
      }
      Long realmGet$premiumTill = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$premiumTill();
      if (realmGet$premiumTill != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.premiumTillColKey, objKey, realmGet$premiumTill.longValue(), false);
      }
      RealmList<String> realmGet$products = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$products();
      if (realmGet$products != null) {
        OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
        for (java.lang.String productsItem : realmGet$products) {
        if (productsItem == null) {
          productsOsList.addNull();
        } else {
          productsOsList.addString(productsItem);
        }
        }
      }
      String realmGet$contactMail = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$contactMail();
      if (realmGet$contactMail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contactMailColKey, objKey, realmGet$contactMail, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingLayerPermissionColKey, objKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$hasHikingLayerPermission(), false);
      String realmGet$nickname = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$nickname();
      if (realmGet$nickname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
      }
      UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$statistics();
      if (statisticsObj != null) {
        Long cacheStatistics = cache.get(statisticsObj);
        if (cacheStatistics == null) {
          cacheStatistics = eu_ixmero_kompass_model_UserStatisticsRealmProxy.insert(realm, statisticsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.statisticsColKey, objKey, cacheStatistics, false);
      }

      RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedGoVistaGuides();
      if (downloadedGoVistaGuidesList != null) {
        OsList downloadedGoVistaGuidesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedGoVistaGuidesColKey);
        for (GoVistaDb downloadedGoVistaGuidesItem : downloadedGoVistaGuidesList) {
          Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
          if (cacheItemIndexdownloadedGoVistaGuides == null) {
            cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insert(realm, downloadedGoVistaGuidesItem, cache);
          }
          downloadedGoVistaGuidesOsList.addRow(cacheItemIndexdownloadedGoVistaGuides);
        }
      }

      RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedUnlockedProducts();
      if (downloadedUnlockedProductsList != null) {
        OsList downloadedUnlockedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedUnlockedProductsColKey);
        for (UnlockedProductDb downloadedUnlockedProductsItem : downloadedUnlockedProductsList) {
          Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
          if (cacheItemIndexdownloadedUnlockedProducts == null) {
            cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insert(realm, downloadedUnlockedProductsItem, cache);
          }
          downloadedUnlockedProductsOsList.addRow(cacheItemIndexdownloadedUnlockedProducts);
        }
      }

      RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$savedTours();
      if (savedToursList != null) {
        OsList savedToursOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.savedToursColKey);
        for (CollectionItemDb savedToursItem : savedToursList) {
          Long cacheItemIndexsavedTours = cache.get(savedToursItem);
          if (cacheItemIndexsavedTours == null) {
            cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insert(realm, savedToursItem, cache);
          }
          savedToursOsList.addRow(cacheItemIndexsavedTours);
        }
      }

      String realmGet$signInProvider = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$signInProvider();
      if (realmGet$signInProvider != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.signInProviderColKey, objKey, realmGet$signInProvider, false);
      }
    }
  }

  /**
   * Like insert, except that an existing row with the same id is reused and overwritten. Every
   * column is written, with nulls stored explicitly and lists emptied or overwritten, so the row
   * ends up matching the object and does not merge with old values. Children go through their own
   * insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, UserDb object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy of this Realm returns its key without being written again.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(UserDb.class);
    long tableNativePtr = table.getNativePtr();
    UserDbColumnInfo columnInfo = (UserDbColumnInfo) realm.getSchema().getColumnInfo(UserDb.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$id();
    long objKey = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // There is no duplicate check: a matching row is updated in place, and a new row is created
    // only when the id is not stored.
    if (objKey == Table.NO_MATCH) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // Recorded before the links, so a child that links back to this object reuses this key.
    cache.put(object, objKey);
    String realmGet$token = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$token();
    if (realmGet$token != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
    } else {
      // Nulls are written explicitly here, unlike in insert, because the row may still hold an
      // earlier value.
      Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
    }
    String realmGet$refreshToken = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$refreshToken();
    if (realmGet$refreshToken != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, realmGet$refreshToken, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenColKey, objKey, false);
    }
    String realmGet$username = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$username();
    if (realmGet$username != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, objKey, false);
    }
    String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageUrl();
    if (realmGet$imageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
    }
    String realmGet$imageName = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageName();
    if (realmGet$imageName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageNameColKey, objKey, realmGet$imageName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColKey, objKey, false);
    }
    Long realmGet$premiumTill = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$premiumTill();
    if (realmGet$premiumTill != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.premiumTillColKey, objKey, realmGet$premiumTill.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.premiumTillColKey, objKey, false);
    }
    // The stored string list is emptied first, so a null products list leaves it empty and a
    // non-null one replaces it entirely.
    OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
    productsOsList.removeAll();
    RealmList<String> realmGet$products = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$products();
    if (realmGet$products != null) {
      for (java.lang.String productsItem : realmGet$products) {
      if (productsItem == null) {
        productsOsList.addNull();
      } else {
        productsOsList.addString(productsItem);
      }
      }
    }
    String realmGet$contactMail = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$contactMail();
    if (realmGet$contactMail != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.contactMailColKey, objKey, realmGet$contactMail, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.contactMailColKey, objKey, false);
    }
    // Written unconditionally, as in insert, because the primitive has no null state.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingLayerPermissionColKey, objKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$hasHikingLayerPermission(), false);
    String realmGet$nickname = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$nickname();
    if (realmGet$nickname != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
    }
    UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$statistics();
    if (statisticsObj != null) {
      Long cacheStatistics = cache.get(statisticsObj);
      if (cacheStatistics == null) {
        cacheStatistics = eu_ixmero_kompass_model_UserStatisticsRealmProxy.insertOrUpdate(realm, statisticsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.statisticsColKey, objKey, cacheStatistics, false);
    } else {
      // A null statistics value removes any link already stored on the row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.statisticsColKey, objKey);
    }

    OsList downloadedGoVistaGuidesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedGoVistaGuidesColKey);
    RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedGoVistaGuides();
    // Example: stored links A and B with a new list of C and D overwrite slots 0 and 1. A new list
    // holding only C empties the list and then appends C.
    if (downloadedGoVistaGuidesList != null && downloadedGoVistaGuidesList.size() == downloadedGoVistaGuidesOsList.size()) {
      // Same length: overwrite entries in place; otherwise rebuild the list.
      int objects = downloadedGoVistaGuidesList.size();
      for (int i = 0; i < objects; i++) {
        GoVistaDb downloadedGoVistaGuidesItem = downloadedGoVistaGuidesList.get(i);
        Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
        if (cacheItemIndexdownloadedGoVistaGuides == null) {
          cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, downloadedGoVistaGuidesItem, cache);
        }
        downloadedGoVistaGuidesOsList.setRow(i, cacheItemIndexdownloadedGoVistaGuides);
      }
    } else {
      // Reached for a null list or a size mismatch. A null list leaves the stored links empty.
      downloadedGoVistaGuidesOsList.removeAll();
      if (downloadedGoVistaGuidesList != null) {
        for (GoVistaDb downloadedGoVistaGuidesItem : downloadedGoVistaGuidesList) {
          Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
          if (cacheItemIndexdownloadedGoVistaGuides == null) {
            cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, downloadedGoVistaGuidesItem, cache);
          }
          downloadedGoVistaGuidesOsList.addRow(cacheItemIndexdownloadedGoVistaGuides);
        }
      }
    }

    OsList downloadedUnlockedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedUnlockedProductsColKey);
    RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedUnlockedProducts();
    // Same in-place-or-rebuild rule for UnlockedProductDb links, with children written by their
    // own insertOrUpdate.
    if (downloadedUnlockedProductsList != null && downloadedUnlockedProductsList.size() == downloadedUnlockedProductsOsList.size()) {
      // Same length: overwrite entries in place; otherwise rebuild the list.
      int objects = downloadedUnlockedProductsList.size();
      for (int i = 0; i < objects; i++) {
        UnlockedProductDb downloadedUnlockedProductsItem = downloadedUnlockedProductsList.get(i);
        Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
        if (cacheItemIndexdownloadedUnlockedProducts == null) {
          cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, downloadedUnlockedProductsItem, cache);
        }
        downloadedUnlockedProductsOsList.setRow(i, cacheItemIndexdownloadedUnlockedProducts);
      }
    } else {
      downloadedUnlockedProductsOsList.removeAll();
      if (downloadedUnlockedProductsList != null) {
        for (UnlockedProductDb downloadedUnlockedProductsItem : downloadedUnlockedProductsList) {
          Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
          if (cacheItemIndexdownloadedUnlockedProducts == null) {
            cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, downloadedUnlockedProductsItem, cache);
          }
          downloadedUnlockedProductsOsList.addRow(cacheItemIndexdownloadedUnlockedProducts);
        }
      }
    }

    OsList savedToursOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.savedToursColKey);
    RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$savedTours();
    // Same in-place-or-rebuild rule for savedTours, with children written by their own
    // insertOrUpdate.
    if (savedToursList != null && savedToursList.size() == savedToursOsList.size()) {
      // Same length: overwrite entries in place; otherwise rebuild the list.
      int objects = savedToursList.size();
      for (int i = 0; i < objects; i++) {
        CollectionItemDb savedToursItem = savedToursList.get(i);
        Long cacheItemIndexsavedTours = cache.get(savedToursItem);
        if (cacheItemIndexsavedTours == null) {
          cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, savedToursItem, cache);
        }
        savedToursOsList.setRow(i, cacheItemIndexsavedTours);
      }
    } else {
      savedToursOsList.removeAll();
      if (savedToursList != null) {
        for (CollectionItemDb savedToursItem : savedToursList) {
          Long cacheItemIndexsavedTours = cache.get(savedToursItem);
          if (cacheItemIndexsavedTours == null) {
            cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, savedToursItem, cache);
          }
          savedToursOsList.addRow(cacheItemIndexsavedTours);
        }
      }
    }

    String realmGet$signInProvider = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$signInProvider();
    if (realmGet$signInProvider != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.signInProviderColKey, objKey, realmGet$signInProvider, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.signInProviderColKey, objKey, false);
    }
    // Returns the key of the row written, whether it was created or reused.
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate. Cached objects and proxies of this Realm are skipped as in the
   * batch insert. Each remaining object is then written as in the single-object insertOrUpdate,
   * and a row is created only when its id is not stored yet.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(UserDb.class);
    long tableNativePtr = table.getNativePtr();
    UserDbColumnInfo columnInfo = (UserDbColumnInfo) realm.getSchema().getColumnInfo(UserDb.class);
    long pkColumnKey = columnInfo.idColKey;
    UserDb object = null;
    while (objects.hasNext()) {
      object = (UserDb) objects.next();
      // Objects handled earlier in this batch, directly or as children, are not written twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A proxy of this Realm contributes its existing key for later links and is not
          // rewritten.
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      String primaryKeyValue = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$id();
      long objKey = Table.NO_MATCH;
      if (primaryKeyValue == null) {
        objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        // Unlike the batch insert, a stored id does not stop the batch; that row is overwritten.
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$token = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$token();
      if (realmGet$token != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.tokenColKey, objKey, realmGet$token, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.tokenColKey, objKey, false);
      }
      String realmGet$refreshToken = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$refreshToken();
      if (realmGet$refreshToken != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.refreshTokenColKey, objKey, realmGet$refreshToken, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.refreshTokenColKey, objKey, false);
      }
      String realmGet$username = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$username();
      if (realmGet$username != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, objKey, realmGet$username, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.usernameColKey, objKey, false);
      }
      String realmGet$imageUrl = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageUrl();
      if (realmGet$imageUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
      }
      String realmGet$imageName = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$imageName();
      if (realmGet$imageName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageNameColKey, objKey, realmGet$imageName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageNameColKey, objKey, false);
      }
      Long realmGet$premiumTill = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$premiumTill();
      if (realmGet$premiumTill != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.premiumTillColKey, objKey, realmGet$premiumTill.longValue(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.premiumTillColKey, objKey, false);
      }
      OsList productsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.productsColKey);
      // The string list is emptied before refilling, as in the single-object form.
      productsOsList.removeAll();
      RealmList<String> realmGet$products = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$products();
      if (realmGet$products != null) {
        for (java.lang.String productsItem : realmGet$products) {
        if (productsItem == null) {
          productsOsList.addNull();
        } else {
          productsOsList.addString(productsItem);
        }
        }
      }
      String realmGet$contactMail = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$contactMail();
      if (realmGet$contactMail != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contactMailColKey, objKey, realmGet$contactMail, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contactMailColKey, objKey, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.hasHikingLayerPermissionColKey, objKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$hasHikingLayerPermission(), false);
      String realmGet$nickname = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$nickname();
      if (realmGet$nickname != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
      }
      UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$statistics();
      if (statisticsObj != null) {
        Long cacheStatistics = cache.get(statisticsObj);
        if (cacheStatistics == null) {
          cacheStatistics = eu_ixmero_kompass_model_UserStatisticsRealmProxy.insertOrUpdate(realm, statisticsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.statisticsColKey, objKey, cacheStatistics, false);
      } else {
        // Clears a stored link when the object has no statistics.
        Table.nativeNullifyLink(tableNativePtr, columnInfo.statisticsColKey, objKey);
      }

      OsList downloadedGoVistaGuidesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedGoVistaGuidesColKey);
      RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedGoVistaGuides();
      // Same-length lists are overwritten slot by slot; otherwise the list is emptied and rebuilt
      // in source order.
      if (downloadedGoVistaGuidesList != null && downloadedGoVistaGuidesList.size() == downloadedGoVistaGuidesOsList.size()) {
        // Same length: overwrite entries in place; otherwise rebuild the list.
        int objectsCount = downloadedGoVistaGuidesList.size();
        for (int i = 0; i < objectsCount; i++) {
          GoVistaDb downloadedGoVistaGuidesItem = downloadedGoVistaGuidesList.get(i);
          Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
          if (cacheItemIndexdownloadedGoVistaGuides == null) {
            cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, downloadedGoVistaGuidesItem, cache);
          }
          downloadedGoVistaGuidesOsList.setRow(i, cacheItemIndexdownloadedGoVistaGuides);
        }
      } else {
        // A null source list ends with an empty stored list.
        downloadedGoVistaGuidesOsList.removeAll();
        if (downloadedGoVistaGuidesList != null) {
          for (GoVistaDb downloadedGoVistaGuidesItem : downloadedGoVistaGuidesList) {
            Long cacheItemIndexdownloadedGoVistaGuides = cache.get(downloadedGoVistaGuidesItem);
            if (cacheItemIndexdownloadedGoVistaGuides == null) {
              cacheItemIndexdownloadedGoVistaGuides = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.insertOrUpdate(realm, downloadedGoVistaGuidesItem, cache);
            }
            downloadedGoVistaGuidesOsList.addRow(cacheItemIndexdownloadedGoVistaGuides);
          }
        }
      }

      OsList downloadedUnlockedProductsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.downloadedUnlockedProductsColKey);
      RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$downloadedUnlockedProducts();
      if (downloadedUnlockedProductsList != null && downloadedUnlockedProductsList.size() == downloadedUnlockedProductsOsList.size()) {
        // Same length: overwrite entries in place; otherwise rebuild the list.
        int objectsCount = downloadedUnlockedProductsList.size();
        for (int i = 0; i < objectsCount; i++) {
          UnlockedProductDb downloadedUnlockedProductsItem = downloadedUnlockedProductsList.get(i);
          Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
          if (cacheItemIndexdownloadedUnlockedProducts == null) {
            cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, downloadedUnlockedProductsItem, cache);
          }
          downloadedUnlockedProductsOsList.setRow(i, cacheItemIndexdownloadedUnlockedProducts);
        }
      } else {
        downloadedUnlockedProductsOsList.removeAll();
        if (downloadedUnlockedProductsList != null) {
          for (UnlockedProductDb downloadedUnlockedProductsItem : downloadedUnlockedProductsList) {
            Long cacheItemIndexdownloadedUnlockedProducts = cache.get(downloadedUnlockedProductsItem);
            if (cacheItemIndexdownloadedUnlockedProducts == null) {
              cacheItemIndexdownloadedUnlockedProducts = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.insertOrUpdate(realm, downloadedUnlockedProductsItem, cache);
            }
            downloadedUnlockedProductsOsList.addRow(cacheItemIndexdownloadedUnlockedProducts);
          }
        }
      }

      OsList savedToursOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.savedToursColKey);
      RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$savedTours();
      if (savedToursList != null && savedToursList.size() == savedToursOsList.size()) {
        // Same length: overwrite entries in place; otherwise rebuild the list.
        int objectsCount = savedToursList.size();
        for (int i = 0; i < objectsCount; i++) {
          CollectionItemDb savedToursItem = savedToursList.get(i);
          Long cacheItemIndexsavedTours = cache.get(savedToursItem);
          if (cacheItemIndexsavedTours == null) {
            cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, savedToursItem, cache);
          }
          savedToursOsList.setRow(i, cacheItemIndexsavedTours);
        }
      } else {
        savedToursOsList.removeAll();
        if (savedToursList != null) {
          for (CollectionItemDb savedToursItem : savedToursList) {
            Long cacheItemIndexsavedTours = cache.get(savedToursItem);
            if (cacheItemIndexsavedTours == null) {
              cacheItemIndexsavedTours = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.insertOrUpdate(realm, savedToursItem, cache);
            }
            savedToursOsList.addRow(cacheItemIndexsavedTours);
          }
        }
      }

      String realmGet$signInProvider = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) object).realmGet$signInProvider();
      if (realmGet$signInProvider != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.signInProviderColKey, objKey, realmGet$signInProvider, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.signInProviderColKey, objKey, false);
      }
    }
  }

  /**
   * Builds an unmanaged UserDb holding the values of a managed one, following links down to
   * maxDepth. The statistics link is passed on at the next depth, and the three link lists are
   * copied only while currentDepth is below maxDepth, otherwise set to null. Strings, numbers, the
   * boolean and the string list are copied at every depth that is reached. cache keeps, for each
   * source object, its copy and the smallest depth it was built at.
   */
  public static UserDb createDetachedCopy(UserDb realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A null source, or a call beyond the limit, returns null. Example: with maxDepth 1, a UserDb
    // reached at depth 2 yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserDb unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (UserDb) cachedObject.object;
      }
      unmanagedObject = (UserDb) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      unmanagedObject = new UserDb();
      // Cached before its fields are filled, so a cycle back to this object returns this copy and
      // does not recurse without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface unmanagedCopy = (eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) unmanagedObject;
    eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface realmSource = (eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) realmObject;
    // Every linked object and list item is copied one level deeper than this object.
    int nextDepth = currentDepth + 1;

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of token
    unmanagedCopy.realmSet$token(realmSource.realmGet$token());

    // Deep copy of refreshToken
    unmanagedCopy.realmSet$refreshToken(realmSource.realmGet$refreshToken());

    // Deep copy of username
    unmanagedCopy.realmSet$username(realmSource.realmGet$username());

    // Deep copy of imageUrl
    unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());

    // Deep copy of imageName
    unmanagedCopy.realmSet$imageName(realmSource.realmGet$imageName());

    // Deep copy of premiumTill
    unmanagedCopy.realmSet$premiumTill(realmSource.realmGet$premiumTill());

    // Deep copy of products
    unmanagedCopy.realmSet$products(new RealmList<java.lang.String>());
    // A new unmanaged list is filled with the source strings, so the copy does not share the
    // managed list.
    unmanagedCopy.realmGet$products().addAll(realmSource.realmGet$products());

    // Deep copy of contactMail
    unmanagedCopy.realmSet$contactMail(realmSource.realmGet$contactMail());

    // Deep copy of hasHikingLayerPermission
    unmanagedCopy.realmSet$hasHikingLayerPermission(realmSource.realmGet$hasHikingLayerPermission());

    // Deep copy of nickname
    unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());

    // Deep copy of statistics
    unmanagedCopy.realmSet$statistics(eu_ixmero_kompass_model_UserStatisticsRealmProxy.createDetachedCopy(realmSource.realmGet$statistics(), nextDepth, maxDepth, cache));

    // Deep copy of downloadedGoVistaGuides
    if (currentDepth == maxDepth) {
      // At the depth limit the list becomes null, which is distinct from an empty list copied from
      // a source with no items.
      unmanagedCopy.realmSet$downloadedGoVistaGuides(null);
    } else {
      RealmList<GoVistaDb> manageddownloadedGoVistaGuidesList = realmSource.realmGet$downloadedGoVistaGuides();
      RealmList<GoVistaDb> unmanageddownloadedGoVistaGuidesList = new RealmList<GoVistaDb>();
      // The new list is attached to the copy before its items are built, and items are added in
      // source order.
      unmanagedCopy.realmSet$downloadedGoVistaGuides(unmanageddownloadedGoVistaGuidesList);
      int size = manageddownloadedGoVistaGuidesList.size();
      for (int i = 0; i < size; i++) {
        GoVistaDb item = manageddownloadedGoVistaGuidesList.get(i);
        // Each item is copied one level deeper through the GoVistaDb proxy with the same cache, so
        // items shared with other lists map to one copy.
        GoVistaDb unmanagedItem = eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanageddownloadedGoVistaGuidesList.add(unmanagedItem);
      }
    }

    // Deep copy of downloadedUnlockedProducts
    if (currentDepth == maxDepth) {
      // Same depth rule as for the guides list, applied to UnlockedProductDb items.
      unmanagedCopy.realmSet$downloadedUnlockedProducts(null);
    } else {
      RealmList<UnlockedProductDb> manageddownloadedUnlockedProductsList = realmSource.realmGet$downloadedUnlockedProducts();
      RealmList<UnlockedProductDb> unmanageddownloadedUnlockedProductsList = new RealmList<UnlockedProductDb>();
      unmanagedCopy.realmSet$downloadedUnlockedProducts(unmanageddownloadedUnlockedProductsList);
      int size = manageddownloadedUnlockedProductsList.size();
      for (int i = 0; i < size; i++) {
        UnlockedProductDb item = manageddownloadedUnlockedProductsList.get(i);
        UnlockedProductDb unmanagedItem = eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanageddownloadedUnlockedProductsList.add(unmanagedItem);
      }
    }

    // Deep copy of savedTours
    if (currentDepth == maxDepth) {
      // Same depth rule applied to savedTours.
      unmanagedCopy.realmSet$savedTours(null);
    } else {
      RealmList<CollectionItemDb> managedsavedToursList = realmSource.realmGet$savedTours();
      RealmList<CollectionItemDb> unmanagedsavedToursList = new RealmList<CollectionItemDb>();
      unmanagedCopy.realmSet$savedTours(unmanagedsavedToursList);
      int size = managedsavedToursList.size();
      for (int i = 0; i < size; i++) {
        CollectionItemDb item = managedsavedToursList.get(i);
        CollectionItemDb unmanagedItem = eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanagedsavedToursList.add(unmanagedItem);
      }
    }

    // Deep copy of signInProvider
    unmanagedCopy.realmSet$signInProvider(realmSource.realmGet$signInProvider());

    // Returns the unmanaged object, which may be the same instance that cache already held for
    // this source.
    return unmanagedObject;
  }

  /**
   * Wraps an existing row in a proxy. The thread's object context is set, the proxy is
   * constructed, and the context is cleared; the constructor reads the context, so this order
   * matters. Defaults are refused, so construction writes nothing to the row.
   */
  static eu_ixmero_kompass_model_db_models_UserDbRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info is fetched from the Realm's schema on every call and is not taken as a
    // parameter.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserDb.class), false, Collections.<String> emptyList());
    io.realm.eu_ixmero_kompass_model_db_models_UserDbRealmProxy obj = new io.realm.eu_ixmero_kompass_model_db_models_UserDbRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the existing row behind realmObject with the values of newObject, all collected in
   * one builder. Every field is given, including id, which matches because the row was found by
   * it. Null lists become empty lists, and linked objects come from cache or their own
   * copyOrUpdate with update true. Returns the realmObject passed in.
   */
  static UserDb update(Realm realm, UserDbColumnInfo columnInfo, UserDb realmObject, UserDb newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(UserDb.class);
    // The builder collects every column, id first, before writing anything to the row.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$id());
    builder.addString(columnInfo.tokenColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$token());
    builder.addString(columnInfo.refreshTokenColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$refreshToken());
    builder.addString(columnInfo.usernameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$username());
    builder.addString(columnInfo.imageUrlColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$imageUrl());
    builder.addString(columnInfo.imageNameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$imageName());
    builder.addInteger(columnInfo.premiumTillColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$premiumTill());
    builder.addStringList(columnInfo.productsColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$products());
    builder.addString(columnInfo.contactMailColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$contactMail());
    builder.addBoolean(columnInfo.hasHikingLayerPermissionColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$hasHikingLayerPermission());
    builder.addString(columnInfo.nicknameColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$nickname());

    UserStatistics statisticsObj = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$statistics();
    if (statisticsObj == null) {
      // A null statistics value is sent as addNull, so the stored link is removed.
      builder.addNull(columnInfo.statisticsColKey);
    } else {
      UserStatistics cachestatistics = (UserStatistics) cache.get(statisticsObj);
      if (cachestatistics != null) {
        builder.addObject(columnInfo.statisticsColKey, cachestatistics);
      } else {
        eu_ixmero_kompass_model_UserStatisticsRealmProxy.UserStatisticsColumnInfo columnInfoUserStatistics = (eu_ixmero_kompass_model_UserStatisticsRealmProxy.UserStatisticsColumnInfo) realm.getSchema().getColumnInfo(UserStatistics.class);
        // The update flag is fixed to true here because this path runs only for updates, so linked
        // objects with a stored id are overwritten as well.
        builder.addObject(columnInfo.statisticsColKey, eu_ixmero_kompass_model_UserStatisticsRealmProxy.copyOrUpdate(realm, columnInfoUserStatistics, statisticsObj, true, cache, flags));
      }
    }

    RealmList<GoVistaDb> downloadedGoVistaGuidesList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$downloadedGoVistaGuides();
    if (downloadedGoVistaGuidesList != null) {
      RealmList<GoVistaDb> downloadedGoVistaGuidesManagedCopy = new RealmList<GoVistaDb>();
      for (int i = 0; i < downloadedGoVistaGuidesList.size(); i++) {
        GoVistaDb item = downloadedGoVistaGuidesList.get(i);
        GoVistaDb cacheitem = (GoVistaDb) cache.get(item);
        if (cacheitem != null) {
          downloadedGoVistaGuidesManagedCopy.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.GoVistaDbColumnInfo columnInfoGoVistaDb = (eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.GoVistaDbColumnInfo) realm.getSchema().getColumnInfo(GoVistaDb.class);
          downloadedGoVistaGuidesManagedCopy.add(eu_ixmero_kompass_model_db_models_GoVistaDbRealmProxy.copyOrUpdate(realm, columnInfoGoVistaDb, item, true, cache, flags));
        }
      }
      // The managed copies replace the row's whole list when the builder is applied.
      builder.addObjectList(columnInfo.downloadedGoVistaGuidesColKey, downloadedGoVistaGuidesManagedCopy);
    } else {
      // A null source list is stored as an empty list, which clears the links.
      builder.addObjectList(columnInfo.downloadedGoVistaGuidesColKey, new RealmList<GoVistaDb>());
    }

    RealmList<UnlockedProductDb> downloadedUnlockedProductsList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$downloadedUnlockedProducts();
    if (downloadedUnlockedProductsList != null) {
      RealmList<UnlockedProductDb> downloadedUnlockedProductsManagedCopy = new RealmList<UnlockedProductDb>();
      for (int i = 0; i < downloadedUnlockedProductsList.size(); i++) {
        UnlockedProductDb item = downloadedUnlockedProductsList.get(i);
        UnlockedProductDb cacheitem = (UnlockedProductDb) cache.get(item);
        if (cacheitem != null) {
          downloadedUnlockedProductsManagedCopy.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.UnlockedProductDbColumnInfo columnInfoUnlockedProductDb = (eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.UnlockedProductDbColumnInfo) realm.getSchema().getColumnInfo(UnlockedProductDb.class);
          downloadedUnlockedProductsManagedCopy.add(eu_ixmero_kompass_model_db_models_UnlockedProductDbRealmProxy.copyOrUpdate(realm, columnInfoUnlockedProductDb, item, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.downloadedUnlockedProductsColKey, downloadedUnlockedProductsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.downloadedUnlockedProductsColKey, new RealmList<UnlockedProductDb>());
    }

    RealmList<CollectionItemDb> savedToursList = ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$savedTours();
    if (savedToursList != null) {
      RealmList<CollectionItemDb> savedToursManagedCopy = new RealmList<CollectionItemDb>();
      for (int i = 0; i < savedToursList.size(); i++) {
        CollectionItemDb item = savedToursList.get(i);
        CollectionItemDb cacheitem = (CollectionItemDb) cache.get(item);
        if (cacheitem != null) {
          savedToursManagedCopy.add(cacheitem);
        } else {
          eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.CollectionItemDbColumnInfo columnInfoCollectionItemDb = (eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.CollectionItemDbColumnInfo) realm.getSchema().getColumnInfo(CollectionItemDb.class);
          savedToursManagedCopy.add(eu_ixmero_kompass_model_db_models_CollectionItemDbRealmProxy.copyOrUpdate(realm, columnInfoCollectionItemDb, item, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.savedToursColKey, savedToursManagedCopy);
    } else {
      builder.addObjectList(columnInfo.savedToursColKey, new RealmList<CollectionItemDb>());
    }
    // signInProvider is added last here, and it is placed by its column key like every other
    // value.
    builder.addString(columnInfo.signInProviderColKey, ((eu_ixmero_kompass_model_db_models_UserDbRealmProxyInterface) newObject).realmGet$signInProvider());

    // Writes every collected value to the stored object with this id in one step. Nothing reaches
    // the row before this call.
    builder.updateExistingTopLevelObject();

    // Returns the proxy that was passed in, which now reflects the new values.
    return realmObject;
  }

  /**
   * Two proxies are equal only when they point at the same row key in the same table of the same
   * Realm file, with the same frozen state and the same Realm version. Field values are not
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing with a plain UserDb, even one with equal fields, gives false because the classes
    // differ.
    if (o == null || getClass() != o.getClass()) return false;

    eu_ixmero_kompass_model_db_models_UserDbRealmProxy aUserDb = (eu_ixmero_kompass_model_db_models_UserDbRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aUserDb.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared with a null-safe check before the frozen state and version checks.
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two proxies for the same row at different versions of the same file are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aUserDb.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Row keys are compared last, once file, state, version and table all match.
    if (proxyState.getRow$realm().getObjectKey() != aUserDb.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Combines the file path, table name and row key with the usual multiplier of 31. The frozen
   * state and version that equals checks are left out, so equal proxies still produce equal
   * hashes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // A null path or table name adds 0 to the hash.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5 gives
    // 5, and key 2 to the power 32 gives 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Describes the row as a list of name and value pairs. Lists show only their size, and
   * statistics shows only its type name or null, so no linked object is printed.
   */
  @Override
  public String toString() {
    // An invalid object, such as a deleted row, prints a fixed text without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserDb = proxy[");
    {
      stringBuilder.append("{id:");
      stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{token:");
      stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{refreshToken:");
      stringBuilder.append(realmGet$refreshToken() != null ? realmGet$refreshToken() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{username:");
      stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{imageUrl:");
      stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{imageName:");
      stringBuilder.append(realmGet$imageName() != null ? realmGet$imageName() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{premiumTill:");
      stringBuilder.append(realmGet$premiumTill() != null ? realmGet$premiumTill() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{products:");
      // Calling the list getter here also fills this proxy's cached list field.
      stringBuilder.append("RealmList<String>[").append(realmGet$products().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{contactMail:");
      stringBuilder.append(realmGet$contactMail() != null ? realmGet$contactMail() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{hasHikingLayerPermission:");
      stringBuilder.append(realmGet$hasHikingLayerPermission());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{nickname:");
      stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{statistics:");
      // Shows only whether a link exists, so printing does not walk into the linked object.
      stringBuilder.append(realmGet$statistics() != null ? "UserStatistics" : "null");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{downloadedGoVistaGuides:");
      stringBuilder.append("RealmList<GoVistaDb>[").append(realmGet$downloadedGoVistaGuides().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{downloadedUnlockedProducts:");
      stringBuilder.append("RealmList<UnlockedProductDb>[").append(realmGet$downloadedUnlockedProducts().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{savedTours:");
      stringBuilder.append("RealmList<CollectionItemDb>[").append(realmGet$savedTours().size()).append("]");
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{signInProvider:");
      stringBuilder.append(realmGet$signInProvider() != null ? realmGet$signInProvider() : "null");
      stringBuilder.append("}");
    }
    // The closing bracket ends the list of pairs opened by the proxy[ prefix.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
