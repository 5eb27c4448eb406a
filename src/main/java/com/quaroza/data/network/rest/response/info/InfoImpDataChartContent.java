/*
 * Holds one historical point of an economic data series as a Lombok data bean and turns its values
 * and date into display text. Each value getter returns the placeholder string resource when its
 * decimal is null, and otherwise returns the real value converted to a string.
 */
package com.quaroza.data.network.rest.response.info;

import android.text.TextUtils;

import com.quaroza.data.data.market.FTDecimal;

import java.util.List;

import lombok.Data;
import unnamed.R2;
import unnamed.ResourceUtils;

/**
 * 历史经济数据数据点
 */
@Data
public class InfoImpDataChartContent {

    /**
     * 日期: 年-月-日
     */
    private String yearMonthDay;

    /**
     * 前值
     */
    private FTDecimal previousValue;

    /**
     * 公布值
     */
    private FTDecimal actualValue;

    /**
     * 预测值
     */
    private FTDecimal predictiveValue;

    /**
     * InfoImpEcon.getSymbolMarketRefContent reads this list from each chart point and returns the
     * first one that is not empty.
     */
    private List<InfoSymbolMarketRefContent> symbolMarketRefContent;

    public String getPreviousValueText() {
        return previousValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + previousValue.getRealValue();
    }

    public String getActualValueText() {
        return actualValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + actualValue.getRealValue();
    }

    public String getPredictiveValueText() {
        return predictiveValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + predictiveValue.getRealValue();
    }

    /**
     * Assumes a yyyy-MM-dd layout but checks only the length: characters 5–7 become the month and
     * 8–10 the day, each followed by its suffix resource, and the year is dropped. A null or empty
     * value, or one of any length other than 10, is returned unchanged.
     */
    public String getYearMonthDayCN() {
        return (TextUtils.isEmpty(yearMonthDay) || yearMonthDay.length() != 10)
                ? yearMonthDay
                : yearMonthDay.substring(5, 7) + ResourceUtils.getString(R2.string.month)
                + yearMonthDay.substring(8, 10) + ResourceUtils.getString(R2.string.day_time);
    }
}
