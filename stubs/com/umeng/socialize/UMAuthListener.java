package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for the Umeng Share SDK's UMAuthListener (not served): the outcome of a third-party
 * sign-in or of removing one; action is {@link UMShareAPI#ACTION_DELETE} or
 * {@link UMShareAPI#ACTION_GET_PROFILE}.
 */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
