/*
 * Holds one point of an economic-indicator chart, with previous, actual and forecast values and a
 * compact date string. Because Lombok's @Data skips getters whose names already exist, the three
 * value getters here replace the generated ones and return plain doubles. The text getters and the
 * two date formatters turn the same fields into display strings.
 */
package com.quaroza.data.network.rest.response.info;

import android.text.TextUtils;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import unnamed.R;
import unnamed.ResourceUtils;

@Data
public class InfoImpEconChartEntry {
    private FTDecimal previousValue; // 前值
    private FTDecimal actualValue; // 公布值
    private FTDecimal predictiveValue; // 预测值
    private String yearMonthDay; // yyyyMMdd

    /**
     * A null value returns 0, so a missing value cannot be told apart from a real zero; use the
     * text getters when that matters.
     */
    public double getPreviousValue() {
        return previousValue == null ? 0 : previousValue.getRealValue();
    }
    public double getActualValue() {
        return actualValue == null ? 0 : actualValue.getRealValue();
    }
    public double getPredictiveValue() {
        return predictiveValue == null ? 0 : predictiveValue.getRealValue();
    }

    /**
     * A null value gives the placeholder_two string resource; otherwise the double is turned into
     * text by string concatenation.
     */
    public String getPreviousValueText() {
        return previousValue == null ? ResourceUtils.getString(R.string.placeholder_two) : previousValue.getRealValue() + "";
    }
    public String getActualValueText() {
        return actualValue == null ? ResourceUtils.getString(R.string.placeholder_two) : actualValue.getRealValue() + "";
    }
    public String getPredictiveValueText() {
        return predictiveValue == null ? ResourceUtils.getString(R.string.placeholder_two) : predictiveValue.getRealValue() + "";
    }

    // yyyyMMdd -> yyyy/MM/dd
    public String formatYearMonthDay() {
        // Only the length is checked, not the digits: any 8-character string is split 4/2/2 with
        // slashes, another length comes back unchanged, and null gives "".
        if (!TextUtils.isEmpty(yearMonthDay) && yearMonthDay.length() == 8) {
            return yearMonthDay.substring(0, 4) + "/" + yearMonthDay.substring(4, 6) + "/"
                    + yearMonthDay.substring(6, 8);
        }
        return yearMonthDay == null ? "" : yearMonthDay;
    }

    // yyyyMMdd -> MM/dd
    public String getMonthDay() {
        // Same rule as formatYearMonthDay, but the first four characters are dropped, so the
        // result is the 2/2 split.
        if (!TextUtils.isEmpty(yearMonthDay) && yearMonthDay.length() == 8) {
            return  yearMonthDay.substring(4, 6) + "/"
                    + yearMonthDay.substring(6, 8);
        }
        return yearMonthDay == null ? "" : yearMonthDay;
    }
}
