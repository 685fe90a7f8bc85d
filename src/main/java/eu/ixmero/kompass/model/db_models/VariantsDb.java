/*
 * Realm record holding a title and description pair, with plain getters and setters and no key or
 * other logic.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class VariantsDb extends RealmObject {

    private String title;
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
