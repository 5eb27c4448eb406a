/*
 * Summary card for one economic data release. It carries the category, state, released value,
 * release dates and an integer judgement code. The judgement code is turned into a display string
 * resource and, separately, into a direction of -1, 0 or 1.
 */
package com.quaroza.data.network.rest.response.info;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import unnamed.R2;
import unnamed.ResourceUtils;

/**
 * 重要经济数据卡片
 */
@Data
public class InfoImpEconCard {

    /**
     * 经济背景类型
     */
    private int category;

    /**
     * 经济背景类型名
     */
    private String categoryName;

    /**
     * 数据状态
     */
    private int state;

    /**
     * 是否是新的
     */
    private int isNew;

    /**
     * 实际值
     */
    private FTDecimal actualValue;

    /**
     * 预测判断
     */
    private int judgement;

    /**
     * 日期: 年-月-日
     */
    private String yearMonthDay;

    /**
     * 下次公布的日期
     */
    private String nextYearMonthDay;

    /**
     * Uses the same null-to-placeholder rule as the other response classes.
     */
    public String getActualValueText() {
        return actualValue == null ? ResourceUtils.getString(R2.string.placeholder_two) : "" + actualValue.getRealValue();
    }

    /**
     * Codes 2 to 9 each pick their own judgment string. Code 1, and any code outside 2–9 including
     * 0, falls back to the judgment1 string.
     */
    public String getJudgementText() {
        switch (judgement) {
            case 2:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment2);
            case 3:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment3);
            case 4:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment4);
            case 5:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment5);
            case 6:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment6);
            case 7:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment7);
            case 8:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment8);
            case 9:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment9);
            default:
                return ResourceUtils.getString(R2.string.info_imp_econ_judgment1);
        }
    }

    /**
     * Gives -1 for codes 1, 7 and 9, gives 1 for codes 2, 3 and 8, and gives 0 otherwise. For
     * example, code 8 gives 1. An unknown code shows the judgment1 text but gets side 0, whereas
     * code 1 itself gets -1.
     */
    public int getJudgementSide() {
        switch (judgement) {
            case 1:
            case 7:
            case 9:
                return -1;
            case 2:
            case 3:
            case 8:
                return 1;
            case 4:
            case 5:
            case 6:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * True only when isNew equals 1.
     */
    public boolean showNewData() {
        return this.isNew == 1 ? true : false;
    }
}
