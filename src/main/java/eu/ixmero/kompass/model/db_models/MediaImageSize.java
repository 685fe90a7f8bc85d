/*
 * Realm object holding the URL of a single rendition, which Gson binds from the source_url key.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MediaImageSize extends RealmObject {

    @SerializedName("source_url")
    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }
}
