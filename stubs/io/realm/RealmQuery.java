package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for realm-android-library's RealmQuery: conditions on field values (joined by AND, as
 * Realm joins them) and a sort order, run over the in-memory table of one class when findAll or
 * findFirst is called.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean test(Object row);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();
    private String sortField;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    private RealmQuery<E> add(final String fieldName, final Object value, final boolean equal) {
        conditions.add(new Condition() {
            @Override
            public boolean test(Object row) {
                return Objects.equals(RealmStore.value(row, fieldName), value) == equal;
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, value, false);
    }

    /** Rows whose field equals one of values. */
    public RealmQuery<E> in(final String fieldName, String[] values) {
        // An empty values array matches no row in this stub, unlike Realm, which rejects an empty
        // array with an IllegalArgumentException.
        final List<String> accepted = Arrays.asList(values);
        conditions.add(new Condition() {
            @Override
            public boolean test(Object row) {
                return accepted.contains(RealmStore.value(row, fieldName));
            }
        });
        return this;
    }

    /** Ascending order of the field; null sorts first. */
    public RealmQuery<E> sort(String fieldName) {
        this.sortField = fieldName;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // The query holds only the store, so findAll still runs after the Realm that made it is
        // closed, unlike Realm, which throws an IllegalStateException then.
        List<E> found = new ArrayList<>();
        for (Object row : store.rows(clazz)) {
            boolean match = true;
            for (Condition condition : conditions) {
                if (!condition.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) {
                found.add((E) row);
            }
        }
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings({"rawtypes"})
                public int compare(E a, E b) {
                    Comparable x = (Comparable) RealmStore.value(a, sortField);
                    Comparable y = (Comparable) RealmStore.value(b, sortField);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            });
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
