/*
 * Shows the trading account screen: a list of per-currency account rows between a header of asset
 * figures and a footer of funding links. The presenter is injected first. Each resume and each
 * toolbar refresh then asks it to load the account list, and it answers through getAccountSuccess
 * or getAccountFail. Both callbacks refill the header from the asset response held by
 * AccountModel, so the header figures are refreshed even when the list load fails. The header and
 * footer are inflated once and attached to the adapter only on the first successful load.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.network.rest.response.trade.TradeAssetResponse;
import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.FlyingTigerAccountAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountCurrencyContract;
import unnamed.AccountListPresenter;
import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.ResourceUtils;
import unnamed.FlyingTigerAccountModule;
import unnamed.CollectionUtils;
import unnamed.FlyingTigerAccountComponent;
import unnamed.NumberUtils;
import unnamed.TextViewUtils;
import unnamed.TrendColors;

/**
 * 交易账户
 */
public class FlyingTigerAccountActivity extends FuturesBaseActivity<AccountListPresenter> implements AccountCurrencyContract.AccountCurrencyView {

    @BindView(R.id.llayout_container)
    LinearLayout llayoutContainer;

    @BindView(R.id.futures_toolbar)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Owns the list rows; the header's conversion link passes this adapter's current data to the
     * next screen.
     */
    private FlyingTigerAccountAdapter flyingTigerAccountAdapter;
    /**
     * Inflated once in initRecyclerView with no parent; it stays detached until getAccountSuccess
     * adds it to the adapter.
     */
    private View headerView;
    private View footerView;

