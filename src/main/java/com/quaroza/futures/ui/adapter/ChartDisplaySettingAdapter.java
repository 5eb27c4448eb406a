/*
 * Drives a draggable list of chart period entries in which each row is either a titled item or a
 * section separator, chosen by item type when the row is bound. After a drag ends, onItemDragEnd
 * takes the first section row wherever it was dropped and reinserts it at index 5, then refreshes
 * the whole list. ChartPeriodItem holds the period, title and type, and converts to and from JSON
 * through GsonUtils or travels through a Parcel.
 */
package com.quaroza.futures.ui.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import base.stock.chart.data.ChartPeriod;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.github.mikephil.charting.mod.R;
import com.quaroza.futures.ui.adapter.base.MyDraggableArrayAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.GsonUtils;

public class ChartDisplaySettingAdapter extends MyDraggableArrayAdapter<ChartDisplaySettingAdapter.ChartPeriodItem, BaseViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SECTION = 1;

    public ChartDisplaySettingAdapter(List<ChartPeriodItem> data) {
        super(R.layout.item_chart_display_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartPeriodItem item) {
        // setGone's second argument is visibility here. Item rows show display_item, hide the
        // section view and get a title, while any other type shows only the section view.
        if (item.getItemType() == TYPE_ITEM) {
            helper.setGone(R.id.display_item, true);
            helper.setGone(R.id.display_section, false);
            helper.setText(R.id.text, item.getTitle());
        } else {
            helper.setGone(R.id.display_item, false);
            helper.setGone(R.id.display_section, true);
        }
    }

    /**
     * Finds the first TYPE_SECTION row and moves it to index 5. For example, with [a,b,S,c,d,e,f],
     * removing index 2 and adding at 5 gives [a,b,c,d,e,S,f], so c, d and e each move up one. With
     * no section row, only the refresh happens.
     */
    public void onItemDragEnd() {
        List<ChartPeriodItem> list = getData();
        int fromIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == TYPE_SECTION) {
                fromIndex = i;
                break;
            }
        }
        if (fromIndex != -1) {
            ChartPeriodItem item = list.remove(fromIndex);
            list.add(5, item);
        }
        notifyDataSetChanged();
    }

    public static class ChartPeriodItem implements Parcelable {
        /**
         * Gson needs the generic list type captured through an anonymous TypeToken subclass so
         * that fromJsonList builds ChartPeriodItem elements and not untyped maps.
         */
        public static final Type listType = new TypeToken<ArrayList<ChartPeriodItem>>() {
        }.getType();
        private ChartPeriod period;
        private String title;

        private int itemType;

        public ChartPeriod getPeriod() {
            return period;
        }

        public String getTitle() {
            return title;
        }

        public int getItemType() {
            return itemType;
        }

        /**
         * Leaves title and period null, so only the type is set.
         */
        public ChartPeriodItem(int type) {
            itemType = type;
        }

        public ChartPeriodItem(int type, String title, ChartPeriod period) {
            itemType = type;
            this.title = title;
            this.period = period;
        }

        /**
         * GSON
         */

        public static String toJson(ChartPeriodItem item) {
            return GsonUtils.toJson(item);
        }

        public static String toJsonList(ArrayList<ChartPeriodItem> source) {
            return GsonUtils.toJson(source);
        }

        public static ChartPeriodItem fromJson(String json) {
            return GsonUtils.fromJson(json, ChartPeriodItem.class);
        }

        public static ArrayList<ChartPeriodItem> fromJsonList(String json) {
            return GsonUtils.fromJson(json, listType);
        }

        /**
         * Parcelable
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The period is written as its enum ordinal, with -1 standing for null. The Parcel
            // constructor reads period, title and type in this same order and maps the ordinal
            // back through ChartPeriod.values(), so both sides must change together.
            dest.writeInt(this.period == null ? -1 : this.period.ordinal());
            dest.writeString(this.title);
            dest.writeInt(this.itemType);
        }

        protected ChartPeriodItem(Parcel in) {
            int tmpPeriod = in.readInt();
            this.period = tmpPeriod == -1 ? null : ChartPeriod.values()[tmpPeriod];
            this.title = in.readString();
            this.itemType = in.readInt();
        }

        public static final Creator<ChartPeriodItem> CREATOR = new Creator<ChartPeriodItem>() {
            @Override
            public ChartPeriodItem createFromParcel(Parcel source) {
                return new ChartPeriodItem(source);
            }

            @Override
            public ChartPeriodItem[] newArray(int size) {
                return new ChartPeriodItem[size];
            }
        };
    }
}
