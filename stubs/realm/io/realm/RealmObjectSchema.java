// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Records the names of the fields a migration gives one class, and which of them are required;
 * types and other attributes are not kept, since nothing reads them. Adding a field again keeps it; removing a missing field does
 * nothing, so a migration never fails here. transform runs over the stored objects of the model
 * class with this simple name.
 */
public class RealmObjectSchema {
    /**
     * Applied to each object of a class by transform.
     */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;
    private final Set<String> fields = new LinkedHashSet<>();
    private final Set<String> requiredFields = new LinkedHashSet<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return record(fieldName);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return record(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return record(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return record(fieldName);
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> primitiveType) {
        return record(fieldName);
    }

    public synchronized RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        return this;
    }

    public synchronized boolean hasField(String fieldName) {
        return fields.contains(fieldName);
    }

    public synchronized RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            requiredFields.add(fieldName);
        } else {
            requiredFields.remove(fieldName);
        }
        return this;
    }

    public synchronized boolean isRequired(String fieldName) {
        return requiredFields.contains(fieldName);
    }

    /** Attributes are not kept. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return this;
    }

    /**
     * Applies the function to every stored object of the model class with this class name.
     */
    public RealmObjectSchema transform(Function function) {
        if (function == null) {
            throw new IllegalArgumentException("A non-null function must be provided");
        }
        for (Object object : store.rowsOfClassNamed(className)) {
            function.apply(new DynamicRealmObject((RealmModel) object, this));
        }
        return this;
    }

    private synchronized RealmObjectSchema record(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        fields.add(fieldName);
        return this;
    }
}
