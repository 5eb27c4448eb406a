/*
 * Lists orders that can still be modified or cancelled, in a pull-to-refresh RecyclerView fed page
 * by page by the injected OrderManagePresenter. The presenter reports back through the
 * OrderListContract.OrderListView callbacks. The detail and quote buttons on a row act at once.
 * The modify and cancel buttons first store the row in selectedOrder and the action in
 * pendingAction. onAccountCheckSuccess then branches on the account state before
 * confirmPendingAction acts on that stored pair. Pull, resume, becoming visible and an
 * INFO_MESSAGE_ORDER broadcast all go through refreshData, and every delivered page posts the
 * adapter's order count on the EventBus.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quaroza.androidlib.consts.Event;
import com.quaroza.data.data.trade.OrderContractOperate;
import com.quaroza.futures.R;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.OrderDealNotDoneAdapter;
import com.quaroza.futures.ui.adapter.view.CustomPtrFrameLayout;
import com.quaroza.futures.ui.widget.animator.AlphaCrossFadeAnimator;
import com.quaroza.futures.ui.widget.dialog.CustomHintDialog;
import com.quaroza.futures.ui.widget.keyboard.PwdKeyboard;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.AccountModel;
import unnamed.ActivityNavigator;
import unnamed.AnalyticsEvents;
import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CollectionUtils;
import unnamed.CustomLoadMoreView;
import unnamed.OrderDealNotDoneFragmentComponent;
import unnamed.EventBus;
import unnamed.Logger;
import android.support.annotation.Nullable;
import unnamed.OrderDealNotDoneModule;
import unnamed.OrderListContract;
import unnamed.OrderManagePresenter;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;

/**
 * 当日成交-待成交
 *
 */
public class OrderDealNotDoneFragment extends BaseFragment<OrderManagePresenter> implements OrderListContract.OrderListView {

