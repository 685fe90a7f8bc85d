/*
 * Declares the accessors for the int id and the mediaDetails link through which FeatureMedia
 * objects expose their stored fields.
 */
package io.realm;

import eu.ixmero.kompass.model.db_models.MediaDetails;

public interface eu_ixmero_kompass_model_db_models_FeatureMediaRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public MediaDetails realmGet$mediaDetails();
    public void realmSet$mediaDetails(MediaDetails value);
}
