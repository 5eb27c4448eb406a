/*
 * Shows the fields of one trade order as a labelled list. The data comes either from a
 * TradeOrderResponse and Contract passed in the intent or, when no response is passed, from
 * loading the order with the "orderId" extra through the presenter. On the first path updateUI
 * draws at once; on the second the presenter answers through getOrderSuccess or getOrderFail. Both
 * paths run showOrderStatus before showOrderDetail, because the first adds the header and footer
 * and stores tvCancelReason, which the second writes to. orderStatus picks the toolbar title,
 * header text, cancel-reason line and last time label.
 */
package com.quaroza.futures.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.contract.Contract;
import com.quaroza.data.data.trade.OrderDetailItem;
import com.quaroza.data.network.rest.response.trade.TradeOrderResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.TradeOrderDetailAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.AppComponent;
import unnamed.TradeOrderDetailActivityComponent;
import unnamed.DateUtils;
import unnamed.Logger;
import unnamed.OrderDetailContract;
import unnamed.OrderDetailPresenter;
import unnamed.ResourceUtils;
import unnamed.ToastUtils;
import unnamed.TradeOrderDetailModule;

/**
 * 委托结果
 */
public class TradeOrderDetailActivity extends FuturesBaseActivity<OrderDetailPresenter> implements OrderDetailContract.OrderDetailView{

    /**
     * NONE (-1) suppresses the status header and keeps the plain title; 0, 1 and 2 are the only
     * values getOrderStatus produces from server status codes.
     */
    public final static int ORDER_DETAIL_STATUS_NONE = -1;//未提交的委托
    public final static int ORDER_DETAIL_STATUS_NOT_DONE = 0;//未完成委托
    public final static int ORDER_DETAIL_STATUS_DONE = 1;//已完成委托[完全成交]
    public final static int ORDER_DETAIL_STATUS_RECALLED = 2;//已撤单委托[部分成交，全部成交]

    @Override protected void setupActivityComponent(AppComponent appComponent) {
        super.setupActivityComponent(appComponent);
        // Injects this activity through TradeOrderDetailActivityComponent, with a
        // TradeOrderDetailModule built from the activity itself as the view.
        TradeOrderDetailActivityComponent.builder()
                .setDependencies(appComponent)
                .setModule(new TradeOrderDetailModule(this))
                .build()
                .injectTradeOrderDetailActivity(this);
    }

    @BindView(R.id.futuresToolbar_trade_order_detail_activity) FuturesToolbar futuresToolbar;
    @BindView(R.id.recyclerView_trade_order_detail_activity) RecyclerView recyclerView;

    /**
     * On the orderId path this stays NOT_DONE until getOrderSuccess maps the loaded order's
     * status.
     */
    private int orderStatus = ORDER_DETAIL_STATUS_NOT_DONE;
    private TradeOrderResponse orderResponse;
    private String orderId;
    /**
     * Null on the orderId path until getOrderSuccess supplies it, and also null if the "contract"
     * extra is missing.
     */
    private Contract contract;

    private TradeOrderDetailAdapter tradeOrderDetailAdapter;
    private TextView tvCancelReason;

    @Override protected void initVariables() {
        super.initVariables();
        orderResponse = getIntent().getParcelableExtra("orderResponse");
        // Only a passed response makes the status and contract extras count; without one, only
        // orderId is read, so the status keeps its default.
        if (null != orderResponse) {
            // A missing "orderStatus" extra falls back to NOT_DONE.
            orderStatus = getIntent().getIntExtra("orderStatus", ORDER_DETAIL_STATUS_NOT_DONE);
            contract = getIntent().getParcelableExtra("contract");
        } else {
            orderId = getIntent().getStringExtra("orderId");
        }
        Logger.debug("initVariables: %s", orderResponse);
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_trade_order_detail);
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        // Only NONE gets title_order_detail and keeps the bottom divider. Every other status,
        // including the orderId path's default, gets the history title, and getOrderSuccess never
        // calls initToolbar again.
        if (orderStatus == ORDER_DETAIL_STATUS_NONE) {
            futuresToolbar.getTvTitle().setText(R.string.title_order_detail);
        } else {
            futuresToolbar.hideBottomDivider();
            futuresToolbar.getTvTitle().setText(R.string.title_order_detail_history);
        }
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener(){
            @Override public void onImageLeft1Click() {
                super.onImageLeft1Click();
                // Routes through onBackPressed so the icon follows the same task-root rule as the
                // system back key.
                onBackPressed();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tradeOrderDetailAdapter = new TradeOrderDetailAdapter();
        recyclerView.setAdapter(tradeOrderDetailAdapter);
    }

    @Override protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        updateUI();
    }

