package io.realm;

import com.quaroza.data.data.contract.Category;
import com.quaroza.data.data.contract.ContractDescription;
import com.quaroza.data.data.contract.ContractPriceConfig;
import com.quaroza.data.data.contract.Exchange;
import com.quaroza.data.data.market.FTDecimal;

/**
 * Accessor interface of the Realm entity {@code Contract}, in the form Realm's annotation processor
 * generates it (realm-android-library, whose native core does not load on the JVM host; see the
 * in-memory {@link Realm} stand-in). The entity implements it and its accessors go through it.
 */
public interface ContractRealmProxyInterface {
    Category realmGet$category();
    String realmGet$categoryId();
    String realmGet$contractCode();
    String realmGet$contractId();
    String realmGet$contractMonth();
    String realmGet$currency();
    String realmGet$currencyName();
    ContractDescription realmGet$description();
    Exchange realmGet$exchange();
    String realmGet$exchangeId();
    String realmGet$firstNoticeDate();
    long realmGet$firstNoticeDateTimestamp();
    boolean realmGet$hasVWAP();
    boolean realmGet$isContinuous();
    boolean realmGet$isMain();
    boolean realmGet$isTrade();
    String realmGet$lastTradingDate();
    long realmGet$lastTradingDateTimestamp();
    FTDecimal realmGet$multiplier();
    String realmGet$name();
    String realmGet$productId();
    ContractPriceConfig realmGet$productPriceConfig();
    String realmGet$putOrCall();
    String realmGet$quotesDisplayType();
    String realmGet$referMainContractId();
    String realmGet$securityType();
    String realmGet$status();
    FTDecimal realmGet$strikePrice();
    String realmGet$symbol();
    String realmGet$symbolId();
    String realmGet$symbolName();
    void realmSet$category(Category category);
    void realmSet$categoryId(String categoryId);
    void realmSet$contractCode(String contractCode);
    void realmSet$contractId(String contractId);
    void realmSet$contractMonth(String contractMonth);
    void realmSet$currency(String currency);
    void realmSet$currencyName(String currencyName);
    void realmSet$description(ContractDescription description);
    void realmSet$exchange(Exchange exchange);
    void realmSet$exchangeId(String exchangeId);
    void realmSet$firstNoticeDate(String firstNoticeDate);
    void realmSet$firstNoticeDateTimestamp(long firstNoticeDateTimestamp);
    void realmSet$hasVWAP(boolean hasVWAP);
    void realmSet$isContinuous(boolean isContinuous);
    void realmSet$isMain(boolean isMain);
    void realmSet$isTrade(boolean isTrade);
    void realmSet$lastTradingDate(String lastTradingDate);
    void realmSet$lastTradingDateTimestamp(long lastTradingDateTimestamp);
    void realmSet$multiplier(FTDecimal multiplier);
    void realmSet$name(String name);
    void realmSet$productId(String productId);
    void realmSet$productPriceConfig(ContractPriceConfig productPriceConfig);
    void realmSet$putOrCall(String putOrCall);
    void realmSet$quotesDisplayType(String quotesDisplayType);
    void realmSet$referMainContractId(String referMainContractId);
    void realmSet$securityType(String securityType);
    void realmSet$status(String status);
    void realmSet$strikePrice(FTDecimal strikePrice);
    void realmSet$symbol(String symbol);
    void realmSet$symbolId(String symbolId);
    void realmSet$symbolName(String symbolName);
}
