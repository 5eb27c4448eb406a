package com.quaroza.data.network.rest.response.trade;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 检查持仓和处理中委托数量响应
 */
@Data
@AllArgsConstructor
public class ValidateBeforePlaceResponse {

    /**
     * 持仓数量
     */
    private int position;

    /**
     * 处理中委托数量
     */
    private int inProcessCount;
}
