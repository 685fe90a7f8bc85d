/*
 * Declares the accessor pair through which code reads and writes an Embedded object's
 * featureMediaList link column.
 */
package io.realm;

import eu.ixmero.kompass.model.db_models.FeatureMedia;

public interface eu_ixmero_kompass_model_db_models_EmbeddedRealmProxyInterface {
    public RealmList<FeatureMedia> realmGet$featureMediaList();
    public void realmSet$featureMediaList(RealmList<FeatureMedia> value);
}
