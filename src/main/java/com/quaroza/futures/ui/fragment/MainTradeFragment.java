/*
 * Drives the trade tab: a header showing account figures from the cached asset response, a
 * four-page pager of position and order lists with a tab bar and sliding indicator, and shortcut
 * rows that open other screens. The presenter is injected in onBusEvent and asked to refresh
 * assets each time the tab becomes visible. Of the SimpleView callbacks, only showEmptyView does
 * anything: it re-renders the header. A persisted show/hide flag decides whether the figures are
 * masked. Two broadcast receivers registered in onPreResume update the tab counts and can switch
 * to the second page one time.
 */
package com.quaroza.futures.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.fragment.trade.OrderDealDoneFragment;
import com.quaroza.futures.ui.fragment.trade.OrderDealNotDoneFragment;
import com.quaroza.futures.ui.fragment.trade.OrderDealRecalledFragment;
import com.quaroza.futures.ui.fragment.trade.TradePositionFragment;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.quaroza.futures.ui.widget.tabbar.MainTradeTabBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.AdaptiveWidthPageIndicator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.ResourceUtils;
import unnamed.FragmentListPagerAdapter;
import unnamed.TextViewUtils;
import unnamed.MainTradeFragmentComponent;
import unnamed.MainTradeModule;
import unnamed.AccountAssetPresenter;
import unnamed.ActivityNavigator;
import android.support.annotation.Nullable;
import unnamed.SpUtils;
import unnamed.NumberUtils;
import unnamed.SimpleViewContract;
import unnamed.TrendColors;

