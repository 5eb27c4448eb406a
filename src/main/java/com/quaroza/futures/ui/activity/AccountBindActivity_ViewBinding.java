/*
 * Connects AccountBindActivity to its layout. The constructor fills the toolbar, the phone text,
 * and the icon and label of each of the three platform rows. It then attaches debouncing listeners
 * to the WeChat, Weibo and QQ rows, which call clickWx, clickWeibo and clickQQ. The row views are
 * kept so unbind can remove their listeners and clear the activity's fields. unbind throws if it
 * runs after the bindings are already cleared.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountBindActivity_ViewBinding implements Unbinder {
  private AccountBindActivity target;

  private View viewQQ;
  private View viewWeibo;
  private View viewWx;

  @UiThread
  public AccountBindActivity_ViewBinding(AccountBindActivity target) {
    // Searches the decor view, so the activity's layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindActivity_ViewBinding(final AccountBindActivity target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws right away, naming the field, so a bound field is
    // never left null.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.ivWx, "field 'ivWx'", ImageView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tvWx, "field 'tvWx'", TextView.class);
    target.ivWeibo = Utils.findRequiredViewAsType(source, R.id.ivWeibo, "field 'ivWeibo'", ImageView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tvWeibo, "field 'tvWeibo'", TextView.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.ivQQ, "field 'ivQQ'", ImageView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutWx, "method 'clickWx'");
    viewWx = view;
    // The debounce lets a rapid double tap start only one authorization or unbind prompt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutWeibo, "method 'clickWeibo'");
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.llayoutQQ, "method 'clickQQ'");
    viewQQ = view;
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
    AccountBindActivity target = this.target;
    // target doubles as the cleared marker, so a second unbind throws instead of touching null row
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.tvPhone = null;
    target.ivWx = null;
    target.tvWx = null;
    target.ivWeibo = null;
    target.tvWeibo = null;
    target.ivQQ = null;
    target.tvQQ = null;

    // Detaching the listeners drops the captured target, so the row views no longer keep the
    // activity reachable.
    viewWx.setOnClickListener(null);
    viewWx = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewQQ.setOnClickListener(null);
    viewQQ = null;
  }
}
