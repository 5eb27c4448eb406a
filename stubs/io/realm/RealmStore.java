package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The process-wide in-memory table set behind the {@link Realm} stand-in (realm-android-library's
 * native core does not load on the JVM host). One table per entity class holds the stored
 * objects; rows of a class with a {@link PrimaryKey} field are keyed by it. Objects are copied in
 * and out field by field, links (entity fields and {@link RealmList}s) included, as Realm does;
 * {@link Ignore}d, static and transient fields are not stored.
 */
final class RealmStore {

    static final RealmStore INSTANCE = new RealmStore();

    /** One writer at a time, as Realm allows; held from beginTransaction to commit or close. */
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new LinkedHashMap<>();
    private final Map<Class<?>, List<Field>> fieldsByClass = new LinkedHashMap<>();

    private RealmStore() {
    }

    synchronized List<Object> rows(Class<?> clazz) {
        LinkedHashMap<Object, Object> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
    }

    /** Empties the table of clazz and unlinks its rows from the rows of the other tables. */
    synchronized void clear(Class<?> clazz) {
        LinkedHashMap<Object, Object> table = tables.remove(clazz);
        if (table == null || table.isEmpty()) return;
        Map<Object, Boolean> removed = new IdentityHashMap<>();
        for (Object row : table.values()) {
            removed.put(row, Boolean.TRUE);
        }
        for (LinkedHashMap<Object, Object> other : tables.values()) {
            for (Object row : other.values()) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value != null && removed.containsKey(value)) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(removed::containsKey);
                    }
                }
            }
        }
    }

    /** Stores a copy of object and of everything it links to; rows with the same key are updated. */
    synchronized void insertOrUpdate(Object object) {
        copyIn(object, new IdentityHashMap<>());
    }

    private Object copyIn(Object source, Map<Object, Object> copies) {
        Object done = copies.get(source);
        if (done != null) return done;
        Class<?> clazz = source.getClass();
        LinkedHashMap<Object, Object> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        Field key = primaryKey(clazz);
        Object keyValue = key == null ? null : get(key, source);
        Object target = key == null ? null : table.get(keyValue);
        if (target == null) {
            target = newInstance(clazz);
        }
        copies.put(source, target);
        for (Field field : fields(clazz)) {
            set(field, target, convert(get(field, source), copies, true));
        }
        if (key == null) {
            table.put(new Object(), target);
        } else {
            table.put(keyValue, target);
        }
        return target;
    }

    /** A detached copy of a stored object, links included. */
    synchronized Object copyOut(Object row, Map<Object, Object> copies) {
        Object done = copies.get(row);
        if (done != null) return done;
        Object copy = newInstance(row.getClass());
        copies.put(row, copy);
        for (Field field : fields(row.getClass())) {
            set(field, copy, convert(get(field, row), copies, false));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private Object convert(Object value, Map<Object, Object> copies, boolean in) {
        if (value instanceof RealmModel) {
            return in ? copyIn(value, copies) : copyOut(value, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<Object>) value) {
                list.add(convert(element, copies, in));
            }
            return list;
        }
        return value;
    }

    static Object value(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + row.getClass().getSimpleName());
    }

    private synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = fieldsByClass.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            fieldsByClass.put(clazz, fields);
        }
        return fields;
    }

    private Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-arg constructor", e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
