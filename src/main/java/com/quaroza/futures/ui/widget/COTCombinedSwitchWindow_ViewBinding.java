/*
 * Binds the 5 and 20 tab views into COTCombinedSwitchWindow and wires each one's click to its
 * click method. It keeps both views so unbind can remove their listeners.
 */
package com.quaroza.futures.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class COTCombinedSwitchWindow_ViewBinding implements Unbinder {
  private COTCombinedSwitchWindow target;

  private View viewLastFiveTimes;
  private View viewLastTwentyTimes;

  @UiThread
  public COTCombinedSwitchWindow_ViewBinding(COTCombinedSwitchWindow target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; it throws if the id is absent, and
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.last5Times, "field 'tvLastFiveTimes' and method 'clickFiveTimes'");
    target.tvLastFiveTimes = Utils.castView(view, R.id.last5Times, "field 'tvLastFiveTimes'", TextView.class);
    viewLastFiveTimes = view;
    // Clicks are debounced, so closely repeated taps are dropped instead of each running
    // clickFiveTimes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFiveTimes();
      }
    });
    // Same steps for the 20 tab, which routes to clickTwentyTimes.
    view = Utils.findRequiredView(source, R.id.last20Times, "field 'tvLastTwentyTimes' and method 'clickTwentyTimes'");
    target.tvLastTwentyTimes = Utils.castView(view, R.id.last20Times, "field 'tvLastTwentyTimes'", TextView.class);
    viewLastTwentyTimes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTwentyTimes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    COTCombinedSwitchWindow target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvLastFiveTimes = null;
    target.tvLastTwentyTimes = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the window.
    viewLastFiveTimes.setOnClickListener(null);
    viewLastFiveTimes = null;
    viewLastTwentyTimes.setOnClickListener(null);
    viewLastTwentyTimes = null;
  }
}
