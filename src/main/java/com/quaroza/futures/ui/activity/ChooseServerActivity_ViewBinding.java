/*
 * Binds ChooseServerActivity's container, toolbar and three radio icons to its fields, and wires
 * the btn_online, btn_test and btn_dev views to clickOnline, clickTest and clickDev. Those buttons
 * have no field on the activity, so this object holds them in order to detach their listeners in
 * unbind, which may run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class ChooseServerActivity_ViewBinding implements Unbinder {
  private ChooseServerActivity target;

  /**
   * Kept only so unbind can remove the listeners, since the activity has no field for these
   * buttons.
   */
  private View onlineView;

  private View testView;

  private View devView;

  @UiThread
  public ChooseServerActivity_ViewBinding(ChooseServerActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseServerActivity_ViewBinding(final ChooseServerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not of the stated class, and the
    // quoted text names the field in that error.
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer_choose_server_activity, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.ivOnline = Utils.findRequiredViewAsType(source, R.id.ivOnline, "field 'ivOnline'", ImageView.class);
    target.ivTest = Utils.findRequiredViewAsType(source, R.id.ivTest, "field 'ivTest'", ImageView.class);
    target.ivDev = Utils.findRequiredViewAsType(source, R.id.ivDev, "field 'ivDev'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_online, "method 'clickOnline'");
    onlineView = view;
    // Debounced: a second click that arrives before the main thread's next message is dropped, so
    // one tap switches the server once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test, "method 'clickTest'");
    testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dev, "method 'clickDev'");
    devView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDev();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseServerActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.ivOnline = null;
    target.ivTest = null;
    target.ivDev = null;

    // The listeners hold the activity, so they are removed before the references are dropped.
    onlineView.setOnClickListener(null);
    onlineView = null;
    testView.setOnClickListener(null);
    testView = null;
    devView.setOnClickListener(null);
    devView = null;
  }
}
