/*
 * Connects the views of the pending-order cancel settings layout to the activity's fields and
 * clears them again. The constructor looks up each of the eleven ids in the given root view and
 * assigns the typed view to the matching field. unbind nulls the same fields and can succeed only
 * once per binding.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class PendingOrderCancelSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private PendingOrderCancelSettingActivity target;

  @UiThread
  public PendingOrderCancelSettingActivity_ViewBinding(PendingOrderCancelSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingOrderCancelSettingActivity_ViewBinding(PendingOrderCancelSettingActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the given class. The quoted text names the field in that error message.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_pending_order_cancel_setting, "field 'futuresToolbar'", FuturesToolbar.class);
    target.switchViewCancelPendingWhenCloseOut = Utils.findRequiredViewAsType(source, R.id.switchViewCancelPendingWhenCloseOut, "field 'switchViewCancelPendingWhenCloseOut'", SwitchView.class);
    target.flayoutAskWhenNormalOrder = Utils.findRequiredViewAsType(source, R.id.flayoutAskWhenNormalOrder, "field 'flayoutAskWhenNormalOrder'", FrameLayout.class);
    target.switchViewAskWhenNormalOrder = Utils.findRequiredViewAsType(source, R.id.switchViewAskWhenNormalOrder, "field 'switchViewAskWhenNormalOrder'", SwitchView.class);
    target.flayoutAskWhenLightingOrder = Utils.findRequiredViewAsType(source, R.id.flayoutAskWhenLightingOrder, "field 'flayoutAskWhenLightingOrder'", FrameLayout.class);
    target.switchViewAskWhenLightingOrder = Utils.findRequiredViewAsType(source, R.id.switchViewAskWhenLightingOrder, "field 'switchViewAskWhenLightingOrder'", SwitchView.class);
    target.flayoutReverseOrderRemindNormal = Utils.findRequiredViewAsType(source, R.id.flayoutReverseOrderRemindNormal, "field 'flayoutReverseOrderRemindNormal'", FrameLayout.class);
    target.switchViewReverseOrderRemindNormal = Utils.findRequiredViewAsType(source, R.id.switchViewReverseOrderRemindNormal, "field 'switchViewReverseOrderRemindNormal'", SwitchView.class);
    target.flayoutReverseOrderRemindLighting = Utils.findRequiredViewAsType(source, R.id.flayoutReverseOrderRemindLighting, "field 'flayoutReverseOrderRemindLighting'", FrameLayout.class);
    target.switchViewReverseOrderRemindLighting = Utils.findRequiredViewAsType(source, R.id.switchViewReverseOrderRemindLighting, "field 'switchViewReverseOrderRemindLighting'", SwitchView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOrderCancelSettingActivity target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are not used after
    // unbinding.
    target.futuresToolbar = null;
    target.switchViewCancelPendingWhenCloseOut = null;
    target.flayoutAskWhenNormalOrder = null;
    target.switchViewAskWhenNormalOrder = null;
    target.flayoutAskWhenLightingOrder = null;
    target.switchViewAskWhenLightingOrder = null;
    target.flayoutReverseOrderRemindNormal = null;
    target.switchViewReverseOrderRemindNormal = null;
    target.flayoutReverseOrderRemindLighting = null;
    target.switchViewReverseOrderRemindLighting = null;
    target.tvTips = null;
  }
}
