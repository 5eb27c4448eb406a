package io.realm.internal;

/**
 * Stand-in for realm-android-library's RealmObjectProxy, the interface of the proxy subclasses
 * Realm generates for managed objects. The in-memory Realm stand-in stores plain entity objects,
 * so no class implements it; the entities' constructors still test for it as Realm's do.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
