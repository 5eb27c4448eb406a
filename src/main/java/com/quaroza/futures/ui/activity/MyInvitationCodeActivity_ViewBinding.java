/*
 * Binds the invitation-code activity's toolbar and code text view from a view tree, and routes
 * clicks on four share rows to the activity's clickWeibo, clickFriend, clickWx and clickQQ
 * methods. Each clickable row is kept in a field so that unbind can detach its listener. unbind
 * clears the activity's fields and these rows, and it may run only once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyInvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the binding as already released.
   */
  private MyInvitationCodeActivity target;

  private View viewWeibo;

  private View viewFriend;

  private View viewWx;

  private View viewQq;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call its methods later.
   */
  @UiThread
  public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has another type. The quoted text only names the field in that message.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_my_invitation_code, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rltlayout_weibo, "method 'clickWeibo'");
    viewWeibo = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap on a share
    // row reaches clickWeibo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rltlayout_friend, "method 'clickFriend'");
    viewFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rltlayout_wx, "method 'clickWx'");
    viewWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.rltlayout_qq, "method 'clickQQ'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a second unbind throw above instead of
    // touching views that are already released.
    this.target = null;

    target.futuresToolbar = null;
    target.tvCode = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity.
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewFriend.setOnClickListener(null);
    viewFriend = null;
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
  }
}