    @Override public void onBackPressed() {
        // As task root no activity lies below this one in its task, so it opens the main screen
        // and clears the task instead of finishing; otherwise it simply finishes.
        if (this.isTaskRoot()) {
            ActivityNavigator.openMainClearTask((Context) this);
        } else {
            finish();
        }
    }

    private void updateUI() {
        if (null != orderResponse) {
            showOrderStatus();
            showOrderDetail();
        } else {
            // No rows are drawn here; they arrive later through getOrderSuccess, or a toast
            // appears through getOrderFail.
            presenter.loadOrder(orderId);
        }
    }

    private void showOrderStatus() {
        // Each call adds another header and footer, so it must run once per screen; updateUI and
        // getOrderSuccess each call it only on their own path.
        if (orderStatus != ORDER_DETAIL_STATUS_NONE) {
            View headerView = getLayoutInflater().inflate(R.layout.header_trade_order_detail, recyclerView, false);
            TextView tvOrderStatus = headerView.findViewById(R.id.tvOrderStatus);
            //将headerView添加到Adapter中
            tradeOrderDetailAdapter.addHeaderView(headerView);
            // A status from the intent outside 0–2, other than NONE, matches no case and leaves
            // the header text as the layout sets it.
            switch (orderStatus) {
                case ORDER_DETAIL_STATUS_NOT_DONE:
                    tvOrderStatus.setText(R.string.order_status_working);
                    break;
                case ORDER_DETAIL_STATUS_DONE:
                    tvOrderStatus.setText(R.string.order_status_filled);
                    break;
                case ORDER_DETAIL_STATUS_RECALLED:
                    tvOrderStatus.setText(R.string.order_status_cancelled);
                    break;
            }
        }

        // add footer view
        View footer = getLayoutInflater().inflate(R.layout.footer_order_detail, recyclerView, false);
        // Kept so showOrderDetail can show the cancel reason in this footer.
        tvCancelReason = footer.findViewById(R.id.tvCancelReason);
        tradeOrderDetailAdapter.addFooterView(footer);
    }

