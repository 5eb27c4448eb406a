/*
 * Lists account cash balances, two currencies per row: each AccountCurrencyItem supplies two
 * TradeCurrencyAssetResponse objects, and updateUI writes each one into a name view and a balance
 * view. A balance below a negative remind threshold takes the trend color for -1. setDirectly
 * swaps in a new list and rebinds all rows.
 */
package com.quaroza.futures.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.account.AccountCurrencyItem;
import com.quaroza.data.network.rest.response.trade.TradeCurrencyAssetResponse;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrendColors;
import unnamed.NumberUtils;
import unnamed.ResourceUtils;

public class FlyingTigerAccountAdapter extends BaseQuickAdapter<AccountCurrencyItem, BaseViewHolder> {

    public FlyingTigerAccountAdapter() {
        super(R.layout.item_ft_account_list, new ArrayList<AccountCurrencyItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccountCurrencyItem item) {
        updateUI(item.getCurrencyA(), (TextView) helper.getView(R.id.tvCurrencyAName), (TextView) helper.getView(R.id.tvCurrencyABalance));
        updateUI(item.getCurrencyB(), (TextView) helper.getView(R.id.tvCurrencyBName), (TextView) helper.getView(R.id.tvCurrencyBBalance));
    }

    /**
     * A null side blanks both views, so a recycled row shows nothing for a missing currency. Color
     * rule example: a threshold of -1000 with a balance of -1500 uses the trend color for -1,
     * while a balance of -500, or any non-negative threshold, uses bold_text_color.
     */
    private void updateUI(TradeCurrencyAssetResponse response, TextView nameView, TextView balanceView) {
        if (response == null) {
            nameView.setText("");
            balanceView.setText("");
        } else {
            nameView.setText(response.getCurrencyNameCN() + "(" + response.getCurrency() + ")");
            balanceView.setText(NumberUtils.formatNumber(response.getTotalCashBalance(), 2, 2, true));
            if (response.getRemindNumber() < 0 && response.getTotalCashBalance() < response.getRemindNumber()) {
                balanceView.setTextColor(TrendColors.getChangeTextColor(-1));
            } else {
                balanceView.setTextColor(ResourceUtils.getColor(R.color.bold_text_color));
            }
        }
    }

    public boolean isEmpty() {
        return (getItemCount() <= 0);
    }

    /**
     * A null or empty list is ignored and the current rows stay; otherwise the list reference
     * itself becomes the adapter data, so later changes to it show on the next rebind.
     */
    public void setDirectly(List<AccountCurrencyItem> data) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        mData = data;
        notifyDataSetChanged();
    }
}
