/*
 * Dagger injection happens in onBusEvent, which builds a component around this fragment as the
 * view. The first time the fragment becomes visible, it sets the mode of both charts and then asks
 * the presenter for the profit/loss and rate data. showPnl keeps the latest profit/loss response
 * so getPnlResponse can return it. changePeriod swaps the two title texts and forwards the period
 * to the presenter, which drives the next data delivery.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.data.network.rest.response.trade.TradePnlRateResponse;
import com.quaroza.data.network.rest.response.trade.TradePnlResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.chart.PnlChartCombo;

import unnamed.AccountAnalyzeModule;
import unnamed.TradePnlPresenter;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.DaggerAccountAnalyzeComponent;
import android.support.annotation.Nullable;
import unnamed.PnlContract;
import unnamed.NumberUtils;
import unnamed.ToastUtils;
import unnamed.TrendColors;

/**
 * Shows the total profit/loss and the return rate for the chosen period, each with its own chart.
 * The presenter delivers the data through the PnlContract.PnlView callbacks.
 */
public class AccountAnalyzeFragment extends BaseFragment<TradePnlPresenter> implements
    PnlContract.PnlView {
  @BindView(R.id.tv_profit_loss_total)
  TextView tvProfitLossTotal;
  @BindView(R.id.tv_rate_total)
  TextView tvRateTotal;
  @BindView(R.id.pnlChartComboNet)
  PnlChartCombo pnlChartComboNet;
  @BindView(R.id.pnlChartComboRate)
  PnlChartCombo pnlChartComboRate;
  @BindView(R.id.tv_profit_loss_total_title)
  TextView tvProfitLossTotalTitle;
  @BindView(R.id.tv_rate_total_title)
  TextView tvRateTotalTitle;
  
  @Override
  protected void onBusEvent(AppComponent injectorBuilder) {
    super.onBusEvent(injectorBuilder);
    // The module wraps this fragment as the PnlView. inject(this) fills the presenter field that
    // onFirstVisible and changePeriod dereference.
    DaggerAccountAnalyzeComponent.builder().setAppComponent(injectorBuilder).setAnalyzeModule(new AccountAnalyzeModule(this)).build().inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return createContentView(this, inflater, R.layout.fragment_account_analyze, container);
  }
  
  @Override
  protected void onFirstVisible() {
    super.onFirstVisible();
    // Chart types 0 and 1 are assigned before the two loads start, so each chart's mode is set
    // before any data is requested.
    pnlChartComboNet.setChartType(0);
    pnlChartComboRate.setChartType(1);
    // The two requests are independent. showPnl touches only the net total and chart, and
    // showPnlRate only the rate total and chart, so neither depends on the other arriving first.
    presenter.loadPnl();
    presenter.loadPnlRate();
  }

  // Updates the total titles for the selected period and passes it on to the presenter.
  public void changePeriod(String period) {
    // For example, "ONEMONTH" selects the one-month strings for both titles. Any string outside
    // the five cases leaves the titles as they were, but it still reaches setPeriod below.
    switch (period) {
      case "ONEMONTH":
        tvProfitLossTotalTitle.setText(R.string.tv_net_1m);
        tvRateTotalTitle.setText(R.string.tv_net_rate_1m);
        break;
      case "THREEMONTH":
        tvProfitLossTotalTitle.setText(R.string.tv_net_3m);
        tvRateTotalTitle.setText(R.string.tv_net_rate_3m);
        break;
      case "HALFYEAR":
        tvProfitLossTotalTitle.setText(R.string.tv_net_6m);
        tvRateTotalTitle.setText(R.string.tv_net_rate_6m);
        break;
      case "ONEYEAR":
        tvProfitLossTotalTitle.setText(R.string.tv_net_1y);
        tvRateTotalTitle.setText(R.string.tv_net_rate_1y);
        break;
      case "TOTAL":
        tvProfitLossTotalTitle.setText(R.string.tv_net_total);
        tvRateTotalTitle.setText(R.string.tv_net_rate_total);
        break;
    }
    presenter.setPeriod(period);
  }
  
  /**
   * Returns the last response passed to showPnl, or null before the first one has arrived.
   */
  public TradePnlResponse getPnlResponse() {
    return pnlResponse;
  }
  
  private TradePnlResponse pnlResponse;

  @Override
  public void showLoading() {
    // getActivity is null while the fragment is detached, and the dialog call is skipped then. The
    // cast requires the host to be a FuturesBaseActivity.
    if(getActivity() != null) {
      ((FuturesBaseActivity)getActivity()).showLoadingDialog();
    }
  }

  @Override
  public void hideLoading() {
    if(getActivity() != null) {
      ((FuturesBaseActivity)getActivity()).hideLoadingDialog();
    }
  }

  @Override
  public void showMessage(String message) {
    ToastUtils.showShortToast(message);
  }

  @Override
  public void showPnl(TradePnlResponse res) {
    // Stored before the views are updated, so getPnlResponse reflects this response.
    pnlResponse = res;
    showProfitLoss(res.getPnlChange());
    pnlChartComboNet.setPnlData(res);
  }
  
  @Override
  public void showPnlEmpty() {
  }
  
  @Override
  public void hidePnl() {
  }
  
  @Override
  public void showPnlRate(TradePnlRateResponse res) {
    showRate(res.getPnlRateChange());
    pnlChartComboRate.setPnlRateData(res);
  }
  
  private void showProfitLoss(final double profitLoss) {
    tvProfitLossTotal.setText(NumberUtils.formatNumber(profitLoss, 2, 2, false));
    // The text color is chosen from the sign of profitLoss through TrendColors, so gains, losses
    // and zero can each get their own color.
    tvProfitLossTotal.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(profitLoss)));
  }
  
  private void showRate(final double rate) {
    // The rate arrives as a fraction and is scaled for display. For example, 0.0525 becomes 5.25
    // before formatting and then gets '%' appended. The color uses the unscaled rate, whose sign
    // is the same.
    tvRateTotal.setText(NumberUtils.formatNumber(rate * 100, 2, 2, false) + '%');
    tvRateTotal.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(rate)));
  }
  
}
