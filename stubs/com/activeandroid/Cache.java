package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for ActiveAndroid's Cache (not served): the open database and the table of each model
 * class, created from its Column fields the first time the class is used.
 */
public final class Cache {

    private static final Set<Class<?>> CREATED = new HashSet<>();

    private Cache() {
    }

    public static String getTableName(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    public static SQLiteDatabase openDatabase(Class<? extends Model> type) {
        SQLiteDatabase db = ActiveAndroid.getDatabase();
        synchronized (CREATED) {
            if (CREATED.add(type)) {
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(getTableName(type))
                        .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (Field field : Model.columns(type)) {
                    sql.append(", ").append(field.getAnnotation(Column.class).name()).append(' ')
                            .append(Model.sqlType(field.getType()));
                }
                db.execSQL(sql.append(')').toString());
            }
        }
        return db;
    }
}