    /**
     * These two values are the only ones pendingAction takes, and they select the branch of
     * confirmPendingAction that runs once the account check passes.
     */
    private static final int ACTION_MODIFY = 0;
    private static final int ACTION_CANCEL = 1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptrFrameLayout)
    CustomPtrFrameLayout ptrFrameLayout;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.networkErrorView)
    View networkErrorView;

    private OrderDealNotDoneAdapter adapter;

    /**
     * This field and selectedOrder are written together by the modify and cancel buttons before
     * the presenter call, and confirmPendingAction reads both of them later. The default only
     * matters if that method runs before any button was tapped.
     */
    private int pendingAction = ACTION_MODIFY;
    /**
     * Holds the row last chosen for modify or cancel, and stays null until one of those buttons is
     * tapped. confirmPendingAction dereferences it without a check.
     */
    private OrderContractOperate selectedOrder;

    /**
     * Builds the injection component with a module made from this fragment and injects into it.
     * Code that uses presenter relies on this having run, which is why several callbacks check
     * presenter for null.
     */
    @Override
    protected void onBusEvent(AppComponent appComponent) {
        super.onBusEvent(appComponent);
        OrderDealNotDoneFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new OrderDealNotDoneModule(this))
                .build()
                .injectOrderDealNotDoneFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setupRefresh and initRecyclerView both use the bound views recyclerView and
        // ptrFrameLayout, so they run after the content view is created.
        View rootView = createContentView(this, inflater, R.layout.home_order_manage_fragment_deal_not_done, container);
        setupRefresh();
        initRecyclerView();
        return rootView;
    }

    private void setupRefresh() {
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when recyclerView itself can no longer scroll up,
                // so a pull in the middle of the list scrolls instead. The check uses recyclerView
                // rather than the content view that is passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh uses the same path as the other triggers, so it also resets
                // paging and turns off load-more.
                refreshData();
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new OrderDealNotDoneAdapter(getContext(), linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new AlphaCrossFadeAnimator());

        // The header row is inflated only while the fragment is attached to an activity. Without
        // one, the list shows no header.
        if (getActivity() != null) {
            final View headerView = getActivity().getLayoutInflater().inflate(R.layout
                    .home_order_manage_list_item_deal_header, recyclerView, false);
            adapter.setHeaderView(headerView);
        }

        // The modify and cancel buttons do not act right away. They store the action and the
        // order, then call the presenter. The work continues in onAccountCheckSuccess.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            OrderContractOperate entity = (OrderContractOperate)OrderDealNotDoneFragment.this.adapter.getItem(position);
            switch (view.getId()) {
                case R.id.view_container_top:
                    // Opens the order detail with 0 as the second argument, where the
                    // recalled-orders list passes 2 for the same call.
                    ActivityNavigator.openTradeOrderDetail(getContext(), 0, entity.getOrderResponse(), entity.getContract());
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_deal_pending_choice", "\u5f85\u6210\u4ea4\u64cd\u4f5c", "\u8be6\u60c5");
                    break;
                case R.id.iv_button_left:
                    // 修改
                    if (!entity.getOrderResponse().isSupportModifyOrder()) {
                        ToastUtils.showShortToastRes(R.string.order_not_support_modify_order);
                    } else if (entity.getContract().isCash()) {
                        // The null listener makes this dialog informational only. Of the three
                        // button-text slots, only the fifth argument, the confirm text, is given.
                        CustomHintDialog dialog = new CustomHintDialog(getContext(), null);
                        dialog.setTexts(
                                ResourceUtils.getString(R.string.hint_support_treasure_modify_order), ResourceUtils.getString(R.string.hint_cannot_modify_order)
                                , null, null, ResourceUtils.getString(R.string.confirm));
                        dialog.show();
                    } else {
                        AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_deal_pending_choice", "\u5f85\u6210\u4ea4\u64cd\u4f5c", "\u4fee\u6539");
                        pendingAction = ACTION_MODIFY;
                        selectedOrder = entity;
                        presenter.cancelAllOrders();
                    }
                    break;
                case R.id.iv_button_middle:
                    // 行情
                    ActivityNavigator.openContractDetailPort(getContext(), entity.getContract().getContractId());
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_deal_pending_choice", "\u5f85\u6210\u4ea4\u64cd\u4f5c", "\u884c\u60c5");
                    break;
                case R.id.iv_button_right:
                    // 撤单
                    AnalyticsEvents.reportEvent(ResourceUtils.getAppContext(), "click_deal_pending_choice", "\u5f85\u6210\u4ea4\u64cd\u4f5c", "\u64a4\u9500");
                    pendingAction = ACTION_CANCEL;
                    selectedOrder = entity;
                    presenter.cancelAllOrders();
                    break;
                default:
                    break;
            }
        });

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // With a preload number of 5, the adapter asks for the next page while 5 rows still remain
        // before the end, not only at the very end.
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(() -> {
            if (presenter != null) {
                // Unlike refreshData, this does not call resetPaging before loadFirstPage.
                presenter.loadFirstPage();
            }
        }, recyclerView);
    }

    @Override
    protected void onPreResume() {
        super.onPreResume();
        // A broadcast reloads the list from the first page. The presenter check covers a broadcast
        // that arrives before injection.
        registerEnumReceiver(Event.INFO_MESSAGE_ORDER, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (presenter != null) {
                    refreshData();
                }
            }
        });
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Logger.d("OrderDealNotDoneFragment: loadDataOnResume");
        // Every resume reloads, and setUserVisible also reloads, so both can fire around the same
        // time.
        refreshData();
    }

    @Override
    protected void setUserVisible() {
        super.setUserVisible();
        refreshData();
    }

    @Override
    protected void setUserInvisible() {
        super.setUserInvisible();
        // Hiding the fragment clears the presenter's loading state and ends the pull header
        // animation, so the header does not stay in the refreshing state. onPause does the same.
        presenter.resetLoading();
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.resetLoading();
        ptrFrameLayout.refreshComplete();
    }

    /**
     * The order matters. Paging is reset first, then load-more is turned off so the adapter cannot
     * ask for another page while the first is in flight, and then the first page is requested.
     * showOrderPage turns load-more back on when the page has rows.
     */
    private void refreshData() {
        if (presenter != null) {
            presenter.resetPaging();
            adapter.setEnableLoadMore(false);
            presenter.loadFirstPage();
        }
    }

    @OnClick(R.id.btn_network_retry)
    void clickNetworkError() {
        // The error view is hidden before the retry. showOrderError shows it again if the retry
        // fails while the list is still empty.
        networkErrorView.setVisibility(View.GONE);
        presenter.loadFirstPage();
    }

    /**
     * Picks one of three states. If the adapter has rows, both overlays are hidden even when
     * hasError is true. If it is empty, hasError true shows the network error view and false shows
     * the empty view. For example, a failed refresh over 10 listed rows keeps those rows and shows
     * neither overlay.
     */
    private void setRefreshing(boolean hasError) {
        if (!adapter.isEmpty()) {
            emptyView.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.GONE);
        } else if (hasError) {
            emptyView.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            networkErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // The cast requires the host activity to be a FuturesBaseActivity. hideLoading makes the
        // same cast.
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
    public void showOrderPage(int loadType, int nextPage, List<MultiItemEntity> orders) {
        ptrFrameLayout.refreshComplete();
        // An empty or null page turns load-more off, so no further page is requested. Any rows
        // turn it back on. For example, loadType 1 with 0 rows clears the list and stops
        // load-more.
        if (CollectionUtils.isEmpty(orders)) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        // loadType 1 replaces the whole list. Any other value appends. While the list is
        // animating, running animations are ended before a replacing page is applied.
        if (loadType == 1) {
            if (recyclerView.isAnimating()) {
                recyclerView.getItemAnimator().endAnimations();
            }
            adapter.setDirectly(orders);
            adapter.loadMoreComplete();
        } else {
            if (!CollectionUtils.isEmpty(orders)) {
                adapter.addAll(orders);
            }
            adapter.loadMoreComplete();
        }
        // Runs after both replacing and appending pages, so listeners always receive the adapter's
        // current count under the "number" extra.
        EventBus.post(new Intent(Event.TRADE_PROCESSING_ORDER_COUNT.name())
                .putExtra("number", adapter.getNotDoneOrderNumber()));
        // Passes false because the page arrived. An empty result therefore shows the empty view
        // rather than the error view.
        setRefreshing(false);
    }

    @Override
    public void showOrderError(int loadType, String msg) {
        ptrFrameLayout.refreshComplete();
        setRefreshing(true);
        // refreshData turns load-more off before loading, so a failed refresh does not mark a
        // load-more failure. Only a failed next-page load does.
        if (adapter.isLoadMoreEnable()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onAccountCheckSuccess() {
        // Route by account state before modifying or cancelling the selected order
        switch (AccountModel.loadAccountState()) {
            // Account states are matched as raw ints. -3 shows the not-opened dialog. -2 through 2
            // open a web page. 3 shows the login dialog. 4 and 6 ask for the password. 5 goes
            // straight to confirmPendingAction. Any other value does nothing.
            case -3:
                AccountModel.showAccountNotOpenedDialog(getContext());
                break;
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
                ActivityNavigator.openHtml5(getContext(), ApiEndpoints.getWebPageUrl(0), ResourceUtils.getString(R.string.futures_account_already_opened));
                break;
            case 3:
                AccountModel.showLoginDialog(getContext());
                break;
            case 4:
            case 6:
                // The static flag stops a second keyboard from opening over one already showing.
                // In that case the stored action does not run from this call.
                if (PwdKeyboard.isShowing) {
                    break;
                }
                PwdKeyboard keyboard = new PwdKeyboard((FuturesBaseActivity) getActivity());
                keyboard.setListener(new PwdKeyboard.PwdKeyboardListener() {
                    @Override
                    public void onComplete(String pwd) {
                    }

                    @Override
                    public void onLoginSuccess() {
                        confirmPendingAction();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                keyboard.showAtLocation(ptrFrameLayout, Gravity.BOTTOM, 0, 0);
                break;
            case 5:
                confirmPendingAction();
                break;
            default:
                break;
        }
    }

    private void confirmPendingAction() {
        switch (pendingAction) {
            case ACTION_MODIFY:
                // Opens the place-order screen with 1 and the stored order. The order type passed
                // is "CONDITION" for condition orders and otherwise the order's own type.
                ActivityNavigator.openPlaceOrder(getContext(), 1, selectedOrder.getContract().getContractId(),
                        selectedOrder.getOrderResponse(),
                        selectedOrder.getOrderResponse().isConditionOrder() ? "CONDITION" : selectedOrder.getOrderResponse().getOrderType(), 0);
                break;
            case ACTION_CANCEL:
                // Cancelling needs a second confirmation. Only onRight sends cancelOrder, with the
                // stored order's id. The left and center buttons close with no action.
                CustomHintDialog dialog = new CustomHintDialog(getContext(), new CustomHintDialog.HintListener() {
                    @Override
                    public void onCenter() {
                    }

                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        presenter.cancelOrder(selectedOrder.getOrderResponse().getOrderId());
                    }
                });
                dialog.setTexts(ResourceUtils.getString(R.string.order_cancel_order), ResourceUtils.getString(R.string.hint_cannot_recall_make_sure),
                        ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm), null);
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderMessage(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void hidePnl() {
        // This callback only shows the cancel-sent toast and records an analytics event through
        // MobclickAgent.
        ToastUtils.showShortToastRes(R.string.tips_cancel_order_sent);
        MobclickAgent.onEvent(getContext(), "event_deal_pending_cancel_success");
    }

    @Override
    public void showOrderFail(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
