/*
 * Holds one tradable contract as a Realm-persisted, Parcelable record and turns its raw codes and
 * prices into display text. Every public getter and setter goes through a realmGet$/realmSet$ pair
 * that reads or writes the backing field, and the parcel constructor reads values back in exactly
 * the order writeToParcel writes them. The price helpers scale a raw or trade price by the
 * multipliers held in productPriceConfig. They format the result through NumberUtils, or through
 * the integer'fraction notation built by getInterestDisplayPriceText when quotesDisplayType is
 * "Interest"; getInterestPriceNumber parses that apostrophe notation back into a double. A static
 * code-display mode is cached in memory, saved through SpUtils and shared by all instances, and it
 * decides whether getShowContractCode rewrites the month digits as a letter.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;
import com.quaroza.data.data.market.FTDecimal;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import io.realm.RealmObject;
import unnamed.FractionTable;
import io.realm.annotations.Ignore;
import unnamed.NumberUtils;
import io.realm.annotations.PrimaryKey;
import io.realm.ContractRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import unnamed.SpUtils;

/**
 * The relations category, exchange, description and productPriceConfig may all be null. The object
 * getters then hand out fresh empty instances, and the price methods fall back to fixed defaults,
 * so callers need not null-check them.
 */
public class Contract extends RealmObject implements Parcelable, ContractRealmProxyInterface{

    /**
     * 代码显示类型
     * 默认显示类型
     */
    public static final int CONTRACT_CODE_SHOW_TYPE_DEFAULT = 0;
    /**
     * 代码显示类型
     * 国际（月份以字母表示）
     */
    public static final int CONTRACT_CODE_SHOW_TYPE_INTERNATION = 1;
    /**
     * 代码显示类型
     * 未指定的显示类型
     */
    public static final int CONTRACT_CODE_SHOW_TYPE_NONE = -1;

    /**
     * One value shared by every Contract. CONTRACT_CODE_SHOW_TYPE_NONE means the saved setting has
     * not been read yet, so getShowContractCode loads it from SpUtils the first time it runs and
     * uses the cached value after that.
     */
    private static int contractCodeShowType = CONTRACT_CODE_SHOW_TYPE_NONE;

    @Ignore
    public static final Type TYPE_TOKEN_LIST = new TypeToken<ArrayList<Contract>>(){}.getType();

