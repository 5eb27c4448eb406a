/*
 * Renders each economic-data entry as a row of four text cells built in code: date, previous
 * value, predicted value and actual value. Each bind clears the recycled row's container and
 * rebuilds the cells, so a row always holds exactly these four.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaroza.data.network.rest.response.info.InfoImpDataChartContent;
import com.github.mikephil.charting.mod.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.ResourceUtils;

public class ImpEconcFormAdapter extends BaseQuickAdapter<InfoImpDataChartContent, BaseViewHolder> {

    private Context context;

    public ImpEconcFormAdapter(Context context) {
        super(R.layout.info_imp_item_detail_table, new ArrayList<>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InfoImpDataChartContent item) {
        LinearLayout contentLayout = baseViewHolder.getView(R.id.contentLayout);
        // Rows are recycled, so old cells must be removed first; otherwise every rebind would
        // append four more.
        contentLayout.removeAllViews();
        // The date cell is white, and the three value cells share the normal option colour.
        addTextView(contentLayout, item.getYearMonthDay(), ResourceUtils.getColor(R.color.textWhite));
        addTextView(contentLayout, item.getPreviousValueText(), ResourceUtils.getColor(R.color.text_option_normal));
        addTextView(contentLayout, item.getPredictiveValueText(), ResourceUtils.getColor(R.color.text_option_normal));
        addTextView(contentLayout, item.getActualValueText(), ResourceUtils.getColor(R.color.text_option_normal));
    }

    /**
     * Builds one wrap-content cell with a 10dp margin on each side and 12sp text. The stored
     * context converts the dp values and creates the TextView.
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
     * An empty list is ignored, so the table keeps its old rows instead of clearing.
     */
    public void setDirectly(List<InfoImpDataChartContent> mData) {
        if(CollectionUtils.isEmpty(mData)) return;
        this.mData = mData;
        notifyDataSetChanged();
    }
}
