/*
 * Connects ThirdPartyShareWindow's five buttons to its click handlers. The constructor finds each
 * required view by id, keeps it in a field, and attaches a debouncing listener that calls the
 * matching method on the window. unbind detaches all five listeners and clears the fields, and
 * throws if it is called a second time.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import com.quaroza.futures.R;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ThirdPartyShareWindow_ViewBinding implements Unbinder {
  private ThirdPartyShareWindow target;

  private View viewWxShare;

  private View viewWxFriendShare;

  private View viewQQShare;

  private View viewWeiboShare;

  private View viewCancel;

  @UiThread
  public ThirdPartyShareWindow_ViewBinding(final ThirdPartyShareWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the window's layout. The quoted text names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.imgViewWxShare, "method 'clickWx'");
    viewWxShare = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewWxFriendShare, "method 'clickWxFriend'");
    viewWxFriendShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWxFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewQQShare, "method 'clickQQ'");
    viewQQShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgViewWeiBoShare, "method 'clickWeibo'");
    viewWeiboShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancelThirdShare, "method 'clickCancel'");
    viewCancel = view;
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
    ThirdPartyShareWindow target = this.target;
    // A cleared target marks the binding as already undone, which is why a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its field is cleared, so the button views no longer hold the
    // window.
    viewWxShare.setOnClickListener(null);
    viewWxShare = null;
    viewWxFriendShare.setOnClickListener(null);
    viewWxFriendShare = null;
    viewQQShare.setOnClickListener(null);
    viewQQShare = null;
    viewWeiboShare.setOnClickListener(null);
    viewWeiboShare = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
