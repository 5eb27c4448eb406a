/*
 * Shows deposit and withdrawal records in one fixed layout with date, status, currency and amount.
 * setDirectly swaps in a new list and refreshes every row.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.network.rest.response.trade.DepositWithdraw;
import com.quaroza.futures.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrendColors;
import unnamed.NumberUtils;
import unnamed.DateUtils;

public class WithdrawDepositRecordAdapter extends BaseQuickAdapter<DepositWithdraw, BaseViewHolder> {

    public WithdrawDepositRecordAdapter() {
        super(R.layout.item_withdraw_deposit_record, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, DepositWithdraw item) {
        // The sending time is formatted as a date in the Asia/Hong_Kong zone, whatever the device
        // zone is.
        helper.setText(R.id.approval_time, DateUtils.formatInZone(item.getSendingTime(), "yyyy/MM/dd", "Asia/Hong_Kong"));
        helper.setText(R.id.approval_status, item.getDowsText());
        // A dows of 1 maps to trend side 1 and any other value to -1, so the status takes one of
        // two colors.
        helper.setTextColor(R.id.approval_status, TrendColors.getChangeTextColor(item.getDows() == 1 ? 1 : -1));
        helper.setText(R.id.currency, item.getCurrency());
        helper.setText(R.id.applications, NumberUtils.formatNumber(item.getAmount(), 2, 2, false));

    }

    public boolean isEmpty() {
        int size = 0;
        if (getItemCount() > 0) {
            size = getItemCount();
        }
        return size <= 0;
    }

    public void setDirectly(List<DepositWithdraw> recodeList) {
        // When CollectionUtils reports the list empty, the method returns early and the previous
        // records stay on screen.
        if (CollectionUtils.isEmpty(recodeList)) {
            return;
        }
        // The caller's list becomes the adapter data itself, so later changes to it appear after
        // the next notify.
        mData = recodeList;
        notifyDataSetChanged();
    }
}