    private void showOrderDetail() {
        // With a response but no contract, the screen keeps its header and footer but shows no
        // rows.
        if (null == orderResponse || null == contract) return;
        List<OrderDetailItem> data = new ArrayList<>();
        // orderDiff 1 or 3 shows the order_type_stop_profit string as the type; any other value
        // uses getOrderTypeText.
        if (orderResponse.getOrderDiff() == 1
                || orderResponse.getOrderDiff() == 3) {
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_order_type), ResourceUtils.getString(R.string.order_type_stop_profit),
                    Color.TRANSPARENT));
        } else {
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_order_type), orderResponse.getOrderTypeText(),
                    Color.TRANSPARENT));
        }
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_contract_name), contract.getName(), Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_contract_code), contract.getShowContractCode(), Color.TRANSPARENT));
        // Only the first condition is shown. The value joins the contract code, a fixed literal
        // and that condition's description.
        if (orderResponse.isConditionOrder()) {
            String contractCode = contract.getShowContractCode();
            String value = contractCode + "成交价 " + orderResponse.getConditions().get(0).getConditionDesc(contract);
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_condition), value, Color.TRANSPARENT));
        }
        // Same side colouring as the close detail: side 1 uses textBuy, anything else textSell.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_side), orderResponse.getSideText(),
                ResourceUtils.getColor(orderResponse.getSide() == 1 ? R.color.textBuy:R.color.textSell)));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_quantity), orderResponse.getQuantity() + "", Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_filled_quantity), orderResponse.getCumulativeQuantity() + "", Color.TRANSPARENT));
        // The stop method row is added only for stop orders, so the row count varies by order
        // kind.
        if (orderResponse.isStopOrder()) {
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_stop_method), orderResponse.getStopMethod(contract),
                    Color.TRANSPARENT));
        }
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_price), orderResponse.getPrice(contract),
                Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_avg_price), orderResponse.getAveragePriceText(contract),
                Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_duration), orderResponse.getDurationText(), Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_commission), orderResponse.getBrokerageText(), Color.TRANSPARENT));

        // The reason line is shown only for RECALLED orders with a non-empty reject reason;
        // otherwise the footer line keeps its layout visibility.
        if (orderStatus == ORDER_DETAIL_STATUS_RECALLED) {
            if (!TextUtils.isEmpty(orderResponse.getRejectReason())) {
                tvCancelReason.setVisibility(View.VISIBLE);
                tvCancelReason.setText("· 原因：" + orderResponse.getRejectReason());
            }
        }

        // Times are formatted in the Asia/Hong_Kong zone with the same pattern as the close detail
        // screen.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_place_time), DateUtils.formatInZone(orderResponse.getPlaceTime(),
                "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"), Color.TRANSPARENT));
        // The same lastUpdateTime value is labelled as the fill time for DONE and as the update
        // time for every other status.
        if (orderStatus == ORDER_DETAIL_STATUS_DONE) {
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_fill_time), DateUtils.formatInZone(orderResponse.getLastUpdateTime(),
                    "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"), Color.TRANSPARENT));
        } else {
            data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_update_time), DateUtils.formatInZone(orderResponse.getLastUpdateTime(),
                    "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"), Color.TRANSPARENT));
        }
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_place_source), orderResponse.getPlaceSource(),
                Color.TRANSPARENT));
        tradeOrderDetailAdapter.setDirectly(data);
    }

    /******************** Interface ******************/
    @Override public void showLoading() {
        showLoadingDialog();
    }

    @Override public void hideLoading() {
        hideLoadingDialog();
    }

    @Override public void showMessage(String message) {
        ToastUtils.showShortToast(message);
    }

    /**
     * Stores the loaded data and maps the server status before drawing, in the same order as
     * updateUI. The toolbar title set earlier is left as it was.
     */
    @Override public void getOrderSuccess(Contract contract, TradeOrderResponse orderResponse) {
        this.contract = contract;
        this.orderResponse = orderResponse;
        this.orderStatus = getOrderStatus(orderResponse.getStatus());
        showOrderStatus();
        showOrderDetail();
    }

    /**
     * The presenter's error text is shown as a short toast; the list stays empty.
     */
    @Override public void getOrderFail(String error) {
        showMessage(error);
    }

    /**
     * Maps a server status code to a screen status. For example, 3 gives DONE (1); 4, 7 and 9 give
     * RECALLED (2); 0, 1, 2, 5, 6, 8 and 10, plus any unlisted code such as 11, give NOT_DONE (0).
     */
    private int getOrderStatus(int status) {
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 5:
            case 6:
            case 8:
            case 10:
                return TradeOrderDetailActivity.ORDER_DETAIL_STATUS_NOT_DONE;
            case 3:
                return TradeOrderDetailActivity.ORDER_DETAIL_STATUS_DONE;
            case 4:
            case 7:
            case 9:
                return TradeOrderDetailActivity.ORDER_DETAIL_STATUS_RECALLED;
            default:
                return TradeOrderDetailActivity.ORDER_DETAIL_STATUS_NOT_DONE;
        }
    }

}
