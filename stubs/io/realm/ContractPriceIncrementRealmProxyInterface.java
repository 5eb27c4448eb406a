package io.realm;

import com.quaroza.data.data.market.FTDecimal;

/**
 * Accessor interface of the Realm entity {@code ContractPriceIncrement}, in the form Realm's annotation processor
 * generates it (realm-android-library, whose native core does not load on the JVM host; see the
 * in-memory {@link Realm} stand-in). The entity implements it and its accessors go through it.
 */
public interface ContractPriceIncrementRealmProxyInterface {
    FTDecimal realmGet$displayPriceIncrement();
    FTDecimal realmGet$priceLowerLimit();
    FTDecimal realmGet$priceUpperLimit();
    void realmSet$displayPriceIncrement(FTDecimal val);
    void realmSet$priceLowerLimit(FTDecimal val);
    void realmSet$priceUpperLimit(FTDecimal val);
}
