package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for realm-android-library's RealmResults: the rows a {@link RealmQuery} found, in
 * query order. They are the stored objects themselves; {@link Realm#copyFromRealm(Iterable)}
 * gives copies that outlive the Realm.
 */
public class RealmResults<E> extends ArrayList<E> {
    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
