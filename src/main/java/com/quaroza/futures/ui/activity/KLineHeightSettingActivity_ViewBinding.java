/*
 * Binds KLineHeightSettingActivity's toolbar and three image views from its layout, and wires
 * three clickable rows to click100, click150 and click180. The constructor looks up each view by
 * id and fails at bind time if any id is missing. The row views are kept in fields only so that
 * unbind can later detach their listeners. unbind may run once, and after it the activity's bound
 * fields are null.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class KLineHeightSettingActivity_ViewBinding implements Unbinder {
  private KLineHeightSettingActivity target;

  private View view100;

  private View view150;

  private View view180;

  @UiThread
  public KLineHeightSettingActivity_ViewBinding(KLineHeightSettingActivity target) {
    // With no explicit root, the lookups search the whole window through its decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KLineHeightSettingActivity_ViewBinding(final KLineHeightSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.iv100 = Utils.findRequiredViewAsType(source, R.id.iv_100, "field 'iv100'", ImageView.class);
    target.iv150 = Utils.findRequiredViewAsType(source, R.id.iv_150, "field 'iv150'", ImageView.class);
    target.iv180 = Utils.findRequiredViewAsType(source, R.id.iv_180, "field 'iv180'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_100, "method 'click100'");
    view100 = view;
    // The debouncing listener ignores clicks that arrive before the main thread's next turn, so a
    // fast double tap calls click100 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click100();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_150, "method 'click150'");
    view150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click150();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_180, "method 'click180'");
    view180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click180();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KLineHeightSettingActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.iv100 = null;
    target.iv150 = null;
    target.iv180 = null;

    // Removing the listeners drops their references to the activity, so the views cannot keep it
    // alive.
    view100.setOnClickListener(null);
    view100 = null;
    view150.setOnClickListener(null);
    view150 = null;
    view180.setOnClickListener(null);
    view180 = null;
  }
}
