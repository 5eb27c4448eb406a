/*
 * Wraps one futures contract, an optional substitute contract and its latest quote into a list
 * item that list screens and order forms can read display prices, trading state and tick-rounded
 * prices from. Quote fields are kept as scaled longs and divided by 10 to the power of the quote's
 * price offset, then passed through the contract's display conversion. Two REST update paths
 * create the quote when it is missing and skip zero fields; the streaming update only fills an
 * existing quote, so a REST update or setQuote must come first. Trading and expiry status are
 * worked out on each call from the current clock against the stored trading-time response and
 * contract dates. Only the contract and quote are written to a Parcel.
 */
package com.quaroza.data.data.contract;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.data.data.market.ExChangeTime;
import com.quaroza.data.data.market.FTDecimal;
import com.quaroza.data.data.market.IContract;
import com.quaroza.data.data.proto.QuotesMessage;
import com.quaroza.data.network.rest.response.contract.ContractMarginResponse;
import com.quaroza.data.network.rest.response.contract.ContractTradingTimeResponse;
import com.quaroza.data.network.rest.response.market.MarketPriceBriefItem;
import com.quaroza.data.network.rest.response.market.MarketPriceItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FractionTable;
import unnamed.Logger;
import unnamed.NumberUtils;
import unnamed.R;
import unnamed.DateUtils;
import unnamed.ResourceUtils;

/**
 * Holds mutable state with no synchronization; the update methods, the setters and the getters all
 * read and write the same quote object.
 */
public class ContractEntity implements Parcelable, MultiItemEntity, IContract {
    /**
     * Values returned by getContractStatus, ordered from normal trading through the notice and
     * last-trading warning windows to an offline contract.
     */
    public static final int CONTRACT_STATUS_NORMAL = 0;
    public static final int CONTRACT_STATUS_BEFORE_FIRST_NOTICE_DAY = 1;
    public static final int CONTRACT_STATUS_AFTER_FIRST_NOTICE_DAY = 2;
    public static final int CONTRACT_STATUS_BEFORE_LAST_TRADING_DAY = 3;
    public static final int CONTRACT_STATUS_AFTER_LAST_TRADING_DAY = 4;
    public static final int CONTRACT_STATUS_EXPIRY = 5;

    /**
     * Values returned by getTradeStatus; getTradeStatusText checks in the same order and returns
     * the matching label.
     */
    public static final int TRADE_STATUS_NOT_OPEN = 0;//未开始、休息、结束
    public static final int TRADE_STATUS_BIDDING = 1;//竞价
    public static final int TRADE_STATUS_TRADING = 2;//交易
    public static final int TRADE_STATUS_HOLIDAY = 3; //节假日

    /**
     * Reads the contract and then the quote, the same order writeToParcel writes them, so the two
     * must change together. Every other field comes back at its default: itemType 0,
     * referContract, margin and trading-time responses null.
     */
    protected ContractEntity(Parcel in) {
        contract = in.readParcelable(Contract.class.getClassLoader());
        quote = in.readParcelable(Quote.class.getClassLoader());
    }
    /**
     * Returned by getItemType, which the adapter library's multi-item interface uses to choose a
     * view type for this row.
     */
    private int itemType = 0;
    private int index;
    private boolean isSelect = false;
    private boolean showUpdateTimeNotice = false;
    private Contract contract;
    /**
     * When the main contract is set and this is non-null, getRealOrderContract and
     * getRealOrderContractId return it instead of contract.
     */
    private Contract referContract;
    private Quote quote;
    private ContractMarginResponse marginResponse;
    /**
     * Supplies the holiday, bidding and trading windows read by getTradeStatus, getTradeStatusText
     * and getExchangeTime; while it is null the status is not open and the window list is empty.
     */
    private ContractTradingTimeResponse tradingTimeResponse;

    /**
     * Maps a caller-chosen key to a group position; it is created on first updateGroupIndex and
     * read through getGroupIndex.
     */
    private HashMap<String, Integer> groupIndexMap;

    public ContractEntity(Contract contract) {
        this.contract = contract;
    }

