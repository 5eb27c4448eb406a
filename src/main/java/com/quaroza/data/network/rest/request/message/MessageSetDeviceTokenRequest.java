/*
 * Pairs a device token with a push channel name.
 */
package com.quaroza.data.network.rest.request.message;

/**
 * @Description: 设置devicetoken, 支持xiaomi推送
 */

public class MessageSetDeviceTokenRequest {

    private String deviceToken;

    private String channel;

    public MessageSetDeviceTokenRequest(String deviceToken) {
        this.deviceToken = deviceToken;
        // No parameter sets the channel, so every instance carries XIAOMI.
        this.channel = "XIAOMI";
    }

}
