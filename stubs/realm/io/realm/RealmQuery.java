// Stand-in for Realm's io.realm API: an in-memory store, because Realm's native library cannot
// load on this JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Query over the stored objects of one model class. Conditions compare the objects' field values
 * (found by reflection) and are all required to match; not() negates the condition after it.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final ModelInfo info;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private boolean negateNext;
    private long limit = Long.MAX_VALUE;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.info = ModelInfo.of(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, fieldValue -> Objects.equals(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, fieldValue -> ModelInfo.sameValue(fieldValue, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, fieldValue -> ModelInfo.sameValue(fieldValue, value));
    }

    /**
     * Matches values equal to one of the given ones; an empty array matches nothing.
     */
    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> accepted = values == null ? new ArrayList<>() : Arrays.asList(values);
        return where(fieldName, accepted::contains);
    }

    /**
     * Matches non-empty Strings, lists and byte arrays; null does not match.
     */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(fieldName, fieldValue -> {
            if (fieldValue instanceof String) {
                return !((String) fieldValue).isEmpty();
            }
            if (fieldValue instanceof Collection) {
                return !((Collection<?>) fieldValue).isEmpty();
            }
            if (fieldValue instanceof byte[]) {
                return ((byte[]) fieldValue).length > 0;
            }
            if (fieldValue == null) {
                return false;
            }
            throw new IllegalArgumentException("isNotEmpty() needs a String, list or byte array field: " + fieldName);
        });
    }

    /**
     * Negates the condition that follows.
     */
    public RealmQuery<E> not() {
        realm.checkOpen();
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        realm.checkOpen();
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, run(limit));
    }

    /**
     * @return the first matching stored object, or null
     */
    public E findFirst() {
        List<E> found = run(1);
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run(limit).size();
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        realm.checkOpen();
        Field field = info.field(fieldName);
        Predicate<Object> condition = row -> test.test(ModelInfo.get(field, row));
        conditions.add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> run(long max) {
        realm.checkOpen();
        List<Predicate<Object>> all = new ArrayList<>(conditions);
        return (List<E>) realm.store.select(clazz, row -> all.stream().allMatch(c -> c.test(row)), max);
    }
}
