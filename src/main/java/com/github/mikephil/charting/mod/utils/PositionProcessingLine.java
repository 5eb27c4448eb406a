package com.github.mikephil.charting.mod.utils;

import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;

import lombok.Getter;
import lombok.Setter;

/**
 * A position or working-order line of the chart: its pixel y, its text, whether it stands outside
 * the content area, and the order or position it belongs to.
 */
@Getter
public class PositionProcessingLine {

    private final float y;
    private final String text;
    private final boolean outside;
    @Setter
    private TradeOrderResponse orderResponse;
    @Setter
    private TradePortfolioAccountResponse portfolioAccountResponse;

    public PositionProcessingLine(float y, String text, boolean outside) {
        this.y = y;
        this.text = text;
        this.outside = outside;
    }
}
