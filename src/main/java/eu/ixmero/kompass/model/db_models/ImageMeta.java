package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class ImageMeta extends RealmObject {
    private String copyright;

    public String getCopyright() {
        return copyright;
    }
}
