/*
 * Realm-persisted set of three renditions, each a MediaImageSize. The medium_large key needs
 * SerializedName, while medium and thumbnail bind by field name.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MediaImageSizes extends RealmObject {

    private MediaImageSize medium;

    @SerializedName("medium_large")
    private MediaImageSize mediumLarge;

    private MediaImageSize thumbnail;

    public MediaImageSize getMedium() {
        return medium;
    }

    public MediaImageSize getMediumLarge() {
        return mediumLarge;
    }

    public MediaImageSize getThumbnail() {
        return thumbnail;
    }

}
