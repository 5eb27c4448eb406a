/*
 * Wires TradePwdValidTimeActivity to its layout. It assigns the container, toolbar and three radio
 * ImageView fields, and gives each radio view a DebouncingOnClickListener that calls the matching
 * click method. The radio views are also kept in this object's own fields, so unbind can still
 * remove their listeners after nulling the activity's fields. A missing view or mismatched type
 * throws during construction.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import butterknife.internal.Utils;

public class TradePwdValidTimeActivity_ViewBinding implements Unbinder {
  private TradePwdValidTimeActivity target;

  /**
   * Held apart from the target's fields because unbind nulls those first but still needs these
   * views to detach the listeners.
   */
  private View oneHourView;
  private View fourHourView;
  private View twentyFourHourView;

  @UiThread
  public TradePwdValidTimeActivity_ViewBinding(TradePwdValidTimeActivity target) {
    // Searches the window's decor view, so the activity must have set its layout before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradePwdValidTimeActivity_ViewBinding(final TradePwdValidTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.llayoutContainer = Utils.findRequiredViewAsType(source, R.id.llayoutContainer_trade_pwd_valid_time_activity, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futuresToolbar_trade_pwd_valid_time_activity, "field 'futuresToolbar'", FuturesToolbar.class);
    // The description names both the field and the click method, so a missing view reports
    // everything that needed it; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.ivOneHour, "field 'ivOneHour' and method 'clickOneHour'");
    target.ivOneHour = Utils.castView(view, R.id.ivOneHour, "field 'ivOneHour'", ImageView.class);
    oneHourView = view;
    // The debouncing listener drops a click that comes in the same frame as one already handled,
    // so a quick double tap calls clickOneHour only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickOneHour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFourHour, "field 'ivFourHour' and method 'clickFourHour'");
    target.ivFourHour = Utils.castView(view, R.id.ivFourHour, "field 'ivFourHour'", ImageView.class);
    fourHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFourHour();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTwentyFourHour, "field 'ivTwentyFourHour' and method 'clickTwentyFourHour'");
    target.ivTwentyFourHour = Utils.castView(view, R.id.ivTwentyFourHour, "field 'ivTwentyFourHour'", ImageView.class);
    twentyFourHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTwentyFourHour();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradePwdValidTimeActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.ivOneHour = null;
    target.ivFourHour = null;
    target.ivTwentyFourHour = null;

    // Removing the listeners drops their captured reference to the activity, which each anonymous
    // listener holds through the final target parameter.
    oneHourView.setOnClickListener(null);
    oneHourView = null;
    fourHourView.setOnClickListener(null);
    fourHourView = null;
    twentyFourHourView.setOnClickListener(null);
    twentyFourHourView = null;
  }
}
