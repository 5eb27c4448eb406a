/*
 * Connects AccountRiskAlarmActivity's annotated fields and its frequency click handler to views
 * under the given root, and undoes that on unbind. Each required lookup fails at bind time if the
 * id is missing or the view has the wrong type, naming the field or method in the message. The
 * one-argument constructor uses the window's decor view as the root, so the activity's layout must
 * already be set.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountRiskAlarmActivity_ViewBinding implements Unbinder {
  private AccountRiskAlarmActivity target;

  /**
   * Kept only so that unbind can remove the listener from the frequency row.
   */
  private View viewFrequency;

  @UiThread
  public AccountRiskAlarmActivity_ViewBinding(AccountRiskAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRiskAlarmActivity_ViewBinding(final AccountRiskAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbarAccountRiskAlarm, "field 'futuresToolbar'", FuturesToolbar.class);
    target.flayoutTips = Utils.findRequiredViewAsType(source, R.id.flayoutTips, "field 'flayoutTips'", FrameLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tvFrequency, "field 'tvFrequency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayoutFrequency, "method 'clickFrequency'");
    viewFrequency = view;
    // The debouncing listener drops repeated taps that arrive before clicks are re-enabled, so one
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFrequency();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRiskAlarmActivity target = this.target;
    // A cleared target marks the binding as spent, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.flayoutTips = null;
    target.tvTips = null;
    target.switchView = null;
    target.editText = null;
    target.tvFrequency = null;

    viewFrequency.setOnClickListener(null);
    viewFrequency = null;
  }
}
