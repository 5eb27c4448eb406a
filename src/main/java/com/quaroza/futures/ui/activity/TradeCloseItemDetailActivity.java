/*
 * Shows a read-only list of details for one closed position, taken from the "closeItemResponse"
 * intent extra. initVariables reads the parcel. initViews builds the toolbar and a RecyclerView
 * whose TradeOrderDetailAdapter gets a footer. loadDataOnCreate then calls updateDatas, which
 * turns the parcel into label, value and colour rows and hands them to the adapter in one call.
 * updateDatas writes to the adapter that initRecyclerView creates, so the view setup has to come
 * first.
 */
package com.quaroza.futures.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.github.mikephil.charting.mod.R;
import com.quaroza.data.data.trade.OrderDetailItem;
import com.quaroza.data.network.rest.response.trade.TradeFilledCloseItemResponse;
import com.quaroza.futures.ui.FuturesBaseActivity;
import com.quaroza.futures.ui.adapter.TradeOrderDetailAdapter;
import com.quaroza.futures.ui.widget.FuturesToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtils;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;
import unnamed.TrendColors;

/**
 * 平仓明细页
 */
public class TradeCloseItemDetailActivity extends FuturesBaseActivity {

    @BindView(R.id.futuresToolbar_trade_close_item_detail_activity) FuturesToolbar futuresToolbar;
    @BindView(R.id.recyclerView_trade_close_item_detail_activity) RecyclerView recyclerView;

    /**
     * Null when the extra is absent, in which case updateDatas adds no rows and the list shows
     * only its footer.
     */
    private TradeFilledCloseItemResponse closeItemResponse;
    private TradeOrderDetailAdapter tradeOrderDetailAdapter;

    @Override protected void initVariables() {
        super.initVariables();
        closeItemResponse = getIntent().getParcelableExtra("closeItemResponse");
    }

    @Override protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_trade_close_item_detail);

        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        futuresToolbar.getTvTitle().setText(R.string.title_close_item_detail);
        futuresToolbar.getIvActionLeft1().setVisibility(View.VISIBLE);
        futuresToolbar.getIvActionLeft1().setImageResource(R.mipmap.ic_toolbar_back);
        // The back icon only finishes this screen; it does not check whether the activity is the
        // task root.
        futuresToolbar.setOnActionListener(new FuturesToolbar.SimpleActionListener(){
            @Override public void onImageLeft1Click() {
                super.onImageLeft1Click();
                finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tradeOrderDetailAdapter = new TradeOrderDetailAdapter();
        recyclerView.setAdapter(tradeOrderDetailAdapter);

        // add footer view
        View footer = getLayoutInflater().inflate(R.layout.footer_order_detail, recyclerView, false);
        tradeOrderDetailAdapter.addFooterView(footer);
    }

    @Override protected void loadDataOnCreate() {
        super.loadDataOnCreate();
        updateDatas();
    }

    private void updateDatas() {
        // Guard for a missing extra; without it every row below would dereference null.
        if (null == closeItemResponse) {
            return;
        }
        List<OrderDetailItem> data = new ArrayList<>();
        // Rows appear in the order they are added. The third argument is the value colour, and
        // every row except side and realized PnL passes Color.TRANSPARENT.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_contract_name), closeItemResponse.getContract().getName(), Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_contract_code), closeItemResponse.getContract().getShowContractCode(), Color.TRANSPARENT));
        // Open and close times are formatted in the Asia/Hong_Kong zone, not the device zone, so
        // they read the same on every phone.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_open_time),
                DateUtils.formatInZone(closeItemResponse.getOpenTime(), "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"),
                Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_close_time),
                DateUtils.formatInZone(closeItemResponse.getCloseTime(), "yyyy/MM/dd HH:mm:ss", "Asia/Hong_Kong"),
                Color.TRANSPARENT));
        // A side of exactly 1 picks textBuy; any other value, such as 0 or 2, picks textSell.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_side), closeItemResponse.getSideText(),
                ResourceUtils.getColor(closeItemResponse.getSide() == 1 ? R.color.textBuy : R.color.textSell)));
        // The int cast truncates before string concatenation, so a quantity such as 2.0 prints as
        // "2" and not "2.0".
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_quantity), (int) closeItemResponse.getQuantity() + "", Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_open_price),
                closeItemResponse.getOpenPriceText(closeItemResponse.getContract()),
                Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_close_price),
                closeItemResponse.getClosePriceText(closeItemResponse.getContract()),
                Color.TRANSPARENT));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.order_detail_commission), closeItemResponse.getCommissionAmountText(), Color.TRANSPARENT));
        // The colour follows the sign of the realized PnL through TrendColors.signOf, so a loss, a
        // gain and zero can each get their own change colour.
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_realized_pnl), NumberUtils.formatNumber(closeItemResponse.getRealizedPnl(), 2, 2, false), TrendColors.getChangeTextColor(TrendColors.signOf(closeItemResponse.getRealizedPnl()))));
        data.add(new OrderDetailItem(ResourceUtils.getString(R.string.close_detail_commission_currency), closeItemResponse.getCommissionCurrency(), Color.TRANSPARENT));
        // setDirectly receives the whole list at once rather than adding rows one by one.
        tradeOrderDetailAdapter.setDirectly(data);
    }

}
