/*
 * Binds MainTradeFragment's annotated fields and click handlers to the views of an inflated
 * layout, and later undoes that binding. The constructor looks up each id in the source view,
 * casts it to the field's type and assigns it to the fragment. For the six clickable ids it also
 * installs a DebouncingOnClickListener that calls the matching fragment method. Clickable views
 * are kept here so that unbind can remove their listeners after it clears the fragment's fields.
 * Each binding can be unbound only once.
 */
package com.quaroza.futures.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.MainTradeTabBar;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import butterknife.internal.Utils;

public class MainTradeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that null marks the binding as cleared.
   */
  private MainTradeFragment target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them. The three row views
   * have no matching field on the fragment.
   */
  private View viewIvEye;

  private View viewTvRiskDegreeTitle;

  private View viewTvRiskDegree;

  private View viewTradeAsset;

  private View viewTradeRecord;

  private View viewStatisticAnalysis;

  @UiThread
  public MainTradeFragment_ViewBinding(final MainTradeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw if the id is missing from the layout or the view has the
    // wrong type, and the error message includes the quoted description. A bad layout therefore
    // fails at bind time instead of leaving a null field.
    target.futuresToolbar = Utils.findRequiredViewAsType(source, R.id.futures_toolbar, "field 'futuresToolbar'", FuturesToolbar.class);
    // A view that is both a field and a click target is looked up once without a type, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'clickEye'");
    target.ivEye = Utils.castView(view, R.id.iv_eye, "field 'ivEye'", ImageView.class);
    viewIvEye = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // on the eye does not toggle the flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEye();
      }
    });
    target.tvCurrentRightsInterestsTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_rights_interests_title, "field 'tvCurrentRightsInterestsTitle'", TextView.class);
    target.tvCurrentRightsInterests = Utils.findRequiredViewAsType(source, R.id.tv_current_rights_interests, "field 'tvCurrentRightsInterests'", TextView.class);
    target.tvLiquidityFundTitle = Utils.findRequiredViewAsType(source, R.id.tv_liquidity_fund_title, "field 'tvLiquidityFundTitle'", TextView.class);
    target.tvLiquidityFund = Utils.findRequiredViewAsType(source, R.id.tv_liquidity_fund, "field 'tvLiquidityFund'", TextView.class);
    target.tvProfitLossTitle = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss_title, "field 'tvProfitLossTitle'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_risk_degree_title, "field 'tvRiskDegreeTitle' and method 'clickRiskDegreeTitle'");
    target.tvRiskDegreeTitle = Utils.castView(view, R.id.tv_risk_degree_title, "field 'tvRiskDegreeTitle'", TextView.class);
    viewTvRiskDegreeTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRiskDegreeTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_risk_degree, "field 'tvRiskDegree' and method 'clickRiskDegree'");
    target.tvRiskDegree = Utils.castView(view, R.id.tv_risk_degree, "field 'tvRiskDegree'", TextView.class);
    viewTvRiskDegree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRiskDegree();
      }
    });
    target.mainTradeTabBar = Utils.findRequiredViewAsType(source, R.id.main_trade_tab_bar, "field 'mainTradeTabBar'", MainTradeTabBar.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", AdaptiveWidthPageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // These three rows bind only a click handler, so the view is stored in this class and not on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.rl_trade_asset, "method 'clickTradeAsset'");
    viewTradeAsset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTradeAsset();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_trade_record, "method 'clickTradeRecord'");
    viewTradeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTradeRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistic_analysis, "method 'clickStatisticAnalysis'");
    viewStatisticAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStatisticAnalysis();
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainTradeFragment target = this.target;
    // Reading and clearing target first means a second call throws, rather than working on fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.futuresToolbar = null;
    target.ivEye = null;
    target.tvCurrentRightsInterestsTitle = null;
    target.tvCurrentRightsInterests = null;
    target.tvLiquidityFundTitle = null;
    target.tvLiquidityFund = null;
    target.tvProfitLossTitle = null;
    target.tvProfitLoss = null;
    target.tvRiskDegreeTitle = null;
    target.tvRiskDegree = null;
    target.mainTradeTabBar = null;
    target.pageIndicator = null;
    target.viewPager = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment.
    viewIvEye.setOnClickListener(null);
    viewIvEye = null;
    viewTvRiskDegreeTitle.setOnClickListener(null);
    viewTvRiskDegreeTitle = null;
    viewTvRiskDegree.setOnClickListener(null);
    viewTvRiskDegree = null;
    viewTradeAsset.setOnClickListener(null);
    viewTradeAsset = null;
    viewTradeRecord.setOnClickListener(null);
    viewTradeRecord = null;
    viewStatisticAnalysis.setOnClickListener(null);
    viewStatisticAnalysis = null;
  }
}
