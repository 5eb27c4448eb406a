/*
 * Holds one trade order as returned by the REST trade endpoints and turns its numeric codes and
 * scaled prices into display text through ResourceUtils string resources. Prices are kept as
 * FTDecimal values that each text or number method rescales by its offset before handing the
 * result to a Contract for formatting. The Parcelable code lets an order move between Android
 * components: writeToParcel and the Parcel constructor walk the fields in the same fixed order,
 * and the children and groupOrders lists nest further orders of this same type, which are parceled
 * recursively through CREATOR.
 */
package com.quaroza.data.network.rest.response.trade;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.FTDecimal;

import java.util.List;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.CollectionUtils;
import unnamed.R;

/**
 * Lombok generates accessors, equals, hashCode and toString; the hand-written no-argument getters
 * below with the same names (getOrderType, getQuantity, getCumulativeQuantity, getPlaceSource) are
 * used instead of generated ones, so callers get text or truncated ints rather than the raw field
 * values.
 */
@Data
public class TradeOrderResponse implements Parcelable {

    private String orderId;
    private int side;
    private String contractId;
    /**
     * Not written by writeToParcel, so an order rebuilt from a Parcel has this null; the price
     * text methods take a Contract argument instead of reading this field.
     */
    private Contract contract;
    /**
     * Numeric type code; codes 0 to 6 are turned into labels by getOrderType and getOrderTypeText,
     * and several methods below branch on 1, 2, 3, 5 and 6.
     */
    private int orderType;
    private int status;
    private double quantity;
    private double cashOrderQty;
    private double cumulativeQuantity;
    private double leavesQuantity;
    private double cancelQuantity;
    /**
     * Each FTDecimal price is read as getValue divided by 10 to the power of getOffset, as done in
     * the price methods below.
     */
    private FTDecimal averagePrice;
    private FTDecimal price;
    private FTDecimal stopPrice;
    private RespCurrency commission;
    // follow
    private short trailMethod;
    private FTDecimal trailPegDifference;
    private short conditionSize; // if > 0 means condition order .
    private List<RespOrderCondition> conditions; // condition order info .
    private long placeTime;
    private long lastUpdateTime;
    private String duration;
    private String rejectReason;
    private String placeSource;

    private int shownCode;
    /**
     * Both lists hold nested orders of this same class and are parceled recursively after all
     * scalar fields.
     */
    private List<TradeOrderResponse> children;
    private List<TradeOrderResponse> groupOrders;

    //  ------------- innerBussiness --------------
    private int orderDiff;
    private boolean isParentFill;
    private int shownAttachStatus;

    /**
     * Returns a type name rather than the int field; code 5, code 0 and any unknown code all fall
     * through to "MARKET".
     */
    public String getOrderType() {
        switch (orderType) {
            case 1:
                return "MARKET";
            case 2:
                return "LIMIT";
            case 3:
                return "STOP";
            case 4:
                return "STOP_LIMIT";
            case 6:
                return "TRAIL";
            default:
            case 5:
                return "MARKET";
        }
    }

    /**
     * A positive conditionSize wins over orderType here even when the conditions list is empty,
     * unlike isConditionOrder, which needs both.
     */
    public String getOrderTypeText() {
        if (conditionSize > 0) {
            return ResourceUtils.getString(R.string.condition_order);
        }
        switch (orderType) {
            case 0:
                return ResourceUtils.getString(R.string.not_define_order);
            case 1:
                return ResourceUtils.getString(R.string.market_price_order);
            case 2:
                return ResourceUtils.getString(R.string.limit_price_order);
            case 3:
                return ResourceUtils.getString(R.string.stop_order);
            case 4:
                return ResourceUtils.getString(R.string.stop_limit_order);
            case 5:
                return ResourceUtils.getString(R.string.follow_stop_limit_order);
            case 6:
                return ResourceUtils.getString(R.string.follow_stop_order);
        }
        return ResourceUtils.getString(R.string.not_define_order);
    }

    /**
     * Status 0 and status 8 resolve to the same resource; any code outside 0 to 11 gets
     * order_status_0.
     */
    public String getStatusText() {
        switch (status) {
            case 0:
                return ResourceUtils.getString(R.string.order_status_8);
            case 1:
                return ResourceUtils.getString(R.string.order_status_1);
            case 2:
                return ResourceUtils.getString(R.string.order_status_2);
            case 3:
                return ResourceUtils.getString(R.string.order_status_3);
            case 4:
                return ResourceUtils.getString(R.string.order_status_4);
            case 5:
                return ResourceUtils.getString(R.string.order_status_5);
            case 6:
                return ResourceUtils.getString(R.string.order_status_6);
            case 7:
                return ResourceUtils.getString(R.string.order_status_7);
            case 8:
                return ResourceUtils.getString(R.string.order_status_8);
            case 9:
                return ResourceUtils.getString(R.string.order_status_9);
            case 10:
                return ResourceUtils.getString(R.string.order_status_10);
            case 11:
                return ResourceUtils.getString(R.string.order_status_11);
        }
        return ResourceUtils.getString(R.string.order_status_0);
    }

