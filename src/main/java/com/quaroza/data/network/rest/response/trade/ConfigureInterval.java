/*
 * Holds a begin and end string together with the zone id they refer to.
 */
package com.quaroza.data.network.rest.response.trade;

import lombok.Data;

/**
 * Description: 配置的时区信息
 */
@Data
public class ConfigureInterval {
    private String begin;
    private String end;
    private String zoneId;
}