    /**
     * Margin and trading-time responses may be null here; the status methods then report not open.
     */
    public ContractEntity(Contract contract, ContractMarginResponse marginResponse,
            ContractTradingTimeResponse tradingTimeResponse) {
        this.contract = contract;
        this.marginResponse = marginResponse;
        this.tradingTimeResponse = tradingTimeResponse;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Stores the caller's map itself, so later puts and removes through this entity change that
     * same map.
     */
    public void setGroupIndexMap(HashMap<String, Integer> groupIndexMap) {
        this.groupIndexMap = groupIndexMap;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setReferContract(Contract referContract) {
        this.referContract = referContract;
    }

    public void setQuote(Quote quote) {
        this.quote = quote;
    }

    public void setMarginResponse(ContractMarginResponse marginResponse) {
        this.marginResponse = marginResponse;
    }

    public void setTradingTimeResponse(ContractTradingTimeResponse tradingTimeResponse) {
        this.tradingTimeResponse = tradingTimeResponse;
    }

    public void setShowUpdateTimeNotice(boolean showUpdateTimeNotice) {
        this.showUpdateTimeNotice = showUpdateTimeNotice;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getIndex() {
        return index;
    }

    public HashMap<String, Integer> getGroupIndexMap() {
        return groupIndexMap;
    }

    public Contract getContract() {
        return contract;
    }

    public Contract getReferContract() {
        return referContract;
    }

    public Quote getQuote() {
        return quote;
    }

    public ContractMarginResponse getMarginResponse() {
        return marginResponse;
    }

    public ContractTradingTimeResponse getTradingTimeResponse() {
        return tradingTimeResponse;
    }

    public boolean isShowUpdateTimeNotice() {
        return showUpdateTimeNotice;
    }

    /**
     * Creates the map on first use, so callers never need to set one beforehand; a repeated key
     * replaces its earlier index.
     */
    public void updateGroupIndex(String key, int groupIndex) {
        if (null == groupIndexMap) {
            groupIndexMap = new HashMap<>();
        }
        groupIndexMap.put(key, groupIndex);
    }

    public void removeGroupIndex(String key) {
        if (null != groupIndexMap) {
            groupIndexMap.remove(key);
        }
    }

    /**
     * Returns -1 both when no map exists and when the key is absent, so -1 must not be used as a
     * real group index.
     */
    public int getGroupIndex(String key) {
        if (null != groupIndexMap && null != groupIndexMap.get(key)) {
            return groupIndexMap.get(key);
        } else {
            return -1;
        }
    }

    public void update(Contract contract) {
        setContract(contract);
    }

    /**
     * Creates an empty quote on first call, then copies only five fields. A zero in the incoming
     * item counts as missing and leaves the old value, so a real zero can never overwrite a stored
     * value through this path.
     */
    public void update(MarketPriceBriefItem marketBriefQuote) {
        if (quote == null) {
            setQuote(new Quote());
        }
        if (marketBriefQuote.getPriceOffset() != 0) {
            quote.setPriceOffset(marketBriefQuote.getPriceOffset());
        }
        if (marketBriefQuote.getLastPrice() != 0) {
            quote.setLastPrice(marketBriefQuote.getLastPrice());
        }
        if (marketBriefQuote.getPreSettlement() != 0) {
            quote.setPreSettlement(marketBriefQuote.getPreSettlement());
        }
        if (marketBriefQuote.getPreClose() != 0) {
            quote.setPreClose(marketBriefQuote.getPreClose());
        }
        if (marketBriefQuote.getTime() != 0) {
            quote.setUpdateTime(marketBriefQuote.getTime());
        }
    }
    /**
     * Same rule as the brief update over the full field set: the quote is created if needed and
     * each non-zero field replaces the stored one, while zero fields keep the previous value.
     */
    public void update(MarketPriceItem marketQuote) {
        if (quote == null) {
            setQuote(new Quote());
        }
        if (marketQuote.getPriceOffset() != 0) {
            quote.setPriceOffset(marketQuote.getPriceOffset());
        }
        if (marketQuote.getLastPrice() != 0) {
            quote.setLastPrice(marketQuote.getLastPrice());
        }
        if (marketQuote.getVwap() != 0) {
            quote.setVwap(marketQuote.getVwap());
        }
        if (marketQuote.getNewvol() != 0) {
            quote.setNewvol(marketQuote.getNewvol());
        }
        if (marketQuote.getBid() != 0) {
            quote.setBid(marketQuote.getBid());
        }
        if (marketQuote.getAsk() != 0) {
            quote.setAsk(marketQuote.getAsk());
        }
        if (marketQuote.getBidvol() != 0) {
            quote.setBidvol(marketQuote.getBidvol());
        }
        if (marketQuote.getAskvol() != 0) {
            quote.setAskvol(marketQuote.getAskvol());
        }
        if (marketQuote.getVolume() != 0) {
            quote.setVolume(marketQuote.getVolume());
        }
        if (marketQuote.getPosition() != 0) {
            quote.setPosition(marketQuote.getPosition());
        }
        if (marketQuote.getPrePosition() != 0) {
            quote.setPrePosition(marketQuote.getPrePosition());
        }
        if (marketQuote.getOpen() != 0) {
            quote.setOpen(marketQuote.getOpen());
        }
        if (marketQuote.getHigh() != 0) {
            quote.setHigh(marketQuote.getHigh());
        }
        if (marketQuote.getLow() != 0) {
            quote.setLow(marketQuote.getLow());
        }
        if (marketQuote.getSettlement() != 0) {
            quote.setSettlement(marketQuote.getSettlement());
        }
        if (marketQuote.getPreSettlement() != 0) {
            quote.setPreSettlement(marketQuote.getPreSettlement());
        }
        if (marketQuote.getPreClose() != 0) {
            quote.setPreClose(marketQuote.getPreClose());
        }
        if (marketQuote.getLimitUp() != 0) {
            quote.setLimitUp(marketQuote.getLimitUp());
        }
        if (marketQuote.getLimitDown() != 0) {
            quote.setLimitDown(marketQuote.getLimitDown());
        }
        if (marketQuote.getTime() != 0) {
            quote.setUpdateTime(marketQuote.getTime());
        }
    }

    /**
     * Streaming update that changes an existing quote and returns false, doing nothing, when no
     * quote has been created yet.
     */
    public boolean update(QuotesMessage.MarketPriceItem marketQuote) {
        if (quote == null) {
            return false;
        }
        // The price offset is a plain number and is skipped only when zero; every other field
        // below is a wrapper, so presence decides and a present zero does overwrite.
        if (marketQuote.getPriceOffset() != 0) {
            quote.setPriceOffset(marketQuote.getPriceOffset());
        }
        if (marketQuote.hasLastPrice()) {
            quote.setLastPrice(marketQuote.getLastPrice().getValue());
        }
        if (marketQuote.hasVwap()) {
            quote.setVwap(marketQuote.getVwap().getValue());
        }
        if (marketQuote.hasNewvol()) {
            quote.setNewvol(marketQuote.getNewvol().getValue());
        }
        if (marketQuote.hasBid()) {
            quote.setBid(marketQuote.getBid().getValue());
        }
        if (marketQuote.hasAsk()) {
            quote.setAsk(marketQuote.getAsk().getValue());
        }
        if (marketQuote.hasBidvol()) {
            quote.setBidvol(marketQuote.getBidvol().getValue());
        }
        if (marketQuote.hasAskvol()) {
            quote.setAskvol(marketQuote.getAskvol().getValue());
        }
        if (marketQuote.hasVolume()) {
            quote.setVolume(marketQuote.getVolume().getValue());
        }
        if (marketQuote.hasPosition()) {
            quote.setPosition(marketQuote.getPosition().getValue());
        }
        if (marketQuote.hasPrePosition()) {
            quote.setPrePosition(marketQuote.getPrePosition().getValue());
        }
        if (marketQuote.hasOpen()) {
            quote.setOpen(marketQuote.getOpen().getValue());
        }
        if (marketQuote.hasHigh()) {
            quote.setHigh(marketQuote.getHigh().getValue());
        }
        if (marketQuote.hasLow()) {
            quote.setLow(marketQuote.getLow().getValue());
        }
        if (marketQuote.hasSettlement()) {
            quote.setSettlement(marketQuote.getSettlement().getValue());
        }
        if (marketQuote.hasPreSettlement()) {
            quote.setPreSettlement(marketQuote.getPreSettlement().getValue());
        }
        if (marketQuote.hasPreClose()) {
            quote.setPreClose(marketQuote.getPreClose().getValue());
        }
        if (marketQuote.hasLimitUp()) {
            quote.setLimitUp(marketQuote.getLimitUp().getValue());
        }
        if (marketQuote.hasLimitDown()) {
            quote.setLimitDown(marketQuote.getLimitDown().getValue());
        }
        if (marketQuote.hasTime()) {
            quote.setUpdateTime(marketQuote.getTime().getValue());
        }
        return true;
    }

    /**
     * A main contract that has a substitute set is ordered through the substitute; otherwise the
     * shown contract is used. The contract field must be non-null here.
     */
    public Contract getRealOrderContract() {
        if (contract.isMain() && null != referContract){
            return referContract;
        }
        return contract;
    }

    public String getRealOrderContractId() {
        return contract.isMain() && null != referContract ? referContract.getContractId() : contract.getContractId();
    }

    /**
     * Scales the raw long by the quote's offset before the contract's display conversion; for
     * example a last price of 123450 with offset 2 becomes 1234.5. A missing quote or a zero price
     * returns 0.
     */
    public double getLastPrice() {
        if (quote == null) {
            return 0;
        }
        if (quote.getLastPrice() == 0) {
            return 0;
        }
        return getDisplayPrice(quote.getLastPrice() / Math.pow(10, quote.getPriceOffset()));
    }

    /**
     * Zero is treated as no price and shows the placeholder. Interest contracts use their own text
     * form, others format with the contract's price offset as both digit counts.
     */
    public String getLastPriceText() {
        if (quote == null || quote.getLastPrice() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        if (contract.isInterestContract()) {
            return Contract.getInterestDisplayPriceText(getLastPrice());
        } else {
            return NumberUtils.formatNumber(getLastPrice(), getPriceOffset(), getPriceOffset(), false);
        }
    }

    /**
     * Subtracts the raw longs first and scales once, so 10500 minus 10000 at offset 2 gives 5.0
     * before display conversion. Returns 0 when either price is missing.
     */
    public double getPriceChange() {
        if (quote == null) {
            return 0;
        }
        if (quote.getLastPrice() == 0 || quote.getPreClose() == 0) {
            return 0;
        }
        return getDisplayPrice((quote.getLastPrice() - quote.getPreClose()) / (Math.pow(10, quote.getPriceOffset())));
    }

    /**
     * Interest contracts format the absolute change and add the sign here; other contracts keep
     * the formatter's minus and only gain a leading plus.
     */
    public String getPriceChangeText() {
        if (quote == null || quote.getLastPrice() == 0 || quote.getPreClose() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        double priceChange = getPriceChange();
        if (contract.isInterestContract()) {
            String price = Contract.getInterestDisplayPriceText(Math.abs(priceChange));
            return (priceChange > 0 ? "+" : priceChange < 0 ? "-" : "") + price;
        }else {
            String change = NumberUtils.formatNumber(priceChange, getPriceOffset(), getPriceOffset(), false);
            return priceChange > 0 ? "+" + change : change;
        }
    }

    /**
     * Works on the raw longs, so the offset cancels out: last 10500 and previous close 10000 give
     * (10500 - 10000) / 10000 = 0.05. The multiply by 1.0 forces double division.
     */
    public double getPriceChangeRatio() {
        if (quote == null) {
            return 0;
        }
        if (quote.getLastPrice() == 0 || quote.getPreClose() == 0) {
            return 0;
        }
        return (quote.getLastPrice() - quote.getPreClose()) / (quote.getPreClose() * 1.0);
    }

    /**
     * A ratio of 0.05 is multiplied to 5 before formatting with two digits, then gets a percent
     * sign. Zero and positive ratios both get a leading plus.
     */
    public String getPriceChangeRatioText() {
        if (quote == null || quote.getLastPrice() == 0 || quote.getPreClose() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        double temp = getPriceChangeRatio();

        String ratioText = NumberUtils.formatNumber(temp * 100, 2, 2, false) + "%";
        return temp >= 0 ? "+" + ratioText : ratioText;
    }

    /**
     * Same scaling and zero handling as getLastPrice, applied to the ask.
     */
    public double getAsk() {

        if (quote == null) {
            return 0;
        }
        if (quote.getAsk() == 0) {
            return 0;
        }
        return getDisplayPrice(quote.getAsk() / Math.pow(10, quote.getPriceOffset()));
    }

    public String getAskText() {
        if (quote == null || quote.getAsk() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        String ask = "";
        if (contract.isInterestContract()) {
            ask = Contract.getInterestDisplayPriceText(getAsk());
        } else {
            ask = NumberUtils.formatNumber(getAsk(), getPriceOffset(), getPriceOffset(), false);
        }

        return ask;
    }

    /**
     * A missing quote or zero volume shows the zero string instead of the placeholder used for
     * prices.
     */
    public String getAskVolText() {
        if (quote == null || quote.getAskvol() == 0) {
            return ResourceUtils.getString(R.string.zero);
        }
        return NumberUtils.formatAbbreviated(quote.getAskvol());
    }

    /**
     * Same scaling and zero handling as getLastPrice, applied to the bid.
     */
    public double getBid() {
        if (quote == null) {
            return 0;
        }
        if (quote.getBid() == 0) {
            return 0;
        }
        return getDisplayPrice(quote.getBid() / (Math.pow(10, quote.getPriceOffset())));
    }

    public String getBidText() {
        if (quote == null || quote.getBid() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        String bid = "";
        if (contract.isInterestContract()) {
            bid = Contract.getInterestDisplayPriceText(getBid());
        } else {
            bid = NumberUtils.formatNumber(getBid(), getPriceOffset(), getPriceOffset(), false);
        }
        return bid;
    }

    public String getBidVolText() {
        if (quote == null || quote.getBidvol() == 0) {
            return ResourceUtils.getString(R.string.zero);
        }
        return NumberUtils.formatAbbreviated(quote.getBidvol());
    }

    /**
     * Contracts without a VWAP always show the placeholder. When they have one, a zero VWAP is not
     * treated as missing and is formatted as a price.
     */
    public String getVWAPText() {
        if (contract.isHasVWAP()) {
            if (quote == null) {
                return ResourceUtils.getString(R.string.placeholder_two_with_blank);
            }
            return getDisplayPriceText(quote.getVwap() / (Math.pow(10, quote.getPriceOffset())));
        } else {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
    }

    /**
     * High, low, open, previous close and previous settlement below all use the placeholder for
     * zero and otherwise scale by the offset before the contract's display text.
     */
    public String getHighText() {
        if (quote == null || quote.getHigh() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return getDisplayPriceText(quote.getHigh() / Math.pow(10, quote.getPriceOffset()));
    }

    public String getLowText() {
        if (quote == null || quote.getLow() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return getDisplayPriceText(quote.getLow() / Math.pow(10, quote.getPriceOffset()));
    }

    public String getOpenText() {
        if (quote == null || quote.getOpen() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return getDisplayPriceText(quote.getOpen() / Math.pow(10, quote.getPriceOffset()));
    }

    public String getPreCloseText() {
        if (quote == null || quote.getPreClose() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return getDisplayPriceText(quote.getPreClose() / (Math.pow(10, quote.getPriceOffset())));
    }

    public String getPreSettlementText() {
        if (quote == null || quote.getPreSettlement() == 0) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return getDisplayPriceText(quote.getPreSettlement() / (Math.pow(10, quote.getPriceOffset())));
    }

    /**
     * Volume is an unscaled count; with a quote present but no volume received it shows 0 rather
     * than the placeholder.
     */
    public String getVolumeText() {
        if (quote == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return quote.getVolume() + "";
    }

    public long getVolume() {
        if (quote == null) {
            return 0;
        }
        return quote.getVolume();
    }

    public String getPositionText() {
        if (quote == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return quote.getPosition() + "";
    }

    public long getPosition() {
        if (quote == null) {
            return 0;
        }
        return quote.getPosition();
    }

    /**
     * New positions since the previous session; 1200 open now against 1000 before gives 200, and
     * the result goes negative when positions close.
     */
    public String getDayIncrementText() {
        if (quote == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return (quote.getPosition() - quote.getPrePosition()) + "";
    }

    public long getDayIncrement() {
        if (quote == null) {
            return 0;
        }
        return quote.getPosition() - quote.getPrePosition();
    }

    /**
     * Returns 1 above, -1 below or 0 equal to the previous close, and also 0 when either price is
     * missing; comparing raw longs is valid because both share the quote's offset.
     */
    public int getSide() {
        if (quote == null || quote.getLastPrice() == 0 || quote.getPreClose() == 0) {
            return 0;
        }
        if (quote.getLastPrice() - quote.getPreClose() > 0) {
            return 1;
        } else if (quote.getLastPrice() - quote.getPreClose() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Same three-way result as getSide, comparing the ask with the previous close.
     */
    public int getAskSide() {
        if (quote == null || quote.getAsk() == 0 || quote.getPreClose() == 0) {
            return 0;
        }
        if (quote.getAsk() - quote.getPreClose() > 0) {
            return 1;
        } else if (quote.getAsk() - quote.getPreClose() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Same three-way result as getSide, comparing the bid with the previous close.
     */
    public int getBidSide() {
        if (quote == null || quote.getBid() == 0 || quote.getPreClose() == 0) {
            return 0;
        }
        if (quote.getBid() - quote.getPreClose() > 0) {
            return 1;
        } else if (quote.getBid() - quote.getPreClose() < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Spot contracts take priority over the zone; any zone id not matched below, including the
     * Hong Kong default from getTimeZone only when it is set, falls back to the US icon.
     */
    public int getRegionIcon() {
        if (isSpot()) {
            return R.drawable.ic_region_spot;
        }
        switch (getTimeZone()) {
            case "Singapore":
                return R.drawable.ic_region_sg;
            case "Asia/Hong_Kong":
                return R.drawable.ic_region_hk;
            case "Asia/Tokyo":
                return R.drawable.ic_region_jp;
            default:
                return R.drawable.ic_region_us;
        }
    }

    /**
     * Divides the multiplier's value by 10 to its offset, so value 5000 at offset 2 gives 50.0; a
     * missing multiplier gives 0.
     */
    public double getMultiplier() {
        if (contract.getMultiplier() != null) {
            return contract.getMultiplier().getValue() / Math.pow(10, contract.getMultiplier().getOffset());
        } else {
            return 0;
        }
    }

    public double getPriceIncrement() {
        return contract.getPriceIncrement();
    }

    public String getPriceIncrementText() {
        return contract.getPriceIncrementText();
    }

    public double getDisplayMultiplierNumber() {
        return contract.getDisplayMultiplierNumber();
    }

    public double getTradeMultiplierNumber() {
        return contract.getTradeMultiplierNumber();
    }

    public String getPositionAveragePriceText(double average) {
        return contract.getPositionAveragePriceText(average);
    }

    /**
     * Scales a display price by the contract's trade multiplier number to get the price sent with
     * an order.
     */
    public FTDecimal getTradePrice(double price) {
        return FTDecimal.valueOf(price * (contract.getTradeMultiplierNumber()));
    }

    /**
     * 校验最小变动价位
     *
     * @param price 价格
     * @return 是否成功
     */
    public boolean validatePriceWithIncrement(double price) {
        // Scales the price to an integer of the increment's precision and checks it divides
        // evenly, e.g. 12.35 at offset 2 is 1235, and 1235 % 5 == 0 passes. Building the
        // BigDecimal from the string form avoids binary fractions of the double; longValue drops
        // any digits beyond the offset. A missing config fails validation, and a zero increment
        // value would throw ArithmeticException.
        ContractPriceConfig config = contract.getProductPriceConfig();
        if (null == config) {
            return false;
        }
        int priceIncrementOffset = config.getPriceIncrementOffset();
        long priceIncrementValue = config.getPriceIncrementValue();
        return new BigDecimal(String.valueOf(price))
                .multiply(new BigDecimal(Math.pow(10, priceIncrementOffset)))
                .longValue() % priceIncrementValue == 0L;
    }

    /**
     * @param price 限价单中的价格
     * @param input true 向上取整，false 向下取整
     */
    public double getPriceAccordToIncrement(double price, boolean input) {
        // Returns the price unchanged when no config exists or it already sits on a tick.
        ContractPriceConfig config = contract.getProductPriceConfig();
        if (null == config) {
            return price;
        }
        int incrementOffset = config.getPriceIncrementOffset();
        long incrementValue = config.getPriceIncrementValue();
        // String conversion keeps the decimal digits as written, so 12.37 at offset 2 becomes
        // exactly 1237 rather than 1236 from floating error.
        long priceLong = new BigDecimal(String.valueOf(price))
                .multiply(new BigDecimal(Math.pow(10, incrementOffset)))
                .longValue();
        long mod = priceLong % incrementValue;
        if (mod == 0) {
            return price;
        } else {
            // Rounds up by adding the rest of a tick or down by removing the remainder; with
            // increment 5, 1237 becomes 1240 (12.4) up or 1235 (12.35) down.
            priceLong = input ? priceLong + (incrementValue - mod) : priceLong - mod;
            return priceLong / Math.pow(10, incrementOffset);
        }
    }

    /**
     * Takes midnight of the last trading date in the exchange zone, adds one day in milliseconds
     * and formats that day; a missing contract, date or exchange shows the placeholder.
     */
    public String getTradingOutDate() {
        if (contract == null ||
                TextUtils.isEmpty(contract.getLastTradingDate()) ||
                contract.getExchange() == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        //显示最后交易日的后一天
        long content = DateUtils.parseMillisInZone(contract.getLastTradingDate(), "yyyyMMdd", getTimeZone()) + 1000 * 60 * 60 * 24;
        return DateUtils.formatInZone(content, "yyyy/MM/dd", getTimeZone());
    }

    /**
     * Falls back to the current clock when no quote exists, so the subtitle still shows a time.
     */
    public long getLastTime() {
        if (quote == null) {
            return System.currentTimeMillis();
        } else {
            return quote.getUpdateTime();
        }
    }

    /**
     * Joins the last update time in exchange time, the exchange zone and the live status label;
     * the contract's exchange must be non-null.
     */
    public String getContractSubtitle() {
        return DateUtils.formatInZone(getLastTime(), "MM/dd HH:mm:ss", getTimeZone()) + " " + contract.getExchange().getZone() + " "
                + getTradeStatusText();
    }

    /**
     * Checks run in a fixed order: past the real contract's last trading time, no schedule,
     * holiday, bidding windows, then trading windows. Keep getTradeStatusText in the same order so
     * status and label agree.
     */
    public int getTradeStatus() {
        long now = System.currentTimeMillis();
        Contract realContract = getRealOrderContract();
        // A zero timestamp means no last trading date is known and skips this check; the
        // substitute contract's date is used for a main contract.
        if (realContract.getLastTradingDateTimestamp() != 0 && now > realContract.getLastTradingDateTimestamp()) {
            return TRADE_STATUS_NOT_OPEN;
        }
        if (tradingTimeResponse == null) {
            return TRADE_STATUS_NOT_OPEN;
        }
        // Holiday bounds are exclusive, unlike the inclusive bidding and trading windows checked
        // after.
        if (now > tradingTimeResponse.getHolidayBeginTime() &&
                now < tradingTimeResponse.getHolidayEndTime()) {
            return TRADE_STATUS_HOLIDAY;
        }
        // Each window is a begin and end pair; null or short entries are skipped. Bidding is
        // checked before trading, so an instant inside both reports bidding.
        if (null != tradingTimeResponse.getCurrentBiddingTime()) {
            for (ArrayList<Long> list : tradingTimeResponse.getCurrentBiddingTime()) {
                if (null == list || list.size() < 2) {
                    continue;
                }
                long biddingBeginTime = list.get(0);
                long biddingEndTime = list.get(1);
                if (now >= biddingBeginTime && now <= biddingEndTime) {
                    return TRADE_STATUS_BIDDING;
                }
            }
        }
        if (null != tradingTimeResponse.getCurrentTradingTime()) {
            for (ArrayList<Long> list : tradingTimeResponse.getCurrentTradingTime()) {
                if (null == list || list.size() < 2) {
                    continue;
                }
                long tradingBeginTime = list.get(0);
                long tradingEndTime = list.get(1);
                if (now >= tradingBeginTime && now <= tradingEndTime) {
                    return TRADE_STATUS_TRADING;
                }
            }
        }
        return TRADE_STATUS_NOT_OPEN;
    }

    /**
     * Mirrors getTradeStatus step by step, returning the holiday name from the response or a
     * localized label instead of a code.
     */
    public String getTradeStatusText() {
        long now = System.currentTimeMillis();
        Contract realContract = getRealOrderContract();
        if (realContract.getLastTradingDateTimestamp() != 0 && now > realContract.getLastTradingDateTimestamp()) {
            return ResourceUtils.getString(R.string.not_open_time);
        }
        if (tradingTimeResponse == null) {
            return ResourceUtils.getString(R.string.not_open_time);
        }
        if (now > tradingTimeResponse.getHolidayBeginTime() &&
                now < tradingTimeResponse.getHolidayEndTime()) {
            return tradingTimeResponse.getHolidayName();
        }
        if (null != tradingTimeResponse.getCurrentBiddingTime()) {
            for (ArrayList<Long> list : tradingTimeResponse.getCurrentBiddingTime()) {
                if (null == list || list.size() < 2) {
                    continue;
                }
                long biddingBeginTime = list.get(0);
                long biddingEndTime = list.get(1);
                if (now >= biddingBeginTime && now <= biddingEndTime) {
                    return ResourceUtils.getString(R.string.bidding_time);
                }
            }
        }
        if (null != tradingTimeResponse.getCurrentTradingTime()) {
            for (ArrayList<Long> list : tradingTimeResponse.getCurrentTradingTime()) {
                if (null == list || list.size() < 2) {
                    continue;
                }
                long tradingBeginTime = list.get(0);
                long tradingEndTime = list.get(1);
                if (now >= tradingBeginTime && now <= tradingEndTime) {
                    return ResourceUtils.getString(R.string.trading_time);
                }
            }
        }
        return ResourceUtils.getString(R.string.not_open_time);
    }

    /**
     * A null contract or any non-empty status other than Online counts as expired; both timestamps
     * at zero means no dates are known and the contract is normal.
     */
    public int getContractStatus(Contract contract) {
        if (null == contract) {
            return CONTRACT_STATUS_EXPIRY;
        }
        if (!TextUtils.isEmpty(contract.getStatus()) && !contract.getStatus().equals("Online")) {
            return CONTRACT_STATUS_EXPIRY;
        }
        if (contract.getFirstNoticeDateTimestamp() == 0 &&
                contract.getLastTradingDateTimestamp() == 0) {
            return CONTRACT_STATUS_NORMAL;
        }
        Logger.d("getContractStatus: " + contract.getFirstNoticeDateTimestamp() + "," + contract.getFirstNoticeDate());
        // 提前一周 (毫秒)
        long now = System.currentTimeMillis(), preFirstNoticeDay = 0, preLastTradingDay = 0;
        // Without a first notice date before the last trading date only the last trading warning
        // applies: normal until a week before, the warning up to and including the last trading
        // time, and after it past that.
        if (contract.getFirstNoticeDateTimestamp() == 0 || contract.getFirstNoticeDateTimestamp() >= contract.getLastTradingDateTimestamp()) {
            preLastTradingDay = contract.getLastTradingDateTimestamp() - 604800000L;
            if (now <= preLastTradingDay) {
                return CONTRACT_STATUS_NORMAL;
            }else if (now > preLastTradingDay && now <= contract.getLastTradingDateTimestamp()) {
                return CONTRACT_STATUS_BEFORE_LAST_TRADING_DAY;
            }else {
                return CONTRACT_STATUS_AFTER_LAST_TRADING_DAY;
            }
        }else {
            // Both dates apply: normal until a week before first notice, then before first notice
            // up to it, after first notice until a week before last trading, then the last trading
            // warning, then past it.
            preFirstNoticeDay = contract.getFirstNoticeDateTimestamp() - 604800000L;
            preLastTradingDay = contract.getLastTradingDateTimestamp() - 604800000L;
            if (now <= preFirstNoticeDay) {
                return CONTRACT_STATUS_NORMAL;
            }else if (now > preFirstNoticeDay && now <= contract.getFirstNoticeDateTimestamp()) {
                return CONTRACT_STATUS_BEFORE_FIRST_NOTICE_DAY;
            }else if (now > contract.getFirstNoticeDateTimestamp() && now <= preLastTradingDay) {
                return CONTRACT_STATUS_AFTER_FIRST_NOTICE_DAY;
            }else if (now > preLastTradingDay && now <= contract.getLastTradingDateTimestamp()) {
                return CONTRACT_STATUS_BEFORE_LAST_TRADING_DAY;
            }else {
                return CONTRACT_STATUS_AFTER_LAST_TRADING_DAY;
            }
        }
    }

    /**
     * An empty or null status counts as online, the same rule getContractStatus uses.
     */
    public boolean isOnline() {
        return TextUtils.isEmpty(contract.getStatus()) || contract.getStatus().equals("Online");
    }

    /**
     * Prefers the substitute whenever it is set, without checking whether the main contract is
     * shown, unlike getRealOrderContract.
     */
    public boolean isTrade() {
        if (referContract != null) {
            return referContract.isTrade();
        } else if (contract != null){
            return contract.isTrade();
        }else {
            return false;
        }
    }

    @Override
    public String getNameCN() {
        return contract.getName();
    }

    @Override
    public String getSymbol() {
        return contract.getSymbol();
    }

    /**
     * Raw scaled long, 0 when no quote or no previous close is known.
     */
    @Override
    public long getPreClose() {
        return (quote == null || quote.getPreClose() == 0) ? 0 : quote.getPreClose();
    }

    @Override
    public long getPrice() {
        return (quote == null || quote.getLastPrice() == 0) ? 0 : quote.getLastPrice();
    }

    /**
     * Uses the exchange's zone id or Asia/Hong_Kong when none is given; the exchange itself must
     * be non-null.
     */
    @Override
    public String getTimeZone() {
        if (contract.getExchange().getZoneId() == null) {
            return "Asia/Hong_Kong";
        } else {
            return contract.getExchange().getZoneId();
        }
    }

    /**
     * Builds one entry per trading window, in the response's order, so the result has the same
     * length as the window list.
     */
    @Override
    public List<ExChangeTime> getExchangeTime() {
        List<ExChangeTime> exchangeTimes = new ArrayList<>();
        if (tradingTimeResponse == null) {
            return exchangeTimes;
        }
        if (tradingTimeResponse.getCurrentTradingTime() == null) {
            return exchangeTimes;
        }
        for (int i = 0; i < tradingTimeResponse.getCurrentTradingTime().size(); i++) {
            List<Long> tradingItem = tradingTimeResponse.getCurrentTradingTime().get(i);
            ExChangeTime exChangeTime = new ExChangeTime();
            // A null or short window throws here and is caught, leaving a 0 to 0 entry rather than
            // dropping it.
            try {
                exChangeTime.setMStartTime(tradingItem.get(0));
                exChangeTime.setMEndTime(tradingItem.get(1));
            }catch (Exception e) {
                exChangeTime.setMStartTime(0);
                exChangeTime.setMEndTime(0);
            }
            exchangeTimes.add(exChangeTime);
        }
        return exchangeTimes;
    }

    /**
     * Interest contracts report -1 to the interface instead of a digit count.
     */
    @Override
    public int getOffset() {
        return contract.isInterestContract() ? -1 : getPriceOffset();
    }

    @Override
    public int getPriceOffset() {
        return contract.getPriceOffset();
    }

    @Override
    public boolean hasAvgPrice() {
        return contract.isHasVWAP();
    }

    @Override
    public String getContractId() {
        return contract.getContractId();
    }

    @Override
    public double getDisplayPrice(double lastPrice) {
        return contract.getDisplayPrice(lastPrice);
    }

    @Override
    public String getDisplayPriceText(double lastPrice) {
        return contract.getDisplayPriceText(lastPrice);
    }

    @Override
    public boolean isUs() {
        return false;
    }

    @Override
    public boolean isHk() {
        return false;
    }

    @Override
    public boolean isCn() {
        return false;
    }

    @Override
    public boolean isIndex() {
        return false;
    }

    @Override
    public double getDisplayPriceByTrade(double lastPrice) {
        return contract.getDisplayPriceByTrade(lastPrice);
    }

    @Override
    public String getDisplayPriceTextByTrade(double lastPrice) {
        return contract.getDisplayPriceTextByTrade(lastPrice);
    }

    /**
     * 输入框校验最小变动价位
     * @param price 输入的价格
     * @param direction 1 涨、-1 跌、其他 就近取整
     */
    @Override
    public double confirmPriceToIncrement(double price, int direction) {
        // Interest contract prices are first passed through the fraction table before tick
        // rounding.
        if (contract.isInterestContract()) {
            price = FractionTable.roundToTick(price);
        }
        ContractPriceConfig config = contract.getProductPriceConfig();
        if (null == config) {
            return price;
        }
        int incrementOffset = config.getPriceIncrementOffset();
        long incrementValue = config.getPriceIncrementValue();
        // Scales to the increment's precision, e.g. 12.38 at offset 2 becomes 1238.
        long priceLong = new BigDecimal(String.valueOf(price))
                .multiply(new BigDecimal(Math.pow(10, incrementOffset)))
                .longValue();
        long mod = priceLong % incrementValue;
        // Only an exact tick with no direction returns as is; with a direction a price already on
        // a tick moves one full tick.
        if (mod == 0 && direction == 0) {
            return priceLong / Math.pow(10, incrementOffset);
        } else {
            long priceNew;
            // Direction 1 steps up, -1 steps down: with increment 5, 1235 becomes 1240 up or 1230
            // down, and 1237 becomes 1240 up or 1235 down.
            switch (direction) {
                case 1:
                    priceNew = mod == 0 ? priceLong + incrementValue : priceLong + (incrementValue - mod);
                    break;
                case -1:
                    priceNew = mod == 0 ? priceLong - incrementValue : priceLong - mod;
                    break;
                // Any other direction rounds to the nearer tick using integer half; with increment
                // 5 the half is 2, so 1238 (mod 3) goes up to 1240 and 1237 (mod 2) goes down to
                // 1235.
                default:
                    if (mod > incrementValue / 2) {
                        priceNew = priceLong + (incrementValue - mod);
                    } else {
                        priceNew = priceLong - mod;
                    }
            }
            return priceNew / Math.pow(10, incrementOffset);
        }
    }

    @Override
    public boolean isSpot() {
        // Only the exact text SPOT counts; an empty or null security type is not spot.
        return !TextUtils.isEmpty(contract.getSecurityType()) && contract.getSecurityType().equals("SPOT");
    }

    /**
     * Writes only the contract and quote, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contract, flags);
        dest.writeParcelable(quote, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds entries through the Parcel constructor, so restored entries hold no substitute
     * contract, responses, group map or selection state.
     */
    public static final Creator<ContractEntity> CREATOR = new Creator<ContractEntity>() {
        @Override
        public ContractEntity createFromParcel(Parcel in) {
            return new ContractEntity(in);
        }

        @Override
        public ContractEntity[] newArray(int size) {
            return new ContractEntity[size];
        }
    };
}
