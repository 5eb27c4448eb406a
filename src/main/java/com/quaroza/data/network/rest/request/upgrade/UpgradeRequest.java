/*
 * Holds client device and app details; the generated constructor takes all eight values in field
 * declaration order.
 */
package com.quaroza.data.network.rest.request.upgrade;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UpgradeRequest {
    private String vendor;
    private String osVersion;
    private String platform;
    private String appVersion;
    private String deviceId;
    private String appId;
    private String screen;
    private String lang;
}
