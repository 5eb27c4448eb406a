/*
 * Lists chart indicators in landscape for choosing one, with title rows and indicator rows. Each
 * indicator row shows its name and a highlighted background when selected. It also registers its
 * root as a child-click target, so the host's child-click listener receives the taps.
 * updateSelectIndex marks every indicator row whose type matches as selected, clears the rest, and
 * rebinds all rows.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;

import base.stock.chart.data.ChartIndex;
import base.stock.chart.utils.IndexType;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexLandAdapter extends MyArrayAdapter<KLineIndexLandAdapter.LandItem, BaseViewHolder> {

    private Context context;

    public KLineIndexLandAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        addItemType(LandItem.TYPE_TITLE, R.layout.kline_index_title_item);
        addItemType(LandItem.TYPE_INDEX, R.layout.k_line_index_land_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LandItem item) {
        // The base binding runs first, then the fields specific to each type.
        super.convert(helper, item);
        switch (item.getItemType()) {
            case LandItem.TYPE_TITLE:
                helper.setText(R.id.tv_index_title_land, item.getTitle());
                break;
            case LandItem.TYPE_INDEX:
                helper.setText(R.id.tv_index_name_land, item.getChartIndex().getIndexType().getFullName());

                // Both branches set a background, so a recycled row never keeps another row's
                // highlight.
                if(item.selected){
                    helper.setBackgroundRes(R.id.layoutRoot, R.color.colorBg);
                }else {
                    helper.setBackgroundRes(R.id.layoutRoot, R.drawable.ripple_bg_nocorner);
                }

                // Taps are delivered through the adapter's item-child click listener, not the
                // plain item click listener.
                helper.addOnClickListener(R.id.layoutRoot);
                break;
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    @Override
    public void setDirectly(List<LandItem> mData) {
        if(mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Example: for rows [title, MA, MACD] and MACD, only the MACD row is selected, and title rows
     * are skipped. A type missing from the list leaves no row selected. A null list is ignored
     * without a refresh.
     */
    public void updateSelectIndex(IndexType indexType) {
        if(mData == null) return;
        for (LandItem item : mData) {
            if (item.getItemType() == LandItem.TYPE_INDEX) {
                if (item.getChartIndex().getIndexType() == indexType) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public static class LandItem implements MultiItemEntity {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_INDEX = 1;

        private int itemType;
        private String title;

        /**
         * Package-private so convert can read it directly; other classes use setSelected and
         * isSelected.
         */
        boolean selected;
        private ChartIndex chartIndex;

        public String getTitle() {
            return title;
        }

        public ChartIndex getChartIndex() {
            return chartIndex;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Title row: chartIndex stays null and selected false, so pair this only with TYPE_TITLE.
         */
        public LandItem(int itemType, String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * The initial selection is fixed here until updateSelectIndex or setSelected changes it.
         */
        public LandItem(int itemType, ChartIndex chartIndex, boolean selected) {
            this.itemType = itemType;
            this.chartIndex = chartIndex;
            this.selected = selected;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
