package io.realm;

/**
 * Accessor interface of the Realm entity {@code Exchange}, in the form Realm's annotation processor
 * generates it (realm-android-library, whose native core does not load on the JVM host; see the
 * in-memory {@link Realm} stand-in). The entity implements it and its accessors go through it.
 */
public interface ExchangeRealmProxyInterface {
    String realmGet$abbreviation();
    String realmGet$code();
    String realmGet$exchangeId();
    String realmGet$name();
    String realmGet$securityType();
    String realmGet$status();
    String realmGet$zone();
    String realmGet$zoneId();
    String realmGet$zoneName();
    void realmSet$abbreviation(String val);
    void realmSet$code(String val);
    void realmSet$exchangeId(String val);
    void realmSet$name(String val);
    void realmSet$securityType(String val);
    void realmSet$status(String val);
    void realmSet$zone(String val);
    void realmSet$zoneId(String val);
    void realmSet$zoneName(String val);
}