    /**
     * Any side other than 2, including 0 or unknown values, shows the buy text.
     */
    public String getSideText() {
        switch (side) {
            case 1:
                return ResourceUtils.getString(R.string.buy2);
            case 2:
                return ResourceUtils.getString(R.string.sell2);
            default:
                return ResourceUtils.getString(R.string.buy2);
        }
    }

    /**
     * The cast truncates toward zero, so a quantity of 2.9 is reported as 2.
     */
    public int getQuantity() {
        return (int) quantity;
    }

    public int getCumulativeQuantity() {
        return (int) cumulativeQuantity;
    }

    /**
     * Derived from quantity minus cumulativeQuantity, not from the leavesQuantity field; for 10
     * and 3.5 the difference 6.5 truncates to 6.
     */
    public int getLeaveQuantity() {
        return (int) (quantity - cumulativeQuantity);
    }

    public String getAveragePriceText(Contract contract) {
        // A cumulative quantity below 1, such as 0.4, truncates to 0 and also yields the
        // placeholder.
        if (averagePrice == null || getCumulativeQuantity() == 0 || contract == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        // Example: value 12345 with offset 2 gives 12345 / 100 = 123.45, which the contract then
        // formats.
        return contract.getDisplayPriceTextByTrade(averagePrice.getValue() / Math.pow(10, averagePrice.getOffset()));
    }

    public String getPrice(Contract contract) {
        // Types 1, 3 and 6 return the market-price label before the null checks, so a missing
        // price does not matter for them.
        if (orderType == 1 || orderType == 3 || orderType == 6) {
            // stop and trailing orders show the market price
            return ResourceUtils.getString(R.string.market_price);
        }
        if (price == null || contract == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return contract.getDisplayPriceTextByTrade(price.getValue() / Math.pow(10, price.getOffset()));
    }

    public String getStopPriceText(Contract contract) {
        if (stopPrice == null || contract == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return contract.getDisplayPriceTextByTrade(stopPrice.getValue() / Math.pow(10, stopPrice.getOffset()));
    }

    /**
     * A missing price returns 0, so callers cannot tell an absent price from a zero one.
     */
    public double getPriceNumber() {
        return price != null ? price.getValue() / Math.pow(10, price.getOffset()) : 0d;
    }

    public double getStopPriceNumber() {
        return stopPrice != null ? stopPrice.getValue() / Math.pow(10, stopPrice.getOffset()) : 0d;
    }

    /**
     * Type 6 wraps the trail peg difference in the follow_dot format, types 1 and 2 show the short
     * placeholder, and every other type shows the stop price text.
     */
    public String getStopMethod(Contract contract) {
        if (orderType == 6) {
            return ResourceUtils.getFormattedString(R.string.follow_dot,
                    new Object[]{getTrailPegDifferenceText(contract)});
        } else if (orderType == 1 || orderType == 2) {
            return ResourceUtils.getString(R.string.placeholder_two);
        } else {
            return getStopPriceText(contract);
        }
    }

    public String getTrailPegDifferenceText(Contract contract) {
        if (trailPegDifference == null || contract == null) {
            return ResourceUtils.getString(R.string.placeholder_two_with_blank);
        }
        return contract.getDisplayPriceTextByTrade(trailPegDifference.getValue() / Math.pow(10,
                trailPegDifference.getOffset()));
    }

    public String getDurationText() {
        // duration must be non-null here, because switching on a null String throws
        // NullPointerException; only "GTC" differs, and "DAY" and all other values show expiry
        // today.
        switch (duration) {
            case "GTC":
                return ResourceUtils.getString(R.string.good_till_cancelled);
            case "DAY":
            default:
                return ResourceUtils.getString(R.string.expiry_today);
        }
    }

    public String getBrokerageText() {
        if (commission != null) {
            // Joins amount and currency with one space, for example 1.5 and USD give "1.5 USD".
            return commission.getAmount() + " " + commission.getCurrency();
        } else {
            return ResourceUtils.getString(R.string.placeholder_two);
        }
    }

    public boolean isConditionOrder() {
        // True only when conditionSize is positive and the list has entries.
        return conditionSize > 0 && !CollectionUtils.isEmpty(conditions);
    }

    public String getConditionDesc(Contract contract) {
        // Only the first condition is read; later entries never affect the description, price or
        // operand.
        if (!CollectionUtils.isEmpty(conditions)) {
            return conditions.get(0).getConditionDesc(contract);
        }
        return ResourceUtils.getString(R.string.placeholder_two);
    }

    public double getConditionPrice() {
        if (!CollectionUtils.isEmpty(conditions)) {
            return conditions.get(0).getCondTriggerPrice();
        }
        return 0d;
    }

    public String getConditionPriceText(Contract contract) {
        if (!CollectionUtils.isEmpty(conditions) && contract != null) {
            return contract.getDisplayPriceTextByTrade(conditions.get(0).getCondTriggerPrice());
        }
        return ResourceUtils.getString(R.string.placeholder_two_with_blank);
    }

    public String getCondOperand() {
        if (!CollectionUtils.isEmpty(conditions)) {
            // ">=" maps to "MTOE" and any other operand to "LTOE"; with no conditions the result
            // is also "MTOE".
            if (conditions.get(0).getCondOperand().equals(">=")) {
                return "MTOE";
            } else {
                return "LTOE";
            }
        }
        return "MTOE";
    }

    public boolean isStopOrder() {
        // Codes 3 to 6 and any unknown code count as stop orders; only 0, 1 and 2 do not.
        return orderType != 0 && orderType != 1 && orderType != 2;
    }

    public boolean isSupportModifyOrder() {
        // Type 5 can never be modified, and type 6 only when trailMethod is not 1; all other types
        // can.
        if (orderType == 5) {
            return false;
        } else if (orderType == 6) {
            if (trailMethod == 1) {
                return false;
            }
        }
        return true;
    }

    public String getPlaceSource() {
        // Matching below is exact and case-sensitive, so "ios" or "android" fall through to the
        // other label just as null or empty does.
        if (TextUtils.isEmpty(placeSource)) {
            return ResourceUtils.getString(R.string.other);
        }
        switch (placeSource) {
            case "iOS":
                return ResourceUtils.getString(R.string.ios);
            case "Android":
                return ResourceUtils.getString(R.string.android);
            case "Windows":
                return ResourceUtils.getString(R.string.windows);
        }
        return ResourceUtils.getString(R.string.other);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor field for field; adding or reordering
        // a field on one side only shifts every later read.
        dest.writeString(this.orderId);
        dest.writeInt(this.side);
        dest.writeString(this.contractId);
        dest.writeInt(this.orderType);
        dest.writeInt(this.status);
        dest.writeDouble(this.quantity);
        dest.writeDouble(this.cashOrderQty);
        dest.writeDouble(this.cumulativeQuantity);
        dest.writeDouble(this.leavesQuantity);
        dest.writeDouble(this.cancelQuantity);
        dest.writeParcelable(this.averagePrice, flags);
        dest.writeParcelable(this.price, flags);
        dest.writeParcelable(this.stopPrice, flags);
        dest.writeParcelable(this.commission, flags);
        dest.writeInt(this.trailMethod);
        dest.writeParcelable(this.trailPegDifference, flags);
        dest.writeInt(this.conditionSize);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.conditions);
        dest.writeLong(this.placeTime);
        dest.writeLong(this.lastUpdateTime);
        dest.writeString(this.duration);
        dest.writeString(this.rejectReason);
        dest.writeString(this.placeSource);
        dest.writeInt(this.shownCode);
        dest.writeInt(this.orderDiff);
        // The boolean goes out as byte 1 or 0 and is read back as true for any nonzero byte.
        dest.writeByte(this.isParentFill ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shownAttachStatus);
        dest.writeTypedList(this.children);
        dest.writeTypedList(this.groupOrders);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; contract is not read and stays
     * null.
     */
    protected TradeOrderResponse(Parcel in) {
        this.orderId = in.readString();
        this.side = in.readInt();
        this.contractId = in.readString();
        this.orderType = in.readInt();
        this.status = in.readInt();
        this.quantity = in.readDouble();
        this.cashOrderQty = in.readDouble();
        this.cumulativeQuantity = in.readDouble();
        this.leavesQuantity = in.readDouble();
        this.cancelQuantity = in.readDouble();
        this.averagePrice = in.readParcelable(FTDecimal.class.getClassLoader());
        this.price = in.readParcelable(FTDecimal.class.getClassLoader());
        this.stopPrice = in.readParcelable(FTDecimal.class.getClassLoader());
        this.commission = in.readParcelable(RespCurrency.class.getClassLoader());
        // The int written for trailMethod is narrowed back to short, as is conditionSize below.
        this.trailMethod = (short) in.readInt();
        this.trailPegDifference = in.readParcelable(FTDecimal.class.getClassLoader());
        this.conditionSize = (short) in.readInt();
        this.conditions = in.createTypedArrayList(RespOrderCondition.CREATOR);
        this.placeTime = in.readLong();
        this.lastUpdateTime = in.readLong();
        this.duration = in.readString();
        this.rejectReason = in.readString();
        this.placeSource = in.readString();
        this.shownCode = in.readInt();
        this.orderDiff = in.readInt();
        this.isParentFill = in.readByte() != 0;
        this.shownAttachStatus = in.readInt();
        // Nested orders are rebuilt through this class's own CREATOR, so nesting depth is limited
        // only by the parceled data.
        this.children = in.createTypedArrayList(TradeOrderResponse.CREATOR);
        this.groupOrders = in.createTypedArrayList(TradeOrderResponse.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild orders and arrays of orders from a Parcel; it is also
     * what the nested-list reads above call.
     */
    public static final Creator<TradeOrderResponse> CREATOR = new Creator<TradeOrderResponse>() {
        @Override
        public TradeOrderResponse createFromParcel(Parcel source) {
            return new TradeOrderResponse(source);
        }

        @Override
        public TradeOrderResponse[] newArray(int size) {
            return new TradeOrderResponse[size];
        }
    };
}
