package io.realm;

/**
 * Accessor interface of the Realm entity {@code FTDecimal}, in the form Realm's annotation processor
 * generates it (realm-android-library, whose native core does not load on the JVM host; see the
 * in-memory {@link Realm} stand-in). The entity implements it and its accessors go through it.
 */
public interface FTDecimalRealmProxyInterface {
    int realmGet$offset();
    long realmGet$value();
    void realmSet$offset(int offset);
    void realmSet$value(long value);
}
