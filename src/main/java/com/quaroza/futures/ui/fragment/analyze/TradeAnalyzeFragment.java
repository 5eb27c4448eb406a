/*
 * Shows a profit-and-loss statistics screen for the account or for one picked symbol, along with a
 * pie chart and a symbol picker built from per-symbol trade results. When the fragment is first
 * visible it sets the heading's currency and asks the presenter for whole-account statistics and
 * for the all-trades list. The view callbacks then fill the statistics rows and rebuild the picker
 * window and chart. Picking an entry in the window asks the presenter for that entry's statistics
 * and updates the switch label. The last statistics response and the label text are kept so other
 * code can read them back.
 */
package com.quaroza.futures.ui.fragment.analyze;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticAllTradesResponse;
import com.quaroza.data.network.rest.response.trade.TradeAssetStatisticResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.widget.AssetStatisticFormItem;
import com.quaroza.futures.ui.widget.ChooseSymbolWindow;
import com.quaroza.futures.ui.widget.chart.PieChartCombo;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountModel;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ResourceUtils;
import unnamed.ActivityNavigator;
import android.support.annotation.Nullable;
import unnamed.NumberUtils;
import unnamed.ToastUtils;
import unnamed.TradeAnalyzeFragmentComponent;
import unnamed.TradeAnalyzeModule;
import unnamed.AssetStatisticPresenter;
import unnamed.TradeAssetContract;
import unnamed.TrendColors;

// 盈亏分析
public class TradeAnalyzeFragment extends BaseFragment<AssetStatisticPresenter> implements TradeAssetContract.TradeAssetView {

    @BindView(R.id.llayout_statistic)
    LinearLayout llayoutStatistic;
    @BindView(R.id.tv_statistic)
    TextView tvStatistic;
    @BindView(R.id.pie_chart_combo)
    PieChartCombo pieChartCombo;
    @BindView(R.id.tv_statistic_switch)
    TextView tvStatisticSwitch;

    /**
     * Null until setupSymbolWindow first runs. Each later call replaces it with a new window.
     */
    private ChooseSymbolWindow symbolWindow;
    /**
     * Last response passed to showAssetStatistic, or null before any has arrived.
     */
    private TradeAssetStatisticResponse statisticResponse;

    @Override
    protected void onBusEvent(AppComponent injectorBuilder) {
        super.onBusEvent(injectorBuilder);
        TradeAnalyzeFragmentComponent.builder()
                .setDependencies(injectorBuilder)
                .setModule(new TradeAnalyzeModule(this))
                .build()
                .injectTradeAnalyzeFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createContentView(this, inflater, R.layout.fragment_trade_analyze, container);
    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();

        // If no asset response is cached, the heading falls back to "USD" instead of the account
        // currency.
        TradeAssetResponse response = AccountModel.getAssetResponse();
        if(response != null) {
            tvStatistic.setText(ResourceUtils.getFormattedString(R.string.transaction_statistics, response.getCurrency()));
        } else {
            tvStatistic.setText(ResourceUtils.getFormattedString(R.string.transaction_statistics, "USD"));
        }
        // A null symbol requests whole-account statistics. Picking the all entry in the window
        // uses the same call.
        presenter.loadAssetStatistics(null);
        presenter.loadAllTrades();
    }

    @OnClick(R.id.tv_statistic)
    void clickStatistic() {
       ActivityNavigator.openExplain(getContext(), R.string.text_statistic_title,R.string.text_statistic_info);
    }

