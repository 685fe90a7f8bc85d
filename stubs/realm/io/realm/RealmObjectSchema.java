// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Records the fields a migration gives one class: their names, types and attributes. Adding a
 * field again replaces it; removing a missing field, or setting an attribute of one, does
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
    private final Map<String, FieldRecord> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        if (attributes != null) {
            Collections.addAll(set, attributes);
        }
        return record(fieldName, fieldType.getName(), set);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return record(fieldName, objectSchema.className, EnumSet.noneOf(FieldAttribute.class));
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return record(fieldName, "RealmList<" + objectSchema.className + ">", EnumSet.noneOf(FieldAttribute.class));
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return record(fieldName, "RealmList<" + primitiveType.getName() + ">", EnumSet.noneOf(FieldAttribute.class));
    }

    public RealmObjectSchema addRealmDictionaryField(String fieldName, Class<?> primitiveType) {
        return record(fieldName, "RealmDictionary<" + primitiveType.getName() + ">", EnumSet.noneOf(FieldAttribute.class));
    }

    public synchronized RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        return this;
    }

    public synchronized boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setAttribute(fieldName, FieldAttribute.REQUIRED, required);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        return setAttribute(fieldName, FieldAttribute.PRIMARY_KEY, true);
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

    private synchronized RealmObjectSchema record(String fieldName, String type, Set<FieldAttribute> attributes) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        fields.put(fieldName, new FieldRecord(type, attributes));
        return this;
    }

    private synchronized RealmObjectSchema setAttribute(String fieldName, FieldAttribute attribute, boolean on) {
        FieldRecord field = fields.get(fieldName);
        if (field == null) {
            return this;
        }
        if (on) {
            field.attributes.add(attribute);
        } else {
            field.attributes.remove(attribute);
        }
        return this;
    }

    private static final class FieldRecord {
        final String type;
        final Set<FieldAttribute> attributes;

        FieldRecord(String type, Set<FieldAttribute> attributes) {
            this.type = type;
            this.attributes = attributes;
        }
    }
}
