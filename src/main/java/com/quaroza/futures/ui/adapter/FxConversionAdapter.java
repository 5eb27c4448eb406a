/*
 * Shows currency conversion rows, each with an HTML title, a cash amount and a signed change
 * colored by its sign. setDirectly replaces the data and uses the isInitial flag to choose between
 * a full refresh and a range change notification.
 */
package com.quaroza.futures.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.data.account.FxConversionItem;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.TrendColors;
import unnamed.TextViewUtils;

public class FxConversionAdapter extends BaseQuickAdapter<FxConversionItem, BaseViewHolder> {

    /**
     * False until the first non-empty list is shown; after that, a list of unchanged size gets a
     * range change instead of a full refresh.
     */
    private boolean isInitial = false;

    public FxConversionAdapter() {
        super(R.layout.item_ft_fx, new ArrayList<FxConversionItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final FxConversionItem item) {
        helper.setText(R.id.tvTitle, TextViewUtils.fromHtml(item.getTitle()));

        helper.setText(R.id.tvConversation, item.getCash());

        helper.setText(R.id.tvBaseCCY, item.getCashChange());
        // Only a leading "+" counts as a rise; for example, "+1.20" gets the color for 1, while
        // "-0.50" or "0.00" gets the color for -1.
        helper.setTextColor(R.id.tvBaseCCY, TrendColors.getChangeTextColor(item.getCashChange().startsWith("+") ? 1 : -1));
    }

    public boolean isEmpty() {
        return (getItemCount() <= 0);
    }

    public void setDirectly(List<FxConversionItem> data) {
        // A null or empty list is ignored, leaving the current rows and isInitial unchanged.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        // The old size is read before mData is replaced, since the branch below compares it with
        // the new size.
        int oldSize = mData == null ? 0 : mData.size();
        mData = data;

        if (!CollectionUtils.isEmpty(data)) {
            // The first load does a full refresh. Later loads with the same row count only notify
            // positions 0 to size − 1 as changed; a different row count does a full refresh.
            if (!isInitial) {
                notifyDataSetChanged();
                isInitial = true;
            } else if (oldSize != data.size()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeChanged(0, data.size());
            }
        }
    }
}
