/*
 * Plain data holder for an upgrade-check reply, with Lombok @Data generating getters, setters,
 * equals, hashCode and toString. Unset boolean flags stay false and alertDuration stays 0.
 */
package com.quaroza.data.data.system;

import lombok.Data;

@Data
public class UpgradeInfo {

    public static final String UPDATE_INFO_SUCCESS_CODE = "71000000";

    /**
     * 是否升级
     */
    private boolean update;


    /**
     * 下载地址
     */
    private String url;


    /**
     * 是否强制更新
     */
    private boolean force;


    /**
     * 是否确认框
     */
    private boolean confirm;


    /**
     * 升级包校验值
     */
    private String checksum;


    /**
     * 升级版本
     */
    private String version;


    /**
     * 更新说明
     */
    private String releaseNotes;


    private int alertDuration;

}
