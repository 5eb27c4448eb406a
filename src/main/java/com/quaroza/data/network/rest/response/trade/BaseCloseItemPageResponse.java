/*
 * One page of filled close items, with a nextEnd cursor for fetching the next page.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 分页模版对象
 */
@Data
public class BaseCloseItemPageResponse {
    private long nextEnd;
    /**
     * Empty by default, but the two-argument constructor stores the given list as is, null
     * included.
     */
    private List<TradeFilledCloseItemResponse> closeItems = new ArrayList<>();

    public BaseCloseItemPageResponse() {
    }

    public BaseCloseItemPageResponse(long nextEnd, List<TradeFilledCloseItemResponse> closeItems) {
        this.nextEnd = nextEnd;
        this.closeItems = closeItems;
    }
}
