/*
 * Holds the fields of a single order-placement request, with Lombok generating accessors, and
 * converts its fixed-point FTDecimal prices to doubles when they are read. Three constructors fill
 * a basic order, a stop or trailing order, or only an auto-cancel flag. Conditions are appended
 * one at a time, and groupOrders nests further requests of this same type.
 */
package com.quaroza.data.network.rest.request.trade;

import com.quaroza.data.data.market.FTDecimal;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 下单请求
 */
@Data
public class TradeSingleOrderPlaceRequest {

    public static final String PLACE_FROM_DRAW = "draw";
    public static final String PLACE_FROM_STANDARD = "standard";
    public static final String PLACE_FROM_FLASH = "flash";
    public static final String PLACE_FROM_CONDITION = "condition";

    /*--------------普通参数--------------------*/
    private String accountId;
    private String contractId;
    private String orderId; //类似client_order_id，所以可为空
    private String orderType;
    private String side;
    private double quantity;
    private FTDecimal price;
    private FTDecimal stopPrice;
    private String timeInForce;
    private String trailMethod;
    private FTDecimal trailDifference;

    /**
     * These defaults apply to every constructor, since none of them sets these two fields; change
     * them through the Lombok setters.
     */
    private String condIgnoreRth = "ATOORTH";
    private String condSubmitCancel = "SUBMIT";

    /*---------条件单参数, 附加止盈止损参数--------*/
    private List<ReqOrderCondition> conditions;

    private FTDecimal attachedLimitPrice;
    private FTDecimal attachedStopPrice;

    private String ocaType;
    private List<TradeSingleOrderPlaceRequest> groupOrders;

    private String autoCancel;


    public TradeSingleOrderPlaceRequest(String accountId,
            String contractId,
            String orderType,
            String side,
            double quantity,
            FTDecimal price,
            String timeInForce) {
        this.accountId = accountId;
        this.contractId = contractId;
        this.orderType = orderType;
        this.side = side;
        this.quantity = quantity;
        this.price = price;
        this.timeInForce = timeInForce;
    }


    public TradeSingleOrderPlaceRequest(String accountId,
            String contractId,
            String orderId,
            String orderType,
            String side,
            double quantity,
            FTDecimal price,
            FTDecimal stopPrice,
            String timeInForce,
            String trailMethod,
            FTDecimal trailDifference) {
        this.accountId = accountId;
        this.contractId = contractId;
        this.orderId = orderId;
        this.orderType = orderType;
        this.side = side;
        this.quantity = quantity;
        this.price = price;
        this.stopPrice = stopPrice;
        this.timeInForce = timeInForce;
        this.trailMethod = trailMethod;
        this.trailDifference = trailDifference;
    }

    /**
     * Leaves the order fields unset, so getPrice and the other price getters return 0.0; true maps
     * to "All" and false to "None".
     */
    public TradeSingleOrderPlaceRequest(String accountId, String contractId, boolean autoCancel) {
        this.accountId = accountId;
        this.contractId = contractId;
        this.autoCancel = autoCancel ? "All" : "None";
    }

    /**
     * Defined by hand, so Lombok generates no getPrice of its own. The stored FTDecimal is read as
     * value divided by ten to the power of offset, so value 12345 with offset 2 gives 123.45. A
     * null price reads as 0.0, which looks the same as a zero price.
     */
    public double getPrice() {
        if (price != null) {
            return price.getValue() / Math.pow(10, price.getOffset());
        }
        return 0.0;
    }

    public double getStopPrice() {
        if (stopPrice != null) {
            return stopPrice.getValue() / Math.pow(10, stopPrice.getOffset());
        }
        return 0.0;
    }

    public double getTrailDifference() {
        if (trailDifference != null) {
            return trailDifference.getValue() / Math.pow(10, trailDifference.getOffset());
        }
        return 0.0;
    }

    /**
     * Creates the list on first use, so conditions stays null until a condition is added;
     * duplicates and nulls are appended as given.
     */
    public void addCondition(ReqOrderCondition condition) {
        if (conditions == null) {
            conditions = new ArrayList<>();
        }
        conditions.add(condition);
    }

    /**
     * Reads attachedLimitPrice with the same scaling as getPrice; Lombok still generates
     * getAttachedLimitPrice, which returns the raw FTDecimal.
     */
    public double getStopProfitPrice() {
        if (attachedLimitPrice != null) {
            return attachedLimitPrice.getValue() / Math.pow(10, attachedLimitPrice.getOffset());
        }
        return 0.0;
    }

    /**
     * Same conversion for attachedStopPrice, returning 0.0 when it is unset.
     */
    public double getStopLossPrice() {
        if (attachedStopPrice != null) {
            return attachedStopPrice.getValue() / Math.pow(10, attachedStopPrice.getOffset());
        }
        return 0.0;
    }
}
