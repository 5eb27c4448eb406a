/*
 * Binds LineOrderSettingActivity's views from a view hierarchy, wires its click handlers, and
 * undoes both in unbind. The constructor looks up eight fields by resource id: the toolbar, four
 * text views and three switches. It also looks up seven clickable containers, and each container's
 * debounced listener calls a no-argument method on the activity. The containers are kept in fields
 * of this class so unbind can remove their listeners after the activity's fields are cleared.
 * unbind works once; a second call throws.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class LineOrderSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null also marks the
   * binding as already cleared.
   */
  private LineOrderSettingActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor; the other View
   * fields below serve the same purpose.
   */
  private View viewExplain;

  private View viewConditionDefaultPrice;

  private View viewStopDefaultPrice;

  private View viewConditionDefaultDuration;

  private View viewStopDefaultDuration;

  private View viewModifyConditionOrder;

  private View viewModifyStopOrder;

  @UiThread
  public LineOrderSettingActivity_ViewBinding(LineOrderSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineOrderSettingActivity_ViewBinding(final LineOrderSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    target.tvConditionDefaultPrice = Utils.findRequiredViewAsType(source, R.id.tv_condition_default_price, "field 'tvConditionDefaultPrice'", TextView.class);
    target.tvStopDefaultPrice = Utils.findRequiredViewAsType(source, R.id.tv_stop_default_price, "field 'tvStopDefaultPrice'", TextView.class);
    target.tvConditionDefaultDuration = Utils.findRequiredViewAsType(source, R.id.tv_condition_default_duration, "field 'tvConditionDefaultDuration'", TextView.class);
    target.tvStopDefaultDuration = Utils.findRequiredViewAsType(source, R.id.tv_stop_default_duration, "field 'tvStopDefaultDuration'", TextView.class);
    target.switchStopLots = Utils.findRequiredViewAsType(source, R.id.switch_stop_lots, "field 'switchStopLots'", SwitchView.class);
    target.switchModifyCondition = Utils.findRequiredViewAsType(source, R.id.switch_modify_condition, "field 'switchModifyCondition'", SwitchView.class);
    target.switchModifyStop = Utils.findRequiredViewAsType(source, R.id.switch_modify_stop, "field 'switchModifyStop'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.fly_explain, "method 'clickExplain'");
    viewExplain = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run the activity method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExplain();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_condition_default_price, "method 'clickConditionDefaultPrice'");
    viewConditionDefaultPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConditionDefaultPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_stop_default_price, "method 'clickStopDefaultPrice'");
    viewStopDefaultPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStopDefaultPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_condition_default_duration, "method 'clickConditionDefaultDuration'");
    viewConditionDefaultDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickConditionDefaultDuration();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_stop_default_duration, "method 'clickStopDefaultDuration'");
    viewStopDefaultDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStopDefaultDuration();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_modify_condition_order, "method 'clickModifyConditionOrder'");
    viewModifyConditionOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyConditionOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_modify_stop_order, "method 'clickModifyStopOrder'");
    viewModifyStopOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickModifyStopOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is reset.
    LineOrderSettingActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Resetting the marker before any clearing makes a repeated call hit the exception above.
    this.target = null;

    target.futuresToolbar = null;
    target.tvConditionDefaultPrice = null;
    target.tvStopDefaultPrice = null;
    target.tvConditionDefaultDuration = null;
    target.tvStopDefaultDuration = null;
    target.switchStopLots = null;
    target.switchModifyCondition = null;
    target.switchModifyStop = null;

    // Removing each listener drops the anonymous class's reference to the activity; the views are
    // reached through this class's fields because the activity's fields are already null.
    viewExplain.setOnClickListener(null);
    viewExplain = null;
    viewConditionDefaultPrice.setOnClickListener(null);
    viewConditionDefaultPrice = null;
    viewStopDefaultPrice.setOnClickListener(null);
    viewStopDefaultPrice = null;
    viewConditionDefaultDuration.setOnClickListener(null);
    viewConditionDefaultDuration = null;
    viewStopDefaultDuration.setOnClickListener(null);
    viewStopDefaultDuration = null;
    viewModifyConditionOrder.setOnClickListener(null);
    viewModifyConditionOrder = null;
    viewModifyStopOrder.setOnClickListener(null);
    viewModifyStopOrder = null;
  }
}
