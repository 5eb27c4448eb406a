/*
 * Lists chart indicators on the settings screen, grouped under title rows. Tapping an indicator
 * row opens the portrait indicator screen for that indicator's type and logs a Umeng analytics
 * event. The rows are built as SettingItem objects using the same title-or-indicator pattern as
 * the other chart adapters.
 */
package com.quaroza.futures.ui.adapter;

import android.content.Context;
import android.view.View;

import base.stock.chart.data.ChartIndex;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyArrayAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ResourceUtils;

public class KLineSettingAdapter extends MyArrayAdapter<KLineSettingAdapter.SettingItem, BaseViewHolder> {

    private Context context;

    public KLineSettingAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Each SettingItem type constant maps to its own layout here.
        addItemType(SettingItem.TYPE_TITLE, R.layout.kline_setting_title_item);
        addItemType(SettingItem.TYPE_INDEX, R.layout.k_line_setting_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SettingItem item) {
        // The base binding runs first, then the fields specific to each type.
        super.convert(helper, item);
        switch (item.getItemType()) {
            case SettingItem.TYPE_TITLE:
                helper.setText(R.id.tv_setting_title, item.getTitle());
                break;
            case SettingItem.TYPE_INDEX:
                helper.setText(R.id.name, item.getChartIndex().getIndexType().getFullName());
                // A new listener is set on each bind and replaces the one left from the row's
                // previous item. This way a tap always opens the indicator the row currently
                // shows; item is final so the listener can capture it.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation uses the adapter's stored context, and the analytics call
                        // below uses the app-wide context from ResourceUtils.
                        ActivityNavigator.openKLineIndexPort(context, item.chartIndex.getIndexType());
                        MobclickAgent.onEvent(ResourceUtils.getContext(), "click_quotes_details_setting_kline_index");
                    }
                });
                break;
        }
    }

    public boolean isEmpty() {
        return getItemCount() <= 0;
    }

    @Override
    public void setDirectly(List<SettingItem> mData) {
        if (mData == null) return;
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * A title item has a null chartIndex and an indicator item a null title. The click handler
     * reads chartIndex, so it is attached only to TYPE_INDEX rows.
     */
    public static class SettingItem implements MultiItemEntity {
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
         * Pair with TYPE_TITLE, since convert reads the title only for that type.
         */
        public SettingItem(int itemType, String title) {
            this.itemType = itemType;
            this.title = title;
        }

        /**
         * Pair with TYPE_INDEX, since the name binding and click handler both dereference
         * chartIndex.
         */
        public SettingItem(int itemType, ChartIndex chartIndex) {
            this.itemType = itemType;
            this.chartIndex = chartIndex;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
