/*
 * Connects OrderDetailDialog to its layout. It looks up sixteen views by id under a root view and
 * assigns them to the dialog's package-private fields: the order rows, the optional condition and
 * stop-price rows, and the tip container with its three tip texts. The cancel and confirm buttons
 * are not stored as fields on the dialog. They get debouncing click listeners that call
 * clickCancel and clickConfirm, and are kept here only so unbind can detach those listeners.
 * unbind clears everything once; a second call throws.
 */
package com.quaroza.futures.ui.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class OrderDetailDialog_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; unbind uses it as the "already cleared" flag.
   */
  private OrderDetailDialog target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public OrderDetailDialog_ViewBinding(OrderDetailDialog target) {
    // Searches the dialog window's decor view, so the window must exist when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailDialog_ViewBinding(final OrderDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the given type. A missing or mistyped view fails
    // binding at once instead of leaving a null field for updateViews to trip on.
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tvContractName, "field 'tvContractName'", TextView.class);
    target.tvContractCode = Utils.findRequiredViewAsType(source, R.id.tvContractCode, "field 'tvContractCode'", TextView.class);
    target.flayoutCondition = Utils.findRequiredViewAsType(source, R.id.flayoutCondition, "field 'flayoutCondition'", FrameLayout.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tvCondition, "field 'tvCondition'", TextView.class);
    target.flayoutStopPrice = Utils.findRequiredViewAsType(source, R.id.flayoutStopPrice, "field 'flayoutStopPrice'", FrameLayout.class);
    target.tvStopPriceTitle = Utils.findRequiredViewAsType(source, R.id.tvStopPriceTitle, "field 'tvStopPriceTitle'", TextView.class);
    target.tvStopPrice = Utils.findRequiredViewAsType(source, R.id.tvStopPrice, "field 'tvStopPrice'", TextView.class);
    target.tvAgencyPrice = Utils.findRequiredViewAsType(source, R.id.tvAgencyPrice, "field 'tvAgencyPrice'", TextView.class);
    // The layout id differs from the field name, so a layout edit must keep this id.
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tvLots_order_detail_dialog, "field 'tvLots'", TextView.class);
    target.tvBuySell = Utils.findRequiredViewAsType(source, R.id.tvBuySell, "field 'tvBuySell'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.llayoutTips = Utils.findRequiredViewAsType(source, R.id.llayoutTips, "field 'llayoutTips'", LinearLayout.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tvTips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tvTips2, "field 'tvTips2'", TextView.class);
    target.tvTips3 = Utils.findRequiredViewAsType(source, R.id.tvTips3, "field 'tvTips3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickCancel'");
    viewCancel = view;
    // Debouncing drops rapid repeat clicks. The dialog's confirmClicked flag separately stops any
    // second confirm on the same instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_order_detail_dialog, "method 'clickConfirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDialog target = this.target;
    // target is cleared before the fields, so a repeated unbind stops here instead of running the
    // rest.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the dialog no longer holds references to its views after
    // unbinding.
    target.tvOrderType = null;
    target.tvContractName = null;
    target.tvContractCode = null;
    target.flayoutCondition = null;
    target.tvCondition = null;
    target.flayoutStopPrice = null;
    target.tvStopPriceTitle = null;
    target.tvStopPrice = null;
    target.tvAgencyPrice = null;
    target.tvLots = null;
    target.tvBuySell = null;
    target.tvExpiryDate = null;
    target.llayoutTips = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvTips3 = null;

    // Detaching the button listeners drops their captured references to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
