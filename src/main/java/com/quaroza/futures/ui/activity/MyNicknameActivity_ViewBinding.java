/*
 * Looks up the nickname screen's container and toolbar in a view tree and stores them on the
 * activity. unbind nulls both fields and refuses a second call. No click targets are bound here,
 * so there are no listeners to detach.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MyNicknameActivity_ViewBinding implements Unbinder {
  private MyNicknameActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target, View source) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayout_container_my_nickname, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar_my_nickname, "field 'futuresToolbar'", FuturesToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNicknameActivity target = this.target;
    // A null target means unbind already ran, and the second call fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
  }
}
