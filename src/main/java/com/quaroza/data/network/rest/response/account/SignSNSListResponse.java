/*
 * Availability flags for three social sign-in services: weixin, weibo and qq.
 */
package com.quaroza.data.network.rest.response.account;

import lombok.Data;

@Data
public class SignSNSListResponse {
    private boolean weixin;
    private boolean weibo;
    private boolean qq;
}
