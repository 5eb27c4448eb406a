/*
 * Shows the account's open futures positions in a pull-to-refresh list, and turns row buttons into
 * close, reverse, stop-profit/stop-loss or market-detail actions. Positions arrive through
 * showOppositePositions, which swaps the adapter data, posts the position count and picks the
 * list, empty or error state. A trading button stores the chosen operation, contract and portfolio
 * entry in fields and then asks the presenter to proceed. showLoadingDialog2 checks the account
 * state, and once trading is allowed (directly, or after a password keyboard login)
 * performPendingOperation reads those fields back. Loading and polling start when the page becomes
 * visible, and the presenter is reset when the page is hidden or paused.
 */
package com.quaroza.futures.ui.fragment.trade;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.contract.ContractEntity;
import com.quaroza.data.data.trade.PositionContractOperate;
import com.quaroza.data.network.rest.request.trade.TradeSingleOppositePlaceRequest;
import com.quaroza.data.network.rest.request.trade.TradeSingleOrderPlaceRequest;
import com.quaroza.data.network.rest.response.trade.TradePortfolioAccountResponse;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.TradePositionAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;
import com.quaroza.futures.ui.widget.dialog.OrderDetailDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AccountModel;
import unnamed.AnalyticsEvents;
import unnamed.ApiEndpoints;
import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.EventBus;
import android.support.annotation.Nullable;
import unnamed.OppositePlacePresenter;
import unnamed.SpUtils;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import unnamed.ResourceUtils;
import unnamed.SingleOppositePlaceContract;
import unnamed.ToastUtils;
import unnamed.TradePositionFragmentComponent;
import unnamed.TradePositionModule;

/**
 * 持仓
 */

public class TradePositionFragment extends BaseFragment<OppositePlacePresenter> implements SingleOppositePlaceContract.SingleOppositePlaceView {


    @BindView(R.id.pfl)
    CustomPtrFrameLayout ptrFrameLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;

    @BindView(R.id.tv_content_empty)
    TextView tvEmpty;

    @BindView(R.id.rl_network_error)
    View networkErrorView;

    private TradePositionAdapter adapter;

    /**
     * Pending operation codes kept in operateType between the item click and
     * performPendingOperation; the values only need to be distinct.
     */
    private static final int PENDING_STOP_PROFIT_LOSS = 0;
    private static final int PENDING_CLOSE_POSITION = 1;
    private static final int PENDING_REVERSE_POSITION = 2;

    /**
     * operateType, contractEntity and portfolioAccount are written together by each trading button
     * click and read later by performPendingOperation and setRefreshing, so those methods act on
     * the row clicked most recently.
     */
    private int operateType;
    private ContractEntity contractEntity;
    private TradePortfolioAccountResponse portfolioAccount;

    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        // The component is built with a module that wraps this fragment, so the objects it injects
        // receive this fragment as their view.
        TradePositionFragmentComponent.builder().setDependencies(appComponent).setModule(new TradePositionModule(this)).build().injectTradePositionFragment(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Must run before the two setup calls below, because they use the ptrFrameLayout and
        // recyclerView fields.
        View view = createContentView(this, inflater, R.layout.fragment_trade_orders, container);
        showEmptyView2();
        initRecyclerView();
        return view;
    }