public class MainTradeFragment extends BaseFragment<AccountAssetPresenter> implements SimpleViewContract.SimpleView,
        AdaptiveWidthPageIndicator.IndicatorWidthCallback {

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    @BindView(R.id.tv_current_rights_interests_title)
    TextView tvCurrentRightsInterestsTitle;
    @BindView(R.id.tv_current_rights_interests)
    TextView tvCurrentRightsInterests;
    @BindView(R.id.tv_liquidity_fund_title)
    TextView tvLiquidityFundTitle;
    @BindView(R.id.tv_liquidity_fund)
    TextView tvLiquidityFund;
    @BindView(R.id.tv_profit_loss_title)
    TextView tvProfitLossTitle;
    @BindView(R.id.tv_profit_loss)
    TextView tvProfitLoss;
    @BindView(R.id.tv_risk_degree_title)
    TextView tvRiskDegreeTitle;
    @BindView(R.id.tv_risk_degree)
    TextView tvRiskDegree;
    @BindView(R.id.main_trade_tab_bar)
    MainTradeTabBar mainTradeTabBar;
    @BindView(R.id.pageIndicator)
    AdaptiveWidthPageIndicator pageIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onBusEvent(AppComponent builder) {
        super.onBusEvent(builder);
        // Builds the component from the app component and a MainTradeModule that wraps this
        // fragment, then injects this fragment; it runs after the base class has handled the
        // event.
        MainTradeFragmentComponent.builder().setAppComponent(builder).setModule(new MainTradeModule(this)).build().injectMainTradeFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The toolbar, pager and tab bar fields are read right after this call, so
        // createContentView must already have inflated the layout and bound the annotated views
        // when it returns.
        View root = createContentView(this, inflater, R.layout.fragment_main_trade, container);
        futuresToolbar.getTvTitle().setText(ResourceUtils.getString(R.string.toolbar_title_trade_module));
        setupViewPager();
        return root;
    }

    /**
     * Page order is fixed: 0 TradePositionFragment, 1 OrderDealNotDoneFragment, 2
     * OrderDealDoneFragment, 3 OrderDealRecalledFragment. The count receivers in onPreResume jump
     * to index 1, so reordering this list changes the page they open.
     */
    private void setupViewPager() {
        final List<Fragment> fragmentList = new ArrayList<>();
        TradePositionFragment tradePositionFragment = (TradePositionFragment) Fragment.instantiate(getContext(),
                TradePositionFragment.class.getName());
        OrderDealNotDoneFragment orderDealNotDoneFragment = (OrderDealNotDoneFragment)
                Fragment.instantiate(getContext(), OrderDealNotDoneFragment.class.getName());
        OrderDealDoneFragment orderDealDoneFragment = (OrderDealDoneFragment)
                Fragment.instantiate(getContext(), OrderDealDoneFragment.class.getName());
        OrderDealRecalledFragment orderDealRecalledFragment = (OrderDealRecalledFragment) Fragment.instantiate(getContext(), OrderDealRecalledFragment.class.getName());

        fragmentList.add(tradePositionFragment);
        fragmentList.add(orderDealNotDoneFragment);
        fragmentList.add(orderDealDoneFragment);
        fragmentList.add(orderDealRecalledFragment);

        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // The adapter is also registered as a page-change listener, so it learns of page switches
        // as well as supplying the pages.
        viewPager.addOnPageChangeListener(adapter);
        // With four pages, a limit of 3 keeps every page in range from whichever page is shown
        // (from page 0, pages 1 to 3 are within 3). Paging therefore does not destroy any of the
        // lists.
        viewPager.setOffscreenPageLimit(3);
        // The tab bar and the indicator are attached to the same pager. The width callback is set
        // before the indicator is attached, so it is in place when the indicator first lays out
        // its tabs.
        mainTradeTabBar.setViewPager(viewPager);
        pageIndicator.setIndicatorWidthCallback(this);
        pageIndicator.setViewPager(viewPager);
        // Selects page 0 separately on the pager, the tab bar and the indicator. Every page switch
        // in this class repeats all three calls, which keeps them in step.
        viewPager.setCurrentItem(0);
        mainTradeTabBar.setCurrentTab(0);
        pageIndicator.setCurrentItem(0);
    }

    /**
     * Whether the figures are shown. It is true until onFirstVisible loads the saved choice, and
     * the eye icon toggles it.
     */
    private boolean showAsset = true;

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        // Reads the saved flag, defaulting to shown, then renders from whatever asset response
        // AccountModel already holds.
        showAsset = SpUtils.getBoolean("account", "show_asset", true);
        updateAssetDisplay();
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        // Runs every time the tab becomes visible, not only the first time, so fresh asset data is
        // requested on each return to the tab.
        presenter.refreshAccountAsset();
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        presenter.start();
    }

    /**
     * Makes the same presenter call as setUserInvisible, so that call runs whether the tab is
     * hidden inside the host or the host itself pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.start();
    }

    /**
     * Returns the measured text width of the tab label, so the indicator matches the label (a
     * label measuring 86.7 px gives 86). Returns 120 when the tab bar is unbound or has no view at
     * that index. Tab views are cast to TextView, so a tab of any other type throws
     * ClassCastException.
     */
    @Override
    public int getIndicatorWidth(int index) {
        if (mainTradeTabBar != null && mainTradeTabBar.getTabView(index) != null) {
            return (int) TextViewUtils.measureTextWidth((TextView) mainTradeTabBar.getTabView(index));
        }
        return 120;
    }

    /**
     * Flips the flag and saves it under the 'account'/'show_asset' key that onFirstVisible reads.
     * It then re-renders and reports the new state as the text "true" or "false".
     */
    @OnClick(R.id.iv_eye)
    void clickEye() {
        showAsset = !showAsset;
        SpUtils.putBoolean("account", "show_asset", showAsset);
        updateAssetDisplay();
        AnalyticsEvents.reportEvent(getContext(), "click_deal_visualization", "资产是否可见", String.valueOf(showAsset));
    }

    /**
     * The risk title and the risk value open the same screen and log the same event, so tapping
     * either one behaves the same.
     */
    @OnClick(R.id.tv_risk_degree_title)
    void clickRiskDegreeTitle() {
        ActivityNavigator.openAccountRiskAlarm(getContext());
        MobclickAgent.onEvent(getContext(), "click_deal_setting_risk");
    }

    @OnClick(R.id.tv_risk_degree)
    void clickRiskDegree() {
        ActivityNavigator.openAccountRiskAlarm(getContext());
        MobclickAgent.onEvent(getContext(), "click_deal_setting_risk");
    }

    @OnClick(R.id.rl_trade_asset)
    void clickTradeAsset() {
        ActivityNavigator.openFlyingTigerAccount(getContext());
    }

    @OnClick(R.id.rl_trade_record)
    void clickTradeRecord() {
        ActivityNavigator.openTradeRecord(getContext());
        MobclickAgent.onEvent(getContext(), "click_deal_deal_record");
    }

    @OnClick(R.id.rl_statistic_analysis)
    void clickStatisticAnalysis() {
        ActivityNavigator.openAnalyze(getContext());
    }

    /**
     * Renders the asset block from the cached response in AccountModel. When assets are hidden,
     * the figures are replaced by fixed strings but the currency titles stay.
     */
    private void updateAssetDisplay() {
        // The response is null when nothing has been cached yet, and both branches below allow for
        // that.
        TradeAssetResponse response = AccountModel.getAssetResponse();
        if (showAsset) {
            ivEye.setImageResource(R.mipmap.ic_eye_pressed);
            // With no data, each figure shows the no-data text and risk takes the colour for a
            // degree of 0.0. The currency titles are not touched, so they keep their layout text
            // or the last text set.
            if (response == null) {
                tvCurrentRightsInterests.setText(R.string.common_no_data);
                tvLiquidityFund.setText(R.string.common_no_data);
                tvProfitLoss.setText(R.string.common_no_data);
                tvRiskDegree.setText(R.string.common_no_data);
                tvRiskDegree.setTextColor(TradeAssetResponse.getRiskDegreeColor(0.0));
            } else {
                tvCurrentRightsInterestsTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_current_rights_interests, response.getCurrency()));
                tvCurrentRightsInterests.setText(NumberUtils.formatNumber(response.getNetLiquidation(), 2, 2, true));
                tvLiquidityFundTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_liquidity_fund, response.getCurrency()));
                tvLiquidityFund.setText(NumberUtils.formatNumber(response.getExcessLiquidityFull(), 2, 2, true));
                tvProfitLossTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_profit_loss, response.getCurrency()));
                tvProfitLoss.setText(NumberUtils.formatNumber(response.getUnrealizedPnl(), 2, 2, true));
                // Profit colour follows the sign of the unrealized P&L. For example, -12.5 gives
                // the negative-change colour, and 0 gives whatever colour signOf maps zero to.
                tvProfitLoss.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(response.getUnrealizedPnl())));
                tvRiskDegree.setText(response.getRiskDegreeText());
                tvRiskDegree.setTextColor(TradeAssetResponse.getRiskDegreeColor(response.getRiskDegree()));
            }
        } else {
            // When data exists, the titles still show the currency, so only the figures are
            // masked.
            if (response != null) {
                tvCurrentRightsInterestsTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_current_rights_interests, response.getCurrency()));
                tvLiquidityFundTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_liquidity_fund, response.getCurrency()));
                tvProfitLossTitle.setText(ResourceUtils.getFormattedString(R.string.trade_asset_profit_loss, response.getCurrency()));
            }
            ivEye.setImageResource(R.mipmap.ic_eye_normal);
            tvCurrentRightsInterests.setText(R.string.common_safe_cross);
            tvLiquidityFund.setText(R.string.common_safe_cross_short);
            tvProfitLoss.setText(R.string.common_safe_cross_short);
            // Profit is set to white and risk to the 0.0 colour whatever the real values are, so a
            // masked figure does not reveal gain, loss or risk through its colour.
            tvProfitLoss.setTextColor(ResourceUtils.getColor(com.github.mikephil.charting.mod.R.color.colorWhite));
            tvRiskDegree.setText(R.string.common_safe_cross_short);
            tvRiskDegree.setTextColor(TradeAssetResponse.getRiskDegreeColor(0.0));
        }
    }

    @Override
    public void showRequestError(String message) {

    }

    @Override
    public void showEmptyView() {
        // Re-renders from the cached response instead of blanking the header, so an empty result
        // still shows the masked or no-data state that showAsset selects.
        updateAssetDisplay();
    }

    @Override
    public void hidePnl() {

    }

    @Override
    public void showEmptyView2() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Both receivers are registered on each pre-resume, and each stores the latest count it
     * receives. The first time one count arrives while the other is already known, the pager
     * switches to index 1 if there are no positions but some processing orders.
     */
    @Override
    protected void onPreResume() {
        super.onPreResume();
        registerEnumReceiver(Event.TRADE_POSITION_COUNT, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int position = intent.getIntExtra("number", 0);
                // After unbind the tab bar is null, and then nothing is updated, including the
                // stored count.
                if (mainTradeTabBar != null) {
                    mainTradeTabBar.setFirstTabCount(position);
                    // Switches only on the first position count (positionCount still null) and
                    // only if the order count arrived first. For example, orders=2 then
                    // positions=0 switches to page 1, while orders=0 then positions=0 does not.
                    // Once both counts are stored, neither receiver can switch again.
                    if (positionCount == null && processingOrderCount != null && position == 0 &&
                            processingOrderCount > 0) {
                        viewPager.setCurrentItem(1);
                        mainTradeTabBar.setCurrentTab(1);
                        pageIndicator.setCurrentItem(1);
                    }
                    positionCount = position;
                }
            }
        });
        registerEnumReceiver(Event.TRADE_PROCESSING_ORDER_COUNT, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int order = intent.getIntExtra("number", 0);
                if (mainTradeTabBar != null) {
                    mainTradeTabBar.setSecondTabCount(order);
                    // Mirrors the position receiver for the case where the position count arrived
                    // first. For example, positions=0 then orders=3 switches to page 1.
                    if (processingOrderCount == null && positionCount != null && order > 0 &&
                            positionCount == 0) {
                        viewPager.setCurrentItem(1);
                        mainTradeTabBar.setCurrentTab(1);
                        pageIndicator.setCurrentItem(1);
                    }
                    processingOrderCount = order;
                }
            }
        });
    }

    /**
     * The last counts received from the broadcasts. Null means that broadcast has not arrived yet,
     * and the receivers use this to allow the page switch only once per fragment instance.
     */
    private Integer positionCount = null;
    private Integer processingOrderCount = null;
}
