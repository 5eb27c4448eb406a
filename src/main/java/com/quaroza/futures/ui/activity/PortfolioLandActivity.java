/*
 * Shows the portfolio's contracts in a landscape list with five sortable columns whose rows scroll
 * horizontally in step with the header. The sort column and direction come from the launching
 * intent or a stored "index,state" preference. They seed the adapter's comparator and the header
 * highlight, and are written back from the adapter when the activity is destroyed. An injected
 * presenter loads the group market on resume and runs an update timer until pause. Presenter
 * callbacks and two broadcast events then flag the adapter for a full, partial or new-data
 * refresh.
 */
package com.quaroza.futures.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.futures.ui.FuturesLandBaseActivity;
import com.quaroza.futures.ui.adapter.PortfolioLandAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.widget.DisableHorizontalScrollView;
import com.quaroza.futures.ui.widget.PortfolioLandRecyclerView;

import unnamed.SpUtils;
import unnamed.AppComponent;
import unnamed.PortfolioLandActivityComponent;
import unnamed.PortfolioLandModule;
import unnamed.GroupMarketContract;
import unnamed.MarketPricePresenter;
import unnamed.PortfolioCenter;
import unnamed.ContractComparator;
import unnamed.ActivityNavigator;
import unnamed.ErrorLogger;

public class PortfolioLandActivity extends FuturesLandBaseActivity<MarketPricePresenter> implements GroupMarketContract.GroupMarketView, PortfolioLandRecyclerView.LandScrollListener {

    @BindView(R.id.scrollView_portfolio_land_activity)
    DisableHorizontalScrollView scrollView;
    @BindView(R.id.recyclerView_portfolio_land_activity)
    PortfolioLandRecyclerView recyclerView;
    @BindView(R.id.tvChangeRatio)
    TextView tvChangeRatio;
    @BindView(R.id.tvChangeRange)
    TextView tvChangeRange;
    @BindView(R.id.tvVolume)
    TextView tvVolume;
    @BindView(R.id.tvPosition_portfolio_land_activity)
    TextView tvPosition;
    @BindView(R.id.tvDayIncrement)
    TextView tvDayIncrement;