    /**
     * Header text views, looked up once from headerView; only updateAccountAsset and
     * getAccountSuccess write to them.
     */
    private TextView tvRightsInterests;
    private TextView tvExpendableFund;
    private TextView tvLiquidityFund;
    private TextView tvRiskDegree;
    private TextView tvPositionProfitLoss;
    private TextView tvCloseOutProfitLoss;
    private TextView tvInitialMargin;
    private TextView tvMaintenanceMargin;
    private TextView tvBasic;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // The module receives this activity as the view, so the presenter's results come back
        // through the AccountCurrencyView methods below.
        FlyingTigerAccountComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new FlyingTigerAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout must be set before initToolbar and initRecyclerView, because both use the
        // bound toolbar and list views.
        setContentView(R.layout.ac_flying_tiger_account);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.account);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_back);
        // The refresh indicator is made visible here; showLoading and hideLoading then only start
        // and stop it.
        futuresToolbar.getRefreshLoadingView().setVisibility(View.VISIBLE);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {
            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // Goes through onBackPressed so the back icon gets the same task-root handling as
                // the system back key.
                onBackPressed();
            }

            @Override
            public void onRefreshClick() {
                super.onRefreshClick();
                presenter.loadAccountList();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        flyingTigerAccountAdapter = new FlyingTigerAccountAdapter();
        recyclerView.setAdapter(flyingTigerAccountAdapter);
        // A null parent keeps these views out of any hierarchy, so getParent() stays null until
        // the adapter attaches them.
        headerView = View.inflate(this, R.layout.layout_trade_asset, null);
        footerView = View.inflate(this, R.layout.item_flying_tiger_account_footer, null);

        tvRightsInterests = headerView.findViewById(R.id.tv_rights_interests);
        tvExpendableFund = headerView.findViewById(R.id.tv_expendable_fund);
        tvLiquidityFund = headerView.findViewById(R.id.tv_liquidity_fund);
        tvRiskDegree = headerView.findViewById(R.id.tv_risk_degree);
        tvPositionProfitLoss = headerView.findViewById(R.id.tv_position_profit_loss);
        tvCloseOutProfitLoss = headerView.findViewById(R.id.tv_close_out_profit_loss);
        tvInitialMargin = headerView.findViewById(R.id.tv_initial_margin);
        tvMaintenanceMargin = headerView.findViewById(R.id.tv_maintenance_margin);
        tvBasic = headerView.findViewById(R.id.tv_basic);

        // The three header labels each open an explain page with a title resource and an
        // explanation resource.
        tvBasic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openExplain((Context) FlyingTigerAccountActivity.this, R.string.basic, R.string.basic_ps);//基本货币
            }
        });

        headerView.findViewById(R.id.tv_rights_interests_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openExplain((Context) FlyingTigerAccountActivity.this, R.string.rights_interests, R.string.rights_interests_ps);//总资产
            }
        });

        headerView.findViewById(R.id.tv_rights_interests_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flyingTigerAccountAdapter != null) {
                    // The adapter's current rows go to the conversion screen. If no load has
                    // succeeded yet, the list may be empty. The cast requires getData to return an
                    // ArrayList.
                    ArrayList<AccountCurrencyItem> items = (ArrayList<AccountCurrencyItem>) flyingTigerAccountAdapter.getData();
                    ActivityNavigator.openFxConversion(FlyingTigerAccountActivity.this, items);
                    MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_account_exchange");
                }
            }
        });

        footerView.findViewById(R.id.llayout_recharge_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a web page chosen by index from ApiEndpoints, titled with the recharge
                // string, then logs an analytics event.
                ActivityNavigator.openHtml5(FlyingTigerAccountActivity.this, ApiEndpoints.getWebPageUrl(4), ResourceUtils.getString(R.string.recharge_bank));
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_account_recharge");
            }
        });

        footerView.findViewById(R.id.llayout_recharge_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openWithdrawDepositRecord(FlyingTigerAccountActivity.this);
                MobclickAgent.onEvent(ResourceUtils.getContext(), "click_mine_account_record_recharge");
            }
        });
    }


    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Reloads on every resume, so the figures are fetched again whenever the user returns, for
        // example after a conversion or a deposit.
        presenter.loadAccountList();
    }

    @Override
    public void onBackPressed() {
        // As the task root, finishing would leave no screen behind. Instead the main screen is
        // opened and the task is cleared.
        if (isTaskRoot()) {
            ActivityNavigator.openMainClearTask((Context) this);
        } else {
            finish();
        }
    }

    /**
     * Reads the asset response cached in AccountModel rather than the list data. A null response
     * leaves every header text as it was.
     */
    private void updateAccountAsset() {
        TradeAssetResponse response = AccountModel.getAssetResponse();
        if (response != null) {
            tvRightsInterests.setText(NumberUtils.formatNumber(response.getNetLiquidation(), 2, 2, true));
            tvExpendableFund.setText(NumberUtils.formatNumber(response.getAvailableFunds(), 2, 2, true));
            tvLiquidityFund.setText(NumberUtils.formatNumber(response.getExcessLiquidityFull(), 2, 2, true));
            tvPositionProfitLoss.setText(NumberUtils.formatNumber(response.getUnrealizedPnl(), 2, 2, true));
            // Profit and loss values are colored by their sign, so a loss and a gain get different
            // change colors.
            tvPositionProfitLoss.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(response.getUnrealizedPnl())));
            tvCloseOutProfitLoss.setText(NumberUtils.formatNumber(response.getRealizedPnl(), 2, 2, true));
            tvCloseOutProfitLoss.setTextColor(TrendColors.getChangeTextColor(TrendColors.signOf(response.getRealizedPnl())));
            tvInitialMargin.setText(NumberUtils.formatNumber(response.getInitialMarginRequest(), 2, 2, true));
            tvMaintenanceMargin.setText(NumberUtils.formatNumber(response.getMaintenanceMarginRequest(), 2, 2, true));
            tvRiskDegree.setText(response.getRiskDegreeText());
            tvRiskDegree.setTextColor(TradeAssetResponse.getRiskDegreeColor(response.getRiskDegree()));
        }
    }

    @Override
    public void getAccountSuccess(List<AccountCurrencyItem> datas) {
        // The getParent check makes header and footer attach only once, even though this callback
        // runs on every resume and refresh.
        if (headerView.getParent() == null) {
            flyingTigerAccountAdapter.addHeaderView(headerView);
        }
        if (footerView.getParent() == null) {
            flyingTigerAccountAdapter.addFooterView(footerView);
        }
        // Replaces all rows with the new list in one step.
        flyingTigerAccountAdapter.setDirectly(datas);

        // The basic currency label comes from the first row's currencyA. For an empty list or a
        // null currencyA, the previous label stays.
        if (!CollectionUtils.isEmpty(datas)) {
            TradeCurrencyAssetResponse accountCurrency = datas.get(0).getCurrencyA();
            if (accountCurrency != null) {
                // The currency name and code, for example "(name + code)", are wrapped in colored
                // markup. They are placed into the basic_currency format and then rendered as
                // HTML.
                String code = TextViewUtils.colorTextWithHex("acacac", "(" + accountCurrency.getCurrencyNameCN() + accountCurrency.getCurrency() + ")");
                String basicCurrency = ResourceUtils.getFormattedString(R.string.basic_currency, code);
                tvBasic.setText(TextViewUtils.fromHtml(basicCurrency));
            }
        }
        updateAccountAsset();
    }

    @Override
    public void getAccountFail() {
        // Even on failure the header is redrawn from whatever asset response AccountModel still
        // holds.
        updateAccountAsset();
    }

    @Override
    public void showLoading() {
        futuresToolbar.startRefresh();
    }

    @Override
    public void hideLoading() {
        futuresToolbar.stopRefresh();
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

}
