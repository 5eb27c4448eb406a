package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng Share SDK's ShareAction (the SDK is not served; sharing is not rebuilt):
 * collects the platform, text and media of a share; share() reports the platform as not installed
 * (onError) or, when its app is there, the share as cancelled.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null || platform == null) return;
        callback.onStart(platform);
        if (text == null && media == null) {
            callback.onError(platform, new IllegalArgumentException("nothing to share"));
        } else if (!UMShareAPI.isAppInstalled(activity, platform)) {
            callback.onError(platform, new IllegalStateException(platform + " is not installed"));
        } else {
            callback.onCancel(platform);
        }
    }
}
