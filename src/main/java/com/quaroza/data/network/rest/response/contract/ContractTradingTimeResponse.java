package com.quaroza.data.network.rest.response.contract;

import java.util.ArrayList;

import lombok.Data;

/**
 * 节假日、盘前、盘中、盘后实体类
 **/
@Data
public class ContractTradingTimeResponse {

    /**
     * 节假日名称
     */
    private String holidayName;

    /**
     * 节假日的开始时间
     */
    private long holidayBeginTime;

    /**
     * 节假日的结束时间
     */
    private long holidayEndTime;

    /**
     * 竞价时段集合
     */
    private ArrayList<ArrayList<Long>> currentBiddingTime;

    /**
     * 交易时段集合
     */
    private ArrayList<ArrayList<Long>> currentTradingTime;

}
