/*
 * Holds one trade account's asset snapshot in which every amount is a fixed-point FTDecimal, and
 * each amount getter turns its field into a double by dividing the value by 10 to the power of the
 * offset, giving 0 when the field is null. The derived display values are built only from those
 * getters. Today's net flow is deposit minus withdrawal. Risk degree is maintenance margin as a
 * percentage of net liquidation, and its text and color helpers format it and bucket it. The
 * currency code maps to a display symbol.
 */
package com.quaroza.data.network.rest.response.trade;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import unnamed.NumberUtils;
import unnamed.R2;
import unnamed.ResourceUtils;

@Data
public class TradeAssetResponse {
    private FTDecimal availableFunds;// 可用资金（可用于交易的资金）
    private String currency;// 账户币种种类
    private FTDecimal depositAmount;// 今日入金金额
    private FTDecimal withdrawAmount;// 今日出金金额
    private FTDecimal initialMarginRequestFull;// 初始保证金要求
    private FTDecimal initialMarginRequest;// 初始保证金要求
    private FTDecimal maintenanceMarginRequestFull;// 维持保证金要求
    private FTDecimal maintenanceMarginRequest;// 维持保证金要求
    private FTDecimal netLiquidation;// 资产净值
    private FTDecimal realizedPnl;// 已实现盈亏
    private FTDecimal unrealizedPnl;// 未实现盈亏
    private FTDecimal excessLiquidity;// 预留资金缓冲
    private FTDecimal excessLiquidityFull;// 预留资金缓冲

    // 金额 = value / 10^offset
    public double getAvailableFunds() {
        if (availableFunds != null) {
            // For example, a value of 123456 with an offset of 2 gives 1234.56.
            return availableFunds.getValue() / Math.pow(10, availableFunds.getOffset());
        }
        // A missing amount reads as 0, so sums such as the net flow in getTodayAmount treat it as
        // no money.
        return 0;
    }

    public double getDepositAmount() {
        if (depositAmount != null) {
            return depositAmount.getValue() / Math.pow(10, depositAmount.getOffset());
        }
        return 0;
    }

    public double getWithdrawAmount() {
        if (withdrawAmount != null) {
            return withdrawAmount.getValue() / Math.pow(10, withdrawAmount.getOffset());
        }
        return 0;
    }

    public double getInitialMarginRequestFull() {
        if (initialMarginRequestFull != null) {
            return initialMarginRequestFull.getValue() / Math.pow(10, initialMarginRequestFull.getOffset());
        }
        return 0;
    }

    public double getInitialMarginRequest() {
        if (initialMarginRequest != null) {
            return initialMarginRequest.getValue() / Math.pow(10, initialMarginRequest.getOffset());
        }
        return 0;
    }

    public double getMaintenanceMarginRequestFull() {
        if (maintenanceMarginRequestFull != null) {
            return maintenanceMarginRequestFull.getValue() / Math.pow(10, maintenanceMarginRequestFull.getOffset());
        }
        return 0;
    }

    public double getMaintenanceMarginRequest() {
        if (maintenanceMarginRequest != null) {
            return maintenanceMarginRequest.getValue() / Math.pow(10, maintenanceMarginRequest.getOffset());
        }
        return 0;
    }

    public double getNetLiquidation() {
        if (netLiquidation != null) {
            return netLiquidation.getValue() / Math.pow(10, netLiquidation.getOffset());
        }
        return 0;
    }

    public double getRealizedPnl() {
        if (realizedPnl != null) {
            return realizedPnl.getValue() / Math.pow(10, realizedPnl.getOffset());
        }
        return 0;
    }

    public double getUnrealizedPnl() {
        if (unrealizedPnl != null) {
            return unrealizedPnl.getValue() / Math.pow(10, unrealizedPnl.getOffset());
        }
        return 0;
    }

    public double getExcessLiquidity() {
        if (excessLiquidity != null) {
            return excessLiquidity.getValue() / Math.pow(10, excessLiquidity.getOffset());
        }
        return 0;
    }

    public double getExcessLiquidityFull() {
        if (excessLiquidityFull != null) {
            return excessLiquidityFull.getValue() / Math.pow(10, excessLiquidityFull.getOffset());
        }
        return 0;
    }

    public String getTodayAmount() {
        // Only a positive result gets an explicit "+" prefix; for example, a deposit of 500 and a
        // withdrawal of 200 give 300 and a leading "+". Zero and negative results are formatted
        // with no added prefix.
        double today = getDepositAmount() - getWithdrawAmount();
        return today > 0 ? "+" + NumberUtils.formatNumber(today, 2, 2, true)
                : NumberUtils.formatNumber(today, 2, 2, true);
    }

    // 维持保证金占资产净值的百分比
    public double getRiskDegree() {
        double netLiquidation = getNetLiquidation();
        double allMarginRequest = getMaintenanceMarginRequest() ;
        // The zero check avoids a division by zero. For example, a margin of 300 against a net of
        // 1200 gives 25. A negative net liquidation yields a negative percentage.
        return netLiquidation != 0 ? (allMarginRequest / netLiquidation) * 100 : 0;
    }

    public String getRiskDegreeText() {
        // A percentage is shown only when net liquidation is positive; zero or negative net
        // liquidation shows the placeholder string instead.
        if (getNetLiquidation() > 0) {
            return NumberUtils.formatNumber(getRiskDegree(), 2, 2, false) + "%";
        } else {
            return ResourceUtils.getString(R2.string.placeholder_two_with_blank);
        }
    }

    /**
     * The result is a color for the risk bands: exactly 0 is gray, above 0 up to 50 is green,
     * above 50 up to 75 is yellow, and above 75 is red. Negative values and NaN match no band and
     * reach the gray fallback.
     */
    public static int getRiskDegreeColor(double riskDegree) {
        if (riskDegree == 0) {
            return ResourceUtils.getColor(R2.color.colorGray_d);
        } else if (riskDegree > 0 && riskDegree <= 50) {
            return ResourceUtils.getColor(R2.color.colorGreen);
        } else if (riskDegree > 50 && riskDegree <= 75) {
            return ResourceUtils.getColor(R2.color.colorYellow);
        } else if (riskDegree > 75) {
            return ResourceUtils.getColor(R2.color.colorRed);
        }
        return ResourceUtils.getColor(R2.color.colorGray_d);
    }

    public String getCurrencySymbol() {
        // currency must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (currency) {
            case "USD" :
                return "$";
            case "HKD" :
                return "HKD";
            case "JPY" :
            // JPY and CNH fall through to share the same symbol.
            case "CNH" :
                return "\uffe5";
            // Any unlisted code gets the dollar sign, the same as USD.
            default:
                return "$";
        }
    }

}
