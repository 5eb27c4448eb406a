package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's From (not served): the table part of a query, an optional WHERE
 * clause with "?" placeholders whose arguments are bound as parameters, and execute, which
 * returns the matching rows as models in a mutable list.
 */
public final class From<T extends Model> {

    private final Class<T> type;
    private String where;
    private final List<String> arguments = new ArrayList<>();

    From(Class<T> type) {
        this.type = type;
    }

    public From<T> where(String clause, Object... args) {
        this.where = where == null ? clause : "(" + where + ") AND (" + clause + ")";
        for (Object arg : args) {
            // stored form: enums by name, booleans as 1 or 0
            arguments.add(arg instanceof Enum ? ((Enum<?>) arg).name()
                    : arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg));
        }
        return this;
    }

    public List<T> execute() {
        List<T> rows = new ArrayList<>();
        Cursor cursor = Cache.openDatabase(type).query(Cache.getTableName(type), null, where,
                arguments.toArray(new String[0]), null, null, null);
        try {
            while (cursor.moveToNext()) {
                rows.add(newModel());
                rows.get(rows.size() - 1).loadFromCursor(cursor);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    private T newModel() {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type.getName() + " needs a no-arg constructor", e);
        }
    }
}
