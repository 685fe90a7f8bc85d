/*
 * Realm-persisted pair of name and description with no setters; TagDb keeps one of these in its
 * data field.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class TagDataDb extends RealmObject {
    private String name;
    private String description;

    public TagDataDb(){}

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
