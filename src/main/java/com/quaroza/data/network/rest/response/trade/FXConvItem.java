/*
 * Currency conversion record: side, contract id and contract, the amounts before and after
 * conversion, and the last update time.
 */
package com.quaroza.data.network.rest.response.trade;

import com.quaroza.data.data.contract.Contract;

import lombok.Data;

@Data
public class FXConvItem {
    /**
     * 买卖方向
     */
    private short side;
    /**
     * 合约id
     */
    private String contractId;
    /**
     * 原始货币的数量
     */
    private double fromQuantity;
    /**
     * 目标货币的数量
     */
    private double toQuantity;
    /**
     * 最后更新时间
     */
    private long lastUpdateTime;
    private Contract contract;
}
