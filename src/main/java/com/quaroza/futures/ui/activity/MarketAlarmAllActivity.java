/*
 * Shows the presenter's full list of MarketWarningItem entries and lets the user move to one
 * contract's alarm screen. setupActivityComponent injects the presenter through a module built
 * around this activity. initVariables reads the originating contract id, initViews inflates the
 * layout and builds the toolbar and list, and loadDataOnCreate asks the presenter for all
 * warnings. The presenter's result arrives through getAllWarningSuccess or getAllWarningFail,
 * which fill the adapter and toggle the empty label. Tapping a row either finishes this screen or
 * opens the alarm screen for the tapped contract.
 */
package com.quaroza.futures.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaroza.data.network.rest.response.market.MarketWarningItem;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.MarketAlarmAllAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.MarketAlarmAllActivityComponent;
import unnamed.MarketWarningContract;
import unnamed.MarketAlarmAllModule;
import unnamed.MarketAlarmAllPresenter;

/**
 * 此界面是显示设置行情预警的所有合约的activity
 */
public class MarketAlarmAllActivity extends FuturesBaseActivity<MarketAlarmAllPresenter> implements MarketWarningContract.MarketWarningView {

    @BindView(R.id.toolbar_market_alarm_all)
    FuturesToolbar futuresToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private MarketAlarmAllAdapter marketAlarmAllAdapter;

    /**
     * Contract id the screen was opened from, read from the "fromContractId" extra. It is compared
     * with a tapped item's contract id.
     */
    private String fromContractId;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        MarketAlarmAllActivityComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new MarketAlarmAllModule(this))
                .build()
                .injectMarketAlarmAllActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        Intent intent = getIntent();
        fromContractId = intent.getStringExtra("fromContractId");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The layout is set before the toolbar and list are configured, because both use views
        // from it.
        setContentView(R.layout.activity_market_alarm_all);

        initToolbar();

        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.market_alarm_all_title);

        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.drawable.im_back_white_24dp);
        // Only the left image action is overridden, and it closes the screen.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener() {

            @Override
            public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        marketAlarmAllAdapter = new MarketAlarmAllAdapter();
        recyclerView.setAdapter(marketAlarmAllAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                MarketWarningItem warningItem = (MarketWarningItem) adapter.getItem(position);
                // Tapping the contract this screen was opened from just finishes, so the previous
                // screen shows instead of a new alarm screen opening for the same contract. Any
                // other contract opens an alarm screen for its id.
                if (fromContractId.equals(warningItem.getContractId())) {
                    finish();
                } else {
                    ActivityNavigator.openMarketAlarm(MarketAlarmAllActivity.this, warningItem.getContractId());
                }
            }
        });
    }

    @Override
    protected void loadDataOnCreate() {
        super.loadDataOnCreate();

        presenter.loadAllWarnings();
    }

    @Override
    public void getAllWarningSuccess(List<MarketWarningItem> items) {
        // The adapter's rows are replaced with items, then the empty label is shown only when no
        // rows remain. For example, an empty list shows tvEmpty and a list of 3 hides it.
        marketAlarmAllAdapter.setDirectly(items);
        if (marketAlarmAllAdapter.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllWarningFail(String errMsg) {
        // errMsg is not shown. The list keeps whatever an earlier success loaded and the label
        // follows that, so a failure before any success shows tvEmpty.
        if (marketAlarmAllAdapter.isEmpty()) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }
}