    private void showEmptyView2() {
        // Despite its name, this installs the pull-to-refresh handler: a pull starts only when the
        // list itself cannot scroll further up, and it then reloads the positions.
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                refreshData();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter receives the layout manager; the click handler below reads rows back from
        // this field, not from the listener's adapter parameter.
        adapter = new TradePositionAdapter(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());

        // The header is added only while the fragment is attached, since it is inflated through
        // the activity's inflater.
        if (getActivity() != null) {
            View headerView = getActivity().getLayoutInflater().inflate(R.layout.wiget_trade_position_header, recyclerView, false);
            adapter.setHeaderView(headerView);
        }

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is cast to PositionContractOperate, which carries both the contract and
                // its portfolio entry; on a row without a contract, every button is ignored.
                PositionContractOperate positionContractOperate = (PositionContractOperate) TradePositionFragment.this.adapter.getItem(position);
                ContractEntity innerContractDetailEntity = positionContractOperate.getContractEntity();
                TradePortfolioAccountResponse portfolioAccount = positionContractOperate.getTradePortfolioAccountResponse();
                switch (view.getId()) {
                    case R.id.btn_item_trade_orders_left:
                        if (innerContractDetailEntity == null) return;
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_position_choice", "持仓操作", "平仓");
                        // Close, reverse and stop-profit/stop-loss all store the operation and
                        // row, then go through the presenter instead of acting at once, so the
                        // account check in showLoadingDialog2 can run first.
                        operateType = PENDING_CLOSE_POSITION;
                        contractEntity = innerContractDetailEntity;
                        TradePositionFragment.this.portfolioAccount = portfolioAccount;
                        presenter.placeOppositeOrderFromPosition();
                        break;
                    case R.id.btn_item_trade_orders_center:
                        if (innerContractDetailEntity == null) return;
                        // Opening the market detail needs no account check, so it navigates
                        // directly.
                        ActivityNavigator.openContractDetailPort(getContext(), positionContractOperate.getContractEntity().getContractId());
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_position_choice", "持仓操作", "行情");
                        break;
                    case R.id.btn_item_trade_orders_right:
                        if (innerContractDetailEntity == null) return;
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_position_choice", "持仓操作", "反手");
                        operateType = PENDING_REVERSE_POSITION;
                        contractEntity = innerContractDetailEntity;
                        TradePositionFragment.this.portfolioAccount = portfolioAccount;
                        presenter.placeOppositeOrderFromPosition();
                        break;
                    case R.id.btn_item_trade_orders_profit_loss:
                        if (innerContractDetailEntity == null) return;
                        AnalyticsEvents.reportEvent(ResourceUtils.getContext(), "click_deal_position_choice", "持仓操作", "止盈止损");
                        operateType = PENDING_STOP_PROFIT_LOSS;
                        contractEntity = innerContractDetailEntity;
                        TradePositionFragment.this.portfolioAccount = portfolioAccount;
                        presenter.placeOppositeOrderFromPosition();
                        break;
                }
            }
        });

    }


    @Override
    protected void onPreResume() {
        super.onPreResume();

        // While registered, every successful deal broadcast reloads the positions; the null check
        // skips the reload when no presenter is set.
        registerEnumReceiver(Event.INFO_MESSAGE_DEAL_SUCCESS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    presenter.loadPositions();
                }
            }
        });

    }

    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        presenter.loadPositions();
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        presenter.loadPositions();
        // Becoming visible starts both an immediate load and polling; setUserInvisible and onPause
        // undo this with reset.
        presenter.startPolling();
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        presenter.reset();
        // Ending the refresh indicator here keeps a pull that was in progress from staying on
        // screen after the page is hidden.
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.reset();
        ptrFrameLayout.refreshComplete();
    }

    private void refreshData() {
        presenter.loadPositions();
    }

    @OnClick(R.id.btn_network_error_retry)
    void clickNetworkError() {
        // Hiding the error view first lets the next load result choose the state again through
        // updateEmptyView.
        networkErrorView.setVisibility(View.GONE);
        presenter.loadPositions();
    }

    /**
     * Chooses one of three states: with rows, both placeholders are hidden; empty after a network
     * error, only the retry view shows; otherwise empty, only the empty text shows. For example,
     * an empty list with isNetworkError true shows just the retry view.
     */
    private void updateEmptyView(boolean isNetworkError) {

        if (!adapter.isEmpty()) {
            tvEmpty.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.GONE);
        } else {
            if (isNetworkError) {
                tvEmpty.setVisibility(View.GONE);
                networkErrorView.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.VISIBLE);
                networkErrorView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void showLoading() {
        // The loading dialog belongs to the hosting activity, which is cast to
        // FuturesBaseActivity; nothing is shown while the fragment is detached.
        if (getActivity() != null) {
            ((FuturesBaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            ((FuturesBaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void showOppositePositions(List<MultiItemEntity> multiItemEntities) {
        ptrFrameLayout.refreshComplete();
        // Data is not replaced while the item animator is running, and in that case the count
        // posted next comes from the rows already shown.
        if (!recyclerView.isAnimating()) adapter.setDirectly(multiItemEntities);
        // The count goes out as a TRADE_POSITION_COUNT intent with the extra number on every
        // successful load.
        EventBus.post(new Intent(Event.TRADE_POSITION_COUNT.name()).putExtra("number", adapter.getTradePositionNumber()));
        updateEmptyView(false);
    }

    @Override
    public void showMessage2(String msg) {
        // This is the load failure path: the message is not shown, the refresh ends, and the error
        // view appears only if the list is empty.
        ptrFrameLayout.refreshComplete();
        updateEmptyView(true);
    }

    @Override
    public void showLoadingDialog2() {
        // Routes by account state before any trading action. -3 shows the not-opened dialog, -2 to
        // 2 open the account-opening web page, 3 shows the login dialog, 4 and 6 ask for the
        // trading password, and 5 continues straight to the pending operation; any other value
        // does nothing.
        switch (AccountModel.loadAccountState()) {
            case -3:
                AccountModel.showAccountNotOpenedDialog(getContext());
                break;
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
                ActivityNavigator.openHtml5(getContext(), ApiEndpoints.getWebPageUrl(0), ResourceUtils.getString(R.string.open_your_account));
                break;
            case 3:
                AccountModel.showLoginDialog(getContext());
                break;
            case 4:
            case 6:
                // The static isShowing flag keeps a second keyboard from opening over one already
                // shown.
                if (PwdKeyboard.isShowing) return;
                PwdKeyboard pwdKeyboard = new PwdKeyboard((FuturesBaseActivity) getActivity());
                pwdKeyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete(String pwd) {

                    }

                    @Override
                    public void onLoginSuccess() {
                        // Only a successful login continues the stored operation; cancelling or
                        // completing entry alone does nothing.
                        performPendingOperation();
                    }
                });
                pwdKeyboard.showAtLocation(ptrFrameLayout, Gravity.BOTTOM, 0, 0);
                break;
            case 5:
                performPendingOperation();
                break;
        }
    }

    private void performPendingOperation() {

        switch (operateType) {
            // Close opens the order page with the order type last saved under
            // last_close_out_order_type, defaulting to LIMIT.
            case PENDING_CLOSE_POSITION: {
                //上次平仓类型
                String type = SpUtils.getString("tools", "last_close_out_order_type", "LIMIT");
                ActivityNavigator.openPlaceOrder(getContext(), 0, contractEntity.getContractId(), null, type, 2);
                break;
            }
            case PENDING_REVERSE_POSITION:
                int position = portfolioAccount.getPosition();
                // A position of 0 or more is reversed with SELL and a negative one with BUY; for
                // example, a position of -2 gives BUY.
                String sizeSign = position >= 0 ? "SELL" : "BUY";
                presenter.validateBeforePlace(getContext(), contractEntity, sizeSign);
                break;
            case PENDING_STOP_PROFIT_LOSS: {
                //上次止盈止损类型
                String type = SpUtils.getString("tools", "last_stop_loss_profit_order_type", "GROUP");
                ActivityNavigator.openPlaceOrder(getContext(), 0, contractEntity.getContractId(), null, type, 1);
                break;
            }
        }
    }

    @Override
    public void showPlaceOrderFail(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void setRefreshing(final boolean cancelAll) {
        // Relies on portfolioAccount and contractEntity set by the last reverse click. The request
        // built here is shown only in the confirmation dialog, as a market DAY order for twice the
        // absolute position, so a position of 3 appears as SELL 6 and -2 appears as BUY 4.
        final int position = portfolioAccount.getPosition();

        String sizeSign = position >= 0 ? "SELL" : "BUY";

        TradeSingleOrderPlaceRequest request = new TradeSingleOrderPlaceRequest(
                AccountModel.getAccountId2(),
                contractEntity.getRealOrderContractId(),
                null,
                "MARKET",
                sizeSign,
                Math.abs(position) * 2,
                null,
                null,
                "DAY",
                null,
                null
        );
        // cancelAll maps to the auto-cancel mode All, and otherwise to None; the order actually
        // placed uses the same mapping.
        request.setAutoCancel(cancelAll ? "All" : "None");


        // The confirmation dialog appears unless the show_order_detail_dialog preference has been
        // set to false.
        if (SpUtils.getBoolean("tools", "show_order_detail_dialog", true)) {

            OrderDetailDialog dialog = new OrderDetailDialog(getContext(), contractEntity, request, new OrderDetailDialog.OrderDetailListener() {
                @Override
                public void onConfirm() {
                    // The presenter receives only the account, contract and auto-cancel mode, not
                    // the side or quantity shown in the dialog.
                    presenter.placeOppositeOrder(new TradeSingleOppositePlaceRequest(
                            AccountModel.getAccountId2(),
                            contractEntity.getRealOrderContractId(),
                            cancelAll ? "All" : "None"
                    ));
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();

        } else {
            presenter.placeOppositeOrder(new TradeSingleOppositePlaceRequest(
                    AccountModel.getAccountId2(),
                    contractEntity.getRealOrderContractId(),
                    cancelAll ? "All" : "None"));
        }


    }

    @Override
    public void hidePnl() {
        // Despite its name, this shows the reverse-pending toast and reports the backhand success
        // analytics event.
        ToastUtils.showShortToastRes(R.string.reversed_pls_pending);
        MobclickAgent.onEvent(ResourceUtils.getContext(), "event_deal_position_backhand_success");
    }

    @Override
    public void showPlaceOrderSuccess(String message) {
        ToastUtils.showShortToast(message);
    }
}