    /**
     * Android Parcelable factory. createFromParcel delegates to the Parcel constructor, which must
     * stay in step with writeToParcel.
     */
    public static final Creator<Contract> CREATOR = new Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel in) {
            return new Contract(in);
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };

    /**
     * Realm primary key, so a stored row is identified by this id and two contracts sharing an id
     * map to the same row.
     */
    @PrimaryKey
    private String contractId;
    private String categoryId;
    private Category category;
    private String exchangeId;
    private Exchange exchange;
    private String contractCode;
    private String name;
    private String securityType;
    private String productId;
    private String symbolId;
    private String symbol;
    private String symbolName;
    private String contractMonth;
    private String currency;
    private String currencyName;
    private String firstNoticeDate;
    private long firstNoticeDateTimestamp;
    private String lastTradingDate;
    private long lastTradingDateTimestamp;
    /**
     * No price conversion in this class reads this value; those conversions use the multipliers
     * inside productPriceConfig instead.
     */
    private FTDecimal multiplier;
    private String putOrCall;
    private FTDecimal strikePrice;
    private boolean hasVWAP;
    private ContractDescription description;

    /**
     * Supplies the price increment, the price offset and both multipliers. When it is null, every
     * price method uses a default: 0.01 increment, multiplier 1.0, offset 0, or the unformatted
     * price.
     */
    private ContractPriceConfig productPriceConfig;
    private boolean isMain;
    private boolean isTrade;
    private boolean isContinuous;
    private String status;
    private String quotesDisplayType;
    private String referMainContractId;

    /**
     * Every setter below writes through its realmSet$ method rather than the field, so any
     * override of those methods also covers these public setters.
     */
    public void setCategory(Category category) {
        realmSet$category(category);
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setContinuous(boolean continuous) {
        realmSet$isContinuous(continuous);
    }

    public void setContractCode(String contractCode) {
        realmSet$contractCode(contractCode);
    }

    public void setContractId(String contractId) {
        realmSet$contractId(contractId);
    }

    public void setContractMonth(String contractMonth) {
        realmSet$contractMonth(contractMonth);
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public void setCurrencyName(String currencyName) {
        realmSet$currencyName(currencyName);
    }

    public void setDescription(ContractDescription description) {
        realmSet$description(description);
    }

    public void setExchange(Exchange exchange) {
        realmSet$exchange(exchange);
    }

    public void setExchangeId(String exchangeId) {
        realmSet$exchangeId(exchangeId);
    }

    public void setFirstNoticeDate(String firstNoticeDate) {
        realmSet$firstNoticeDate(firstNoticeDate);
    }

    public void setFirstNoticeDateTimestamp(long firstNoticeDateTimestamp) {
        realmSet$firstNoticeDateTimestamp(firstNoticeDateTimestamp);
    }

    public void setHasVWAP(boolean hasVWAP) {
        realmSet$hasVWAP(hasVWAP);
    }

    public void setLastTradingDate(String lastTradingDate) {
        realmSet$lastTradingDate(lastTradingDate);
    }

    public void setLastTradingDateTimestamp(long lastTradingDateTimestamp) {
        realmSet$lastTradingDateTimestamp(lastTradingDateTimestamp);
    }

    public void setMain(boolean main) {
        realmSet$isMain(main);
    }

    public void setMultiplier(FTDecimal multiplier) {
        realmSet$multiplier(multiplier);
    }

    public void setProductId(String productId) {
        realmSet$productId(productId);
    }

    public void setProductPriceConfig(ContractPriceConfig productPriceConfig) {
        realmSet$productPriceConfig(productPriceConfig);
    }

    public void setPutOrCall(String putOrCall) {
        realmSet$putOrCall(putOrCall);
    }

    public void setQuotesDisplayType(String quotesDisplayType) {
        realmSet$quotesDisplayType(quotesDisplayType);
    }

    public void setReferMainContractId(String referMainContractId) {
        realmSet$referMainContractId(referMainContractId);
    }

    public void setSecurityType(String securityType) {
        realmSet$securityType(securityType);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setStrikePrice(FTDecimal strikePrice) {
        realmSet$strikePrice(strikePrice);
    }

    public void setSymbol(String symbol) {
        realmSet$symbol(symbol);
    }

    public void setSymbolId(String symbolId) {
        realmSet$symbolId(symbolId);
    }

    public void setSymbolName(String symbolName) {
        realmSet$symbolName(symbolName);
    }

    public void setTrade(boolean trade) {
        realmSet$isTrade(trade);
    }

    public String getContractId() {
        return realmGet$contractId();
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getExchangeId() {
        return realmGet$exchangeId();
    }

    public String getContractCode() {
        return realmGet$contractCode();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getSecurityType() {
        return realmGet$securityType();
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public String getSymbolId() {
        return realmGet$symbolId();
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public String getSymbolName() {
        return realmGet$symbolName();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getCurrencyName() {
        return realmGet$currencyName();
    }

    public String getFirstNoticeDate() {
        return realmGet$firstNoticeDate();
    }

    public long getFirstNoticeDateTimestamp() {
        return realmGet$firstNoticeDateTimestamp();
    }

    public String getLastTradingDate() {
        return realmGet$lastTradingDate();
    }

    public long getLastTradingDateTimestamp() {
        return realmGet$lastTradingDateTimestamp();
    }

    public FTDecimal getMultiplier() {
        return realmGet$multiplier();
    }

    public String getPutOrCall() {
        return realmGet$putOrCall();
    }

    public FTDecimal getStrikePrice() {
        return realmGet$strikePrice();
    }

    public boolean isHasVWAP() {
        return realmGet$hasVWAP();
    }

    public ContractPriceConfig getProductPriceConfig() {
        return realmGet$productPriceConfig();
    }

    public boolean isMain() {
        return realmGet$isMain();
    }

    public boolean isTrade() {
        return realmGet$isTrade();
    }

    public boolean isContinuous() {
        return realmGet$isContinuous();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getQuotesDisplayType() {
        return realmGet$quotesDisplayType();
    }

    public String getReferMainContractId() {
        return realmGet$referMainContractId();
    }

    /**
     * The in-memory cache is set first, so later calls in the same process see the change at once.
     * The value is then saved under store "setting", key "contract_code_show_type", where
     * getShowContractCode reloads it after the cache has been reset to NONE.
     */
    public static void updateContractCodeShowType(int contractCodeShowType) {
        Contract.contractCodeShowType = contractCodeShowType;
        SpUtils.putInt("setting", "contract_code_show_type", contractCodeShowType);
    }

    /**
     * Returns the contract code, rewritten in the international form only when the cached mode is
     * CONTRACT_CODE_SHOW_TYPE_INTERNATION; every other mode value returns the raw code.
     */
    public String getShowContractCode() {
        if (contractCodeShowType == CONTRACT_CODE_SHOW_TYPE_NONE) {
            // When nothing is saved, the default is 0, which is CONTRACT_CODE_SHOW_TYPE_DEFAULT,
            // so the NONE marker is replaced on the first call.
            contractCodeShowType = SpUtils.getInt("setting", "contract_code_show_type", 0);
        }
        // Main contracts, null codes and codes shorter than four characters come back unchanged.
        // The length check also keeps the substring indices below from going negative.
        if (isMain() || realmGet$contractCode() == null || realmGet$contractCode().length() < 4) {
            return realmGet$contractCode();
        }
        // The last four characters are read as a dropped character, a year digit and a two-digit
        // month. For example "CL2403" (length 6) gives firstPart "CL", yearNumber "4" and
        // monthNumber "03", which maps to "H", so the result is "CLH4".
        if (contractCodeShowType == CONTRACT_CODE_SHOW_TYPE_INTERNATION) {
            int contractCodeLength = realmGet$contractCode().length();
            String firstPart = realmGet$contractCode().substring(0, contractCodeLength - 4);
            String monthNumber = realmGet$contractCode().substring(contractCodeLength - 2, contractCodeLength);
            String yearNumber = realmGet$contractCode().substring(contractCodeLength - 3, contractCodeLength - 2);
            String monthLetter = switchMonthNumberToLetter(monthNumber);
            return firstPart + monthLetter + yearNumber;
        } else {
            return realmGet$contractCode();
        }
    }

    /**
     * Maps "01" to "12" onto the usual futures month letters. Any other text, such as "13" or "3",
     * yields an empty string, so "CL2413" would show as "CL4".
     */
    private static String switchMonthNumberToLetter(String monthNumber) {
        switch (monthNumber) {
            case "01":
                return "F";
            case "02":
                return "G";
            case "03":
                return "H";
            case "04":
                return "J";
            case "05":
                return "K";
            case "06":
                return "M";
            case "07":
                return "N";
            case "08":
                return "Q";
            case "09":
                return "U";
            case "10":
                return "V";
            case "11":
                return "X";
            case "12":
                return "Z";
            default:
                return "";
        }
    }

    /**
     * Uses an exact, case-sensitive match with the literal on the left, so a null
     * quotesDisplayType simply means not an interest contract.
     */
    public boolean isInterestContract() {
        return "Interest".equals(realmGet$quotesDisplayType());
    }

    /**
     * The empty Category returned for a null relation is not stored on this contract, so changes
     * made to it are lost; getExchange and getDescription below behave the same way.
     */
    public Category getCategory() {
        return (realmGet$category() == null) ? new Category() : realmGet$category();
    }

    public Exchange getExchange() {
        return (realmGet$exchange() == null) ? new Exchange() : realmGet$exchange();
    }

    public ContractDescription getDescription() {
        return (realmGet$description() == null) ? new ContractDescription() : realmGet$description();
    }

    /**
     * A six-character month drops its first two characters, for example "202403" becomes "2403".
     * Any other length, and null, is returned as stored.
     */
    public String getContractMonth() {
        if (realmGet$contractMonth() != null && realmGet$contractMonth().length() == 6) {
            return realmGet$contractMonth().substring(2, 6);
        } else {
            return realmGet$contractMonth();
        }
    }

    /**
     * Unlike the text variant below, this returns the configured increment unchanged even for
     * interest contracts.
     */
    public double getPriceIncrement() {
        if (realmGet$productPriceConfig() == null) {
            return 0.01;
        } else return realmGet$productPriceConfig().getPriceIncrement();
    }

    /**
     * With no config this returns the literal "0.01". Interest contracts render the numeric
     * increment in apostrophe notation instead of using the config's own text.
     */
    public String getPriceIncrementText() {
        if (realmGet$productPriceConfig() == null) {
            return "0.01";
        } else if (isInterestContract()) {
            return getInterestDisplayPriceText(getPriceIncrement());
        } else return realmGet$productPriceConfig().getPriceIncrementText();
    }

    /**
     * 获取合约乘数
     */
    public double getDisplayMultiplierNumber() {
        if (realmGet$productPriceConfig() == null) {
            return 1.0;
        } else return realmGet$productPriceConfig().getDisplayMultiplierNumber();
    }

    /**
     * 获取交易乘数
     */
    public double getTradeMultiplierNumber() {
        if (realmGet$productPriceConfig() == null) {
            return 1.0;
        } else return realmGet$productPriceConfig().getTradeMultiplierNumber();
    }

    /**
     * 获取用于显示的实际价格
     */
    public double getDisplayPrice(double price) {
        // Display prices are the raw price multiplied by the display multiplier, for example 12.5
        // with multiplier 0.01 gives 0.125.
        if (realmGet$productPriceConfig() == null) {
            return price;
        } else return price * realmGet$productPriceConfig().getDisplayMultiplierNumber();
    }

    /**
     * 获取用于显示的实际价格
     */
    public String getDisplayPriceText(double price) {
        if (realmGet$productPriceConfig() == null) {
            // With no config the double is concatenated as-is, so the text is Java's default
            // double form, for example 1.0 becomes "1.0", with no offset applied.
            return price + "";
        } else {
            // The same scaling as getDisplayPrice is done here, then the text goes either to
            // interest notation or to NumberUtils, which receives the price offset for both of its
            // int arguments.
            double realPrice = price * realmGet$productPriceConfig().getDisplayMultiplierNumber();
            if (isInterestContract()) {
                return getInterestDisplayPriceText(realPrice);
            }
            return NumberUtils.formatNumber(realPrice, realmGet$productPriceConfig().getPriceOffset(),
                    realmGet$productPriceConfig().getPriceOffset(), false);
        }
    }

    /**
     * 将交易价格换算为显示价格
     */
    public double getDisplayPriceByTrade(double price) {
        // Trade prices are divided by the trade multiplier, the inverse of the multiply used for
        // display prices. For example 12500 with trade multiplier 100 gives 125.0. A zero
        // multiplier yields Infinity or NaN, as double division does.
        if (realmGet$productPriceConfig() == null) {
            return price;
        } else return price / realmGet$productPriceConfig().getTradeMultiplierNumber();
    }

    /**
     * 将交易价格换算为显示价格
     */
    public String getDisplayPriceTextByTrade(double price) {
        if (realmGet$productPriceConfig() == null) {
            return price + "";
        } else {
            // Same division as getDisplayPriceByTrade, followed by the same
            // interest-or-NumberUtils formatting choice as getDisplayPriceText.
            double realPrice = price / realmGet$productPriceConfig().getTradeMultiplierNumber();

            if (isInterestContract()) {
                return getInterestDisplayPriceText(realPrice);
            }

            return NumberUtils.formatNumber(realPrice,
                    realmGet$productPriceConfig().getPriceOffset(), realmGet$productPriceConfig().getPriceOffset(), false);
        }
    }

    /**
     * 获取用于持仓展示的实际价格
     */
    public String getPositionAveragePriceText(double price) {
        // Same conversion as getDisplayPriceTextByTrade, except that NumberUtils receives
        // priceOffset + 1 in both int arguments (offset 2 becomes 3) where the other formatters
        // pass the offset itself.
        if (realmGet$productPriceConfig() == null) {
            return price + "";
        } else {
            double realPrice = price / realmGet$productPriceConfig().getTradeMultiplierNumber();

            if (isInterestContract()) {
                return getInterestDisplayPriceText(realPrice);
            }

            return NumberUtils.formatNumber(realPrice,
                    realmGet$productPriceConfig().getPriceOffset() + 1, realmGet$productPriceConfig().getPriceOffset() + 1, false);
        }
    }

    public int getPriceOffset() {
        if (realmGet$productPriceConfig() == null) {
            return 0;
        } else return realmGet$productPriceConfig().getPriceOffset();
    }

    public boolean isCash() {
        // Reads the stored category directly rather than getCategory(), so a missing category
        // returns false without building an empty Category.
        if (realmGet$category() != null) {
            return "Cash".equals(realmGet$category().getName());
        }
        return false;
    }

    /**
     * 利率产品价格：整数部分与分数部分以 ' 分隔，分数部分为已知分数或以 1/320 为单位的三位数
     */
    public static String getInterestDisplayPriceText(double price) {
        // new BigDecimal(double) keeps the exact binary value, so 101.1 arrives as
        // 101.0999999999999943…, and the rounding steps below have to absorb that error.
        BigDecimal interestBigDecimal = new BigDecimal(price);
        if (interestBigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0'000";
        }
        // intValue truncates toward zero, so delt is 101 for 101.1 and -2 for -2.5. Printing delt
        // therefore already carries the minus sign whenever the integer part is not zero.
        BigDecimal delt = new BigDecimal(interestBigDecimal.intValue());
        // The fraction is always taken as a non-negative magnitude. For example -2.5 gives -2 -
        // (-2.5) = 0.5, and 101.1 gives about 0.0999999.
        BigDecimal last = interestBigDecimal.compareTo(BigDecimal.ZERO)==1?interestBigDecimal.subtract(delt):delt.subtract(interestBigDecimal);
        // A negative price above -1 has an integer part of 0, so its minus sign is written here.
        String sign = (interestBigDecimal.signum() < 0 && delt.signum() == 0) ? "-" : "";
        // The fraction is cut, not rounded, to seven decimals, so it can be looked up as a text
        // key in FractionTable. For example 0.0999999999… becomes "0.0999999".
        String tmp = last.setScale(7, RoundingMode.DOWN).toPlainString();
        // A fraction known to FractionTable is written with the table's own fraction text after
        // the apostrophe. Otherwise the fraction is counted in 1/320 units.
        if (FractionTable.hasDecimalKey(tmp)) {
            return sign+delt.stripTrailingZeros().toPlainString()+"'"+FractionTable.decimalToFraction(tmp);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(sign);
            // The fraction is multiplied by 320 and rounded twice: first up to one decimal (legacy
            // rounding constant 0 is ROUND_UP), then half-down to a whole number. For 101.1 the
            // product 31.99999… rises to 32.0 and gives m = 32, so the text becomes "101'032".
            int m = last.multiply(new BigDecimal(320)).setScale(1, 0).setScale(0, RoundingMode.HALF_DOWN).intValue();
            // Pads m to three digits: 5 becomes "005" and 32 becomes "032", while 100 and above
            // are appended as they are.
            if (m>=0 && m<10) {
                sb.append(delt);
                sb.append("'00");
                sb.append(m);
            } else if (m>=10 && m<100) {
                sb.append(delt);
                sb.append("'0");
                sb.append(m);
            } else {
                sb.append(delt);
                sb.append("'");
                sb.append(m);
            }
            return sb.toString();
        }
    }

    /**
     * Text without an apostrophe is parsed as a plain double. Text with one must split into
     * exactly two parts, and the part after the apostrophe must be known to FractionTable;
     * otherwise an Exception("quote error") is thrown. Because String.split drops trailing empty
     * parts, "101'" also throws. A null src fails at the contains call.
     */
    public static double getInterestPriceNumber(String src) throws Exception {
        if (!src.contains("'")) {
            return Double.parseDouble(src);
        }
        String[] items = src.split("'");
        if (items.length==2) {
            int dl = Integer.parseInt(items[0]);
            if (FractionTable.hasFraction(items[1])) {
                // The sign is taken from the text rather than from dl, because "-0" parses to 0.
                // For example "-0'x" still subtracts the fraction and gives a negative result,
                // matching the sign that getInterestDisplayPriceText writes for prices above -1.
                return items[0].startsWith("-") ? dl-FractionTable.fractionValue(items[1]) : dl+FractionTable.fractionValue(items[1]);
            } else {
                throw new Exception("quote error");
            }
        } else {
            throw new Exception("quote error");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$contractId());
        dest.writeString(realmGet$categoryId());
        // Nested objects are written with writeParcelable, so each type must itself be Parcelable.
        // A null relation writes a null marker, which readParcelable turns back into null.
        dest.writeParcelable(realmGet$category(), flags);
        dest.writeString(realmGet$exchangeId());
        dest.writeParcelable(realmGet$exchange(), flags);
        dest.writeString(realmGet$contractCode());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$securityType());
        dest.writeString(realmGet$productId());
        dest.writeString(realmGet$symbolId());
        dest.writeString(realmGet$symbol());
        dest.writeString(realmGet$symbolName());
        dest.writeString(realmGet$contractMonth());
        dest.writeString(realmGet$currency());
        dest.writeString(realmGet$currencyName());
        dest.writeString(realmGet$firstNoticeDate());
        dest.writeLong(realmGet$firstNoticeDateTimestamp());
        dest.writeString(realmGet$lastTradingDate());
        dest.writeLong(realmGet$lastTradingDateTimestamp());
        dest.writeParcelable(realmGet$multiplier(), flags);
        dest.writeString(realmGet$putOrCall());
        dest.writeParcelable(realmGet$strikePrice(), flags);
        // Booleans travel as single bytes, 1 or 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(realmGet$hasVWAP() ? (byte) 1 : (byte) 0);
        dest.writeParcelable(realmGet$description(), flags);
        dest.writeParcelable(realmGet$productPriceConfig(), flags);
        dest.writeByte(realmGet$isMain() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$isTrade() ? (byte) 1 : (byte) 0);
        dest.writeByte(realmGet$isContinuous() ? (byte) 1 : (byte) 0);
        dest.writeString(realmGet$status());
        dest.writeString(realmGet$quotesDisplayType());
        dest.writeString(realmGet$referMainContractId());
    }

    /**
     * When this instance is a Realm proxy, its object context is injected before any field is
     * touched. The Parcel constructor does the same before its reads.
     */
    public Contract() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected Contract(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values are read back in the exact sequence writeToParcel wrote them: strings, longs,
        // nested Parcelables and boolean bytes interleaved.
        realmSet$contractId(in.readString());
        realmSet$categoryId(in.readString());
        // Each nested read passes its own class's class loader, so the Parcelable type written for
        // that slot can be found and rebuilt.
        realmSet$category(in.readParcelable(Category.class.getClassLoader()));
        realmSet$exchangeId(in.readString());
        realmSet$exchange(in.readParcelable(Exchange.class.getClassLoader()));
        realmSet$contractCode(in.readString());
        realmSet$name(in.readString());
        realmSet$securityType(in.readString());
        realmSet$productId(in.readString());
        realmSet$symbolId(in.readString());
        realmSet$symbol(in.readString());
        realmSet$symbolName(in.readString());
        realmSet$contractMonth(in.readString());
        realmSet$currency(in.readString());
        realmSet$currencyName(in.readString());
        realmSet$firstNoticeDate(in.readString());
        realmSet$firstNoticeDateTimestamp(in.readLong());
        realmSet$lastTradingDate(in.readString());
        realmSet$lastTradingDateTimestamp(in.readLong());
        realmSet$multiplier(in.readParcelable(FTDecimal.class.getClassLoader()));
        realmSet$putOrCall(in.readString());
        realmSet$strikePrice(in.readParcelable(FTDecimal.class.getClassLoader()));
        realmSet$hasVWAP(in.readByte() != 0);
        realmSet$description(in.readParcelable(ContractDescription.class.getClassLoader()));
        realmSet$productPriceConfig(in.readParcelable(ContractPriceConfig.class.getClassLoader()));
        realmSet$isMain(in.readByte() != 0);
        realmSet$isTrade(in.readByte() != 0);
        realmSet$isContinuous(in.readByte() != 0);
        realmSet$status(in.readString());
        realmSet$quotesDisplayType(in.readString());
        realmSet$referMainContractId(in.readString());
    }

    /**
     * The realmGet$ accessors from ContractRealmProxyInterface return the plain fields. Every
     * public getter reads through them, so an override here changes what all getters and the
     * formatting methods see.
     */
    @Override
    public Category realmGet$category() {
        return category;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$contractCode() {
        return contractCode;
    }

    @Override
    public String realmGet$contractId() {
        return contractId;
    }

    @Override
    public String realmGet$contractMonth() {
        return contractMonth;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$currencyName() {
        return currencyName;
    }

    @Override
    public ContractDescription realmGet$description() {
        return description;
    }

    @Override
    public Exchange realmGet$exchange() {
        return exchange;
    }

    @Override
    public String realmGet$exchangeId() {
        return exchangeId;
    }

    @Override
    public String realmGet$firstNoticeDate() {
        return firstNoticeDate;
    }

    @Override
    public long realmGet$firstNoticeDateTimestamp() {
        return firstNoticeDateTimestamp;
    }

    @Override
    public boolean realmGet$hasVWAP() {
        return hasVWAP;
    }

    @Override
    public boolean realmGet$isContinuous() {
        return isContinuous;
    }

    @Override
    public boolean realmGet$isMain() {
        return isMain;
    }

    @Override
    public boolean realmGet$isTrade() {
        return isTrade;
    }

    @Override
    public String realmGet$lastTradingDate() {
        return lastTradingDate;
    }

    @Override
    public long realmGet$lastTradingDateTimestamp() {
        return lastTradingDateTimestamp;
    }

    @Override
    public FTDecimal realmGet$multiplier() {
        return multiplier;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public ContractPriceConfig realmGet$productPriceConfig() {
        return productPriceConfig;
    }

    @Override
    public String realmGet$putOrCall() {
        return putOrCall;
    }

    @Override
    public String realmGet$quotesDisplayType() {
        return quotesDisplayType;
    }

    @Override
    public String realmGet$referMainContractId() {
        return referMainContractId;
    }

    @Override
    public String realmGet$securityType() {
        return securityType;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public FTDecimal realmGet$strikePrice() {
        return strikePrice;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public String realmGet$symbolId() {
        return symbolId;
    }

    @Override
    public String realmGet$symbolName() {
        return symbolName;
    }

    /**
     * The realmSet$ accessors assign the plain fields. The public setters and the Parcel
     * constructor all write through them rather than through the fields directly.
     */
    @Override
    public void realmSet$category(Category category) {
        this.category = category;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$contractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    @Override
    public void realmSet$contractId(String contractId) {
        this.contractId = contractId;
    }

    @Override
    public void realmSet$contractMonth(String contractMonth) {
        this.contractMonth = contractMonth;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$currencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    @Override
    public void realmSet$description(ContractDescription description) {
        this.description = description;
    }

    @Override
    public void realmSet$exchange(Exchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public void realmSet$exchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    @Override
    public void realmSet$firstNoticeDate(String firstNoticeDate) {
        this.firstNoticeDate = firstNoticeDate;
    }

    @Override
    public void realmSet$firstNoticeDateTimestamp(long firstNoticeDateTimestamp) {
        this.firstNoticeDateTimestamp = firstNoticeDateTimestamp;
    }

    @Override
    public void realmSet$hasVWAP(boolean hasVWAP) {
        this.hasVWAP = hasVWAP;
    }

    @Override
    public void realmSet$isContinuous(boolean isContinuous) {
        this.isContinuous = isContinuous;
    }

    @Override
    public void realmSet$isMain(boolean isMain) {
        this.isMain = isMain;
    }

    @Override
    public void realmSet$isTrade(boolean isTrade) {
        this.isTrade = isTrade;
    }

    @Override
    public void realmSet$lastTradingDate(String lastTradingDate) {
        this.lastTradingDate = lastTradingDate;
    }

    @Override
    public void realmSet$lastTradingDateTimestamp(long lastTradingDateTimestamp) {
        this.lastTradingDateTimestamp = lastTradingDateTimestamp;
    }

    @Override
    public void realmSet$multiplier(FTDecimal multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$productPriceConfig(ContractPriceConfig productPriceConfig) {
        this.productPriceConfig = productPriceConfig;
    }

    @Override
    public void realmSet$putOrCall(String putOrCall) {
        this.putOrCall = putOrCall;
    }

    @Override
    public void realmSet$quotesDisplayType(String quotesDisplayType) {
        this.quotesDisplayType = quotesDisplayType;
    }

    @Override
    public void realmSet$referMainContractId(String referMainContractId) {
        this.referMainContractId = referMainContractId;
    }

    @Override
    public void realmSet$securityType(String securityType) {
        this.securityType = securityType;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$strikePrice(FTDecimal strikePrice) {
        this.strikePrice = strikePrice;
    }

    @Override
    public void realmSet$symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public void realmSet$symbolId(String symbolId) {
        this.symbolId = symbolId;
    }

    @Override
    public void realmSet$symbolName(String symbolName) {
        this.symbolName = symbolName;
    }
}
