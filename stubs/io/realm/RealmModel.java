package io.realm;

/**
 * Stand-in for realm-android-library's RealmModel: the marker of a class whose objects the
 * in-memory {@link Realm} stand-in stores (Realm's native core does not load on the JVM host).
 */
public interface RealmModel {
}
