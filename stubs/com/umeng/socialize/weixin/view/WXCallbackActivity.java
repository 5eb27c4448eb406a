package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the Umeng Share SDK's WXCallbackActivity (not served): the base of the WeChat entry
 * activity, which receives WeChat's replies. Without the SDK there is nothing for it to hand the
 * replies to; the app's subclass handles them itself through the served WeChat SDK.
 */
public class WXCallbackActivity extends Activity {
}
