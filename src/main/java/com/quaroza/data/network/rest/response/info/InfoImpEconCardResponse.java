/*
 * Wraps the list of economic data cards in one response.
 */
package com.quaroza.data.network.rest.response.info;

import java.util.List;

import lombok.Data;

/**
 * 重要经济数据卡片组response
 */
@Data
public class InfoImpEconCardResponse {
    private List<InfoImpEconCard> respImpEconCards;
}