    @OnClick(R.id.llayout_switch_statistic)
    void switchStatistic() {
        // Taps before the all-trades result has built the window do nothing.
        if(symbolWindow != null) {
            symbolWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * No-op: asset loading shows no indicator of its own here.
     */
    @Override
    public void showAssetLoading() {
    }

    public void requestStatistic(String symbol) {
        // The argument is the time range from AnalyzeActivity; the presenter reloads both statistics.
        presenter.setTimeRange(symbol);
    }

    /**
     * Null until the first statistics response has been shown.
     */
    public TradeAssetStatisticResponse getStatisticResponse() {
        return statisticResponse;
    }

    /**
     * Reads "total_tips" right after the window is rebuilt, and the picked entry's name once the
     * user chooses one.
     */
    public String getSwitchText() {
        return tvStatisticSwitch.getText().toString();
    }

    @Override
    public void showLoading() {
        // The null check skips detached fragments. The cast throws ClassCastException if the host
        // is not a FuturesBaseActivity.
        if (getActivity() != null)
            ((FuturesBaseActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null)
            ((FuturesBaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showAssetStatistic(TradeAssetStatisticResponse response, String symbol) {
        statisticResponse = response;
        // Clearing first makes each response replace the rows rather than append a second set.
        llayoutStatistic.removeAllViews();
        // Money values use exactly two decimals, and their colour comes from the value's sign.
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.text_total_net_profit),
                NumberUtils.formatNumber(response.getTotalNetProfit(), 2, 2, false),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getTotalNetProfit())), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.gross_profit),
                NumberUtils.formatNumber(response.getGrossProfit(), 2, 2, false),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getGrossProfit())), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.gross_loss),
                NumberUtils.formatNumber(response.getGrossLoss(), 2, 2, false),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getGrossLoss())), false));
        // Counts are shown as plain integers with no colour.
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.total_trades),
                "" + response.getTotalTrades(), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.winning_trades),
                "" + response.getWinningTrades(), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.losing_trades),
                "" + response.getLosingTrades(), false));
        // The cast truncates fractional lots, so 2.7 is shown as "2".
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.text_total_lots),
                "" + (int) response.getTotalLots(), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.win_rate),
                response.getWinRateText(), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.pnl_rate),
                response.getPnlRateText(), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.average_win_trade),
                response.getAvgWinTradeText(),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getAvgWinTrade())), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.avg_lose_trade),
                response.getAvgLoseTradeText(),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getAvgLoseTrade())), false));

        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.text_max_win_trade),
                NumberUtils.formatNumber(response.getMaxWinTrade(), 2, 2, false),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getMaxWinTrade())), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.text_max_lose_trade),
                NumberUtils.formatNumber(response.getMaxLoseTrade(), 2, 2, false),
                TrendColors.getChangeTextColor(TrendColors.signOf(response.getMaxLoseTrade())), false));
        // Streak counts are only shown when the presenter reports the total range. Otherwise the
        // no_value placeholder is shown.
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.max_con_winners),
                presenter.isTotalRange() ? "" + response.getMaxConWinners() : ResourceUtils.getString(R.string.no_value), false));
        llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.max_con_losers),
                presenter.isTotalRange() ? "" + response.getMaxConLosers() : ResourceUtils.getString(R.string.no_value), false));
        // net value and drawdown only apply to the whole account, not to a single symbol
        if(symbol == null) {
            // Net value uses four decimals, unlike the two used for money rows.
            llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.period_end_net),
                    NumberUtils.formatNumber(response.getCumNetValue(), 4, 4, false), false));

            // The rate is a fraction scaled to a percent, so 0.1234 becomes "12.34%".
            llayoutStatistic.addView(new AssetStatisticFormItem(getContext(), ResourceUtils.getString(R.string.max_draw_down),
                    NumberUtils.formatNumber(response.getMaxDrawDownRate() * 100.0, 2, 2, false) + "%", true));
        }
    }

    @Override
    public void showAllTradesStatistic(List<TradeAssetStatisticAllTradesResponse> responses) {
        // A null list is treated as empty, so the picker and chart still rebuild with no entries.
        setupSymbolWindow(responses == null ? new ArrayList<>() : responses);
    }

    @Override
    public void hidePnl() {
        // Rebuilding with an empty list leaves the window and pie chart with no entries.
        setupSymbolWindow(new ArrayList<>());
    }

    private void setupSymbolWindow(List<TradeAssetStatisticAllTradesResponse> list) {
        if(list == null) {
            list = new ArrayList<>();
        }
        // Every call creates a fresh window, so a later result discards the earlier window and its
        // listener.
        symbolWindow = new ChooseSymbolWindow(getContext());
        symbolWindow.setAssetStatistics(list);
        symbolWindow.setOnCompleteListener(new ChooseSymbolWindow.OnSymbolCompleteListener() {
            @Override
            public void onComplete(String symbol, String name) {
                // The whole-account entry is recognised only by its label matching
                // R.string.all, the wheel's first entry. It loads with a null symbol, the same as the first load.
                // Any other entry loads that symbol's statistics.
                if(ResourceUtils.getString(R.string.all).equals(name)) {
                   presenter.loadAssetStatistics(null);
                } else {
                    presenter.loadAssetStatistics(symbol);
                }
                // Updating the label after the load request keeps getSwitchText in step with the
                // shown entry.
                tvStatisticSwitch.setText(name);
            }
        });
        // Each rebuild resets the label, even if the user had picked a symbol before.
        tvStatisticSwitch.setText(R.string.total_tips);
        // The chart and the window get the same list, so their entries match.
        pieChartCombo.setChartData(list);
    }
}
