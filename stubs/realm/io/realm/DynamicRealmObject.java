// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.lang.reflect.Field;

/**
 * A model object addressed by field names, as a migration's transform gets it. set writes the
 * object's field of that name; a field that only a migration's schema has (the model class lacks
 * it) has nowhere to keep its value, so it is dropped.
 */
public class DynamicRealmObject {
    private final RealmModel object;
    private final RealmObjectSchema schema;

    public DynamicRealmObject(RealmModel obj) {
        this(obj, null);
    }

    DynamicRealmObject(RealmModel obj, RealmObjectSchema schema) {
        if (obj == null) {
            throw new IllegalArgumentException("A non-null object must be provided.");
        }
        this.object = obj;
        this.schema = schema;
    }

    /**
     * @throws IllegalArgumentException if neither the model class nor the schema has the field
     */
    public void set(String fieldName, Object value) {
        ModelInfo info = ModelInfo.of(object.getClass());
        if (info.hasField(fieldName)) {
            Field field = info.field(fieldName);
            ModelInfo.set(field, object, value);
        } else if (schema == null || !schema.hasField(fieldName)) {
            throw new IllegalArgumentException("Field not found: " + fieldName);
        }
    }
}
