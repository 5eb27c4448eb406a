package com.quaroza.data.network.rest.response.account;

import lombok.AllArgsConstructor;

/**
 * No accessors are generated; the constructor takes platform, code, deviceId, accessToken, unionId
 * in that order.
 */
@AllArgsConstructor
public class SignSNSLoginRequest {
    /**
     * platform : 1
     * code : 1
     * deviceId : 1
     * accessToken : 1
     * unionId : 1
     */

    private String platform; // 平台：1： 微信2：微博3：qq
    private String code; // 微信：sns code
    private String deviceId; // 设备Id
    private String accessToken; // 微博、qq：access token
    private String unionId; // 微博、qq：uid
}