    /**
     * Sort direction; 0 means no header is marked, and any other value is passed to the comparator
     * and header state unchanged.
     */
    private int sortState;
    /**
     * Column number 1 to 5, matching the header click handlers below: change ratio, change range,
     * volume, position and day increment.
     */
    private int sortIndex;
    private PortfolioLandAdapter portfolioLandAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injection here supplies the presenter that loadDataOnResume and onPause use.
        PortfolioLandActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new PortfolioLandModule(this))
                .build()
                .injectPortfolioLandActivity(this);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Column 1 is the default whenever the preference does not replace it; the intent supplies
        // only the direction.
        sortIndex = 1;
        sortState = getIntent().getIntExtra("sortState", 0);

        // Saved as "sortIndex,sortState"
        String sortString = SpUtils.getString("tools", "portfolio_land_sort", "");
        // The stored pair overrides the intent; e.g. "3,2" gives sortIndex 3 and sortState 2.
        // Parsing stops at the first failure, so "4" sets sortIndex to 4 and then fails on
        // ints[1], leaving sortState from the intent.
        if (!TextUtils.isEmpty(sortString)) {
            try {
                String[] ints = sortString.split(",");
                sortIndex = Integer.parseInt(ints[0]);
                sortState = Integer.parseInt(ints[1]);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_portfolio_land);
        initUI();
    }

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The comparator takes the values read in initVariables, which must already have run so
        // the first order matches the stored sort.
        portfolioLandAdapter = new PortfolioLandAdapter(linearLayoutManager, new ContractComparator(sortIndex, sortState));
        recyclerView.setAdapter(portfolioLandAdapter);
        // Registering this activity lets the list report horizontal drags back through
        // landScrollTo.
        recyclerView.setListener(this);
        recyclerView.bindScrollView(scrollView);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations makes a row that is updated in place redraw directly
        // instead of cross-fading.
        simpleItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast to ContractEntity, and its contract id opens the portrait
                // detail screen.
                ContractEntity contractEntity = (ContractEntity) adapter.getItem(position);
                ActivityNavigator.openContractDetailPort(PortfolioLandActivity.this, contractEntity.getContractId());
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, whether dragging or settling, counts as scrolling for the
                // adapter.
                portfolioLandAdapter.setScrolling(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
        // With sortState 0 no header is marked, and an index outside 1 to 5 also marks none; e.g.
        // sortIndex 2 with sortState 1 marks tvChangeRange.
        if (sortState != 0) {
            switch (sortIndex) {
                case 1:
                    portfolioLandAdapter.updateTextViewState(tvChangeRatio, sortState);
                    break;
                case 2:
                    portfolioLandAdapter.updateTextViewState(tvChangeRange, sortState);
                    break;
                case 3:
                    portfolioLandAdapter.updateTextViewState(tvVolume, sortState);
                    break;
                case 4:
                    portfolioLandAdapter.updateTextViewState(tvPosition, sortState);
                    break;
                case 5:
                    portfolioLandAdapter.updateTextViewState(tvDayIncrement, sortState);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void loadDataOnResume() {
        super.loadDataOnResume();
        // Passes whether the adapter has no rows yet, which is true on the first resume and
        // usually false on later ones.
        presenter.loadGroupMarket(portfolioLandAdapter.isEmpty());
        // The timer started here is stopped in onPause, so updates run only while the screen is in
        // the foreground.
        presenter.startUpdateTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.stopUpdates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is null if the activity is destroyed before initUI ran; then nothing is
        // saved and the previous preference stays.
        if (portfolioLandAdapter != null) {
            // Writes the same "index,state" format that initVariables parses, taken from the
            // adapter because header taps change the sort there.
            SpUtils.putString("tools", "portfolio_land_sort", portfolioLandAdapter.getSortIndex() + "," + portfolioLandAdapter.getSortState());
        }
    }

    @OnClick(R.id.tvChangeRatio)
    void clickChangeRatio() {
        // These column numbers must match the switch in initUI and the index stored in the
        // preference.
        portfolioLandAdapter.onClickSort(tvChangeRatio, 1);
    }

    @OnClick(R.id.tvChangeRange)
    void clickChangeRange() {
        portfolioLandAdapter.onClickSort(tvChangeRange, 2);
    }

    @OnClick(R.id.tvVolume)
    void clickVolume() {
        portfolioLandAdapter.onClickSort(tvVolume, 3);
    }

    @OnClick(R.id.tvPosition_portfolio_land_activity)
    void clickPosition() {
        portfolioLandAdapter.onClickSort(tvPosition, 4);
    }

    @OnClick(R.id.tvDayIncrement)
    void clickDayIncrement() {
        portfolioLandAdapter.onClickSort(tvDayIncrement, 5);
    }

    @OnClick(R.id.btn_switch)
    void clickSwitch() {
        finish();
    }

    @Override
    public void landScrollTo(int distanceX) {
        // Moves the header and every row scroll view to the same x and stores the offset in the
        // adapter; any exception is logged instead of escaping the drag callback.
        try {
            scrollView.scrollTo(distanceX, 0);
            for (DisableHorizontalScrollView view : portfolioLandAdapter.scrollViews) {
                view.scrollTo(distanceX, 0);
            }
            portfolioLandAdapter.setScrollX(distanceX);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void updateAdapterData() {
        // Returns quietly when the adapter has not been built yet or the list is no longer bound.
        if (portfolioLandAdapter == null || recyclerView == null) return;
        portfolioLandAdapter.updateData();
    }

    @Override
    public void updateCurrentGroupMarketFail() {
    }

    @Override
    public void updateCurrentGroupMarketSuccess() {
        // Only sets the adapter's new-data flag; any redraw is left to the adapter.
        if (portfolioLandAdapter != null)
            portfolioLandAdapter.setHasNewData(true);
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

    @Override
    protected void onCreateEventHandler() {
        super.onCreateEventHandler();

        registerEvent(Event.PORTFOLIO_BUFFER_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (portfolioLandAdapter != null) {
                    // While PortfolioCenter reports a refresh in progress the adapter takes the
                    // full-buffer path; otherwise it does a partial update.
                    if (PortfolioCenter.isRefreshing()) {
                        portfolioLandAdapter.onBufferFullUpdated();
                    } else {
                        portfolioLandAdapter.onBufferPartUpdated();
                    }
                }
            }
        });

        registerEvent(Event.PORTFOLIO_PUSH_DATA, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (portfolioLandAdapter != null) {
                    // Pushed data only sets the same new-data flag that a successful group-market
                    // load sets.
                    portfolioLandAdapter.setHasNewData(true);
                }
            }
        });
    }
}
