/*
 * Realm container that Gson fills from the JSON key wp:featuredmedia; the getter returns the
 * stored RealmList itself, typed as a List.
 */
package eu.ixmero.kompass.model.db_models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class Embedded extends RealmObject {

    @SerializedName("wp:featuredmedia")
    private RealmList<FeatureMedia> featureMediaList;

    public List<FeatureMedia> getFeatureMediaList() {
        return featureMediaList;
    }
}
