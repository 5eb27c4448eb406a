/*
 * Holds the fields of one response item that names a symbol and carries a market response as a
 * string.
 */
package com.quaroza.data.network.rest.response.info;

import lombok.Data;

@Data
public class InfoSymbolMarketRefContent {
    private String object;
    private String symbolNameCN;
    private String marketResponse;
}
