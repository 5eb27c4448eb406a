package io.realm;

/**
 * Stand-in for realm-android-library's RealmObject: the base class of the stored entities. The
 * in-memory {@link Realm} stand-in keeps copies of them; it needs only the public no-arg
 * constructor Realm already requires.
 */
public abstract class RealmObject implements RealmModel {
}
