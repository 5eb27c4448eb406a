package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stand-in for ActiveAndroid's Select (the ORM is not served by any registry): starts a query of
 * whole rows, {@code new Select().all().from(Model.class)}.
 */
public final class Select {

    public Select all() {
        return this;
    }

    public <T extends Model> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
