/*
 * Realm-persisted media metadata parsed by Gson. The image_meta key maps to an ImageMeta, and
 * sizes holds the renditions as a MediaImageSizes.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MediaDetails extends RealmObject {

    @SerializedName("image_meta")
    private ImageMeta imageMeta;
    private MediaImageSizes sizes;

    public ImageMeta getImageMeta() {
        return imageMeta;
    }

    public MediaImageSizes getSizes() {
        return sizes;
    }
}
