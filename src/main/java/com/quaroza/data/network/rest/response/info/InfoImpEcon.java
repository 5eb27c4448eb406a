/*
 * Describes one important economic data release: its category, publication time, released,
 * forecast and previous values, interpretation notes, affected objects and contracts, and the
 * chart history. The text getters format each value for display and fall back to a placeholder
 * string resource when it is null. Unemployment values also get a percent sign.
 * getSymbolMarketRefContent takes the market references from the chart points, and getSide
 * compares the released value with the previous one.
 */
package com.quaroza.data.network.rest.response.info;

import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.market.FTDecimal;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import unnamed.CollectionUtils;
import unnamed.R2;
import unnamed.ResourceUtils;

/**
 * 重要经济数据
 */
@Data
public class InfoImpEcon {

    /**
     * 经济背景类型
     */
    private int category;

    /**
     * 经济背景类型名
     */
    private String categoryName;

    /**
     * 是否是最新的
     */
    private int isNew;

    /**
     * 公布时间点
     */
    private long publicationTime;

    private FTDecimal unempActualValue;

    private FTDecimal unempPredictiveValue;

    /**
     * 公布值
     */
    private FTDecimal actualValue;

    private FTDecimal predictiveValue;

    /**
     * 前值
     */
    private FTDecimal previousValue;

    /**
     * 特征解译
     */
    private List<InfoImpDataCharacterContent> characterContent;

    /**
     * 影响对象
     */
    private List<InfluenceObject> influenceObject;

    /**
     * 影响合约
     */
    private List<Contract> influenceContract;

    /**
     * 历史经济数据数据点
     */
    private List<InfoImpDataChartContent> chartContent;

    /**
     * Appends a percent sign to the real value, so a real value of 3.7 becomes "3.7%".
     */
    public String getUnempActualValueText() {
        return unempActualValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : (unempActualValue.getRealValue() + "%");
    }

    public String getUnempPredictiveValueText() {
        return unempPredictiveValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : (unempPredictiveValue.getRealValue() + "%");
    }

    public String getActualValueText() {
        return actualValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + actualValue.getRealValue();
    }

    public String getPredictiveValueText() {
        return predictiveValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + predictiveValue.getRealValue();
    }

    /**
     * True only when isNew is exactly 1; 0 or any other code gives false.
     */
    public boolean showNewData() {
        return this.isNew == 1 ? true : false;
    }

    /**
     * Searches the chart points in list order and returns the first non-empty reference list. A
     * null chart list, or one whose points all have empty lists, gives a new empty list, so
     * callers never get null.
     */
    public List<InfoSymbolMarketRefContent> getSymbolMarketRefContent() {
        if (chartContent == null) {
            return new ArrayList<>();
        }
        for (InfoImpDataChartContent impDataChartContent : chartContent) {
            if (!CollectionUtils.isEmpty(impDataChartContent.getSymbolMarketRefContent()))
                return impDataChartContent.getSymbolMarketRefContent();
        }
        return new ArrayList<>();
    }

    /**
     * Unlike the text getters, this has no null fallback, so both actualValue and previousValue
     * must be set. Actual 3.5 against previous 3.2 gives 1, a lower actual gives -1, and equal
     * values give 0.
     */
    public int getSide() {
        double actualReal = actualValue.getRealValue();
        double previousReal = previousValue.getRealValue();
        if (actualReal == previousReal) {
            return 0;
        } else if (actualReal > previousReal) {
            return 1;
        } else {
            return -1;
        }
    }

}
