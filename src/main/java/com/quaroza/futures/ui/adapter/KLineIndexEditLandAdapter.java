/*
 * Lists chart indicators for editing in landscape, mixing title rows and indicator rows through
 * the two item types registered in the constructor. An indicator row shows the full name, plus an
 * add or remove icon chosen by whether the indicator is marked deleted. Items are built as
 * EditLandItem, and the constructor used decides whether an item carries a title or an indicator.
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

public class KLineIndexEditLandAdapter extends MyArrayAdapter<KLineIndexEditLandAdapter.EditLandItem, BaseViewHolder> {

    private Context context;

    public KLineIndexEditLandAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // These registrations map each EditLandItem type constant to its layout; an item's type
        // must be one of the two.
        addItemType(EditLandItem.TYPE_TITLE, R.layout.item_kline_index_edit_land_title);
        addItemType(EditLandItem.TYPE_INDEX, R.layout.k_line_index_edit_land_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EditLandItem item) {
        // The base binding runs first, then the fields specific to each type.
        super.convert(helper, item);
        switch (item.getItemType()) {
            case EditLandItem.TYPE_TITLE:
                helper.setText(R.id.tv_index_title_edit_land, item.getTitle());
                break;
            case EditLandItem.TYPE_INDEX:
                helper.setText(R.id.tv_index_name_edit_land, item.getChartIndex().getIndexType().getFullName());
                // MA and VOLUME cannot be added or removed
                if (item.getChartIndex().getIndexType() != IndexType.MA && item.getChartIndex().getIndexType() != IndexType.VOLUME) {
                    // setGone(id, true) shows the icon. A deleted indicator gets the add icon, and
                    // an active one the remove icon.
                    helper.setGone(R.id.iv_index_edit_land, true);
                    helper.setImageResource(R.id.iv_index_edit_land, item.getChartIndex().isDeleted() ? R.mipmap.kline_add_ic : R.mipmap.kline_remove_ic);
                } else {
                    // Hidden explicitly so a recycled row does not keep the icon of another
                    // indicator.
                    helper.setGone(R.id.iv_index_edit_land, false);
                }
                break;
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    @Override
    public void setDirectly(List<EditLandItem> mData) {
        if(mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * A title item has a null chartIndex and an indicator item a null title. convert reads
     * chartIndex only on TYPE_INDEX rows, so each constructor pairs with the matching type.
     */
    public static class EditLandItem implements MultiItemEntity {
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
         * Pair with TYPE_TITLE: convert reads the title only for that type.
         */
        public EditLandItem(int itemType, String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * Pair with TYPE_INDEX: convert reads the index type and deleted flag only for that type.
         */
        public EditLandItem(int itemType, ChartIndex chartIndex) {
            this.itemType = itemType;
            this.chartIndex = chartIndex;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
