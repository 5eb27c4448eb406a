/*
 * Holds a per-symbol trade count and color; the nested comparator sorts entries by trade count,
 * highest first.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.Comparator;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TradeAssetStatisticAllTradesResponse {
    private String symbol;
    private String symbolName;
    private int trades;
    private int color;

    /**
     * symbol and color keep their defaults, null and 0.
     */
    public TradeAssetStatisticAllTradesResponse(String symbolName, int trades) {
        this.symbolName = symbolName;
        this.trades = trades;
    }

    // 按交易次数降序
    public static class CustomComparator implements Comparator<TradeAssetStatisticAllTradesResponse> {
        @Override
        public int compare(TradeAssetStatisticAllTradesResponse o1, TradeAssetStatisticAllTradesResponse o2) {
            // For example, o1 with 3 trades and o2 with 5 gives 2, so o2 sorts first.
            return o2.trades - o1.trades;
        }
    }
}
