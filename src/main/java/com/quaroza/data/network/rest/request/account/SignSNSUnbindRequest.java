/*
 * Request data carrying a single platform string, fixed at construction.
 */
package com.quaroza.data.network.rest.request.account;

public class SignSNSUnbindRequest {

    private String platform;

    public SignSNSUnbindRequest(String platform) {
        this.platform = platform;
    }
}
