/*
 * Shows a full-width share popup whose buttons send the page at shareUrl to one of four share
 * targets through ShareHelper, using fixed title and brief strings, and then close. The two
 * SHARE_MEDIA.WEIXIN targets first check that the client is installed, and show a toast instead of
 * sharing when it is not. The QQ and SINA buttons share without that check. The constructor's
 * context must be an Activity, because every share path casts it to one.
 */
package com.quaroza.futures.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaroza.futures.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import unnamed.ResourceUtils;

import unnamed.ShareHelper;
import unnamed.ToastUtils;

/**
 * 第三方分享弹窗
 */

public class ThirdPartyShareWindow extends PopupWindow {

    private Context context;
    private Drawable backgroundDrawable;

    /**
     * This is null until setShareUrl is called, and buttons pressed before then pass null on
     * unchanged.
     */
    private String shareUrl;

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public ThirdPartyShareWindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * A null view is skipped. Otherwise the content is made focusable in touch mode so that its
     * key listener sees the back key and closes the popup.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null){
            super.setContentView(contentView);

            contentView.setFocusable(true);
            contentView.setFocusableInTouchMode(true);
            contentView.setOnKeyListener((v, keyCode, event) -> {
                boolean handled = false;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        dismiss();
                        handled = true;
                        break;
                }
                return handled;
            });

        }
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        // With outside touches on, a transparent drawable created once is set as the background.
        // With them off, the background is cleared.
        super.setOutsideTouchable(touchable);
        if (touchable){
            if (backgroundDrawable == null){
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.window_third_party_share, null);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the guide window, the height follows the content rather than a value from the
        // caller.
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.PopupWindowAnimation_Translation);
        this.setFocusable(true);
        // This call passes through the override above, so the popup starts with no background and
        // does not close on outside touches.
        this.setOutsideTouchable(false);

        // The views must be bound after the content is set, because the click handlers are
        // attached to views inside it.
        ButterKnife.bind(this, view);

    }

    @OnClick(R.id.imgViewWxShare)
    void clickWx() {
        // The cast throws a ClassCastException if the window was built with a context that is not
        // an Activity.
        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
            ShareHelper.shareWebPage((Activity) context, SHARE_MEDIA.WEIXIN, shareUrl, ResourceUtils.getString(R.string.futures_share_title),
                    ResourceUtils.getString(R.string.futures_share_brief));
            // The popup closes only after a share is started. When the client is missing it stays
            // open behind the toast.
            dismiss();
        } else {
            // Both WeChat buttons show this same message when the client is not installed.
            ToastUtils.showShortToastRes(R.string.global_not_wx);
        }
    }

    @OnClick(R.id.imgViewWxFriendShare)
    void clickWxFriend() {
        if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE)) {
            ShareHelper.shareWebPage((Activity) context, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, ResourceUtils.getString(R.string.futures_share_title),
                    ResourceUtils.getString(R.string.futures_share_brief));
            dismiss();
        } else {
            ToastUtils.showShortToastRes(R.string.global_not_wx);
        }
    }

    @OnClick(R.id.imgViewQQShare)
    void clickQQ() {
        // No install check is made here, so the share call runs whether or not the client exists.
        ShareHelper.shareWebPage((Activity) context, SHARE_MEDIA.QQ, shareUrl, ResourceUtils.getString(R.string.futures_share_title),
                ResourceUtils.getString(R.string.futures_share_brief));
        dismiss();
    }

    @OnClick(R.id.imgViewWeiBoShare)
    void clickWeibo() {
        ShareHelper.shareWebPage((Activity) context, SHARE_MEDIA.SINA, shareUrl, ResourceUtils.getString(R.string.futures_share_title),
                ResourceUtils.getString(R.string.futures_share_brief));
        dismiss();
    }


    /**
     * This only closes the popup, and shareUrl keeps its value for the next time it is shown.
     */
    @OnClick(R.id.tvCancelThirdShare)
    void clickCancel() {
        dismiss();
    }

}
