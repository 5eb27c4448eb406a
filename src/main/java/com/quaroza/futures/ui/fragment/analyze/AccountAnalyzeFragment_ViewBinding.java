/*
 * Attaches the six views of an AccountAnalyzeFragment layout to the fragment's fields, and unbind
 * detaches them again. None of these views gets a listener, so unbind only has to clear fields. A
 * second unbind throws IllegalStateException because the first one nulls target.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.chart.PnlChartCombo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class AccountAnalyzeFragment_ViewBinding implements Unbinder {
  private AccountAnalyzeFragment target;

  @UiThread
  public AccountAnalyzeFragment_ViewBinding(AccountAnalyzeFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class.
    target.tvProfitLossTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss_total_title, "field 'tvProfitLossTotalTitle'", TextView.class);
    target.tvProfitLossTotal = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss_total, "field 'tvProfitLossTotal'", TextView.class);
    target.tvRateTotalTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate_total_title, "field 'tvRateTotalTitle'", TextView.class);
    target.tvRateTotal = Utils.findRequiredViewAsType(source, R.id.tv_rate_total, "field 'tvRateTotal'", TextView.class);
    target.pnlChartComboNet = Utils.findRequiredViewAsType(source, R.id.pnlChartComboNet, "field 'pnlChartComboNet'", PnlChartCombo.class);
    target.pnlChartComboRate = Utils.findRequiredViewAsType(source, R.id.pnlChartComboRate, "field 'pnlChartComboRate'", PnlChartCombo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fragment fields are cleared, so a repeated unbind stops at the
    // check above.
    this.target = null;

    target.tvProfitLossTotalTitle = null;
    target.tvProfitLossTotal = null;
    target.tvRateTotalTitle = null;
    target.tvRateTotal = null;
    target.pnlChartComboNet = null;
    target.pnlChartComboRate = null;
  }
}
