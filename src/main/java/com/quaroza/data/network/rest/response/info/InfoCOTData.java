/*
 * Holds one COT position snapshot as long counts with Lombok accessors; the hand-written getters
 * turn a null date into an empty string and derive net long-minus-short positions.
 */
package com.quaroza.data.network.rest.response.info;

import android.text.TextUtils;

import lombok.Data;

/**
 * COT（Commitments of Traders） 持仓
 */
@Data
public class InfoCOTData {
    private long timestamp; // 时间戳
    private long cotIndex;  // COT 指标
    private long nonCommercialLong; // 非商业多仓
    private long nonCommercialShort;// 非商业空仓
    private long commercialLong;    // 商业多仓
    private long commercialShort;   // 商业空仓
    private long openInterest;      // 未平仓合约（空单和多单）

    private String yearMonthDay;    // 年月日
    private long nonCommercialPositionChange; // 非商业多仓与空仓变化
    private long commercialPositionChange;  // 商业多仓与空仓变化
    private long openInterestChange;        // 未平仓合约（空单和多单）变化

    /**
     * Replaces the Lombok getter so callers get an empty string instead of null.
     */
    public String getYearMonthDay() {
        return yearMonthDay == null ? "" : yearMonthDay;
    }

    /**
     * 长度为 10 的年月日取后 5 位作为月日，否则原样返回
     */
    public String getMonthDay() {
        // A ten-character value in yyyy-MM-dd form yields its last five characters, MM-dd; any
        // other length comes back unchanged.
        if (!TextUtils.isEmpty(yearMonthDay) && yearMonthDay.length() == 10) {
            return yearMonthDay.substring(5, 10);
        } else {
            return yearMonthDay == null ? "" : yearMonthDay;
        }
    }

    /**
     * 非商业席位多空净值：多仓-空仓
     */
    public long getNonCommercialLongShortPosition() {
        // The result can be negative: 500 long minus 800 short gives -300.
        return nonCommercialLong - nonCommercialShort;
    }

    /**
     * 商业席位多空净值：多仓-空仓
     */
    public long getCommercialLongShortPosition() {
        return commercialLong - commercialShort;
    }
}
