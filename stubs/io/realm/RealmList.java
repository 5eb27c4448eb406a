package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for realm-android-library's RealmList: a to-many link of an entity. Unmanaged, as in
 * Realm, it is a plain list; the in-memory {@link Realm} stand-in copies its elements in and out.
 */
public class RealmList<E> extends ArrayList<E> {
}
