/*
 * K-line query parameters; Lombok's all-args constructor follows field order, so reordering fields
 * changes every call site.
 */
package com.quaroza.data.network.rest.request.market;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class KLineRequest {

    /**
     * 股票代码
     */
    private String contractId;

    /**
     * k线周期
     */
    private int period;

    private int index;

    private int offset;

}
