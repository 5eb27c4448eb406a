/*
 * Collects device and app facts into one shared object. The first getInstance call fills every
 * field from Build, AppInfo, DensityUtils and AppLanguage, and later calls return that same object
 * without reading the values again.
 */
package com.quaroza.data.data.system;

import android.os.Build;

import lombok.Data;
import unnamed.ResourceUtils;
import unnamed.AppLanguage;
import unnamed.AppInfo;
import unnamed.DensityUtils;

@Data
public class DeviceInfo {


    /**
     * 平台类型
     */
    private String platform;


    /**
     * 品牌+型号
     */
    private String device;


    private String deviceId;
    /**
     * app版本号
     */
    private String appVer;


    /**
     * 操作系统版本
     */
    private String osVer;


    /**
     * 屏幕高
     */
    private String screenH;


    /**
     * 屏幕宽
     */
    private String screenW;


    /**
     * 渠道
     */
    private String channel;



    /**
     * 语言
     */
    private String lang;


    /**
     * The shared instance, created lazily and then reused; Lombok's public setters can still
     * change its fields for every caller.
     */
    private static DeviceInfo deviceInfo;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private DeviceInfo() {

    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     */
    public static synchronized DeviceInfo getInstance() {
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.setPlatform("Android");
            // Brand and model are joined with no separator, so brand "Acme" and model "X1" give
            // "AcmeX1".
            deviceInfo.setDevice(Build.BRAND + Build.MODEL);
            deviceInfo.setDeviceId(AppInfo.getDeviceId());
            deviceInfo.setAppVer(AppInfo.getVersionName());
            // Holds the API level as decimal text, for example 33 becomes "33".
            deviceInfo.setOsVer(Build.VERSION.SDK_INT + "");
            deviceInfo.setScreenH(DensityUtils.getScreenHeight(ResourceUtils.getContext()) + "");
            deviceInfo.setScreenW(DensityUtils.getScreenWidth(ResourceUtils.getContext()) + "");

            // A channel value "store" in the metadata becomes "Android_store".
            deviceInfo.setChannel("Android_" + AppInfo.getChannelFromMetaData());

            deviceInfo.setLang(AppLanguage.getCurrentLanguage());
        }
        return deviceInfo;
    }
}
