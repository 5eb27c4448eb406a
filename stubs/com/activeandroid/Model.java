package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ActiveAndroid's Model (the ORM is not served by any registry): a row of the table
 * named by the subclass's Table annotation, one column per {@link Column} field (text for strings and
 * enums, integer for numbers and booleans, real for floating point) plus the row id "Id". save
 * inserts the row the first time and updates it afterwards, delete removes it; all values go in as
 * parameters.
 */
public abstract class Model {

    private Long mId = null;

    public final void save() {
        SQLiteDatabase db = Cache.openDatabase(getClass());
        ContentValues values = new ContentValues();
        for (Field field : columns(getClass())) {
            put(values, field.getAnnotation(Column.class).name(), get(field, this));
        }
        String table = Cache.getTableName(getClass());
        if (mId == null) {
            mId = db.insert(table, null, values);
        } else {
            db.update(table, values, "Id=?", new String[]{String.valueOf(mId)});
        }
    }

    /** Removes the row; the model can be saved again as a new row. */
    public final void delete() {
        if (mId == null) return;
        Cache.openDatabase(getClass()).delete(Cache.getTableName(getClass()), "Id=?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else {
            values.put(column, value instanceof Enum ? ((Enum<?>) value).name() : value.toString());
        }
    }

    /** Fills this model from the current row of the cursor. */
    public final void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        try {
            for (Field field : columns(getClass())) {
                int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
                field.set(this, read(field.getType(), cursor, index));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Class<?> type, Cursor cursor, int index) {
        if (cursor.isNull(index)) {
            if (type == boolean.class) return false;
            if (type.isPrimitive()) return type == float.class || type == double.class ? (Object) 0.0 : 0;
            return null;
        }
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, cursor.getString(index));
        return cursor.getString(index);
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
