/*
 * Renders each entry as a row of text cells built in code: the date, then one cell per
 * market-reference entry of that item. An item with no entries is padded with hyphen cells, and
 * setSymbolMarketRefContentSize sets how many. This lets rows without data line up with the
 * columns of rows that have it. The count starts at zero, which gives a date-only row until it is
 * set.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.network.rest.response.info.InfoImpDataChartContent;
import com.quaroza.data.network.rest.response.info.InfoSymbolMarketRefContent;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class ImpEconcMarketRefAdapter extends BaseQuickAdapter<InfoImpDataChartContent, BaseViewHolder> {

    private Context context;
    /**
     * Number of placeholder cells used for items without market-reference entries; 0 until set.
     */
    private int symbolMarketRefContentSize;


    /**
     * Set this before data is bound. Rows already on screen keep their old padding until they are
     * rebound.
     */
    public void setSymbolMarketRefContentSize(int symbolMarketRefContentSize) {
        this.symbolMarketRefContentSize = symbolMarketRefContentSize;
    }

    public ImpEconcMarketRefAdapter(Context context) {
        super(R.layout.info_imp_item_detail_table, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InfoImpDataChartContent item) {
        LinearLayout contentLayout = baseViewHolder.getView(R.id.contentLayout);
        // Recycled rows still hold the previous item's cells, so they are cleared before
        // rebuilding.
        contentLayout.removeAllViews();
        addTextView(contentLayout, item.getYearMonthDay(), ResourceUtils.getColor(R.color.textWhite));
        // Example: with the size set to 3, an item with entries A and B shows date, A, B. An item
        // with no entries shows the date followed by three hyphen cells.
        if (!CollectionUtils.isEmpty(item.getSymbolMarketRefContent())) {
            for (InfoSymbolMarketRefContent symbolMarketRefContent : item.getSymbolMarketRefContent()) {
                addTextView(contentLayout, symbolMarketRefContent.getMarketResponse(), ResourceUtils.getColor(R.color.text_option_normal));
            }
        } else {
            for (int i = 0; i < symbolMarketRefContentSize; i++) {
                addTextView(contentLayout, ResourceUtils.getString(R.string.hyphen), ResourceUtils.getColor(R.color.text_option_normal));
            }
        }
    }

    /**
     * Same cell builder as the form table: wrap-content, a 10dp margin on each side, 12sp text.
     */
    private void addTextView(LinearLayout layout, String text, int color) {
        LinearLayout.LayoutParams tvLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tvLayoutParams.setMargins((int) DensityUtils.dpToPx(context, 10), (int) DensityUtils.dpToPx(context, 10), (int) DensityUtils.dpToPx(context, 10), (int) DensityUtils.dpToPx(context, 10));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(12);
        textView.setLayoutParams(tvLayoutParams);
        layout.addView(textView);
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    /**
     * An empty list is ignored, so this cannot clear the table.
     */
    public void setDirectly(List<InfoImpDataChartContent> mData) {
        if(CollectionUtils.isEmpty(mData)) return;
        this.mData = mData;
        notifyDataSetChanged();
    }
}
