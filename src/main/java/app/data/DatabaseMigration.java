/*
 * Upgrades a Realm database's dynamic schema one version at a time, from the version stored on
 * disk to the newest layout. migrate runs a chain of blocks keyed on oldVersion. Each block
 * changes some classes and then increments oldVersion, so a database stored at version n passes
 * through every block from n up to the last, in order. Most blocks look a class up by name and
 * skip it when it is absent, and several test hasField before adding or removing, so they tolerate
 * schemas that already have or lack a field. Later blocks link to classes created earlier, such as
 * OfflineMapBounds, GoVistaDb and ProductSecurityDb, so the order of blocks matters. The two
 * static helpers write false into the isMapMigrated field that the version 13 step adds to
 * OfflineMapDb.
 */
package app.data;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class DatabaseMigration implements RealmMigration {
    /**
     * Writes Boolean.FALSE into isMapMigrated; the object passed in needs that field, which the
     * version 13 step adds to OfflineMapDb.
     */
    private static void setMapMigratedFalse(DynamicRealmObject map) {
        map.set("isMapMigrated", Boolean.FALSE);
    }

    // Resets the migration flag of an existing offline map record.
    public static void markMapNotMigrated(DynamicRealmObject map) {
        // Public entry point that delegates to the private setter, so callers outside the
        // migration write the same value.
        setMapMigratedFalse(map);
    }

    /**
     * Realm calls migrate with the schema version stored on disk; a database at version 0 runs
     * every block below, while one at version 40 runs only the last two.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        final RealmSchema schema = realm.getSchema();
        // Version 0 to 1 adds a nullable nickname string to UserDb and creates OfflineMapBounds
        // with four required double coordinates.
        if (oldVersion == 0) {
            RealmObjectSchema userSchema = schema.get("UserDb");
            if (userSchema != null) {
                userSchema.addField("nickname", String.class);
            }

            // OfflineMapBounds is created before the OfflineMapDb changes because the mapBounds
            // list below points to it.
            RealmObjectSchema mapBoundsDbSchema = schema.create("OfflineMapBounds");
            mapBoundsDbSchema
                    .addField("eastLon", double.class)
                    .addField("westLon", double.class)
                    .addField("northLat", double.class)
                    .addField("southLat", double.class);

            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                // Drops displayName and adds two nullable id strings and two required boolean
                // flags, which read false on existing maps.
                mapDbSchema.removeField("displayName")
                        .addField("userId", String.class)
                        .addField("serverId", String.class)
                        .addField("deletedFromProfile", boolean.class)
                        .addField("mapBoxDownloadInitiated", boolean.class);
            }
            // Looks the class up again by name; after the create above this returns it, so the
            // mapBounds list is added whenever OfflineMapDb exists.
            RealmObjectSchema mapBoundsListDb = schema.get("OfflineMapBounds");
            if (mapDbSchema != null && mapBoundsListDb != null) {
                mapDbSchema.addRealmListField("mapBounds", mapBoundsListDb);
            }
            // Advancing oldVersion lets the next block run in this same call; every block ends
            // this way except the last.
            oldVersion++;
        }
        // Version 1 to 2 creates GoVistaDb, which many later steps extend and which the version 15
        // step empties before giving it a primary key.
        if (oldVersion == 1) {
            RealmObjectSchema goVistaSchema = schema.create("GoVistaDb");
            goVistaSchema
                    .addField("title", String.class)
                    .addField("publishNumber", String.class)
                    .addField("coverUrl", String.class)
                    .addField("memory", float.class)
                    .addField("vouchers", String.class);

            // OfflineMapBounds comes from the version 0 step; the same bounds class is later
            // linked from UnlockedProductDb too.
            RealmObjectSchema offlineMapBoundsDb = schema.get("OfflineMapBounds");
            if (offlineMapBoundsDb != null) {
                goVistaSchema.addRealmListField("mapBounds", offlineMapBoundsDb);
            }

            RealmObjectSchema userSchema = schema.get("UserDb");
            if (userSchema != null) {
                // goVistaSchema is the class just created, so each user gains an empty
                // downloadedGoVistaGuides list without another lookup.
                userSchema.addRealmListField("downloadedGoVistaGuides", goVistaSchema);
            }

            RealmObjectSchema collectionItem = schema.get("CollectionItemDb");
            if (collectionItem != null) {
                // productIds is a list of plain strings; the version 2 step adds it, descriptions
                // and OfflineMapDb.productId again only where they are still missing, so a schema
                // stored at version 2 without them also gets them.
                collectionItem.addRealmListField("productIds", String.class);
                RealmObjectSchema tourDetailsDescriptionItem = schema.get("TourDetailsDescriptionDb");
                // descriptions is a list of TourDetailsDescriptionDb objects, added only when that
                // class exists and the field does not.
                if (tourDetailsDescriptionItem != null && !collectionItem.hasField("descriptions")) {
                    collectionItem.addRealmListField("descriptions", tourDetailsDescriptionItem);
                }
            }

            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                if (!mapDbSchema.hasField("productId")) {
                    // Guarded by hasField, so an OfflineMapDb that already has productId is left
                    // as it is.
                    mapDbSchema.addField("productId", String.class);
                }
            }
            oldVersion++;
        }
        // Version 2 to 3 repeats the version 1 additions under hasField guards, so a database that
        // has just run the version 1 step skips them.
        if (oldVersion == 2) {
            RealmObjectSchema collectionItem = schema.get("CollectionItemDb");
            if (collectionItem != null) {
                if (!collectionItem.hasField("productIds")) {
                    // Only added when the version 1 step has not already created it.
                    collectionItem.addRealmListField("productIds", String.class);
                }

                RealmObjectSchema tourDetailsDescriptionItem = schema.get("TourDetailsDescriptionDb");
                if (tourDetailsDescriptionItem != null && !collectionItem.hasField("descriptions")) {
                    collectionItem.addRealmListField("descriptions", tourDetailsDescriptionItem);
                }
            }

            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                // guidePublishNumber is removed only when present, so schemas that never had it
                // pass this step.
                if (mapDbSchema.hasField("guidePublishNumber")) {
                    mapDbSchema.removeField("guidePublishNumber");
                }
                // Same guard as in the version 1 step, so productId is added at most once.
                if (!mapDbSchema.hasField("productId")) {
                    mapDbSchema.addField("productId", String.class);
                }
            }

            RealmObjectSchema goVistaDb = schema.get("GoVistaDb");
            // The productId added here becomes GoVistaDb's primary key in the version 15 step.
            if (goVistaDb != null && !goVistaDb.hasField("productId")) {
                goVistaDb.addField("productId", String.class);
            }
            oldVersion++;
        }
        // Version 3 to 4 gives UserDb a savedTours list of CollectionItemDb objects, which needs
        // both classes present.
        if (oldVersion == 3) {
            RealmObjectSchema collectionItem = schema.get("CollectionItemDb");
            if (collectionItem != null) {
                RealmObjectSchema userSchema = schema.get("UserDb");
                if (userSchema != null && !userSchema.hasField("savedTours")) {
                    userSchema.addRealmListField("savedTours", collectionItem);
                }
            }
            // oldVersion advances even when either class is missing, so a missing class only skips
            // this step's change.
            oldVersion++;
        }
        // Version 4 to 5 adds a nullable userId string to CollectionItemDb when it is missing,
        // then makes sure tourLikedByUser exists and is required.
        if (oldVersion == 4) {
            RealmObjectSchema collectionItem = schema.get("CollectionItemDb");
            if (collectionItem != null) {
                if (!collectionItem.hasField("userId")) {
                    collectionItem.addField("userId", String.class);
                }
                if (!collectionItem.hasField("tourLikedByUser")) {
                    // tourLikedByUser is added as a nullable Boolean and then made required.
                    // setRequired also runs when the field already existed but was nullable.
                    collectionItem.addField("tourLikedByUser", Boolean.class);
                }
                if (!collectionItem.isRequired("tourLikedByUser")) {
                    collectionItem.setRequired("tourLikedByUser", true);
                }
            }
            oldVersion++;
        }
        // Version 5 to 6 creates ProductSecurityDb with two fields and gives GoVistaDb a
        // single-object security link to it; existing guides hold a null link.
        if (oldVersion == 5) {
            RealmObjectSchema productSecurityDb = schema.create("ProductSecurityDb");
            productSecurityDb.addField("q", String.class)
                    .addRealmListField("a", String.class);

            RealmObjectSchema goVistaDb = schema.get("GoVistaDb");
            if (goVistaDb != null) {
                // addRealmObjectField makes a single nullable link, unlike the list fields used
                // elsewhere.
                goVistaDb.addRealmObjectField("security", productSecurityDb);
            }

            oldVersion++;
        }
        if (oldVersion == 6) {
            RealmObjectSchema goVistaDb = schema.get("GoVistaDb");
            if (goVistaDb != null) {
                goVistaDb.addField("logoUrl", String.class);
            }
            oldVersion++;
        }
        // Version 7 to 8: coverUrl starts null on existing maps, while mapArea, serverMapMemory
        // and createdAt are primitive and read 0.
        if (oldVersion == 7) {
            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                mapDbSchema.addField("coverUrl", String.class);
                mapDbSchema.addField("mapArea", long.class);
                mapDbSchema.addField("serverMapMemory", float.class);
                mapDbSchema.addField("createdAt", long.class);
            }
            oldVersion++;
        }
        // Versions 8 to 11 each add nullable strings to CollectionDb one step at a time, so a
        // database stored at 9 gets only popupTitle, popupDescription and trackingParam.
        if (oldVersion == 8) {
            RealmObjectSchema collectionSchema = schema.get("CollectionDb");
            if (collectionSchema != null) {
                collectionSchema.addField("description", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 9) {
            RealmObjectSchema collectionSchema = schema.get("CollectionDb");
            if (collectionSchema != null) {
                collectionSchema.addField("popupTitle", String.class);
                collectionSchema.addField("popupDescription", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 10) {
            RealmObjectSchema collectionSchema = schema.get("CollectionDb");
            if (collectionSchema != null) {
                collectionSchema.addField("trackingParam", String.class);
            }
            oldVersion++;
        }
        // Version 11 to 12 removes five UserDb fields, each only if present, so a schema lacking
        // any of them still migrates.
        if (oldVersion == 11) {
            RealmObjectSchema userDb = schema.get("UserDb");
            if (userDb != null) {
                if (userDb.hasField("created")) {
                    userDb.removeField("created");
                }
                if (userDb.hasField("roleId")) {
                    userDb.removeField("roleId");
                }
                if (userDb.hasField("lastUpdate")) {
                    userDb.removeField("lastUpdate");
                }
                if (userDb.hasField("premiumSince")) {
                    userDb.removeField("premiumSince");
                }
                if (userDb.hasField("userId")) {
                    userDb.removeField("userId");
                }
            }
            oldVersion++;
        }

        if (oldVersion == 12) {
            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                mapDbSchema.addField("mapLayerURL", String.class);
            }
            oldVersion++;
        }

        // Version 13 to 14: isMapMigrated is a required Boolean, so it never holds null, and
        // transform applies MigrationFunction to each OfflineMapDb object already stored.
        if (oldVersion == 13) {
            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                mapDbSchema.addField("mapStyleType", String.class);
                mapDbSchema.addField("isMapMigrated", Boolean.class, FieldAttribute.REQUIRED).transform(new MigrationFunction());
            }
            oldVersion++;
        }

        if (oldVersion == 14) {
            RealmObjectSchema userDb = schema.get("UserDb");
            if (userDb != null) {
                userDb.addField("signInProvider", String.class);
            }
            oldVersion++;
        }

        // Version 15 to 16 deletes every GoVistaDb object first, so addPrimaryKey below never
        // meets repeated productId values in old rows; the deleted guides also drop out of
        // UserDb's downloadedGoVistaGuides lists.
        if (oldVersion == 15) {
            realm.delete("GoVistaDb");

            RealmObjectSchema goVistaDb = schema.get("GoVistaDb");
            if (goVistaDb != null) {
                goVistaDb
                        .addField("categoryId", String.class)
                        .addPrimaryKey("productId");
            }
            // ProductCategoriesDb is keyed by its id string; addPrimaryKey must follow the
            // addField that creates id.
            schema.create("ProductCategoriesDb")
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("imageUrl", String.class)
                    .addField("name", String.class);

            oldVersion++;
        }

        // Version 16 to 17 creates the start-screen classes; each element class is created before
        // the class holding a list of it, and the get calls after a create return the class just
        // made.
        if (oldVersion == 16) {
            RealmObjectSchema startScreenNewsDb = schema.create("StartScreenNewsDb");
            startScreenNewsDb
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("date", Long.class)
                    .addField("title", String.class)
                    .addField("subtitle", String.class)
                    .addField("imageUrl", String.class)
                    .addField("url", String.class)
                    .addField("trackingParameter", String.class)
                    .addField("visibility", String.class);

            RealmObjectSchema systemNotificationDb = schema.create("SystemNotificationDb");
            systemNotificationDb
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("message", String.class)
                    .addField("title", String.class)
                    .addField("type", String.class)
                    .addField("updated", String.class);

            RealmObjectSchema startScreenProduct = schema.create("StartScreenProductDb");
            startScreenProduct
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("title", String.class)
                    .addField("imageUrl", String.class)
                    .addField("type", String.class)
                    .addField("price", Double.class)
                    .addField("url", String.class);

            RealmObjectSchema startScreenMagazineDb = schema.create("StartScreenMagazineDb");
            startScreenMagazineDb
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("title", String.class)
                    .addField("url", String.class)
                    .addField("date", Long.class)
                    .addField("imageUrl", String.class);

            RealmObjectSchema startScreenTourDb = schema.create("StartScreenTourDb");
            startScreenTourDb
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("imageUrl", String.class)
                    .addField("logoUrl", String.class)
                    .addField("isSponsored", Boolean.class)
                    .addField("subtitle", String.class)
                    .addField("title", String.class)
                    .addRealmListField("toursIds", String.class)
                    .addField("trackingParameter", String.class);

            // Looks up the StartScreenTourDb class created above so tourCollection can hold a list
            // of those objects.
            RealmObjectSchema startScreenTourDbSchema = schema.get("StartScreenTourDb");
            if (startScreenTourDbSchema != null) {
                RealmObjectSchema startScreenTourCollectionDb = schema.create("StartScreenTourCollectionDb");
                startScreenTourCollectionDb
                        .addField("id", String.class)
                        .addPrimaryKey("id")
                        .addField("title", String.class)
                        .addRealmListField("tourCollection", startScreenTourDbSchema);
            }

            RealmObjectSchema startScreenTrailTourDb = schema.create("StartScreenTrailTourDb");
            startScreenTrailTourDb
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("difficulty", Integer.class)
                    .addField("distance", Double.class)
                    .addField("duration", String.class)
                    .addField("heightDown", Double.class)
                    .addField("heightUp", Double.class)
                    .addField("image", String.class)
                    .addField("subtitle", String.class)
                    .addField("title", String.class)
                    .addRealmListField("categories", String.class);

            // Same pattern: the trailTours list of StartScreenTrailDb needs the
            // StartScreenTrailTourDb class created just before.
            RealmObjectSchema startScreenTrailTourDbSchema = schema.get("StartScreenTrailTourDb");
            if (startScreenTrailTourDbSchema != null) {
                RealmObjectSchema startScreenOfflineTrailDb = schema.create("StartScreenTrailDb");
                startScreenOfflineTrailDb
                        .addField("id", String.class)
                        .addPrimaryKey("id")
                        .addField("title", String.class)
                        .addRealmListField("trailTours", startScreenTrailTourDbSchema);
            }
            oldVersion++;
        }
        // Version 17 to 18: StartScreenTourDb gains a nullable description, and existing
        // CollectionItemDb objects start with two empty string lists.
        if (oldVersion == 17) {
            RealmObjectSchema startScreenTourDb = schema.get("StartScreenTourDb");
            if (startScreenTourDb != null) {
                startScreenTourDb.addField("description", String.class);
            }

            RealmObjectSchema collectionItemSchema = schema.get("CollectionItemDb");
            if (collectionItemSchema != null) {

                collectionItemSchema.addRealmListField("activityTypeList", String.class);
                collectionItemSchema.addRealmListField("tourCategoryList", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 18) {
            RealmObjectSchema collectionItemSchema = schema.get("CollectionItemDb");
            if (collectionItemSchema != null) {
                collectionItemSchema.addField("waypointsGraphPhotoPath", String.class);
            }
            oldVersion++;
        }
        if (oldVersion == 19) {
            RealmObjectSchema productCategoriesDb = schema.get("ProductCategoriesDb");
            if (productCategoriesDb != null) {
                productCategoriesDb
                        .addField("description", String.class)
                        .addField("mapStyle", String.class);
            }
            oldVersion++;
        }
        // Version 20 to 21: unlocked and productCount are boxed types, so existing rows read null
        // rather than false or 0.
        if (oldVersion == 20) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");

            if (guideDb != null) {
                guideDb.addField("unlocked", Boolean.class);
            }

            RealmObjectSchema productCategoriesDb = schema.get("ProductCategoriesDb");

            if (productCategoriesDb != null) {
                productCategoriesDb.addField("productCount", Integer.class);
            }

            oldVersion++;
        }
        // Version 21 to 22 gives start-screen trail tours the same activityTypeList string list
        // that CollectionItemDb gained in the version 17 step.
        if (oldVersion == 21) {
            RealmObjectSchema startScreenTrailTourDb = schema.get("StartScreenTrailTourDb");
            if (startScreenTrailTourDb != null) {
                startScreenTrailTourDb.addRealmListField("activityTypeList", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 22) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                guideDb.addField("productIsbn", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 23) {
            RealmObjectSchema collectionItemSchema = schema.get("CollectionItemDb");
            if (collectionItemSchema != null) {
                // A dictionary keyed by strings with string values; existing items start with an
                // empty one.
                collectionItemSchema.addRealmDictionaryField("tourOrderNumberDictionary", String.class);
            }
            oldVersion++;
        }

        // Version 24 to 25 adds nullable activityType and routingType strings to TourDb.
        if (oldVersion == 24) {
            RealmObjectSchema tourSchema = schema.get("TourDb");
            if (tourSchema != null) {
                tourSchema.addField("activityType", String.class);
                tourSchema.addField("routingType", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 25) {
            RealmObjectSchema offlineMap = schema.get("OfflineMapDb");
            if (offlineMap != null) {
                offlineMap.addField("overlay", String.class);
                offlineMap.addField("type", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 26) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                guideDb.addField("downloadType", String.class);
                guideDb.addField("productTypeDescription", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 27) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                // offlineMapId and downloadStatus are primitive, so every existing guide reads 0
                // for both until written.
                guideDb.addField("offlineMapId", long.class);
                guideDb.addField("downloadStatus", int.class);
            }
            oldVersion++;
        }

        if (oldVersion == 28) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                guideDb.addField("shopLink", String.class);
                guideDb.addField("gpxDownloadUrl", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 29) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                guideDb.addField("bannerImageUrl", String.class);
            }
            oldVersion++;
        }

        // mapArea is a required long and reads 0 on existing guides, while staticMapImageUrl
        // starts null.
        if (oldVersion == 30) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                guideDb.addField("mapArea", long.class);
                guideDb.addField("staticMapImageUrl", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 31) {
            RealmObjectSchema tourDbSchema = schema.get("TourDb");
            if (tourDbSchema != null) {
                tourDbSchema.addField("version", int.class);
                tourDbSchema.addField("creationDate", long.class);
                tourDbSchema.addField("isTourPublic", int.class);
            }

            RealmObjectSchema collectionItemForDbSchema = schema.get("CollectionItemDb");
            if (collectionItemForDbSchema != null) {
                collectionItemForDbSchema.addField("version", int.class);
                collectionItemForDbSchema.addField("creationDate", long.class);
                collectionItemForDbSchema.addField("isTourPublic", int.class);
            }

            oldVersion++;
        }

        if (oldVersion == 32) {
            RealmObjectSchema mapDbSchema = schema.get("OfflineMapDb");
            if (mapDbSchema != null) {
                mapDbSchema.addField("staticMapImageUrl", String.class);
                mapDbSchema.addField("description", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 33) {
            RealmObjectSchema guideDb = schema.get("GoVistaDb");
            if (guideDb != null) {
                // providesGpxData is a boxed Boolean, so existing guides read null, not false.
                guideDb.addField("providesGpxData", Boolean.class);
                guideDb.addField("channelId", String.class);
                guideDb.addField("editionId", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 34) {
            RealmObjectSchema userDb = schema.get("UserDb");
            if (userDb != null) {
                userDb.addField("refreshToken", String.class);
            }

            oldVersion++;
        }

        if (oldVersion == 35) {
            RealmObjectSchema likeTourCollection = schema.get("CollectionItemDb");
            if (likeTourCollection != null) {
                // likeDate is a required long, so items stored before this step read 0.
                likeTourCollection.addField("likeDate", long.class);
            }

            oldVersion++;
        }

        // Version 36 to 37 creates UnlockedProductDb with the same fields as the GoVistaDb built
        // by earlier steps, but keyed by its own id string with productId as a plain field; only
        // the schema is made, and no GoVistaDb rows are copied into it.
        if (oldVersion == 36) {
            RealmObjectSchema unlockedProduct = schema.create("UnlockedProductDb")
                    .addField("id", String.class)
                    .addPrimaryKey("id")
                    .addField("productId", String.class)
                    .addField("categoryId", String.class)
                    .addField("staticMapImageUrl", String.class)
                    .addField("productIsbn", String.class)
                    .addField("title", String.class)
                    .addField("publishNumber", String.class)
                    .addField("coverUrl", String.class)
                    .addField("bannerImageUrl", String.class)
                    .addField("logoUrl", String.class)
                    .addField("downloadType", String.class)
                    .addField("unlocked", Boolean.class)
                    .addField("productTypeDescription", String.class)
                    .addField("gpxDownloadUrl", String.class)
                    .addField("shopLink", String.class)
                    .addField("memory", float.class)
                    .addField("mapArea", long.class)
                    .addField("vouchers", String.class)
                    .addField("offlineMapId", long.class)
                    .addField("providesGpxData", Boolean.class)
                    .addField("channelId", String.class)
                    .addField("editionId", String.class)
                    .addField("downloadStatus", int.class);

            // Both linked classes come from earlier steps: OfflineMapBounds from version 0 and
            // ProductSecurityDb from version 5.
            final RealmObjectSchema mapBoundsSchema = schema.get("OfflineMapBounds");
            if (mapBoundsSchema != null) {
                unlockedProduct.addRealmListField("mapBounds", mapBoundsSchema);
            }

            final RealmObjectSchema productSecuritySchema = schema.get("ProductSecurityDb");
            if (productSecuritySchema != null) {
                unlockedProduct.addRealmObjectField("security", productSecuritySchema);
            }

            final RealmObjectSchema userDb = schema.get("UserDb");
            if (userDb != null) {
                // unlockedProduct is the class just created, so every user gains an empty
                // downloadedUnlockedProducts list.
                userDb.addRealmListField("downloadedUnlockedProducts", unlockedProduct);
            }

            oldVersion++;
        }

        // Version 37 to 38 adds a nullable shortdescription string to PoiDb when that class
        // exists.
        if (oldVersion == 37) {
            final RealmObjectSchema poiSchema = schema.get("PoiDb");
            if (poiSchema != null) {
                poiSchema.addField("shortdescription", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 38) {
            final RealmObjectSchema tourSchema = schema.get("TourDb");
            if (tourSchema != null) {
                // navigatedTourId starts null for tours stored before this step.
                tourSchema.addField("navigatedTourId", String.class);
            }
            oldVersion++;
        }

        if (oldVersion == 39) {
            final RealmObjectSchema tourSchema = schema.get("CollectionItemDb");
            if (tourSchema != null) {
                // A required boolean, so existing CollectionItemDb objects read false.
                tourSchema.addField("isNavigationActive", boolean.class);
            }
            oldVersion++;
        }

        // Version 40 to 41 adds recordingCurrentTime as a string alongside resumedOrPausedState;
        // the next step changes the type of the first.
        if (oldVersion == 40) {
            final RealmObjectSchema locationSchema = schema.get("LocationDb");
            if (locationSchema != null) {
                locationSchema.addField("recordingCurrentTime", String.class);
                locationSchema.addField("resumedOrPausedState", String.class);
            }
            oldVersion++;
        }
        // The last step turns recordingCurrentTime from String into Integer by removing and
        // re-adding it, which discards the stored strings, so every existing LocationDb row reads
        // null; it relies on the field added by the version 40 step.
        if (oldVersion == 41) {
            final RealmObjectSchema locationSchema = schema.get("LocationDb");
            if (locationSchema != null) {
                locationSchema.removeField("recordingCurrentTime");
                locationSchema.addField("recordingCurrentTime", Integer.class);
            }
        }
    }
}
