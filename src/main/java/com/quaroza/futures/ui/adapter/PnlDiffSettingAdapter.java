/*
 * Shows one row per PnlDiff with its getSymbolNameCN name and its profit and loss differences
 * joined by a comma, e.g. profit 5 and loss 3 display as 5,3.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.mod.R;
import com.quaroza.data.network.rest.response.trade.PnlDiff;

import java.util.ArrayList;
import java.util.List;

public class PnlDiffSettingAdapter extends BaseQuickAdapter<PnlDiff, BaseViewHolder> {

    public PnlDiffSettingAdapter() {
        super(R.layout.adapter_item_pnl_diff_setting, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PnlDiff item) {
        helper.setText(R.id.text_adapter_pnlDiffSetting_instrumentName, item.getSymbolNameCN());
        helper.setText(R.id.text_adapter_pnlDiffSetting_profitAndLoss, item.getProfitDiff() + "," + item.getLossDiff());
    }

    /**
     * A null list is ignored. Otherwise, the given list itself, not a copy, becomes the data, and
     * all rows rebind.
     */
    public void setDirectly(List<PnlDiff> mData) {
        if (mData == null)
            return;
        this.mData = mData;
        notifyDataSetChanged();
    }
}
