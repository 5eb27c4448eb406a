/*
 * Fills TradeSettingActivity's six view fields from its layout and attaches debounced click
 * listeners to five setting rows, each calling the activity's matching click method. Every view is
 * looked up by id under a root, by default the window's decor view, and construction fails if a
 * required view is absent or of the wrong type. unbind clears the fields and detaches the
 * listeners, and it can run only once.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.SwitchView;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class TradeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  private TradeSettingActivity target;

  /**
   * The five clickable rows have no activity fields, so they are held here only so that unbind can
   * remove their listeners.
   */
  private View confirmDialogView;
  private View notifysoundView;
  private View tradePwdValidTimeView;
  private View pnlDiffView;
  private View pendingOrderCancelSettingView;

  @UiThread
  public TradeSettingActivity_ViewBinding(TradeSettingActivity target) {
    // The decor view must already hold the inflated layout, so this runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeSettingActivity_ViewBinding(final TradeSettingActivity target, View view) {
    this.target = target;

    target.llayoutContainer = Utils.findRequiredViewAsType(view, R.id.llayout_trade_setting_container, "field 'llayoutContainer'", LinearLayout.class);
    target.futuresToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_trade_setting, "field 'futuresToolbar'", FuturesToolbar.class);
    target.switchViewDeal = Utils.findRequiredViewAsType(view, R.id.switchView_deal, "field 'switchViewDeal'", SwitchView.class);
    target.switchViewLimitPriceRemind = Utils.findRequiredViewAsType(view, R.id.switchView_limit_price_remind, "field 'switchViewLimitPriceRemind'", SwitchView.class);
    target.llayoutLimitPriceRemind = Utils.findRequiredViewAsType(view, R.id.llayout_limit_price_remind, "field 'llayoutLimitPriceRemind'", LinearLayout.class);
    target.edtLimitPriceRemind = Utils.findRequiredViewAsType(view, R.id.edt_limit_price_remind, "field 'edtLimitPriceRemind'", EditText.class);
    // Rows bound only for clicks are found but not cast, since no typed field receives them.
    View view1 = Utils.findRequiredView(view, R.id.llayout_confirm_dialog, "method 'clickConfirmDialog'");
    confirmDialogView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickConfirmDialog();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.llayout_notifysound, "method 'clickNotifysound'");
    notifysoundView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNotifysound();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.llayout_trade_pwd_valid_time, "method 'clickTradePwdValidTime'");
    tradePwdValidTimeView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickTradePwdValidTime();
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.llayout_pnl_diff, "method 'clickPnlDiff'");
    pnlDiffView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPnlDiff();
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.llayout_pending_order_cancel_setting, "method 'clickPendingOrderCancelSetting'");
    pendingOrderCancelSettingView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickPendingOrderCancelSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeSettingActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llayoutContainer = null;
    target.futuresToolbar = null;
    target.switchViewDeal = null;
    target.switchViewLimitPriceRemind = null;
    target.llayoutLimitPriceRemind = null;
    target.edtLimitPriceRemind = null;

    // Detaching each listener breaks the link from the row views back to the activity.
    confirmDialogView.setOnClickListener(null);
    confirmDialogView = null;
    notifysoundView.setOnClickListener(null);
    notifysoundView = null;
    tradePwdValidTimeView.setOnClickListener(null);
    tradePwdValidTimeView = null;
    pnlDiffView.setOnClickListener(null);
    pnlDiffView = null;
    pendingOrderCancelSettingView.setOnClickListener(null);
    pendingOrderCancelSettingView = null;
  }
}
