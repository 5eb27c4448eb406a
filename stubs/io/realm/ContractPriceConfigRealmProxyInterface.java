package io.realm;

import com.quaroza.data.data.market.FTDecimal;

/**
 * Accessor interface of the Realm entity {@code ContractPriceConfig}, in the form Realm's annotation processor
 * generates it (realm-android-library, whose native core does not load on the JVM host; see the
 * in-memory {@link Realm} stand-in). The entity implements it and its accessors go through it.
 */
public interface ContractPriceConfigRealmProxyInterface {
    FTDecimal realmGet$displayMultiplier();
    int realmGet$maxScale();
    RealmList realmGet$priceIncrements();
    FTDecimal realmGet$quotesScale();
    FTDecimal realmGet$quotesVendorMultiplier();
    FTDecimal realmGet$tradeMultiplier();
    void realmSet$displayMultiplier(FTDecimal val);
    void realmSet$maxScale(int val);
    void realmSet$priceIncrements(RealmList val);
    void realmSet$quotesScale(FTDecimal val);
    void realmSet$quotesVendorMultiplier(FTDecimal val);
    void realmSet$tradeMultiplier(FTDecimal val);
}
