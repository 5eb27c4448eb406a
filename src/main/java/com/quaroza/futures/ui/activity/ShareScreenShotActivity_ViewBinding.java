/*
 * Binds the share screen's views and click handlers to a ShareScreenShotActivity. The constructor
 * looks up each view under a root view, writes three of them into the activity's fields, and keeps
 * the six clickable views here so that unbind can detach their listeners later. Each click
 * listener forwards straight to the matching activity method. A binding can be cleared only once:
 * unbind nulls the target, so a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quaroza.futures.R;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ShareScreenShotActivity_ViewBinding implements Unbinder {
  private ShareScreenShotActivity target;

  /**
   * The clickable views are kept here because unbind needs them to remove listeners; the five
   * share and cancel buttons have no activity field, so these are the only references to them.
   */
  private View ivContentView;

  private View wxButton;

  private View wxFriendButton;

  private View qqButton;

  private View weiboButton;

  private View cancelButton;

  @UiThread
  public ShareScreenShotActivity_ViewBinding(ShareScreenShotActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareScreenShotActivity_ViewBinding(final ShareScreenShotActivity target, View source) {
    this.target = target;

    target.flayoutContainer = Utils.findRequiredViewAsType(source, R.id.flayout_container, "field 'flayoutContainer'", FrameLayout.class);
    View view;
    // One lookup serves both the ivContent field and clickImage: the view is cast to
    // SimpleDraweeView for the field, and the uncast View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'clickImage'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", SimpleDraweeView.class);
    ivContentView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so a double tap does not call
    // clickImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImage();
      }
    });
    target.llayoutShare = Utils.findRequiredViewAsType(source, R.id.llayout_share, "field 'llayoutShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_button, "method 'clickWx'");
    wxButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend_button, "method 'clickWxFriend'");
    wxFriendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWxFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_button, "method 'clickQQ'");
    qqButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_button, "method 'clickWeibo'");
    weiboButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'clickCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareScreenShotActivity target = this.target;
    // Checked first, so a second unbind fails at once instead of calling methods on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flayoutContainer = null;
    target.ivContent = null;
    target.llayoutShare = null;

    // Each anonymous listener captures the activity, so clearing it stops the view from keeping
    // the activity reachable through the listener.
    ivContentView.setOnClickListener(null);
    ivContentView = null;
    wxButton.setOnClickListener(null);
    wxButton = null;
    wxFriendButton.setOnClickListener(null);
    wxFriendButton = null;
    qqButton.setOnClickListener(null);
    qqButton = null;
    weiboButton.setOnClickListener(null);
    weiboButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
