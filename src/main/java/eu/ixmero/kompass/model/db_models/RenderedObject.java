/*
 * Realm-persisted object holding one string field, rendered, which has a getter but no setter.
 */
package eu.ixmero.kompass.model.db_models;

import io.realm.RealmObject;

public class RenderedObject extends RealmObject {

    private String rendered;

    public RenderedObject() {
    }

    public String getRendered() {
        return rendered;
    }
}
