/*
 * Realm record for one featured media item, unique per integer id through its primary key, with
 * details that Gson reads from media_details; both fields are only read here.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FeatureMedia extends RealmObject {

    @PrimaryKey
    private int id;

    @SerializedName("media_details")
    private MediaDetails mediaDetails;

    public int getId() {
        return id;
    }

    public MediaDetails getMediaDetails() {
        return mediaDetails;
    }
}
