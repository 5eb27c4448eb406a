/*
 * Generic page of orders of any type T, with a nextEnd cursor for paging.
 */
package com.quaroza.data.network.rest.response.trade;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 分页模版对象
 */
@Data
public class BaseOrderPageResponse<T> {
    private long nextEnd;
    /**
     * Empty rather than null when the page is built with no arguments.
     */
    private List<T> orders = new ArrayList<>();

    public BaseOrderPageResponse() {
    }

    public BaseOrderPageResponse(long nextEnd, List<T> orders) {
        this.nextEnd = nextEnd;
        this.orders = orders;
    }
}
