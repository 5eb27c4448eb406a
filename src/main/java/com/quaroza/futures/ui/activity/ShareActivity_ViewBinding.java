/*
 * Fills the share activity's fields with views found by id in a root view, covering both the
 * trade-analysis card and the close-out card, and clears them again in unbind(). The one-argument
 * constructor takes the window's decor view as the root. No listeners are attached, so unbinding
 * only drops the target and nulls the fields.
 */
package com.quaroza.futures.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;
import com.quaroza.futures.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings are already gone.
   */
  private ShareActivity target;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // The views are searched under the decor view, so setContentView() must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    // Stored so unbind() can reach the same activity later.
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent from the
    // root or the view has another type, and the quoted field name goes into that error. Both
    // cards are looked up although only one is filled, so the layout must contain both.
    target.llayoutTradeAnalyze = Utils.findRequiredViewAsType(
        source, R.id.llayoutTradeAnalyze, "field 'llayoutTradeAnalyze'", LinearLayout.class);
    target.llayoutCloseOut = Utils.findRequiredViewAsType(
        source, R.id.llayoutCloseOut, "field 'llayoutCloseOut'", LinearLayout.class);
    target.tvAnalyzeSymbol = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeSymbol, "field 'tvAnalyzeSymbol'", TextView.class);
    target.tvAnalyzeTradeTime = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeTradeTime, "field 'tvAnalyzeTradeTime'", TextView.class);
    target.ivAnalyze = Utils.findRequiredViewAsType(source, R.id.ivAnalyze, "field 'ivAnalyze'", ImageView.class);
    target.tvAnalyzeContent = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeContent, "field 'tvAnalyzeContent'", TextView.class);
    target.tvAnalyzeTotalNetProfit = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeTotalNetProfit, "field 'tvAnalyzeTotalNetProfit'", TextView.class);
    target.tvAnalyzeCurrency = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeCurrency, "field 'tvAnalyzeCurrency'", TextView.class);
    target.tvAnalyzeTotalTrades = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeTotalTrades, "field 'tvAnalyzeTotalTrades'", TextView.class);
    target.tvAnalyzeWinRate = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzeWinRate, "field 'tvAnalyzeWinRate'", TextView.class);
    target.tvAnalyzePnlRate = Utils.findRequiredViewAsType(
        source, R.id.tvAnalyzePnlRate, "field 'tvAnalyzePnlRate'", TextView.class);
    target.tvCloseOutSide = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutSide, "field 'tvCloseOutSide'", TextView.class);
    target.tvCloseOutNameCN = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutNameCN, "field 'tvCloseOutNameCN'", TextView.class);
    target.tvCloseOutName = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutName, "field 'tvCloseOutName'", TextView.class);
    target.ivCloseOut = Utils.findRequiredViewAsType(
        source, R.id.ivCloseOut, "field 'ivCloseOut'", ImageView.class);
    target.tvCloseOutContent = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutContent, "field 'tvCloseOutContent'", TextView.class);
    target.tvCloseOutProfitLossState = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutProfitLossState, "field 'tvCloseOutProfitLossState'", TextView.class);
    target.tvCloseOutProfitLoss = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutProfitLoss, "field 'tvCloseOutProfitLoss'", TextView.class);
    target.tvCloseOutCurrency = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutCurrency, "field 'tvCloseOutCurrency'", TextView.class);
    target.tvCloseOutTime = Utils.findRequiredViewAsType(
        source, R.id.tvCloseOutTime, "field 'tvCloseOutTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Guards against a second unbind(); the target is read into a local first so the fields can
    // still be cleared after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so code that touches these views after unbind() fails
    // with a NullPointerException.
    target.llayoutTradeAnalyze = null;
    target.llayoutCloseOut = null;
    target.tvAnalyzeSymbol = null;
    target.tvAnalyzeTradeTime = null;
    target.ivAnalyze = null;
    target.tvAnalyzeContent = null;
    target.tvAnalyzeTotalNetProfit = null;
    target.tvAnalyzeCurrency = null;
    target.tvAnalyzeTotalTrades = null;
    target.tvAnalyzeWinRate = null;
    target.tvAnalyzePnlRate = null;
    target.tvCloseOutSide = null;
    target.tvCloseOutNameCN = null;
    target.tvCloseOutName = null;
    target.ivCloseOut = null;
    target.tvCloseOutContent = null;
    target.tvCloseOutProfitLossState = null;
    target.tvCloseOutProfitLoss = null;
    target.tvCloseOutCurrency = null;
    target.tvCloseOutTime = null;
  }
}
