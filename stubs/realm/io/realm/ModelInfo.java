// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the stand-in knows of a model class, found by reflection: its stored fields (its own and
 * its superclasses' below RealmObject, less static, transient, synthetic and @Ignore fields), its
 * primary key and its no-argument constructor.
 */
final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final List<Field> fields;
    final Field primaryKey;
    private final Map<String, Field> byName;

    private ModelInfo(Class<?> type) {
        this.type = type;
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        List<Field> found = new ArrayList<>();
        Map<String, Field> names = new LinkedHashMap<>();
        Field key = null;
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                found.add(field);
                names.put(field.getName(), field);
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = field;
                }
            }
        }
        this.fields = Collections.unmodifiableList(found);
        this.byName = names;
        this.primaryKey = key;
    }

    static ModelInfo of(Class<?> type) {
        return CACHE.computeIfAbsent(type, ModelInfo::new);
    }

    /**
     * @throws IllegalArgumentException if the class stores no field of that name
     */
    Field field(String name) {
        Field field = byName.get(name);
        if (field == null) {
            throw new IllegalArgumentException(
                    "Invalid field name: '" + name + "' is not a stored field of class '" + type.getSimpleName() + "'.");
        }
        return field;
    }

    boolean hasField(String name) {
        return byName.containsKey(name);
    }

    Object newInstance() {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(type.getName() + " needs a constructor without arguments.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Could not create " + type.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + type.getName(), e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True for a RealmList field.
     */
    static boolean isList(Field field) {
        return field.getType() == RealmList.class;
    }

    /**
     * A new empty list for a list field: a RealmList unless the field cannot hold one.
     */
    static List<Object> newList(Field field) {
        return field.getType().isAssignableFrom(RealmList.class) ? new RealmList<>() : new ArrayList<>();
    }

    Object key(Object object) {
        return get(primaryKey, object);
    }

    /**
     * Primary keys and query values compare as numbers when both are whole numbers, so an int
     * field matches a Long value.
     */
    static boolean sameValue(Object a, Object b) {
        if (isWholeNumber(a) && isWholeNumber(b)) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private static boolean isWholeNumber(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    /**
     * Copy of a stored value that is neither a model object nor a list: mutable values are
     * duplicated, the rest is shared.
     */
    static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof RealmDictionary) {
            return new RealmDictionary<Object>((RealmDictionary<Object>) value);
        }
        return value;
    }
}
