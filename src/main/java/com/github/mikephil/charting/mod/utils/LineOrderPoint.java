/*
 * Models an order marker on a chart line: a POINT_STATUS code, a label, the order or
 * portfolio-account response behind it, two coordinate pairs, and touch and guide flags. Lombok's
 * @Data generates accessors, equals, hashCode and toString for every field.
 */
package com.github.mikephil.charting.mod.utils;

import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import lombok.Data;

@Data
public class LineOrderPoint {

    //已下单成功
    public static final int POINT_STATUS_ORDER = 0;

    //准备止损止盈
    public static final int POINT_STATUS_PRE_STOP = 1;
    //已下止损止盈点成功
    public static final int POINT_STATUS_STOP = 2;

    //准备修改
    public static final int POINT_STATUS_PRE_MODIFY = 3;
    //已修改
    public static final int POINT_STATUS_MODIFY = 4;

    private int status;
    private String text;
    private TradePortfolioAccountResponse portfolioAccountResponse;
    private TradeOrderResponse orderResponse;
    private double x;
    private double y;

    private double rawX;
    private double rawY;

    /**
     * No constructor or update call sets this, so it stays 0.0 until its generated setter is
     * called.
     */
    private double valueY;

    private boolean isTouch;
    private boolean showGuide;

    /**
     * Each constructor fills at most one of the two response fields, and the other stays null.
     */
    public LineOrderPoint(int status, String text, TradeOrderResponse orderResponse, double x, double y, double rawX, double rawY) {
        this.status = status;
        this.text = text;
        this.orderResponse = orderResponse;
        this.x = x;
        this.y = y;
        this.rawX = rawX;
        this.rawY = rawY;
    }

    public LineOrderPoint(int status, String text, TradePortfolioAccountResponse portfolioAccountResponse, double x, double y, double rawX, double rawY) {
        this.status = status;
        this.text = text;
        this.portfolioAccountResponse = portfolioAccountResponse;
        this.x = x;
        this.y = y;
        this.rawX = rawX;
        this.rawY = rawY;
    }

    /**
     * Leaves text and both response fields null.
     */
    public LineOrderPoint(int status, double x, double y, double rawX, double rawY) {
        this.status = status;
        this.x = x;
        this.y = y;
        this.rawX = rawX;
        this.rawY = rawY;
    }

    /**
     * Replaces both coordinate pairs and the touch flag together. Status, text, responses, valueY
     * and showGuide keep their values.
     */
    public void update(double x, double y, double rawX, double rawY, boolean isTouch) {
        this.x = x;
        this.y = y;
        this.rawX = rawX;
        this.rawY = rawY;
        this.isTouch = isTouch;
    }
}
