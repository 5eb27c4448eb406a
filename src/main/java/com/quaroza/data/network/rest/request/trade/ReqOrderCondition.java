/*
 * Holds a conditional-order trigger for one contract: a trigger price, a comparison operand, and
 * type, method and logic settings that start from fixed defaults. Lombok @Data supplies the
 * accessors, and two extra getters turn the price into a plain double and the operand into display
 * text.
 */
package com.quaroza.data.network.rest.request.trade;

import com.quaroza.data.data.market.FTDecimal;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.R2;

@Data
public class ReqOrderCondition {
    private String contractId;
    private FTDecimal condTriggerPrice;    // 触发价格
    private String condOperand;        // 比较方式，如低于等于 (LTOE)
    /**
     * The constructor does not set this or the other defaulted fields, so they keep these values
     * unless a setter changes them.
     */
    private String condTriggerMethod = "LAST";    // 触发方式
    private String condLogicBinder = "NON";        // 逻辑类型

    private String condType = "PRICE";     //  条件类型
    private String condTime;               // 条件时间
    private int condMargin;                // 保证金
    private String condExecutionPattern;
    private int condVolume;                // 触发量

    public ReqOrderCondition(String contractId, FTDecimal condTriggerPrice, String condOperand) {
        this.contractId = contractId;
        this.condTriggerPrice = condTriggerPrice;
        this.condOperand = condOperand;
    }

    public double getTriggerPrice() {
        if (condTriggerPrice != null) {
            // The raw value is divided by ten to the power of the offset, so a value of 12345 with
            // offset 2 gives 123.45.
            return condTriggerPrice.getValue() / Math.pow(10d, condTriggerPrice.getOffset());
        }
        // A missing price reads as 0 rather than failing.
        return 0d;
    }

    public String getCondOperandText() {
        // Only an exact LTOE picks the ltoe text, and any other operand, null included, gets the
        // mtoe text.
        return ResourceUtils.getString("LTOE".equals(condOperand) ? R2.string.ltoe : R2.string.mtoe);
    }
}
