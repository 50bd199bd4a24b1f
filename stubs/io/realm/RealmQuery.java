// Stand-in for Realm's RealmQuery: filters the stored objects of one class by field values.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public final class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<RealmObject> objects;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz, List<RealmObject> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Number value) {
        fields.add(fieldName);
        values.add(value == null ? null : value.longValue());
        return this;
    }

    /**
     * The returned list is a snapshot filled once at this call, unlike Realm's RealmResults, which
     * stay live and follow later writes to the store.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject object : objects) {
            if (matches(object)) results.add(clazz.cast(object));
        }
        return results;
    }

    /** The first match, or null. */
    public E findFirst() {
        for (RealmObject object : objects) {
            if (matches(object)) return clazz.cast(object);
        }
        return null;
    }

    /** Reads each field through the model's realmGet$ accessor, so proxies answer from their rows. */
    private boolean matches(RealmObject object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object value = clazz.getMethod("realmGet$" + fields.get(i)).invoke(object);
                if (value instanceof Number) value = ((Number) value).longValue();
                if (value == null ? values.get(i) != null : !value.equals(values.get(i))) return false;
            }
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Invalid query field in " + clazz.getSimpleName(), e);
        }
    }
}
