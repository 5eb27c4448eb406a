/*
 * Lists chart indicators for editing in portrait, with title rows and indicator rows using the two
 * layouts registered in the constructor. An indicator row shows the full name, plus an add or
 * remove icon chosen by whether the indicator is marked deleted. Items are built as EditPortItem,
 * and the constructor used decides whether an item carries a title or an indicator.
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

public class KLineIndexEditPortAdapter extends MyArrayAdapter<KLineIndexEditPortAdapter.EditPortItem, BaseViewHolder> {

    private Context context;

    public KLineIndexEditPortAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // These registrations map each EditPortItem type constant to its portrait layout; an
        // item's type must be one of the two.
        addItemType(EditPortItem.TYPE_TITLE, R.layout.item_kline_index_edit_port_title);
        addItemType(EditPortItem.TYPE_INDEX, R.layout.k_line_index_edit_port_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EditPortItem item) {
        // The base binding runs first, then the fields specific to each type.
        super.convert(helper, item);
        switch (item.getItemType()) {
            case EditPortItem.TYPE_TITLE:
                helper.setText(R.id.tv_index_title_edit_port, item.getTitle());
                break;
            case EditPortItem.TYPE_INDEX:
                helper.setText(R.id.tv_index_name_edit_port, item.getChartIndex().getIndexType().getFullName());
                // MA and VOLUME cannot be added or removed
                if (item.getChartIndex().getIndexType() != IndexType.MA && item.getChartIndex().getIndexType() != IndexType.VOLUME ) {
                    // setGone(id, true) makes the icon visible. The icon then shows add for a
                    // deleted indicator and remove for an active one.
                    helper.setGone(R.id.iv_index_edit_port, true);
                    helper.setImageResource(R.id.iv_index_edit_port, item.getChartIndex().isDeleted() ? R.mipmap.kline_add_ic : R.mipmap.kline_remove_ic);
                } else {
                    // Hidden explicitly because a recycled row may still show the icon from
                    // another indicator.
                    helper.setGone(R.id.iv_index_edit_port, false);
                }
                break;
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    @Override
    public void setDirectly(List<EditPortItem> mData) {
        if(mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * A title item leaves chartIndex null and an indicator item leaves title null. convert relies
     * on the type to read only the field that is set.
     */
    public static class EditPortItem implements MultiItemEntity {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_INDEX = 1;
        private int itemType;
        private String title;

        private ChartIndex chartIndex;

        public String getTitle() {
            return title;
        }

        public ChartIndex getChartIndex() {
            return chartIndex;
        }

        /**
         * Pair with TYPE_TITLE, since only that branch reads the title.
         */
        public EditPortItem(int itemType, String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * Pair with TYPE_INDEX, since only that branch reads the chart index.
         */
        public EditPortItem(int itemType, ChartIndex chartIndex) {
            this.itemType = itemType;
            this.chartIndex = chartIndex;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
